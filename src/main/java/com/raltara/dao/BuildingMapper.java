/*
 * Data access for Building rows. It adds a paged query driven by a parameter map, a lookup of one
 * BuildingBo by id, and an app lookup whose splitChar and bid arguments are bound by name through
 * @Param.
 */
package com.raltara.dao;

import com.raltara.domain.Building;
import com.raltara.domain.bo.BuildingBo;
import com.raltara.mapper.MyMapper;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

public interface BuildingMapper extends MyMapper<Building> {

    List<BuildingBo> getBuildingPage(Map<String, Object> param);

    BuildingBo getBuildingBoById(Integer id);

    BuildingBo getBuildingByApp(@Param("splitChar") String splitChar,
                                @Param("bid") Integer bid);


}
