/*
 * Serves the app's JSON endpoints under /app for browsing projects, buildings, layouts and plans,
 * for getting a plan's furniture while registering the caller and creating an intention order, for
 * expanding that order, for submitting an order, and for reading news. Plan content is a JSON
 * array of spaces; each reader parses it, gathers the referenced ids, fetches id-keyed maps in one
 * service call each, then fills in names and URLs. The usual order is get_furniture_list, which
 * yields intentionOrderId, then get_intention_order and submit_order with it. Parse errors are
 * logged and whatever was built is returned.
 */
package com.raltara.controller;

import com.raltara.base.controller.BaseController;
import com.raltara.common.entity.ErrorInfo;
import com.raltara.domain.Consumer;
import com.raltara.domain.IntentionOrder;
import com.raltara.domain.News;
import com.raltara.domain.Order;
import com.raltara.domain.Plan;
import com.raltara.domain.bo.BuildingBo;
import com.raltara.domain.bo.DesignerBo;
import com.raltara.domain.bo.LayoutBo;
import com.raltara.domain.bo.ProjectBo;
import com.raltara.service.NewsService;

import java.time.Clock;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.codehaus.jettison.json.JSONArray;
import org.codehaus.jettison.json.JSONException;
import org.codehaus.jettison.json.JSONObject;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

import tk.mybatis.mapper.entity.Example;
import tk.mybatis.mapper.util.StringUtil;

/**
 * Handlers return plain maps, lists or ErrorInfo objects. The entity services, logger, SPLIT_CHAR
 * and the mail and template helpers used below are inherited from BaseController.
 */
@RestController
@RequestMapping(value = "/app")
@CrossOrigin
public class AppInterfaceController extends BaseController {
    @Autowired
    private NewsService newsService;

    /**
     * Values of the type parameter of get_house; each one selects which lookup getHouse runs.
     */
    private static final int PROJECT = 0;
    private static final int BUILDING = 1;
    private static final int LAYOUT = 2;
    private static final int STYLE_PLAN = 3;

    /**
     * Appends the stored file name to the web content name and the upload/images/ folder, e.g.
     * "a.jpg" becomes getWebContentName() + "upload/images/a.jpg".
     */
    private String getImgPath(String imgName) {
        return getWebContentName() + "upload/images/" + imgName;
    }

    /**
     * The meaning of id depends on type: project, building, layout or plan id. page and size
     * (default 1 and 20) are only passed on for PROJECT.
     */
    @RequestMapping(value = "/get_house")
    public Object getHouse(Integer type, Integer id, @RequestParam(defaultValue = "1", required = false) Integer page, @RequestParam(defaultValue = "20", required = false) Integer size) {
        Object o = null;
        // A missing type is mapped to -1 so the switch never unboxes null. It then falls to
        // default and the method returns null, as it does for any type outside 0 to 3.
        switch (type != null ? type : -1) {
            case PROJECT:
                o = getProject(id, page, size);
                break;
            case BUILDING:
                o = getBuilding(id);
                break;
            case LAYOUT:
                o = getLayout(id);
                break;
            case STYLE_PLAN:
                o = getStylePlan(id);
                break;
            default:
                break;
        }
        return o;
    }

    /**
     * Returns one map per project on the requested app page, each with its id, its full image URL
     * and the buildings parsed from buildingName. A null or empty page gives an empty list.
     */
    private Object getProject(Integer id, Integer page, Integer size) {
        List<Map<String, Object>> restMap = new ArrayList<>();
        List<ProjectBo> proList = projectService.getProjectPageByApp(id, page, size);
        if (proList != null && !proList.isEmpty()) {
            proList.forEach(pro -> {
                Map<String, Object> pm = new HashMap<>();
                pm.put("id", pro.getId());
                pm.put("imgUrl", getImgPath(pro.getImgUrl()));
                pm.put("flexboxs", getFlexBoxs(pro.getBuildingName()));
                restMap.add(pm);
            });
        }
        return restMap;
    }

