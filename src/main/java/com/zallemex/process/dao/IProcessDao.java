package com.zallemex.process.dao;

import com.zallemex.security.domain.User;

import java.util.List;

/**
 * 流程dao接口
 */
public interface IProcessDao {

	/**
	 * 查询部门经理=====服务器端（EL表达式）
	 * @param id: 部门编号
	 * @return  部门经理
	 */
	public List<User> findDeptManager2User(Long id);
}
