/*
 * Spring component that implements ConsumerService by passing the consumer unchanged to
 * ConsumerMapper.insertConsumer and returning its int. Every other operation comes from
 * BaseService.
 */
package com.raltara.service.impl;

import com.raltara.base.service.impl.BaseService;
import com.raltara.dao.ConsumerMapper;
import com.raltara.domain.Consumer;
import com.raltara.service.ConsumerService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ConsumerServiceImpl extends BaseService<Consumer> implements ConsumerService {

    @Autowired
    ConsumerMapper consumerMapper;

    @Override
    public int insertConsumer(Consumer consumer) {
        return consumerMapper.insertConsumer(consumer);
    }
}