    /**
     * Returns the layout's id, its image URL and its style boxes, each box carrying the plan id
     * paired with that style. A missing layout gives an empty map.
     */
    private Object getLayout(Integer id) {
        Map<String, Object> pm = new HashMap<>();
        LayoutBo ent = layoutService.getLayoutBoByApp(id);
        if (ent != null) {
            String[] styleIds = null;
            String[] planIds = null;
            Map<String, String> styleToPlanMap = new HashMap<>();
            if (ent.getStyleIds() != null) {
                styleIds = ent.getStyleIds().split(",");
            }
            if (ent.getPlanIds() != null) {
                planIds = ent.getPlanIds().split(",");
            }
            // Style and plan ids are paired by position. For example, styleIds "5,6,7" with
            // planIds "10,11" give 5→10 and 6→11; style 7 gets no entry, so its box later shows a
            // null planId. If either list is null, no pairs are made.
            if (styleIds != null && planIds != null) {
                for (int i = 0; i < styleIds.length; i++) {
                    if (planIds.length > i) {
                        styleToPlanMap.put(styleIds[i], planIds[i]);
                    }
                }
            }
            pm.put("id", ent.getId());
            pm.put("imgUrl", getImgPath(ent.getImgUrl()));
            pm.put("flexboxs", getLayoutFlexBoxs(ent.getStyleName(), styleToPlanMap));
        }
        return pm;
    }

    /**
     * Has the same shape as a project entry (id, image URL, and the layouts parsed from
     * layoutName). An unknown building gives an empty map.
     */
    private Object getBuilding(Integer id) {
        Map<String, Object> pm = new HashMap<>();
        BuildingBo ent = buildingService.getBuildingByApp(id);
        if (ent != null) {
            pm.put("id", ent.getId());
            pm.put("imgUrl", getImgPath(ent.getImgUrl()));
            pm.put("flexboxs", getFlexBoxs(ent.getLayoutName()));
        }
        return pm;
    }

    /**
     * STYLE_PLAN ids are plan ids, so this view is the plan detail itself.
     */
    private Object getStylePlan(Integer planId) {
        return getPlanDetail(planId);
    }

    /**
     * Builds the designer block and the per-space picture list for a plan. The designer fields are
     * filled only when both the plan and its designer are found; otherwise the failure is logged
     * and an empty map is returned.
     */
    private Object getPlanDetail(Integer pid) {
        Map<String, Object> retMap = new HashMap<>();

        Plan plan = planService.selectByKey(pid);
        if (plan != null) {
            DesignerBo db = designerService.getDesignerBoById(plan.getDesignerId());
            if (db != null) {
                retMap.put("designerName", db.getName());
                retMap.put("designerPhoto", getImgPath(db.getImgUrl()));
                retMap.put("designerContent", db.getSynopsis());

                // Content is read as a JSON array of objects with spaceId and imgId. planList is
                // only set when the array has at least one entry.
                if (StringUtil.isNotEmpty(plan.getContent())) {
                    try {
                        JSONArray ja = new JSONArray(plan.getContent());
                        if (ja.length() > 0) {
                            List<Map<String, Object>> spaceList = new ArrayList<>();
                            List<Integer> spaceIdList = new ArrayList<Integer>();
                            List<Integer> imgIdList = new ArrayList<Integer>();
                            // This first pass only gathers ids, so space names and images are each
                            // fetched with one service call. An empty imgId is entered as 0.
                            for (int i = 0; i < ja.length(); i++) {
                                JSONObject jo = ja.getJSONObject(i);
                                spaceIdList.add(jo.getInt("spaceId"));
                                imgIdList.add(StringUtil.isNotEmpty(jo.getString("imgId")) ? Integer.parseInt(jo.getString("imgId")) : 0);
                            }

                            Map<Integer, Map<String, Object>> spaceMap = spaceService.getSpaceMap(spaceIdList);

                            Map<Integer, Map<String, Object>> imgMap = imagesService.getImagesMap(imgIdList);
                            // The second pass re-reads the entries in the same order and builds
                            // {title, imgUrl}. An unknown space gives an empty title, and an empty
                            // or unknown imgId gives an empty imgUrl.
                            for (int i = 0; i < ja.length(); i++) {
                                Map<String, Object> m = new HashMap<>();
                                JSONObject jo = ja.getJSONObject(i);
                                Map<String, Object> s = spaceMap.get(jo.getInt("spaceId"));
                                Map<String, Object> img = StringUtil.isNotEmpty(jo.getString("imgId")) ? imgMap.get(Integer.parseInt(jo.getString("imgId"))) : null;
                                m.put("title", s != null ? s.get("name") : "");
                                m.put("imgUrl", img != null ? getImgPath(img.get("url").toString()) : "");
                                spaceList.add(m);
                            }
                            retMap.put("planList", spaceList);
                        }
                    } catch (JSONException e) {
                        logger.error("JSON数据组装失败："+e.toString());
                    }
                }

            } else {
                logger.error("获取设计师数据失败：designerId="+plan.getDesignerId());
            }
        } else {
            logger.error("获取方案数据失败：planId="+pid);
        }

        return retMap;
    }

