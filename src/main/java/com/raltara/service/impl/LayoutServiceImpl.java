/*
 * Serves layout data through LayoutMapper. It builds a paged grid result, and passes a lookup by
 * id and an app-view lookup straight to the mapper.
 */
package com.raltara.service.impl;

import com.raltara.base.controller.BaseController;
import com.raltara.base.service.impl.BaseService;
import com.raltara.common.entity.CommonGridPage;
import com.raltara.common.entity.ListResultModel;
import com.raltara.dao.LayoutMapper;
import com.raltara.domain.Layout;
import com.raltara.domain.bo.LayoutBo;
import com.raltara.service.LayoutService;

import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class LayoutServiceImpl extends BaseService<Layout> implements LayoutService {

    @Autowired
    LayoutMapper layoutMapper;

    @Override
    public ListResultModel<LayoutBo> getLayoutPage(CommonGridPage gridPage) {
        ListResultModel<LayoutBo> listResultModel = new ListResultModel<>();

        // Counts every layout row with no filter; a count of 0 skips the page query, so the rows
        // are never set.
        int count = layoutMapper.selectCount(null);
        if (count > 0) {
            Map<String, Object> param = new HashMap<>();
            // The 1-based page becomes a row offset: page 4 with 20 rows gives pageStart 60.
            param.put("pageStart", (gridPage.getPage() - 1) * gridPage.getRows());
            param.put("pageSize", gridPage.getRows());
            param.put("orderRow", "id");

            listResultModel.setRows(layoutMapper.getLayoutPage(param));
        }
        // The page, total count and rows per page are set on both paths, including when nothing
        // was fetched.
        listResultModel.setPage(gridPage.getPage());
        listResultModel.setRecords(count);
        listResultModel.setTotalByCount(gridPage.getRows());

        return listResultModel;
    }

    @Override
    public LayoutBo getLayoutBoById(Integer lid) {
        return layoutMapper.getLayoutBoById(lid);
    }

    @Override
    public LayoutBo getLayoutBoByApp(Integer lid) {
        // Unlike getLayoutBoById, the mapper also gets the shared BaseController.SPLIT_CHAR.
        return layoutMapper.getLayoutBoByApp(BaseController.SPLIT_CHAR, lid);
    }
}
