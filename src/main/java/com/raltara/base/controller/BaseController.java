/*
 * Shared helpers for controllers: session and path lookups, localized messages, FreeMarker
 * rendering, HTML mail, and two methods that expand a plan's or an order's JSON content into lists
 * of maps set as request attributes for views. Both expanders parse the JSON first and collect
 * every referenced id. They then make one batch lookup per service and join names and prices back
 * into each entry, instead of querying per entry. A JSONException is logged, and the request keeps
 * whatever attributes were already set. The injected services are protected, so subclasses call
 * them directly.
 */
package com.raltara.base.controller;

import com.raltara.common.email.MailService;
import com.raltara.common.util.RequestUtil;
import com.raltara.domain.Order;
import com.raltara.domain.Plan;
import com.raltara.domain.bo.DesignerBo;
import com.raltara.service.BuildingService;
import com.raltara.service.ConsumerService;
import com.raltara.service.DesignerService;
import com.raltara.service.FurnitureService;
import com.raltara.service.ImagesService;
import com.raltara.service.IntentionOrderService;
import com.raltara.service.LayoutService;
import com.raltara.service.MaterialService;
import com.raltara.service.OrderService;
import com.raltara.service.PlanService;
import com.raltara.service.ProjectService;
import com.raltara.service.SpaceService;
import com.raltara.service.StyleService;

import freemarker.template.Configuration;
import freemarker.template.Template;
import freemarker.template.TemplateException;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.codehaus.jettison.json.JSONArray;
import org.codehaus.jettison.json.JSONException;
import org.codehaus.jettison.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.MessageSource;
import org.springframework.context.i18n.LocaleContextHolder;
import org.springframework.ui.freemarker.FreeMarkerTemplateUtils;

import tk.mybatis.mapper.util.StringUtil;

public class BaseController {
	
	public static final String SPLIT_CHAR = "_#_#_";
	
	/**
	 * The SpEL default makes this null, not a startup error, when the property is absent.
	 */
	@Value("${server.access.domain_name:#{null}}")
	private String domainName;
	
	@Autowired
	protected FurnitureService furnitureService;
	@Autowired
	protected DesignerService designerService;
	@Autowired
	protected MaterialService materialService;
	@Autowired
	protected BuildingService buildingService;
	@Autowired
	protected LayoutService layoutService;
	@Autowired
	protected PlanService planService;
	@Autowired
	protected ProjectService projectService;
	@Autowired
	protected SpaceService spaceService;
	@Autowired
	protected StyleService styleService;
	@Autowired
	protected ImagesService imagesService;
	@Autowired
	protected IntentionOrderService intentionOrderService;
	@Autowired
	protected ConsumerService consumerService;
	@Autowired
	protected OrderService orderService;
	@Autowired
	private MailService mailService;
	
	@Autowired
	private MessageSource messageSource;
	
	@Autowired
	protected Configuration freeMarkerConfiguration;
	
	/**
	 * Built from getClass(), so log entries carry the concrete subclass's name rather than
	 * BaseController.
	 */
	public Logger logger = LoggerFactory.getLogger(getClass());
	
	/**
	 * This has no default, so the application fails to start if the context-path property cannot
	 * be resolved.
	 */
	@Value("${server.servlet.context-path}")
	private String webContentName;
	
	/**
	 * The no-argument getSession() creates a session when none exists, so calling this helper
	 * starts a session as a side effect.
	 */
	public Object getSession(HttpServletRequest request,String attribute) {
		HttpSession session = request.getSession();
		if(session!=null) {
			return session.getAttribute(attribute);
		}
		return null;
	}
	
	/**
	 * Appends the file under /static/images/ to whatever RequestUtil.getContextPath returns; for
	 * example, a context path of /app and "a.png" give "/app/static/images/a.png".
	 */
	public String getImagePath(HttpServletRequest request,String fileUrl) {
		return RequestUtil.getContextPath(request)+"/static/images/"+fileUrl;
	}
	
	public String getWebContentName() {
		return this.webContentName;
	}
	
