/*
 * Spring component implementing OrderService on top of BaseService. Each method passes its
 * argument unchanged to OrderMapper and returns the result. No offsets are worked out here, unlike
 * the grid-based services, so the maps given to getOrdersPage and getOrdersPageCount must already
 * hold the entries the mapper queries read.
 */
package com.raltara.service.impl;

import com.raltara.base.service.impl.BaseService;
import com.raltara.dao.OrderMapper;
import com.raltara.domain.Order;
import com.raltara.domain.bo.OrderBo;
import com.raltara.service.OrderService;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class OrderServiceImpl extends BaseService<Order> implements OrderService {

    @Autowired
    OrderMapper orderMapper;

    @Override
    public List<OrderBo> getOrdersPage(Map<String, Object> map) {
        return orderMapper.getOrdersPage(map);
    }

    @Override
    public int getOrdersPageCount(Map<String, Object> param) {
        return orderMapper.getOrdersPageCount(param);
    }

    @Override
    public int insertOrder(Order order) {
        return orderMapper.insertOrder(order);
    }

    @Override
    public Order getOrderById(Integer oId) {
        return orderMapper.getOrderById(oId);
    }
}
