/*
 * Edits the role–resource link from the role side, inside one Spring transaction per call. Both
 * methods load the two entities by id, change the role's resource collection and save the role.
 * Each carries ClearCache, a marker annotation that is kept at run time.
 */
package com.zallemex.security.service.impl;

import com.zallemex.core.dao.IBaseDao;
import com.zallemex.security.aop.ClearCache;
import com.zallemex.security.domain.Role;
import com.zallemex.security.service.IResourceService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 资源服务实现类
 */
@Service
@Transactional
public class ResourceServiceImpl implements IResourceService {

	@Resource
	private IBaseDao baseDao;
	
	@Override
	@ClearCache	// 清空缓存
	public void addRole(Long roleId, Long resourceId) {
		Role role = baseDao.get(Role.class, roleId);//持久态
		com.zallemex.security.domain.Resource resource = baseDao.get(com.zallemex.security.domain.Resource.class, resourceId);//持久态
		
		// The link is stored through the role's collection, so it is the role that gets saved, not
		// the resource.
		role.getResources().add(resource);	 // 角色关联资源
		
		baseDao.save(role);
	}

	@Override
	@ClearCache	// 清空缓存
	public void deleteRole(Long roleId, Long resourceId) {
		Role role = baseDao.get(Role.class, roleId);		  	 // 持久态
		com.zallemex.security.domain.Resource resource = baseDao.get(com.zallemex.security.domain.Resource.class, resourceId); // 持久态
		role.getResources().remove(resource);	 // 角色解除关联资源
		baseDao.save(role); 	// 持久态对象自动更新
	}
}
