/*
 * Style service adding a lookup that turns a list of ids into column maps keyed by integer.
 */
package com.raltara.service;

import com.raltara.base.service.IService;
import com.raltara.domain.Style;

import java.util.List;
import java.util.Map;

public interface StyleService extends IService<Style> {
    Map<Integer, Map<String, Object>> getStyleMap(List<Integer> styleIdList);
}
