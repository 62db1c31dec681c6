/*
 * Space service adding a lookup that turns a list of ids into column maps keyed by integer.
 */
package com.raltara.service;

import com.raltara.base.service.IService;
import com.raltara.domain.Space;

import java.util.List;
import java.util.Map;

public interface SpaceService extends IService<Space> {
    Map<Integer, Map<String, Object>> getSpaceMap(List<Integer> spaceIdList);
}
