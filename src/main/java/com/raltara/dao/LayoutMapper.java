/*
 * Data access for Layout rows. It adds a paged query driven by a parameter map, a lookup of one
 * LayoutBo by id, and an app lookup whose splitChar and lid arguments are bound by name through
 * @Param.
 */
package com.raltara.dao;

import com.raltara.domain.Layout;
import com.raltara.domain.bo.LayoutBo;
import com.raltara.mapper.MyMapper;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

public interface LayoutMapper extends MyMapper<Layout> {

    List<LayoutBo> getLayoutPage(Map<String, Object> param);

    LayoutBo getLayoutBoById(Integer id);

    LayoutBo getLayoutBoByApp(@Param("splitChar") String splitChar,
                                        @Param("lid") Integer lid);
}
