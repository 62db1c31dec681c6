/*
 * IntentionOrder service adding a dedicated insert that returns an int.
 */
package com.raltara.service;

import com.raltara.base.service.IService;
import com.raltara.domain.IntentionOrder;

public interface IntentionOrderService extends IService<IntentionOrder> {
    int insertIntentionOrder(IntentionOrder intentionOrder);
}
