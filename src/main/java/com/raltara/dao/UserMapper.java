/*
 * Data access for User rows; it declares nothing beyond what MyMapper<User> provides.
 */
package com.raltara.dao;

import com.raltara.domain.User;
import com.raltara.mapper.MyMapper;

public interface UserMapper extends MyMapper<User> {
}
