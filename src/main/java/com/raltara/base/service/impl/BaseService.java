/*
 * Hands each IService call for entity type T straight to the injected tk.mybatis generic
 * Mapper<T>. The calls cover key lookups, inserts, updates, deletes, example queries, counts and
 * RowBounds paging. No method adds checks, transactions or logic of its own, so return values,
 * null handling and exceptions are the mapper's.
 */
package com.raltara.base.service.impl;

import com.raltara.base.service.IService;

import java.util.List;

import org.apache.ibatis.session.RowBounds;
import org.springframework.beans.factory.annotation.Autowired;

import tk.mybatis.mapper.common.Mapper;

/**
 * IService over the entity's generic mapper.
 */
public abstract class BaseService<T> implements IService<T> {

    /**
     * Injected by generic type, so the context needs a Mapper<T> bean matching each subclass's T;
     * it is protected so subclasses can make mapper calls beyond these.
     */
    @Autowired
    protected Mapper<T> mapper;

    @Override
    public T selectByKey(Object key) {
        return mapper.selectByPrimaryKey(key);
    }

    @Override
    public int save(T entity) {
        // insert writes every column, nulls included, whereas insertSelective and
        // updateByPrimaryKeySelective leave null fields out.
        return mapper.insert(entity);
    }

    @Override
    public int insertSelective(T entity) {
        return mapper.insertSelective(entity);
    }

    @Override
    public int delete(Object key) {
        return mapper.deleteByPrimaryKey(key);
    }

    @Override
    public int updateAll(T entity) {
        return mapper.updateByPrimaryKey(entity);
    }

    @Override
    public int updateNotNull(T entity) {
        return mapper.updateByPrimaryKeySelective(entity);
    }

    @Override
    public List<T> selectByExample(Object example) {
        return mapper.selectByExample(example);
    }

    @Override
    public boolean existsWithPrimaryKey(Object key) {
        return mapper.existsWithPrimaryKey(key);
    }

    @Override
    public List<T> selectByRowBounds(T record, RowBounds rowBounds) {
        return mapper.selectByRowBounds(record, rowBounds);
    }

    @Override
    public List<T> selectByExampleAndRowBounds(Object example, RowBounds rowBounds) {
        return mapper.selectByExampleAndRowBounds(example, rowBounds);
    }

    @Override
    public int selectCount(T record) {
        return mapper.selectCount(record);
    }
}
