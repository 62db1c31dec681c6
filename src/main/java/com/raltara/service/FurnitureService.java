/*
 * Furniture service adding a grid page of FurnitureBo rows and a lookup that turns a list of ids
 * into column maps keyed by integer.
 */
package com.raltara.service;

import com.raltara.base.service.IService;
import com.raltara.common.entity.CommonGridPage;
import com.raltara.common.entity.ListResultModel;
import com.raltara.domain.Furniture;
import com.raltara.domain.bo.FurnitureBo;

import java.util.List;
import java.util.Map;

public interface FurnitureService extends IService<Furniture> {

    ListResultModel<FurnitureBo> getFurniturePage(CommonGridPage gridPage);

    Map<Integer, Map<String, Object>> getFurnitureMap(List<Integer> fidList);
}
