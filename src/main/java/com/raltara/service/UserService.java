/*
 * User service with only the generic IService operations and nothing added.
 */
package com.raltara.service;

import com.raltara.base.service.IService;
import com.raltara.domain.User;

public interface UserService extends IService<User> {

}
