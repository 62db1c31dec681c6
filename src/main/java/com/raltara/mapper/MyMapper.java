package com.raltara.mapper;

import tk.mybatis.mapper.common.Mapper;
import tk.mybatis.mapper.common.MySqlMapper;

/**
 * 自己的Mapper
 */
public interface MyMapper<T> extends Mapper<T>, MySqlMapper<T> {

}
