/*
 * Serves furniture data through FurnitureMapper. It builds a paged grid result and passes the
 * lookup of several ids straight to the mapper.
 */
package com.raltara.service.impl;

import com.raltara.base.service.impl.BaseService;
import com.raltara.common.entity.CommonGridPage;
import com.raltara.common.entity.ListResultModel;
import com.raltara.dao.FurnitureMapper;
import com.raltara.domain.Furniture;
import com.raltara.domain.bo.FurnitureBo;
import com.raltara.service.FurnitureService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class FurnitureServiceImpl extends BaseService<Furniture> implements FurnitureService {

    @Autowired
    FurnitureMapper furnitureMapper;

    @Override
    public ListResultModel<FurnitureBo> getFurniturePage(CommonGridPage gridPage) {
        ListResultModel<FurnitureBo> listResultModel = new ListResultModel<>();

        // Counts every furniture row, since null means no filter; when the count is 0 no page
        // query runs and the rows stay unset.
        int count = furnitureMapper.selectCount(null);
        if (count > 0) {
            Map<String, Object> param = new HashMap<>();
            // Row offset from the 1-based page: page 2 with 15 rows gives pageStart 15.
            param.put("pageStart", (gridPage.getPage() - 1) * gridPage.getRows());
            param.put("pageSize", gridPage.getRows());
            param.put("orderRow", "id");

            listResultModel.setRows(furnitureMapper.getFurniturePage(param));
        }
        // The page, record count and rows per page are filled in on both paths, including when
        // count is 0.
        listResultModel.setPage(gridPage.getPage());
        listResultModel.setRecords(count);
        listResultModel.setTotalByCount(gridPage.getRows());

        return listResultModel;
    }

    @Override
    public Map<Integer, Map<String, Object>> getFurnitureMap(List<Integer> list) {
        // The id list goes to the mapper unchanged; the keys and the contents of the returned map
        // are whatever the mapper builds.
        return furnitureMapper.getFurnitureMap(list);
    }
}
