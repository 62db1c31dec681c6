/*
 * Serves the admin pages and JSON endpoints for configuring designers, materials, furniture,
 * spaces, plans, styles, layouts, buildings and projects. leftTree builds the navigation tree, and
 * each leaf's URL is served by childPage as a list view. Grid endpoints return one page of rows.
 * Add endpoints insert or update depending on whether an id was bound, and delEntity picks the
 * service to delete from by its path type. showAddPage fills request attributes for the add/edit
 * forms, handing furniture, plan and layout to helpers that join stored JSON id lists with names
 * from lookup lists. View names built from path text go through checkViewSegment first.
 */
package com.raltara.controller;

import com.raltara.base.controller.BaseController;
import com.raltara.common.entity.CommonGridPage;
import com.raltara.common.entity.ListResultModel;
import com.raltara.common.entity.StyleToPlan;
import com.raltara.common.entity.ZTreeNode;
import com.raltara.domain.Building;
import com.raltara.domain.Designer;
import com.raltara.domain.Furniture;
import com.raltara.domain.Layout;
import com.raltara.domain.Material;
import com.raltara.domain.Plan;
import com.raltara.domain.Project;
import com.raltara.domain.Space;
import com.raltara.domain.Style;
import com.raltara.domain.bo.BuildingBo;
import com.raltara.domain.bo.DesignerBo;
import com.raltara.domain.bo.FurnitureBo;
import com.raltara.domain.bo.LayoutBo;
import com.raltara.domain.bo.PlanBo;
import com.raltara.domain.bo.ProjectBo;

import freemarker.template.Template;
import freemarker.template.TemplateException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.ibatis.session.RowBounds;
import org.codehaus.jettison.json.JSONArray;
import org.codehaus.jettison.json.JSONException;
import org.codehaus.jettison.json.JSONObject;
import org.springframework.stereotype.Controller;
import org.springframework.ui.freemarker.FreeMarkerTemplateUtils;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

import tk.mybatis.mapper.util.StringUtil;

/**
 * <p>
 * 家具页
 * </p>
 */
@Controller
@RequestMapping("/furniture")
public class FurnitureConfigController extends BaseController {

    @RequestMapping("")
    public String index() {
        return "furniture/index";
    }


    @RequestMapping("/left_tree")
    @ResponseBody
    public List<ZTreeNode> leftTree(HttpServletRequest request) {
        // Icon paths are resolved per request through getImagePath, so they follow the request's
        // context path.
        String folderIcon = this.getImagePath(request, "folder.png");
        String settingIcon = this.getImagePath(request, "setting.png");

        // Every leaf opens in the frame named "iframe_1". Its URL is baseUrlPath plus an entity
        // key, so the leaf's last segment is the page childPage receives; for example "designer"
        // renders furniture/designer.
        String target = "iframe_1";
        String baseUrlPath = this.getWebContentName() + "furniture/child/";

        // Two folder nodes with no URL hold five plan-configuration leaves and four
        // project-configuration leaves. The leaf keys match the type names that delEntity and
        // showAddPage switch on.
        return Arrays.asList(
                new ZTreeNode("方案配置", folderIcon, null, true, null, Arrays.asList(
                        new ZTreeNode("设计师", settingIcon, baseUrlPath + "designer", false, target, null),
                        new ZTreeNode("材质", settingIcon, baseUrlPath + "material", false, target, null),
                        new ZTreeNode("家具", settingIcon, baseUrlPath + "furniture", false, target, null),
                        new ZTreeNode("空间类型", settingIcon, baseUrlPath + "space", false, target, null),
                        new ZTreeNode("解决方案", settingIcon, baseUrlPath + "plan", false, target, null)
                )),
                new ZTreeNode("项目配置", folderIcon, null, true, target, Arrays.asList(
                        new ZTreeNode("风格", settingIcon, baseUrlPath + "style", false, target, null),
                        new ZTreeNode("户型", settingIcon, baseUrlPath + "layout", false, target, null),
                        new ZTreeNode("楼盘", settingIcon, baseUrlPath + "building", false, target, null),
                        new ZTreeNode("项目", settingIcon, baseUrlPath + "project", false, target, null)
                ))
        );
    }


    @RequestMapping("/child/{page}")
    public String childPage(@PathVariable String page) {
        // For example, page "style" gives view "furniture/style", while "a/b" or "..x" throws
        // IllegalArgumentException before any view is resolved.
        return "furniture/" + checkViewSegment(page);
    }


