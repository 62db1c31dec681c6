/*
 * Spring component for User whose behaviour comes entirely from BaseService; it adds no members.
 */
package com.raltara.service.impl;

import com.raltara.base.service.impl.BaseService;
import com.raltara.domain.User;
import com.raltara.service.UserService;

import org.springframework.stereotype.Component;

@Component
public class UserServiceImpl extends BaseService<User> implements UserService {

}
