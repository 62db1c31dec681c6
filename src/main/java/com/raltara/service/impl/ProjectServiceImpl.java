/*
 * Serves project listings by passing a parameter map to ProjectMapper, with the page offset, page
 * size and the sort column "id". getProjectPage counts all projects first and runs the page query
 * only when that count is positive. It then fills the paging fields of the result whether or not
 * rows were loaded. getProjectPageByApp builds the same paging keys plus a push flag, a split
 * character and an optional project id.
 */
package com.raltara.service.impl;

import com.raltara.base.controller.BaseController;
import com.raltara.base.service.impl.BaseService;
import com.raltara.common.entity.CommonGridPage;
import com.raltara.common.entity.ListResultModel;
import com.raltara.dao.ProjectMapper;
import com.raltara.domain.Project;
import com.raltara.domain.bo.ProjectBo;
import com.raltara.service.ProjectService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ProjectServiceImpl extends BaseService<Project> implements ProjectService {

    @Autowired
    ProjectMapper projectMapper;
    @Override
    public ListResultModel<ProjectBo> getProjectPage(CommonGridPage gridPage) {
        ListResultModel<ProjectBo> listResultModel = new ListResultModel<>();
        // A null condition counts every project; when it is zero, setRows is never called.
        int count = projectMapper.selectCount(null);
        if(count > 0){
            Map<String,Object> param = new HashMap<String, Object>();
            // Pages are 1-based: page 3 with 20 rows gives offset (3-1)*20 = 40.
            param.put("pageStart", (gridPage.getPage() - 1) * gridPage.getRows());
            param.put("pageSize", gridPage.getRows());
            param.put("orderRow", "id");
            listResultModel.setRows(projectMapper.getProjectPage(param));
        }
        listResultModel.setPage(gridPage.getPage());
        listResultModel.setRecords(count);
        // Uses the row count set just above and the page size.
        listResultModel.setTotalByCount(gridPage.getRows());
        return listResultModel;
    }

    @Override
    public ProjectBo getProjectBoById(Integer pid) {
        return projectMapper.getProjectBoById(pid);
    }

    @Override
    public List<ProjectBo> getProjectPageByApp(Integer id,Integer page, Integer size) {
        Map<String,Object> param = new HashMap<String, Object>();
        param.put("pageStart", (page - 1) * size);
        param.put("pageSize", size);
        param.put("orderRow", "id");
        param.put("push",(short)1);
        param.put("splitChar",BaseController.SPLIT_CHAR);
        // A null id or 0 leaves the pId key out, so the mapper gets no project id.
        if(id != null && !id.equals(0)){
            param.put("pId",id);
        }
        return projectMapper.getProjectPageByApp(param);
    }
}