    /**
     * 校验视图名片段，只允许 furniture 目录下的单级名称
     *
     * @param name String
     * @return String
     */
    private static String checkViewSegment(String name) {
        // Rejects null, any "..", a forward or back slash, or a colon, so whatever is returned can
        // only name a single entry inside the furniture view folder.
        if (name == null || name.contains("..") || name.contains("/") || name.contains("\\") || name.contains(":")) {
            throw new IllegalArgumentException("Invalid page name");
        }
        return name;
    }


    /* ************** 设计师 ************** */


    @RequestMapping("/get_designer_grid")
    @ResponseBody
    public ListResultModel<DesignerBo> getDesignerGrid(CommonGridPage gridPage) {
        ListResultModel<DesignerBo> listResultModel = new ListResultModel<>();
        // The count runs first and the row query only when it is positive. For an empty table the
        // model keeps its rows unset but still gets page, records and total.
        int count = designerService.selectCount(null);
        if (count > 0) {
            Map<String, Object> param = new HashMap<>();
            // The page number is 1-based: page 3 with 20 rows gives pageStart 40 and pageSize 20,
            // ordered by id.
            param.put("pageStart", (gridPage.getPage() - 1) * gridPage.getRows());
            param.put("pageSize", gridPage.getRows());
            param.put("orderRow", "id");
            listResultModel.setRows(designerService.getDesignerByPage(param));
        }
        listResultModel.setPage(gridPage.getPage());
        listResultModel.setRecords(count);
        // Takes the page size and is called after setRecords, so the record count is already in
        // the model.
        listResultModel.setTotalByCount(gridPage.getRows());
        return listResultModel;
    }


    @RequestMapping("/add_designer")
    @ResponseBody
    public Integer addDesigner(Designer designer) {
        // A bound id means an edit, which goes to updateAll; no id means a new record, which goes
        // to save. The service's result is returned to the caller.
        if (designer.getId() != null) {
            return designerService.updateAll(designer);
        } else {
            return designerService.save(designer);
        }
    }


    @RequestMapping("/del_{type}")
    @ResponseBody
    public Integer delEntity(@PathVariable String type, Integer id) {
        // A type that matches no case deletes nothing and returns 0.
        int flag = 0;
        switch (type) {
            case "designer":
                flag = designerService.delete(id);
                break;
            case "material":
                flag = materialService.delete(id);
                break;
            case "furniture":
                flag = furnitureService.delete(id);
                break;
            case "space":
                flag = spaceService.delete(id);
                break;
            case "plan":
                flag = planService.delete(id);
                break;
            case "style":
                flag = styleService.delete(id);
                break;
            case "layout":
                flag = layoutService.delete(id);
                break;
            case "building":
                flag = buildingService.delete(id);
                break;
            case "project":
                flag = projectService.delete(id);
                break;
        }
        return flag;
    }


    @RequestMapping("/show/{type}")
    public String showAddPage(HttpServletRequest request, @PathVariable String type, Integer id) {
        // Simple entities are loaded only when an id is given. A designer goes under the
        // "designer" attribute and every other type goes under "entity".
        if (id != null) {
            if (type.equals("designer")) {
                request.setAttribute("designer", designerService.selectByKey(id));
            } else if (type.equals("material")) {
                request.setAttribute("entity", materialService.selectByKey(id));
            } else if (type.equals("space")) {
                request.setAttribute("entity", spaceService.selectByKey(id));
            } else if (type.equals("style")) {
                request.setAttribute("entity", styleService.selectByKey(id));
            }
        }
        // These types need choice lists, so their branches run even without an id and the blank
        // add form still gets its options.
        if (type.equals("furniture")) {
            this.showAddFurniturePage(request, id);
        } else if (type.equals("plan")) {
            this.showAddPlanPage(request, id);
        } else if (type.equals("layout")) {
            this.showLayoutPage(request, id);
        } else if (type.equals("building")) {
            //楼盘相关户型
            if (id != null) {
                BuildingBo bb = buildingService.getBuildingBoById(id);
                if (bb != null) {
                    if (StringUtil.isNotEmpty(bb.getLayoutName())) {
                        // Comma-joined names are shown with "+": "A,B" becomes "A+B". The id
                        // string is split into an array so the form can mark the selected layouts.
                        bb.setLayoutName(bb.getLayoutName().replace(",", "+"));
                    }
                    request.setAttribute("entity", bb);
                    request.setAttribute("layoutIdArray", bb.getLayoutIds().split(","));
                }
            }
            // All layouts are loaded with a null example, as the choices for the form.
            request.setAttribute("layoutList", layoutService.selectByExample(null));
        } else if (type.equals("project")) {
            if (id != null) {
                ProjectBo pb = projectService.getProjectBoById(id);
                if (pb != null) {
                    if (StringUtil.isNotEmpty(pb.getBuildingName())) {
                        pb.setBuildingName(pb.getBuildingName().replace(",", "+"));
                    }
                    request.setAttribute("entity", pb);
                    // Buildings get the same "+" joining and id-array split as layouts do in the
                    // branch above.
                    request.setAttribute("buildingIdArray", pb.getBuildingIds().split(","));
                }
            }
            request.setAttribute("buildingList", buildingService.selectByExample(null));
        }

        // Attributes are already set by now, and the type is checked only when the view name is
        // built: "plan" gives "furniture/add_plan".
        return "furniture/add_" + checkViewSegment(type);
    }


