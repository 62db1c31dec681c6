/*
 * Data access for Furniture rows, with a paged query and a batch lookup by id list. In that
 * lookup, @MapKey("id") keys each row's column map by its id column.
 */
package com.raltara.dao;

import com.raltara.domain.Furniture;
import com.raltara.domain.bo.FurnitureBo;
import com.raltara.mapper.MyMapper;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.MapKey;

public interface FurnitureMapper extends MyMapper<Furniture> {

    List<FurnitureBo> getFurniturePage(Map<String, Object> param);

    @MapKey("id")
    Map<Integer, Map<String, Object>> getFurnitureMap(List<Integer> idList);
}
