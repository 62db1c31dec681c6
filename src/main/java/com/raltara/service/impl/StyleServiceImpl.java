/*
 * Style service that inherits generic operations from BaseService for Style and adds one lookup,
 * which hands a list of integer ids to StyleMapper and returns its integer-keyed map of field maps
 * unchanged.
 */
package com.raltara.service.impl;

import com.raltara.base.service.impl.BaseService;
import com.raltara.dao.StyleMapper;
import com.raltara.domain.Style;
import com.raltara.service.StyleService;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class StyleServiceImpl extends BaseService<Style> implements StyleService {

    @Autowired
    StyleMapper styleMapper;
    @Override
    public Map<Integer, Map<String, Object>> getStyleMap(List<Integer> list) {
        return styleMapper.getStyleMap(list);
    }
}
