/*
 * Data access for Project rows, with an admin paged query, an app paged query (both driven by
 * parameter maps) and a lookup of one ProjectBo by id.
 */
package com.raltara.dao;

import com.raltara.domain.Project;
import com.raltara.domain.bo.ProjectBo;
import com.raltara.mapper.MyMapper;

import java.util.List;
import java.util.Map;

public interface ProjectMapper extends MyMapper<Project> {

    List<ProjectBo> getProjectPage(Map<String, Object> param);

    ProjectBo getProjectBoById(Integer id);

    List<ProjectBo> getProjectPageByApp(Map<String, Object> param);
}
