/*
 * Order service adding a page query driven by a parameter map and its matching count, an insert
 * that returns an int, and a lookup of one order by id.
 */
package com.raltara.service;

import com.raltara.base.service.IService;
import com.raltara.domain.Order;
import com.raltara.domain.bo.OrderBo;

import java.util.List;
import java.util.Map;

public interface OrderService extends IService<Order> {
    List<OrderBo> getOrdersPage(Map<String, Object> map);

    int getOrdersPageCount(Map<String, Object> map);

    int insertOrder(Order order);

    Order getOrderById(Integer oId);
}
