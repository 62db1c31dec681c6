/*
 * Declares generic persistence operations over entity type T. They cover key lookup, inserts,
 * deletes, full or non-null updates, example-based and RowBounds-paged queries, and record counts.
 */
package com.raltara.base.service;

import java.util.List;

import org.apache.ibatis.session.RowBounds;
import org.springframework.stereotype.Component;

@Component
public interface IService<T> {
	
	T selectByKey(Object key);
	
	int save(T entity);
	
	int insertSelective(T entity);
	
	int delete(Object key);
	
	int updateAll(T entity);
	
	int updateNotNull(T entity);
	
	List<T> selectByExample(Object example);
	
	boolean existsWithPrimaryKey(Object key);
	
	List<T> selectByRowBounds(T record,RowBounds rowBounds);
	
	List<T> selectByExampleAndRowBounds(Object example,RowBounds rowBounds);
	
	int selectCount(T record);
	
}
