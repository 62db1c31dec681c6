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
     * Published projects only, by a 1-based page and its size, unlike the gridPage-based
     * getProjectPage; an id other than null or 0 picks that one project.
     */
    List<ProjectBo> getProjectPageByApp(Integer id, Integer page, Integer size);
}
