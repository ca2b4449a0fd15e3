/*
 * Finds the users who are linked both to the given department and to a job with the
 * department-manager name; a user needs both links to match.
 */
package com.zallemex.process.dao.impl;

import com.zallemex.process.dao.IProcessDao;
import com.zallemex.security.domain.User;

import java.util.List;

import javax.annotation.Resource;

import org.hibernate.SessionFactory;
import org.springframework.stereotype.Repository;

/**
 * 流程dao实现类
 */
@Repository
public class ProcessDaoImpl implements IProcessDao {

	@Resource
	private SessionFactory sessionFactory;

	@Override
	public List<User> findDeptManager2User(Long id) {
		// The HQL names the depts, jobs and jobName properties, so renaming them on the entities
		// must be mirrored here.
		return sessionFactory.getCurrentSession()
				.createQuery("select u from User u join u.depts d join u.jobs j where d.id = :id and j.jobName = '部门经理'", User.class)
				.setParameter("id", id).list();
	}
}