    /**
     * Finds or creates the consumer by phone and records an intention order for the chosen
     * project, building, layout, style and plan. Returns the plan's furniture under furnArray,
     * plus intentionOrderId when an order was created. Without a phone it returns the ErrorInfo
     * with code 0 instead.
     */
    @RequestMapping(value = "/get_furniture_list")
    public Object getPlanFurnitureList(Integer id,String consumerName,String phone,String email,Integer placeId,Integer floorId,Integer layerId,Integer styleId,String wechart_id,String wechart_name,String head_url) {
        Map<String, Object> resMap = new HashMap<>();
        ErrorInfo ei = new ErrorInfo(1,"error");
        /**客户信息验证以及保存**/
        Long cTime = Clock.systemUTC().millis();
        // phone is the only key used to match consumers. The UTC millisecond timestamp taken just
        // above serves as both the new consumer's registration time and the intention order's
        // creation time.
        if(StringUtil.isNotEmpty(phone)){
            Example example = new Example(Consumer.class);
            example.createCriteria().andEqualTo("phone", phone);
            List<Consumer> hasPhoneConList = consumerService.selectByExample(example);
            int consumerId = 0;
            // An unknown phone creates a consumer named after the WeChat name. When several
            // consumers share the phone, the first one returned is used, and none of them is
            // updated with the new values.
            if(hasPhoneConList.isEmpty()){
                Consumer consumer = new Consumer();
                consumer.setEmail(email);
                consumer.setName(wechart_name);
                consumer.setWechartName(wechart_name);
                consumer.setWechartId(wechart_id);
                consumer.setPhone(phone);
                consumer.setRegTime(cTime);
                consumer.setV1(head_url);
                // The new id is read back from the consumer object after the insert. If the insert
                // reports no rows, consumerId stays 0.
                if(consumerService.insertConsumer(consumer) > 0){
                    consumerId = consumer.getId();
                }
            }else{
                consumerId = hasPhoneConList.get(0).getId();
            }
            // With consumerId 0 no intention order is created and intentionOrderId is absent, but
            // the furniture is still returned because the code stays 1.
            if(consumerId != 0){
                IntentionOrder intentionOrder = new IntentionOrder();
                intentionOrder.setConsumerId(consumerId);
                intentionOrder.setProId(placeId);
                intentionOrder.setBuildingId(floorId);
                intentionOrder.setLayoutId(layerId);
                intentionOrder.setStyleId(styleId);
                intentionOrder.setPlanId(id);
                intentionOrder.setcTime(cTime);
                intentionOrder.setPhone(phone);
                intentionOrder.setEmail(email);
                intentionOrderService.insertIntentionOrder(intentionOrder);
                resMap.put("intentionOrderId",intentionOrder.getId());
            }

        }else{
            ei.setReturnCode(0);
            ei.setReturnText("Phone is Null Or Empty");
        }

        /**获取家具数据**/
        if(ei.getReturnCode() == 0){
            return ei;
        }else{
            resMap.put("furnArray", getPlanDetailData(id));
            return resMap;
        }
    }