	public String getDomainName() {
		return this.domainName;
	}
	
	
	/**
	 * Resolves the code in the locale held for the current thread by LocaleContextHolder; args
	 * fill the message's placeholders in order.
	 */
	public String getMessage(String code,Object... args) {
		return messageSource.getMessage(code, args, LocaleContextHolder.getLocale());
	}
	
	
	/**
	 * Sets "designer" whenever plan is non-null. "spaceList" is set only when content is a
	 * non-empty JSON array of objects carrying spaceId and imgId. Each list entry ends up holding
	 * spaceId, imgId, spaceName and imgUrl.
	 */
	public void getPlanDetail(HttpServletRequest request,Plan plan) {
		if(plan != null) {
			DesignerBo db = designerService.getDesignerBoById(plan.getDesignerId());
			request.setAttribute("designer",db);
			
			if(StringUtil.isNotEmpty(plan.getContent())) {
				try {
					JSONArray ja = new JSONArray(plan.getContent());
					if(ja.length() > 0) {
						List<Map<String,Object>> spaceList = new ArrayList<Map<String,Object>>();
						List<Integer> spaceIdList = new ArrayList<Integer>();
						List<Integer> imgIdList = new ArrayList<Integer>();
						for (int i = 0; i < ja.length(); i++) {
							Map<String,Object> spaceMap = new HashMap<String,Object>();
							JSONObject jo = ja.getJSONObject(i);
							spaceMap.put("spaceId", jo.getInt("spaceId"));
							spaceIdList.add(jo.getInt("spaceId"));
							// An empty imgId becomes 0; for example, {"spaceId":3,"imgId":""}
							// yields imgId 0. A missing imgId key throws JSONException and drops
							// the whole list. A non-numeric string throws NumberFormatException,
							// which this catch does not handle.
							int imgId = StringUtil.isNotEmpty(jo.getString("imgId")) ? Integer.parseInt(jo.getString("imgId")) : 0;
							spaceMap.put("imgId", imgId);
							imgIdList.add(imgId);
							spaceList.add(spaceMap);
						}
						
						// One batch query per kind of id. The results are keyed by Integer id,
						// matching the boxed Integers stored in each entry.
						Map<Integer,Map<String,Object>> spaceMap = spaceService.getSpaceMap(spaceIdList);
						Map<Integer,Map<String,Object>> imgMap = imagesService.getImagesMap(imgIdList);
						
						// Lookups that miss leave an empty string rather than null, so templates
						// can print the fields without null checks.
						spaceList.forEach(e->{
							Map<String,Object> s = spaceMap.get(e.get("spaceId"));
							Map<String,Object> img = imgMap.get(e.get("imgId"));
							e.put("spaceName", s != null ? s.get("name") : "");
							e.put("imgUrl", img != null ? img.get("url") : "");
						});
						
						request.setAttribute("spaceList",spaceList);
					}
				} catch (JSONException e) {
					logger.error("JSON数据组装失败："+e.toString());
				}
			}
		}
	}
	
