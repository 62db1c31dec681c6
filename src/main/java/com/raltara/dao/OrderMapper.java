/*
 * Data access for Order rows. A paged query and its matching count both take the same parameter
 * map; it also adds a custom insert and a lookup by id.
 */
package com.raltara.dao;

import com.raltara.domain.Order;
import com.raltara.domain.bo.OrderBo;
import com.raltara.mapper.MyMapper;

import java.util.List;
import java.util.Map;

public interface OrderMapper extends MyMapper<Order> {

    List<OrderBo> getOrdersPage(Map<String, Object> param);

    int getOrdersPageCount(Map<String, Object> param);

    int insertOrder(Order order);

    Order getOrderById(Integer id);
}