    /**
     * 显示添加编辑家具页
     *
     * @param request HttpServletRequest
     * @param id      Integer
     */
    private void showAddFurniturePage(HttpServletRequest request, Integer id) {
        // The material list is loaded once and used twice, as the form's baseMaterialList and as
        // the id-to-name lookup below.
        List<Material> materList = materialService.selectByExample(null);
        if (id != null) {
            Furniture furn = furnitureService.selectByKey(id);
            request.setAttribute("entity", furn);
            if (furn != null && furn.getContent() != null) {
                Map<Integer, String> materialMap = new HashMap<>();
                List<String> hasMaterialList = new ArrayList<>();
                materList.forEach(m ->
                        materialMap.put(m.getId(), m.getName())
                );
                try {
                    // Content is a JSON array of objects with an "id". Each object gains a "name"
                    // from the lookup: [{"id":3}] with material 3 named "Oak" becomes
                    // [{"id":3,"name":"Oak"}], and "Oak" is added to hasMaterialList.
                    JSONArray ja = new JSONArray(furn.getContent());
                    JSONObject jo;
                    for (int i = 0; i < ja.length(); i++) {
                        jo = ja.getJSONObject(i);
                        jo.put("name", materialMap.get(jo.getInt("id")));
                        hasMaterialList.add(materialMap.get(jo.getInt("id")));
                    }
                    request.setAttribute("materialJsonArray", ja);
                } catch (JSONException e) {
                    // On a parse failure only the raw content is logged. materialJsonArray stays
                    // unset, while hasMaterialList is still set with any names gathered before the
                    // failure.
                    logger.error("格式化JSON字符串失败：" + furn.getContent());
                }
                request.setAttribute("hasMaterialList", hasMaterialList);
            }
        }
        request.setAttribute("baseMaterialList", materList);
    }


    /**
     * 显示添加编辑户型页
     *
     * @param request HttpServletRequest
     * @param id      Integer
     */
    private void showLayoutPage(HttpServletRequest request, Integer id) {
        if (id != null) {
            LayoutBo lb = layoutService.getLayoutBoById(id);
            if (lb != null) {
                if (StringUtil.isNotEmpty(lb.getStyleName())) {
                    lb.setStyleName(lb.getStyleName().replace(",", "+"));
                }
                request.setAttribute("entity", lb);
                // Set to null rather than an empty array when the layout has no style ids.
                request.setAttribute("styleIdArray", lb.getStyleIds() != null ? lb.getStyleIds().split(",") : null);

                // Only non-empty segments are parsed, so "2,,5" gives [2, 5]. A segment that is
                // not a number throws NumberFormatException out of the handler.
                List<Integer> styleIdList = new ArrayList<>();
                if (lb.getStyleIds() != null) {
                    for (String s : lb.getStyleIds().split(",")) {
                        if (StringUtil.isNotEmpty(s)) {
                            styleIdList.add(Integer.parseInt(s));
                        }
                    }
                }
                // Plan ids are paired with styles by position. With styleIds "2,5" and planIds
                // "7,", split gives ["7"], so style 2 gets plan 7 and style 5 fails the length
                // check and gets no plan.
                String[] planIds = StringUtil.isNotEmpty(lb.getPlanIds()) ? lb.getPlanIds().split(",") : null;
                // Style rows are fetched in one call for all parsed ids and keyed by id, and the
                // loop below reads each row's "name" entry.
                Map<Integer, Map<String, Object>> styleMap = styleService.getStyleMap(styleIdList);
                List<StyleToPlan> stpList = new ArrayList<>();
                Map<String, Object> sm;
                StyleToPlan stp;
                for (int i = 0; i < styleIdList.size(); i++) {
                    sm = styleMap.get(styleIdList.get(i));
                    // A style id missing from the map produces no StyleToPlan entry, and its plan
                    // id at that position is not used.
                    if (sm != null) {
                        stp = new StyleToPlan();
                        stp.setStyleId(styleIdList.get(i));
                        stp.setStyleName(sm.get("name").toString());

                        if (planIds != null && planIds.length > i && StringUtil.isNotEmpty(planIds[i])) {
                            stp.setPlanId(Integer.parseInt(planIds[i]));
                        }

                        stpList.add(stp);
                    }
                }
                request.setAttribute("styleToPlanList", stpList);
            }
        }

        // The full plan and style lists are set whether or not an id was given, because both the
        // add form and the edit form need them.
        request.setAttribute("basePlanList", planService.selectByExample(null));
        request.setAttribute("styleList", styleService.selectByExample(null));
    }

