/*
 * Data access for News rows. getChildNodeTree returns tree entries for the given parent ids and
 * feeds NewsController's tree.
 */
package com.raltara.dao;

import com.raltara.common.entity.NewsTreeNode;
import com.raltara.domain.News;
import com.raltara.mapper.MyMapper;

import java.util.List;

public interface NewsMapper extends MyMapper<News> {

    List<NewsTreeNode> getChildNodeTree(List<String> param);
}