    /**
     * Turns plan content into a list of spaces, each {name, list}, where list holds {value, label}
     * per furniture item. A missing plan or empty content gives an empty list.
     */
    private Object getPlanDetailData(Integer pid) {
        List<Map<String, Object>> retMap = new ArrayList<>();

        Plan plan = planService.selectByKey(pid);
        if (plan != null && StringUtil.isNotEmpty(plan.getContent())) {
            try {
                JSONArray ja = new JSONArray(plan.getContent());
                if (ja.length() > 0) {
                    List<Integer> spaceIdList = new ArrayList<Integer>();
                    List<Integer> furnIdList = new ArrayList<Integer>();
                    // The first pass keeps spaceId and the furniture ids in the maps only as
                    // lookup keys; the second pass swaps them for names and removes them.
                    for (int i = 0; i < ja.length(); i++) {
                        Map<String, Object> sm = new HashMap<>();
                        JSONObject jo = ja.getJSONObject(i);
                        spaceIdList.add(jo.getInt("spaceId"));
                        sm.put("spaceId", jo.getInt("spaceId"));
                        JSONArray furnArray = jo.getJSONArray("hasFurnitureList");
                        if (furnArray != null) {
                            List<Map<String, Object>> furnList = new ArrayList<>();
                            for (int j = 0; j < furnArray.length(); j++) {
                                JSONObject furnJo = furnArray.getJSONObject(j);
                                Map<String, Object> fm = new HashMap<>();
                                // The count is shown as a quantity, e.g. count "2" becomes "X2".
                                fm.put("value", "X" + furnJo.getString("count"));
                                fm.put("id", furnJo.getInt("id"));
                                furnIdList.add(furnJo.getInt("id"));
                                furnList.add(fm);
                            }
                            sm.put("list", furnList);
                        }
                        retMap.add(sm);
                    }
                    Map<Integer, Map<String, Object>> spaceMap = spaceService.getSpaceMap(spaceIdList);
                    Map<Integer, Map<String, Object>> furnMap = furnitureService.getFurnitureMap(furnIdList);

                    // Unknown space or furniture ids give empty strings for name and label. The
                    // maps are changed in place inside retMap.
                    retMap.forEach(e -> {
                        Map<String, Object> s = spaceMap.get(e.get("spaceId"));
                        e.put("name", s != null ? s.get("name") : "");
                        e.remove("spaceId");
                        List<Map<String, Object>> furnList = (List<Map<String, Object>>) e.get("list");
                        furnList.forEach(f -> {
                            Map<String, Object> fd = furnMap.get(f.get("id"));
                            f.put("label", fd != null ? fd.get("name") : "");
                            f.remove("id");
                        });
                    });
                }
            } catch (JSONException e) {
                // If parsing fails partway, the entries already added keep their raw spaceId and
                // id keys, because the renaming pass never runs.
                logger.error("JSON数据组装失败："+e.toString());
            }
        }

        return retMap;
    }

