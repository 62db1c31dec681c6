/*
 * Material service adding a lookup that turns a list of ids into column maps keyed by integer.
 */
package com.raltara.service;

import com.raltara.base.service.IService;
import com.raltara.domain.Material;

import java.util.List;
import java.util.Map;

public interface MaterialService extends IService<Material> {
    Map<Integer, Map<String, Object>> getMaterialMap(List<Integer> materialIdList);
}
