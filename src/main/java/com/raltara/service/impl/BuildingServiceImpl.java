/*
 * Serves building data through BuildingMapper. It builds a paged grid result and passes
 * single-record lookups straight to the mapper.
 */
package com.raltara.service.impl;

import com.raltara.base.controller.BaseController;
import com.raltara.base.service.impl.BaseService;
import com.raltara.common.entity.CommonGridPage;
import com.raltara.common.entity.ListResultModel;
import com.raltara.dao.BuildingMapper;
import com.raltara.domain.Building;
import com.raltara.domain.bo.BuildingBo;
import com.raltara.service.BuildingService;

import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class BuildingServiceImpl extends BaseService<Building> implements BuildingService {

    @Autowired
    BuildingMapper buildingMapper;

    @Override
    public ListResultModel<BuildingBo> getBuildingPage(CommonGridPage gridPage) {
        ListResultModel<BuildingBo> listResultModel = new ListResultModel<>();

        // Counts every building row, since null means no filter; when the count is 0 the page
        // query is skipped and the rows are never set.
        int count = buildingMapper.selectCount(null);
        if (count > 0) {
            Map<String, Object> param = new HashMap<>();
            // Turns the 1-based page into a row offset: page 3 with 10 rows gives pageStart 20,
            // and page 1 gives 0.
            param.put("pageStart", (gridPage.getPage() - 1) * gridPage.getRows());
            param.put("pageSize", gridPage.getRows());
            param.put("orderRow", "id");

            listResultModel.setRows(buildingMapper.getBuildingPage(param));
        }
        // The page number, the total count and the rows per page are set whether or not any rows
        // were fetched.
        listResultModel.setPage(gridPage.getPage());
        listResultModel.setRecords(count);
        listResultModel.setTotalByCount(gridPage.getRows());

        return listResultModel;
    }

    @Override
    public BuildingBo getBuildingBoById(Integer bid) {
        return buildingMapper.getBuildingBoById(bid);
    }

    @Override
    public BuildingBo getBuildingByApp(Integer bid) {
        // The mapper gets the shared BaseController.SPLIT_CHAR together with the id.
        return buildingMapper.getBuildingByApp(BaseController.SPLIT_CHAR, bid);
    }
}
