/*
 * Data access for Material rows, adding a batch lookup by id list whose row maps are keyed by
 * their id column.
 */
package com.raltara.dao;

import com.raltara.domain.Material;
import com.raltara.mapper.MyMapper;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.MapKey;

public interface MaterialMapper extends MyMapper<Material> {

    @MapKey("id")
    Map<Integer, Map<String, Object>> getMaterialMap(List<Integer> idList);
}
