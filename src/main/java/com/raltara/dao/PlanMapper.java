/*
 * Data access for Plan rows, with a paged query driven by a parameter map and a batch lookup by id
 * list whose row maps are keyed by id.
 */
package com.raltara.dao;

import com.raltara.domain.Plan;
import com.raltara.domain.bo.PlanBo;
import com.raltara.mapper.MyMapper;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.MapKey;

public interface PlanMapper extends MyMapper<Plan> {

    List<PlanBo> getPlanPage(Map<String, Object> param);

    @MapKey("id")
    Map<Integer, Map<String, Object>> getPlanMap(List<Integer> idList);
}
