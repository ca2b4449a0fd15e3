/*
 * Links and unlinks a role and a resource by their ids; the role id comes first.
 */
package com.zallemex.security.service;

/**
 * 资源管理内容
 * 
 * 命名方式：
 * 		1. 多对多，一般都定义为add（删除，deleteSet），用hibernate级联更新替代变化的表数据
 * 		2. 非多对多，其它接口方法定义名称为update
 */
public interface IResourceService {

	/**
	 * 将指定的资源与角色建立多对多关系
	 */
	public abstract void addRole(Long roleId, Long resourceId);
	public abstract void deleteRole(Long roleId, Long resourceId);
}