    /**
     * 显示编辑解决方案页
     *
     * @param request HttpServletRequest
     * @param id      Integer
     */
    private void showAddPlanPage(HttpServletRequest request, Integer id) {
        // plan stays null on the add path, which skips the saved-content rendering below.
        Plan plan = null;
        if (id != null) {
            plan = planService.selectByKey(id);
            request.setAttribute("entity", plan);
        }

        request.setAttribute("designerList", designerService.selectByExample(null));
        List<Space> spaceList = spaceService.selectByExample(null);
        List<Furniture> furnitureList = furnitureService.selectByExample(null);
        request.setAttribute("spaceList", spaceList);
        request.setAttribute("furnitureList", furnitureList);
        try {
            // One template serves two purposes. Rendered here without contentJson, it gives the
            // blank space block (basePlanSpaceHtml), and in the loop it renders each saved space.
            Template t = freeMarkerConfiguration.getTemplate("furniture/ftl/plan_space.ftl");
            Map<String, Object> param = new HashMap<>();
            param.put("spaceList", spaceList);
            param.put("furnitureList", furnitureList);
            param.put("basePath", this.getWebContentName());
            String baseContent = FreeMarkerTemplateUtils.processTemplateIntoString(t, param);
            request.setAttribute("basePlanSpaceHtml", baseContent);

            // Content is a JSON array of space items, each with a "hasFurnitureList" of objects
            // with an "id".
            if (plan != null && StringUtil.isNotEmpty(plan.getContent())) {
                Map<Integer, String> furnitureMap = new HashMap<>();
                furnitureList.forEach(e ->
                        furnitureMap.put(e.getId(), e.getName())
                );
                JSONArray ja = new JSONArray(plan.getContent());
                if (ja.length() > 0) {
                    StringBuilder dataContent = new StringBuilder();
                    JSONObject jo;

                    JSONArray furnJsonArray;

                    List<String> furnNameList;
                    JSONObject joo;
                    String fn;
                    // The same param map is reused on every pass. contentJson is replaced each
                    // time, and furnNameList is cleared first and set only when the item has
                    // furniture, so no space shows the names of the space before it.
                    for (int i = 0; i < ja.length(); i++) {
                        jo = ja.getJSONObject(i);
                        param.remove("furnNameList");
                        furnJsonArray = jo.getJSONArray("hasFurnitureList");
                        if (furnJsonArray != null && furnJsonArray.length() > 0) {
                            furnNameList = new ArrayList<>();
                            for (int j = 0; j < furnJsonArray.length(); j++) {
                                joo = furnJsonArray.getJSONObject(j);
                                // Names come from the full furniture list: {"id":4} with furniture
                                // 4 named "Sofa" gets name "Sofa" and adds "Sofa" to furnNameList.
                                fn = furnitureMap.get(joo.getInt("id"));
                                joo.put("name", fn);
                                furnNameList.add(fn);
                            }
                            param.put("furnNameList", furnNameList);
                        }
                        param.put("contentJson", jo);
                        // Each rendered block is appended, so dataContentList holds all saved
                        // spaces as one concatenated HTML string.
                        dataContent.append(FreeMarkerTemplateUtils.processTemplateIntoString(t, param));
                    }
                    request.setAttribute("dataContentList", dataContent);
                }
            }
        } catch (IOException e) {
            // Each failure is logged and the page still renders. Attributes set before the failure
            // stay on the request, and later ones are missing.
            logger.error("获取模板文件失败：" + e.toString());
        } catch (TemplateException e) {
            logger.error("模板组建数据失败：" + e.toString());
        } catch (JSONException e) {
            logger.error("JSON数据组装失败：" + e.toString());
        }
    }

