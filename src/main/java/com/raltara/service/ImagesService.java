/*
 * Images service adding a save that returns an int and a lookup that turns a list of ids into
 * column maps keyed by integer.
 */
package com.raltara.service;

import com.raltara.base.service.IService;
import com.raltara.domain.Images;

import java.util.List;
import java.util.Map;

public interface ImagesService extends IService<Images> {
    int saveImages(Images img);

    Map<Integer, Map<String, Object>> getImagesMap(List<Integer> imgIdList);
}
