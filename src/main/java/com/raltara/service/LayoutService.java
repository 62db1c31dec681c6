/*
 * Layout service adding a grid page of LayoutBo rows, one LayoutBo by id, and one LayoutBo for the
 * app view.
 */
package com.raltara.service;

import com.raltara.base.service.IService;
import com.raltara.common.entity.CommonGridPage;
import com.raltara.common.entity.ListResultModel;
import com.raltara.domain.Layout;
import com.raltara.domain.bo.LayoutBo;

public interface LayoutService extends IService<Layout> {

    ListResultModel<LayoutBo> getLayoutPage(CommonGridPage gridPage);

    LayoutBo getLayoutBoById(Integer lid);

    LayoutBo getLayoutBoByApp(Integer lid);
}
