/*
 * Plan service adding a grid page of PlanBo rows and a lookup that turns a list of ids into column
 * maps keyed by integer.
 */
package com.raltara.service;

import com.raltara.base.service.IService;
import com.raltara.common.entity.CommonGridPage;
import com.raltara.common.entity.ListResultModel;
import com.raltara.domain.Plan;
import com.raltara.domain.bo.PlanBo;

import java.util.List;
import java.util.Map;

public interface PlanService extends IService<Plan> {

    ListResultModel<PlanBo> getPlanPage(CommonGridPage gridPage);

    Map<Integer, Map<String, Object>> getPlanMap(List<Integer> planIdList);
}
