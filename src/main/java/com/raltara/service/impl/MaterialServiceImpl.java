/*
 * Spring component implementing MaterialService. getMaterialMap passes the id list unchanged to
 * MaterialMapper and returns its map of column maps keyed by integer, with no filtering or caching
 * here.
 */
package com.raltara.service.impl;

import com.raltara.base.service.impl.BaseService;
import com.raltara.dao.MaterialMapper;
import com.raltara.domain.Material;
import com.raltara.service.MaterialService;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class MaterialServiceImpl extends BaseService<Material> implements MaterialService {
    @Autowired
    MaterialMapper materialMapper;

    @Override
    public Map<Integer, Map<String, Object>> getMaterialMap(List<Integer> materialIdList) {
        return materialMapper.getMaterialMap(materialIdList);
    }
}
