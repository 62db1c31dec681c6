/*
 * Data access for IntentionOrder rows, adding a custom insert that returns an int.
 */
package com.raltara.dao;

import com.raltara.domain.IntentionOrder;
import com.raltara.mapper.MyMapper;

public interface IntentionOrderMapper extends MyMapper<IntentionOrder> {

    int insertIntentionOrder(IntentionOrder io);
}