    /**
     * Expands an intention order's plan into spaces with furniture details, materials and material
     * image URLs, returned as {intentionOrderId, dataList}. An unknown order or plan gives an
     * empty dataList.
     */
    @RequestMapping(value = "get_intention_order")
    public Object getIntentionOrderDetail(Integer intentionOrderId){
        List<Map<String, Object>> retMap = new ArrayList<>();
        IntentionOrder intentionOrder = intentionOrderService.selectByKey(intentionOrderId);
        // The plan comes from the intention order, so the furniture shown is the plan chosen when
        // that order was created.
        Plan plan = intentionOrder != null ? planService.selectByKey(intentionOrder.getPlanId()) : null;
        if (plan != null && StringUtil.isNotEmpty(plan.getContent())) {
            try {
                JSONArray ja = new JSONArray(plan.getContent());
                if (ja.length() > 0) {
                    List<Integer> spaceIdList = new ArrayList<Integer>();
                    List<Integer> furnIdList = new ArrayList<Integer>();
                    for (int i = 0; i < ja.length(); i++) {
                        Map<String, Object> sm = new HashMap<>();
                        JSONObject jo = ja.getJSONObject(i);
                        sm.put("idd",0);
                        spaceIdList.add(jo.getInt("spaceId"));
                        sm.put("spaceId", jo.getInt("spaceId"));
                        JSONArray furnArray = jo.getJSONArray("hasFurnitureList");
                        if (furnArray != null) {
                            List<Map<String, Object>> furnList = new ArrayList<>();
                            for (int j = 0; j < furnArray.length(); j++) {
                                JSONObject furnJo = furnArray.getJSONObject(j);
                                Map<String, Object> fm = new HashMap<>();
                                fm.put("nameId",0);
                                fm.put("count", furnJo.getString("count"));
                                fm.put("furnId", furnJo.getInt("id"));
                                furnIdList.add(furnJo.getInt("id"));
                                furnList.add(fm);
                            }
                            sm.put("furnList", furnList);
                        }
                        retMap.add(sm);
                    }
                    Map<Integer, Map<String, Object>> spaceMap = spaceService.getSpaceMap(spaceIdList);
                    Map<Integer, Map<String, Object>> furnMap = furnitureService.getFurnitureMap(furnIdList);
                    // The material map is fetched once, with a null argument rather than a
                    // collected id list, and every furniture item's material entries are looked up
                    // in it by id.
                    Map<Integer, Map<String, Object>> materMap = materialService.getMaterialMap(null);
                    List<Integer> imgIdList = new ArrayList<Integer>();

                    for(Map<String, Object> e : retMap){
                        Map<String, Object> s = spaceMap.get(e.get("spaceId"));
                        e.put("spaceName", s != null ? s.get("name") : "");
                        List<Map<String, Object>> furnList = (List<Map<String, Object>>) e.get("furnList");
                        for(Map<String, Object> f : furnList) {
                            // The stored furnId is parsed back to an Integer to match the
                            // furniture map's keys. Furniture missing from that map keeps only
                            // count and furnId and gets no materialList.
                            Integer furnId = Integer.parseInt(f.get("furnId").toString());
                            Map<String, Object> fdMap = furnMap.get(furnId);
                            if(fdMap != null) {
                                f.put("furnName", fdMap.get("name"));
                                // Built from the l, w and h fields, e.g. 200, 90 and 75 give
                                // "200(长) * 90(宽) * 75(高)".
                                f.put("size", fdMap.get("l") + "(长) * " + fdMap.get("w") + "(宽) * " + fdMap.get("h") + "(高)");
                                f.put("brand", fdMap.get("brand"));

                                List<Map<String, Object>> materJsonMap = new ArrayList<Map<String, Object>>();
                                // Furniture content is a JSON array of {id, price, imgId}. A null
                                // content is read as "[]", giving an empty materialList, while a
                                // malformed array throws into the outer catch.
                                JSONArray materJa = new JSONArray(fdMap.get("content") != null ? fdMap.get("content").toString() : "[]");
                                for (int k = 0; k < materJa.length(); k++) {
                                    JSONObject mjo = materJa.getJSONObject(k);
                                    // Materials not found in the map are skipped. Found ones take
                                    // price and imgId from the furniture content, not from the
                                    // material record.
                                    Map<String, Object> mm = materMap.get(mjo.getInt("id"));
                                    if (mm != null) {
                                        Map<String, Object> mTemp = new HashMap<>();
                                        mTemp.put("mId", mm.get("id"));
                                        mTemp.put("mName", mm.get("name"));
                                        mTemp.put("price", mjo.getDouble("price"));
                                        mTemp.put("imgId", mjo.getString("imgId"));
                                        // Image ids are collected across all furniture so images
                                        // are fetched in one call below. An empty imgId is entered
                                        // as 0.
                                        imgIdList.add(StringUtil.isNotEmpty(mjo.get("imgId").toString()) ? Integer.parseInt(mjo.get("imgId").toString()) : 0);
                                        materJsonMap.add(mTemp);
                                    }
                                }
                                f.put("materialList", materJsonMap);
                            }
                        }
                    }
                    // The third pass adds imgUrl to each material. When no ids were collected or
                    // the image map is empty, no material gets an imgUrl key at all, whereas a
                    // miss on a non-empty map gives an empty string.
                    if(!imgIdList.isEmpty()) {
                        Map<Integer, Map<String, Object>> imgMap = imagesService.getImagesMap(imgIdList);
                        if(!imgMap.isEmpty()) {
                            for(Map<String, Object> e : retMap) {
                                List<Map<String, Object>> furnList = (List<Map<String, Object>>) e.get("furnList");
                                for(Map<String, Object> f : furnList) {
                                    List<Map<String, Object>> materJsonMap =(List<Map<String, Object>>) f.get("materialList");
                                    if (materJsonMap == null) {
                                        continue;
                                    }
                                    for(Map<String, Object> m : materJsonMap) {
                                        Integer imgId = StringUtil.isNotEmpty(m.get("imgId").toString()) ? Integer.valueOf(m.get("imgId").toString()) : 0;
                                        Map<String, Object> img = imgMap.get(imgId);
                                        m.put("imgUrl", img != null ? getImgPath(img.get("url").toString()) : "");
                                    }
                                }
                            }
                        }
                    }
                }
            }catch (JSONException e) {
                // As in getPlanDetailData, parsing that fails partway leaves the entries already
                // built in dataList, holding only the fields reached so far.
                logger.error("JSON数据组装失败："+e.toString());
            }
        }
        // The wrapper echoes the requested id even when nothing was found.
        Map<String,Object> r = new HashMap<String,Object>();
        r.put("intentionOrderId",intentionOrderId);
        r.put("dataList",retMap);
        return r;
    }

