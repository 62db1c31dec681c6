/*
 * Data access for Consumer rows, adding a custom insert that returns an int.
 */
package com.raltara.dao;

import com.raltara.domain.Consumer;
import com.raltara.mapper.MyMapper;

public interface ConsumerMapper extends MyMapper<Consumer> {

    int insertConsumer(Consumer consumer);
}
