/*
 * Consumer service adding a dedicated insert that returns an int.
 */
package com.raltara.service;

import com.raltara.base.service.IService;
import com.raltara.domain.Consumer;

public interface ConsumerService extends IService<Consumer> {
    int insertConsumer(Consumer consumer);
}
