/*
 * Login, path authorization and many-to-many link edits for one user; the link methods take the
 * user id first, unlike the role and resource services, which take the role id first.
 */
package com.zallemex.security.service;

import com.zallemex.security.domain.User;

public interface IUserService {

	/**
	 * 登录
	 * @param userName 用户名
	 * @param password 密码
	 * @return 登录用户对象
	 */
	public User login(String userName, String password);

	/**
	 * 权限的验证
	 */
	public boolean validateAuth(User currentUser, String path);

	/*************** 用户对象相关的多对多关系 ******************/
	public abstract void addRole(Long userId, Long roleId);
	public abstract void deleteRole(Long userId, Long roleId);
	
	public abstract void addDept(Long userId, Long deptId);
	public abstract void deleteDept(Long userId, Long deptId);

	public abstract void addJob(Long userId, Long jobId);
	public abstract void deleteJob(Long userId, Long jobId);
}
