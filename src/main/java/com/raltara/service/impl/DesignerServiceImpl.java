/*
 * Spring component implementing DesignerService on top of BaseService. Both methods pass their
 * argument unchanged to DesignerMapper and return its result. The page method does no offset
 * arithmetic of its own, unlike the grid-based services, so the map it receives must already hold
 * whatever paging and filter entries the mapper query reads.
 */
package com.raltara.service.impl;

import com.raltara.base.service.impl.BaseService;
import com.raltara.dao.DesignerMapper;
import com.raltara.domain.Designer;
import com.raltara.domain.bo.DesignerBo;
import com.raltara.service.DesignerService;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class DesignerServiceImpl extends BaseService<Designer> implements DesignerService {

    @Autowired
    DesignerMapper designerMapper;

    @Override
    public List<DesignerBo> getDesignerByPage(Map<String, Object> map) {
        return designerMapper.getDesignerByPage(map);
    }

    @Override
    public DesignerBo getDesignerBoById(Integer did) {
        return designerMapper.getDesignerBoById(did);
    }
}