    /* ************** 材质 ************** */

    @RequestMapping("/get_material_grid")
    @ResponseBody
    public ListResultModel<Material> getMaterialGrid(CommonGridPage gridPage) {
        ListResultModel<Material> listResultModel = new ListResultModel<>();
        int count = materialService.selectCount(null);
        if (count > 0) {
            // RowBounds takes offset (page - 1) * rows and limit rows: page 2 with 10 rows skips
            // 10 and takes 10.
            listResultModel.setRows(materialService.selectByExampleAndRowBounds(null,
                    new RowBounds((gridPage.getPage() - 1) * gridPage.getRows(), gridPage.getRows())
            ));
        }
        listResultModel.setPage(gridPage.getPage());
        listResultModel.setRecords(count);
        listResultModel.setTotalByCount(gridPage.getRows());
        return listResultModel;
    }


    @RequestMapping("/add_material")
    @ResponseBody
    public Integer addMaterial(Material material) {
        if (material.getId() != null) {
            return materialService.updateAll(material);
        } else {
            return materialService.save(material);
        }
    }


    /* ************** 空间 ************** */

    @RequestMapping("/get_space_grid")
    @ResponseBody
    public ListResultModel<Space> getSpaceGrid(CommonGridPage gridPage) {
        ListResultModel<Space> listResultModel = new ListResultModel<>();
        int count = spaceService.selectCount(null);
        if (count > 0) {
            // Paging works the same way as the material grid: the rows query runs only when the
            // count is positive.
            listResultModel.setRows(spaceService.selectByExampleAndRowBounds(null,
                    new RowBounds((gridPage.getPage() - 1) * gridPage.getRows(), gridPage.getRows())
            ));
        }
        listResultModel.setPage(gridPage.getPage());
        listResultModel.setRecords(count);
        listResultModel.setTotalByCount(gridPage.getRows());
        return listResultModel;
    }

    @RequestMapping("/add_space")
    @ResponseBody
    public Integer addSpace(Space space) {
        if (space.getId() != null) {
            return spaceService.updateAll(space);
        } else {
            return spaceService.save(space);
        }
    }

    /* ************** 家具 ************** */

    @RequestMapping("/get_furniture_grid")
    @ResponseBody
    public ListResultModel<FurnitureBo> getFurnitureGrid(CommonGridPage gridPage) {
        // The service returns the page, and this method rewrites each row's content in place.
        ListResultModel<FurnitureBo> lrm = furnitureService.getFurniturePage(gridPage);
        List<FurnitureBo> list = lrm.getRows();
        List<Integer> materialIdList = new ArrayList<>();
        JSONObject jo;
        try {
            JSONArray ja;
            // The first pass gathers the material ids of all rows, so getMaterialMap is called
            // once for the whole page instead of once per row.
            for (FurnitureBo f : list) {
                if (StringUtil.isEmpty(f.getContent())) {
                    continue;
                }
                ja = new JSONArray(f.getContent());
                for (int i = 0; i < ja.length(); i++) {
                    jo = ja.getJSONObject(i);
                    materialIdList.add(jo.getInt("id"));
                }
            }
            Map<Integer, Map<String, Object>> materMap = materialService.getMaterialMap(materialIdList);
            Map<String, Object> m;
            for (FurnitureBo f : list) {
                if (StringUtil.isEmpty(f.getContent())) {
                    continue;
                }
                ja = new JSONArray(f.getContent());
                for (int i = 0; i < ja.length(); i++) {
                    jo = ja.getJSONObject(i);
                    m = materMap.get(jo.getInt("id"));
                    // Ids not found in the map keep their objects without a "name".
                    if (m != null) {
                        jo.put("name", m.get("name"));
                    }
                }
                // Content is replaced with the re-serialized array, which now carries names.
                f.setContent(ja.toString());
            }
        } catch (JSONException e) {
            // A parse error ends both passes. Rows rewritten before it keep their names, later
            // rows keep their stored content, and the page is still returned.
            logger.error("格式化JSON字符串失败：" + e);
        }
        return lrm;
    }