	/**
	 * content is expected as an array of spaces, each with spaceId and a furnList of {count,
	 * furnId, mId}. All three attributes are always set; with empty content the total is 0.0 and
	 * the list is empty. order must not be null.
	 */
	public void getOrderDetail(HttpServletRequest request,Order order) {
		List<Map<String,Object>> retMap = new ArrayList<Map<String,Object>>();
		BigDecimal baseTotalPrice = BigDecimal.ZERO;
		if(StringUtil.isNotEmpty(order.getContent())) {
			try {
				//拼接数据
				JSONArray ja = new JSONArray(order.getContent());
				if(ja.length() > 0) {
					List<Integer> spaceIdList = new ArrayList<Integer>();
					List<Integer> furnIdList = new ArrayList<Integer>();
					List<Integer> materialIdList = new ArrayList<Integer>();
					for (int i = 0; i < ja.length(); i++) {
						Map<String,Object> sm = new HashMap<String,Object>();
						JSONObject jo = ja.getJSONObject(i);
						spaceIdList.add(jo.getInt("spaceId"));
						sm.put("spaceId", jo.getInt("spaceId"));
						// Jettison's getJSONArray throws when furnList is missing. That aborts the
						// loop, and the spaces added so far are still published at the end,
						// without names.
						JSONArray furnArray = jo.getJSONArray("furnList");
						if(furnArray != null) {
							List<Map<String,Object>> furnList = new ArrayList<Map<String,Object>>();
							for (int j = 0; j < furnArray.length(); j++) {
								JSONObject furnJo = furnArray.getJSONObject(j);
								Map<String,Object> fm = new HashMap<String,Object>();
									fm.put("count", furnJo.getInt("count"));
									fm.put("furnId", furnJo.getInt("furnId"));
									fm.put("mId", furnJo.getInt("mId"));
									furnIdList.add(furnJo.getInt("furnId"));
									materialIdList.add(furnJo.getInt("mId"));
								furnList.add(fm);
							}
							sm.put("furnList",furnList);
						}
						retMap.add(sm);
					}
					
					Map<Integer,Map<String,Object>> spaceMap = spaceService.getSpaceMap(spaceIdList);
					Map<Integer,Map<String,Object>> furnMap = furnitureService.getFurnitureMap(furnIdList);
					Map<Integer,Map<String,Object>> materMap = materialService.getMaterialMap(materialIdList);
					for(Map<String,Object> sm : retMap) {
						Map<String,Object> s = spaceMap.get(sm.get("spaceId"));
						sm.put("spaceName", s != null ? s.get("name") : "");
						
						// Every entry reaching this point has a furnList, because an entry is only
						// added after getJSONArray succeeded.
						List<Map<String,Object>> furnList = (List<Map<String, Object>>) sm.get("furnList");
						for(Map<String,Object> fm : furnList) {
							// Goes through toString to get an Integer key that matches furnMap's
							// keys.
							Integer furnId = Integer.parseInt(fm.get("furnId").toString());
							Map<String,Object> fdMap = furnMap.get(furnId);
							if(fdMap != null) {
								fm.put("furnName", fdMap.get("name"));
								// Dimensions are joined length, width, height, for example "120 *
								// 60 * 75".
								fm.put("size", fdMap.get("l")+" * "+fdMap.get("w")+" * "+fdMap.get("h"));
								// A furniture row's content lists its material options as {id,
								// price, imgId}; null content is treated as an empty list.
								JSONArray materJa = new JSONArray(fdMap.get("content") != null ? fdMap.get("content").toString() : "[]");
								for (int k = 0; k < materJa.length(); k++) {
									JSONObject mjo = materJa.getJSONObject(k);
									Map<String,Object> mm = materMap.get(mjo.getInt("id"));
									// An option counts only if its material was found in the batch
									// lookup and is the one chosen in the order (mId).
									if(mm!=null && mm.get("id").equals(fm.get("mId"))) {
										fm.put("mName", mm.get("name"));
										fm.put("price", mjo.getDouble("price"));
										fm.put("imgId", mjo.getString("imgId"));
										// Adds count × option price; for example, count 3 at price
										// 0.125 adds 0.375. new BigDecimal(double) keeps the
										// double's exact binary value, which is why the sum is
										// rounded at the end.
										baseTotalPrice = baseTotalPrice.add(new BigDecimal(Integer.valueOf(fm.get("count").toString())).multiply(new BigDecimal(mjo.getDouble("price"))));
									}
								}
							}
						}
					}
				}
			} catch (JSONException e) {
				logger.error("JSON数据组装失败："+e.toString());
			}
		}
		// Rounds half-up to two decimals; for example, a sum of 0.375 is shown as 0.38.
		request.setAttribute("baseTotalPrice", baseTotalPrice.setScale(2,RoundingMode.HALF_UP).doubleValue());
		// The stored order total is published alongside the recomputed base total, not replaced by
		// it.
		request.setAttribute("orderPrice",order.getTotalPrice());
		request.setAttribute("orderList",retMap);
	}
	
	/**
	 * Returns "" when the template cannot be loaded or rendered, so callers can tell a failure
	 * from an empty result only through the log.
	 */
	public String getFreeMarkerTemplateContent(String ftlPath,Object param) {
		try {
			Template t = freeMarkerConfiguration.getTemplate(ftlPath);
			return FreeMarkerTemplateUtils.processTemplateIntoString(t, param);
		} catch (IOException e) {
			logger.error("获取模板文件失败："+e.toString());
		} catch (TemplateException e) {
			logger.error("模板组建数据失败："+e.toString());
		} 
		return "";
	}
	
	public void sendEmail(String toEmailName,String subject,String htmlContent) {
		mailService.sendHtmlMail(toEmailName, subject, htmlContent);
	}
}
