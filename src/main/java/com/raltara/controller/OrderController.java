/*
 * Backs the order admin page with a tree of four order views, a paged JSON grid and an order
 * detail view. Each tree leaf opens the grid page in an iframe, with its index as filterType. The
 * grid endpoint first counts matching orders and runs the page query only when the count is above
 * zero. The detail view walks order, intention order, plan and designer, and fills request
 * attributes only when the chain resolves up to the plan. orderService and the other services are
 * not declared here, so they come from BaseController.
 */
package com.raltara.controller;

import com.raltara.base.controller.BaseController;
import com.raltara.common.entity.CommonGridPage;
import com.raltara.common.entity.ListResultModel;
import com.raltara.common.entity.ZTreeNode;
import com.raltara.domain.Designer;
import com.raltara.domain.IntentionOrder;
import com.raltara.domain.Order;
import com.raltara.domain.Plan;
import com.raltara.domain.bo.OrderBo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/orders")
public class OrderController extends BaseController {

    @RequestMapping("")
    public String index() {
        return "orders/index";
    }

    @RequestMapping("/left_tree")
    @ResponseBody
    public List<ZTreeNode> leftTree(HttpServletRequest request) {
        String folderIcon = getImagePath(request, "folder.png");
        String settingIcon = getImagePath(request, "detail.png");

        // Leaves open in the frame named iframe_1, and the URL carries the index; for example leaf
        // 2 links to orders/grid_page/2?pageName= followed by its name.
        String target = "iframe_1";
        String baseUrlPath = getWebContentName() + "orders/grid_page/";
        String[] nodeNameArray = {"所有的订单", "今天的订单", "本周的订单", "本月的订单",};
        List<ZTreeNode> nodeList = new ArrayList<>();
        for (int i = 0; i < nodeNameArray.length; i++) {
            nodeList.add(new ZTreeNode(nodeNameArray[i], settingIcon, baseUrlPath + i + "?pageName=" + nodeNameArray[i], false, target, null));
        }

        // The four leaves are wrapped under one folder node with a null url and returned as a
        // single-element list.
        return Collections.singletonList(new ZTreeNode("订单", folderIcon, null, true, null, nodeList));
    }

    @RequestMapping("/grid_page/{filterType}")
    public String gridPage(HttpServletRequest request, @PathVariable Integer filterType, String pageName) {
        request.setAttribute("pageName", pageName);
        return "orders/grid_page";
    }

    @ResponseBody
    @RequestMapping("/get_order_grid")
    public ListResultModel<OrderBo> getOrderGrid(CommonGridPage gridPage, Long startTime, Long endTime) {
        ListResultModel<OrderBo> listResultModel = new ListResultModel<>();
        Map<String, Object> param = new HashMap<>();

        // The time filter applies only when both bounds are given; a single bound is ignored and
        // all orders are counted.
        if (startTime != null && endTime != null) {
            param.put("startTime", startTime);
            param.put("endTime", endTime);
        }

        int count = orderService.getOrdersPageCount(param);
        if (count > 0) {
            // pageStart is a zero-based row offset: page 3 with 20 rows gives (3 - 1) * 20 = 40.
            param.put("pageStart", (gridPage.getPage() - 1) * gridPage.getRows());
            param.put("pageSize", gridPage.getRows());

            // Rows come back newest first by c_time.
            param.put("orderRow", "c_time");
            param.put("orderBy", "DESC");
            listResultModel.setRows(orderService.getOrdersPage(param));
        }

        // Page, records and total are set even when count is 0; in that case rows is never set.
        listResultModel.setPage(gridPage.getPage());
        listResultModel.setRecords(count);
        listResultModel.setTotalByCount(gridPage.getRows());
        return listResultModel;
    }

    @RequestMapping("/show_order_detail")
    public String showOrderPlanDetail(HttpServletRequest request, Integer oId) {
        Order order = orderService.getOrderById(oId);

        if (order != null) {
            IntentionOrder intentionOrder = intentionOrderService.selectByKey(order.getIntentionOrderId());
            // A missing intention order skips the plan lookup and leaves plan null.
            Plan plan = intentionOrder != null ? planService.selectByKey(intentionOrder.getPlanId()) : null;

            // Designer, plan and order details are added only when a plan is found; otherwise the
            // detail view renders without them.
            if (plan != null) {
                Designer designer = designerService.selectByKey(plan.getDesignerId());
                request.setAttribute("designer", designer);

                getPlanDetail(request, plan);
                getOrderDetail(request, order);
            }
        }

        return "orders/order_detail";
    }


}
