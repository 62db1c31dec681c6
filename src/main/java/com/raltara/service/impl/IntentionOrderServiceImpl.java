/*
 * Spring component implementing IntentionOrderService by passing the order unchanged to
 * IntentionOrderMapper.insertIntentionOrder and returning its int. Every other operation is
 * inherited from BaseService.
 */
package com.raltara.service.impl;

import com.raltara.base.service.impl.BaseService;
import com.raltara.dao.IntentionOrderMapper;
import com.raltara.domain.IntentionOrder;
import com.raltara.service.IntentionOrderService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class IntentionOrderServiceImpl extends BaseService<IntentionOrder> implements IntentionOrderService {

    @Autowired
    IntentionOrderMapper intentionOrderMapper;

    @Override
    public int insertIntentionOrder(IntentionOrder intentionOrder) {
        return intentionOrderMapper.insertIntentionOrder(intentionOrder);
    }
}
