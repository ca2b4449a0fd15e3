/*
 * Adds and removes many-to-many links from a role to users and to resources, each given with the
 * role id first.
 */
package com.zallemex.security.service;

/**
 * 角色：多对多关联内容
 *
 */
public interface IRoleService {

	/**
	 * 角色设置与用户关系
	 */
	public abstract void addUser(Long roleId, Long userId);
	public abstract void deleteUser(Long roleId, Long userId);

	/**
	 * 表示将role与resource关联
	 */
	public abstract void addResource(Long roleId, Long resourceId);
	public abstract void deleteResource(Long roleId, Long resourceId);
}
