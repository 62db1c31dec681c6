/*
 * Serves plan data through PlanMapper. It builds a paged grid result and passes the lookup of
 * several ids straight to the mapper.
 */
package com.raltara.service.impl;

import com.raltara.base.service.impl.BaseService;
import com.raltara.common.entity.CommonGridPage;
import com.raltara.common.entity.ListResultModel;
import com.raltara.dao.PlanMapper;
import com.raltara.domain.Plan;
import com.raltara.domain.bo.PlanBo;
import com.raltara.service.PlanService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class PlanServiceImpl extends BaseService<Plan> implements PlanService {

    @Autowired
    PlanMapper planMapper;

    @Override
    public ListResultModel<PlanBo> getPlanPage(CommonGridPage gridPage) {
        ListResultModel<PlanBo> listResultModel = new ListResultModel<>();

        // Counts every plan row with no filter; when it is 0 the page query is skipped and the
        // rows stay unset.
        int count = planMapper.selectCount(null);
        if (count > 0) {
            Map<String, Object> param = new HashMap<>();
            // Row offset from the 1-based page: page 3 with 10 rows gives pageStart 20.
            param.put("pageStart", (gridPage.getPage() - 1) * gridPage.getRows());
            param.put("pageSize", gridPage.getRows());
            param.put("orderRow", "id");

            listResultModel.setRows(planMapper.getPlanPage(param));
        }
        // The page, count and rows per page are set even when no rows were fetched.
        listResultModel.setPage(gridPage.getPage());
        listResultModel.setRecords(count);
        listResultModel.setTotalByCount(gridPage.getRows());

        return listResultModel;
    }

    @Override
    public Map<Integer, Map<String, Object>> getPlanMap(List<Integer> planIdList) {
        // The id list is forwarded as given, and the mapper's map is returned unchanged.
        return planMapper.getPlanMap(planIdList);
    }
}
