/*
 * Data access for Images rows, with a custom save and a batch lookup by id list whose row maps are
 * keyed by their id column.
 */
package com.raltara.dao;

import com.raltara.domain.Images;
import com.raltara.mapper.MyMapper;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.MapKey;

public interface ImagesMapper extends MyMapper<Images> {

    int saveImages(Images images);


    @MapKey("id")
    Map<Integer, Map<String, Object>> getImagesMap(List<Integer> param);
}
