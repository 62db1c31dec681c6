/*
 * Building operations beyond the generic IService: a grid page of BuildingBo rows, a single
 * BuildingBo by id, and a single record for the app view.
 */
package com.raltara.service;

import com.raltara.base.service.IService;
import com.raltara.common.entity.CommonGridPage;
import com.raltara.common.entity.ListResultModel;
import com.raltara.domain.Building;
import com.raltara.domain.bo.BuildingBo;

public interface BuildingService extends IService<Building> {

    ListResultModel<BuildingBo> getBuildingPage(CommonGridPage gridPage);

    BuildingBo getBuildingBoById(Integer bid);

    BuildingBo getBuildingByApp(Integer bid);
}
