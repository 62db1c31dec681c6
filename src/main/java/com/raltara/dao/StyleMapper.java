/*
 * Data access for Style rows, adding a batch lookup by id list whose row maps are keyed by their
 * id column.
 */
package com.raltara.dao;

import com.raltara.domain.Style;
import com.raltara.mapper.MyMapper;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.MapKey;

public interface StyleMapper extends MyMapper<Style> {

    @MapKey("id")
    Map<Integer, Map<String, Object>> getStyleMap(List<Integer> idList);
}