    @RequestMapping("/add_furniture")
    @ResponseBody
    public Integer addFurniture(Furniture furniture) {
        if (furniture.getId() != null) {
            return furnitureService.updateAll(furniture);
        } else {
            return furnitureService.save(furniture);
        }
    }


    /* ************** 风格 ************** */

    @RequestMapping("/get_style_grid")
    @ResponseBody
    public ListResultModel<Style> getStyleGrid(CommonGridPage gridPage) {
        ListResultModel<Style> listResultModel = new ListResultModel<>();
        int count = styleService.selectCount(null);
        if (count > 0) {
            // Paging works the same way as the material grid.
            listResultModel.setRows(styleService.selectByExampleAndRowBounds(null,
                    new RowBounds((gridPage.getPage() - 1) * gridPage.getRows(), gridPage.getRows())
            ));
        }
        listResultModel.setPage(gridPage.getPage());
        listResultModel.setRecords(count);
        listResultModel.setTotalByCount(gridPage.getRows());
        return listResultModel;
    }

    @RequestMapping("/add_style")
    @ResponseBody
    public Integer addStyle(Style style) {
        if (style.getId() != null) {
            return styleService.updateAll(style);
        } else {
            return styleService.save(style);
        }
    }

    /* ************** 解决方案 ************** */

    @RequestMapping("/get_plan_grid")
    @ResponseBody
    public ListResultModel<PlanBo> getPlanGrid(CommonGridPage gridPage) {
        // Paging and any joins for plans are left to the service.
        return planService.getPlanPage(gridPage);
    }

    @RequestMapping("/add_plan")
    @ResponseBody
    public Integer addPlan(Plan plan) {
        if (plan.getId() != null) {
            return planService.updateAll(plan);
        } else {
            return planService.save(plan);
        }
    }

    @RequestMapping("/show_plan_detail/{pid}")
    public String showPlanDetail(HttpServletRequest request, @PathVariable Integer pid) {
        // Detail attributes are filled by getPlanDetail only when the plan exists, and the detail
        // view is returned either way.
        Plan plan = planService.selectByKey(pid);
        if (plan != null) {
            this.getPlanDetail(request, plan);
        }
        return "furniture/plan_detail";
    }

    /* ************** 户型 ************** */

    @RequestMapping("/get_layout_grid")
    @ResponseBody
    public ListResultModel<LayoutBo> getLayoutGrid(CommonGridPage gridPage) {
        return layoutService.getLayoutPage(gridPage);
    }

    @RequestMapping("/add_layout")
    @ResponseBody
    public Integer addLayout(Layout layout) {
        if (layout.getId() != null) {
            return layoutService.updateAll(layout);
        } else {
            return layoutService.save(layout);
        }
    }

    /* ************** 楼盘 ************** */

    @RequestMapping("/get_building_grid")
    @ResponseBody
    public ListResultModel<BuildingBo> getBuildingGrid(CommonGridPage gridPage) {
        return buildingService.getBuildingPage(gridPage);
    }

    @RequestMapping("/add_building")
    @ResponseBody
    public Integer addBuilding(Building building) {
        if (building.getId() != null) {
            return buildingService.updateAll(building);
        } else {
            return buildingService.save(building);
        }
    }

    /* ************** 项目 ************** */

    @RequestMapping("/get_project_grid")
    @ResponseBody
    public ListResultModel<ProjectBo> getProjectGrid(CommonGridPage gridPage) {
        return projectService.getProjectPage(gridPage);
    }

    @RequestMapping("/add_project")
    @ResponseBody
    public Integer addProject(Project project) {
        if (project.getId() != null) {
            return projectService.updateAll(project);
        } else {
            return projectService.save(project);
        }
    }

    @RequestMapping("/push_project")
    @ResponseBody
    public Integer pushProject(Integer pid, Short push) {
        // Returns 0 when pid is missing or no project has that id. Otherwise the push value is
        // set, even when null, and the whole row is written back through updateAll.
        int flag = 0;
        if (pid != null) {
            Project project = projectService.selectByKey(pid);
            if (project != null) {
                project.setPush(push);
                flag = projectService.updateAll(project);
            }
        }

        return flag;
    }

}