    /**
     * Stores an order against an existing intention order, copying its consumer, and returns an
     * ErrorInfo code. The code is -1 when intentionOrderId, totalPrice or content is missing, 0
     * when the intention order is unknown or the insert adds no row, and 1 on success. orderName
     * may be null.
     */
    @RequestMapping(value = "/submit_order")
    public Object submitOrder(Integer intentionOrderId, String orderName, Double totalPrice, String content) {
        ErrorInfo ei = new ErrorInfo(0,"提交失败");
        if (intentionOrderId != null && totalPrice != null && content != null) {
            IntentionOrder intentionOrder = intentionOrderService.selectByKey(intentionOrderId);
            if(intentionOrder != null) {
                Order order = new Order();
                order.setIntentionOrderId(intentionOrderId);
                order.setConsumerId(intentionOrder.getConsumerId());
                order.setContent(content);
                order.setcTime(Clock.systemUTC().millis());
                order.setOrderName(orderName);
                order.setTotalPrice(totalPrice);
                int flag = orderService.insertOrder(order);
                if (flag > 0) {
                    ei.setErrorInfo(1, "提交成功");
                    Consumer consumer = consumerService.selectByKey(intentionOrder.getConsumerId());
                    // The notice email is sent only after a successful insert, to a consumer whose
                    // email is present and passes the com.raltara StringUtil.isEmail check. That
                    // check is named in full because the imported StringUtil is the mybatis one.
                    // The template is rendered with a null model.
                    if(consumer != null && StringUtil.isNotEmpty(consumer.getEmail()) && com.raltara.common.util.StringUtil.isEmail(consumer.getEmail())) {
                        sendEmail(consumer.getEmail(), "订单提醒", getFreeMarkerTemplateContent("email/email_template.ftl", null));
                    }
                }
            }
        } else {
            ei.setErrorInfo(-1, "提交失败，信息不全");
        }

        return ei;
    }

