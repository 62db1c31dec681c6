/*
 * Data access for Designer rows, with a paged query driven by a parameter map and a lookup of one
 * DesignerBo by id.
 */
package com.raltara.dao;

import com.raltara.domain.Designer;
import com.raltara.domain.bo.DesignerBo;
import com.raltara.mapper.MyMapper;

import java.util.List;
import java.util.Map;

public interface DesignerMapper extends MyMapper<Designer> {

    List<DesignerBo> getDesignerByPage(Map<String, Object> param);

    DesignerBo getDesignerBoById(Integer id);
}
