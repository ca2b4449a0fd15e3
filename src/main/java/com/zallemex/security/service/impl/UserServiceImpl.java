/*
 * Login and permission checks pass straight to the user DAO. The add and delete methods edit the
 * user's role, department and job sets. Each loads the user and the related entity by id in one
 * transaction, changes the set in place and saves the user, which owns the join tables.
 */
package com.zallemex.security.service.impl;

import com.zallemex.core.dao.IBaseDao;
import com.zallemex.security.dao.IUserDao;
import com.zallemex.security.domain.Dept;
import com.zallemex.security.domain.Job;
import com.zallemex.security.domain.Role;
import com.zallemex.security.domain.User;
import com.zallemex.security.service.IUserService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 用户服务实现类
 */
@Service
@Transactional
public class UserServiceImpl implements IUserService {

	@Resource
	private IUserDao userDao;
	@Resource
	private IBaseDao baseDao;

	@Override
	public User login(String userName, String password) {
		return userDao.login(userName, password);
	}

	@Override
	public boolean validateAuth(User currentUser, String path) {
		return userDao.validateAuth(currentUser, path);
	}

	@Override
	public void addRole(Long userId, Long roleId) {
		User user = baseDao.get(User.class, userId);	// 持久态
		// Unknown ids make get return null: a missing user throws here, and a missing role puts
		// null into the set; adding a role already held changes nothing.
		user.getRoles().add(baseDao.get(Role.class, roleId));
		// The user is already persistent, so saveOrUpdate only makes explicit a change that the
		// commit would flush anyway.
		baseDao.save(user);
	}

	@Override
	public void deleteRole(Long userId, Long roleId) {
		User user = baseDao.get(User.class, userId);
		// Removal works with identity equality because get returns the same instance this session
		// already loaded into the set.
		user.getRoles().remove(baseDao.get(Role.class, roleId));
		baseDao.save(user);
	}

	@Override
	public void addDept(Long userId, Long deptId) {
		User user = baseDao.get(User.class, userId);
		user.getDepts().add(baseDao.get(Dept.class, deptId));
		baseDao.save(user);
	}

	@Override
	public void deleteDept(Long userId, Long deptId) {
		User user = baseDao.get(User.class, userId);
		user.getDepts().remove(baseDao.get(Dept.class, deptId));
		baseDao.save(user);
	}

	@Override
	public void addJob(Long userId, Long jobId) {
		User user = baseDao.get(User.class, userId);
		user.getJobs().add(baseDao.get(Job.class, jobId));
		baseDao.save(user);
	}

	@Override
	public void deleteJob(Long userId, Long jobId) {
		User user = baseDao.get(User.class, userId);
		user.getJobs().remove(baseDao.get(Job.class, jobId));
		baseDao.save(user);
	}
}
