/*
 * Space service that inherits generic operations from BaseService for Space and adds one lookup,
 * which hands a list of integer ids to SpaceMapper and returns its integer-keyed map of field maps
 * unchanged.
 */
package com.raltara.service.impl;

import com.raltara.base.service.impl.BaseService;
import com.raltara.dao.SpaceMapper;
import com.raltara.domain.Space;
import com.raltara.service.SpaceService;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class SpaceServiceImpl  extends BaseService<Space> implements SpaceService{

    @Autowired
    SpaceMapper spaceMapper;

    @Override
    public Map<Integer, Map<String, Object>> getSpaceMap(List<Integer> list) {
        return spaceMapper.getSpaceMap(list);
    }
}
