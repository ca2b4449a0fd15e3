/*
 * Manages role links by delegating to other services and writes nothing itself. User-role changes
 * go through the user service, which edits the owning User side, and role-resource changes go
 * through the resource service.
 */
package com.zallemex.security.service.impl;

import com.zallemex.security.service.IResourceService;
import com.zallemex.security.service.IRoleService;
import com.zallemex.security.service.IUserService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 角色服务实现类：关系由维护方(用户、角色与资源关系中的角色)保存
 */
@Service
@Transactional
public class RoleServiceImpl implements IRoleService {

	@Resource
	private IUserService userService;
	@Resource
	private IResourceService resourceService;

	@Override
	public void addUser(Long roleId, Long userId) {
		// Arguments are swapped to fit addRole's order of user id first, then role id.
		userService.addRole(userId, roleId);
	}

	@Override
	public void deleteUser(Long roleId, Long userId) {
		userService.deleteRole(userId, roleId);
	}

	@Override
	public void addResource(Long roleId, Long resourceId) {
		resourceService.addRole(roleId, resourceId);
	}

	@Override
	public void deleteResource(Long roleId, Long resourceId) {
		resourceService.deleteRole(roleId, resourceId);
	}
}
