package com.raltara.service;

import com.raltara.base.service.IService;
import com.raltara.common.entity.NewsTreeNode;
import com.raltara.domain.News;

import java.util.List;

public interface NewsService extends IService<News> {
    /**
     * pIdList is forwarded unchanged; nodes come straight from the mapper.
     */
    List<NewsTreeNode> getChildNodeTree(List<String> pIdList);
}
