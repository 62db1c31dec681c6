/*
 * Designer service adding a page query driven by a parameter map and a lookup of one DesignerBo by
 * id.
 */
package com.raltara.service;

import com.raltara.base.service.IService;
import com.raltara.domain.Designer;
import com.raltara.domain.bo.DesignerBo;

import java.util.List;
import java.util.Map;

public interface DesignerService extends IService<Designer> {
    List<DesignerBo> getDesignerByPage(Map<String, Object> map);

    DesignerBo getDesignerBoById(Integer did);
}
