package com.raltara.service.impl;

import com.raltara.base.service.impl.BaseService;
import com.raltara.common.entity.NewsTreeNode;
import com.raltara.dao.NewsMapper;
import com.raltara.domain.News;
import com.raltara.service.NewsService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class NewsServiceImpl extends BaseService<News> implements NewsService {

    @Autowired
    private NewsMapper newsMapper;

    /**
     * Forwards pIdList unchanged; the result is the NewsTreeNode list the mapper returns, with
     * no filtering here.
     */
    @Override
    public List<NewsTreeNode> getChildNodeTree(List<String> pIdList) {
        return newsMapper.getChildNodeTree(pIdList);
    }
}
