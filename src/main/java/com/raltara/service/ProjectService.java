package com.raltara.service;

import com.raltara.base.service.IService;
import com.raltara.common.entity.CommonGridPage;
import com.raltara.common.entity.ListResultModel;
import com.raltara.domain.Project;
import com.raltara.domain.bo.ProjectBo;

import java.util.List;

public interface ProjectService extends IService<Project> {

    ListResultModel<ProjectBo> getProjectPage(CommonGridPage gridPage);

    ProjectBo getProjectBoById(Integer pid);

    /**
     * Here orderRow is an Integer and paging comes as raw start and size, unlike the
     * gridPage-based getProjectPage.
     */
    List<ProjectBo> getProjectPageByApp(Integer pageStart, Integer pageSize, Integer orderRow);
}
