/*
 * Data access for Space rows, adding a batch lookup by id list whose row maps are keyed by their
 * id column.
 */
package com.raltara.dao;

import com.raltara.domain.Space;
import com.raltara.mapper.MyMapper;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.MapKey;

public interface SpaceMapper extends MyMapper<Space> {

    @MapKey("id")
    Map<Integer, Map<String, Object>> getSpaceMap(List<Integer> spaceIdArray);
}
