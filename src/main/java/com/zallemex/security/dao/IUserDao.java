package com.zallemex.security.dao;

import com.zallemex.security.domain.User;

/**
 * Implementations treat resource URLs as regular expressions tested against the requested path.
 */
public interface IUserDao {

	/**
	 * 登录
	 * @param userName 用户名
	 * @param password 密码
	 * @return 登录用户
	 */
	public User login(String userName, String password);
	/**
	 * 判断当前用户能否访问path各资源路径
	 * @param user 当前用户
	 * @param path 资源路径
	 * @return 能否访问
	 */
	boolean validateAuth(User user, String path);
}