    /**
     * Splits on commas, then splits each item on SPLIT_CHAR into {id, name}, keeping ids as
     * strings and dropping items that do not give exactly two parts. If SPLIT_CHAR were ":",
     * "3:North,4:South,x" would give two boxes. sourceName must not be null.
     */
    public List<Map<String, Object>> getFlexBoxs(String sourceName) {
        String[] nameArray = sourceName.split(",");
        List<Map<String, Object>> buildMap = new ArrayList<>();
        if (nameArray.length > 0) {
            Arrays.stream(nameArray).forEach(e -> {
                String[] idAndName = e.split(SPLIT_CHAR);
                if (idAndName.length == 2) {
                    Map<String, Object> m = new HashMap<>();
                    m.put("id", idAndName[0]);
                    m.put("name", idAndName[1]);
                    buildMap.add(m);
                }
            });
        }
        return buildMap;
    }

    /**
     * Parses styles the same way into {styleId, styleName, planId}. planId is looked up by the id
     * string exactly as written, in the position-paired map from getLayout, and is null for a
     * style without a paired plan.
     */
    public List<Map<String, Object>> getLayoutFlexBoxs(String sourceName, Map<String, String> styleToPlanMap) {
        String[] nameArray = sourceName.split(",");
        List<Map<String, Object>> buildMap = new ArrayList<>();
        if (nameArray.length > 0) {
            for (String e : nameArray) {
                String[] idAndName = e.split(SPLIT_CHAR);
                if (idAndName.length == 2) {
                    Map<String, Object> m = new HashMap<>();
                    m.put("styleId", idAndName[0]);
                    m.put("styleName", idAndName[1]);
                    m.put("planId", styleToPlanMap.get(idAndName[0]));
                    buildMap.add(m);
                }
            }
        }
        return buildMap;
    }

    /**
     * Returns the news item with this id, or the children of a matching base tree node. The domain
     * marker in content and V2 is replaced by the server's domain name.
     */
    @RequestMapping(value = "/get_news")
    public List<News> getNewsByApp(String newsId) {
        String[][] baseNewsArray = NewsController.BASE_TREE_NODE_INFO_ARRAY;
        // Picks the base tree row whose second entry equals newsId. When no row matches, the query
        // filters on id.
        String[] nodes = Arrays.stream(baseNewsArray).filter(n -> n[1].equals(newsId)).findFirst().orElse(null);
        String whereCondition = "id";
        // A matched row whose sixth entry is "0" switches the filter to pId, so the node's
        // children are returned instead of the node itself.
        if(nodes != null && nodes[5].equals("0")) {
            whereCondition = "pId";
        }

        Example e = new Example(News.class);
        e.createCriteria().andEqualTo(whereCondition, newsId);
        List<News> newsList = newsService.selectByExample(e);
        if(newsList != null && !newsList.isEmpty()) {
            newsList.forEach(n -> {
                // getDomainName is asked once per item. If it returns null, or the content is
                // null, neither content nor V2 is changed.
                String domainName = getDomainName();
                if(domainName != null && n.getContent() != null) {
                    // Every occurrence of the marker is replaced, and the News objects from the
                    // service are changed in place before being returned.
                    n.setContent(n.getContent().replace("_{RaltaRaServerFakeDomainName}_",domainName));
                    if(n.getV2() != null) {
                        n.setV2(n.getV2().replace("_{RaltaRaServerFakeDomainName}_",domainName));
                    }
                }
            });
        }
        return newsList;
    }

}
