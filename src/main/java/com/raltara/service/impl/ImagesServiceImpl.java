/*
 * Spring component implementing ImagesService. saveImages and getImagesMap pass their argument
 * unchanged to ImagesMapper and return its result. The int from saveImages and the keys of the map
 * both come from the mapper as they are.
 */
package com.raltara.service.impl;

import com.raltara.base.service.impl.BaseService;
import com.raltara.dao.ImagesMapper;
import com.raltara.domain.Images;
import com.raltara.service.ImagesService;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ImagesServiceImpl extends BaseService<Images> implements ImagesService {

    @Autowired
    ImagesMapper imagesMapper;

    @Override
    public int saveImages(Images img) {
        return imagesMapper.saveImages(img);
    }

    @Override
    public Map<Integer, Map<String, Object>> getImagesMap(List<Integer> imgIdList) {
        return imagesMapper.getImagesMap(imgIdList);
    }
}
