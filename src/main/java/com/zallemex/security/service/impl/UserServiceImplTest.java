/*
 * Integration tests that load the Spring context and call the user service against seeded data.
 * They check path access for users 3 and 1 and login with right and wrong passwords. They also
 * check that adding and then removing role, department and job links for user 3 changes access and
 * join counts and restores the data.
 */
package com.zallemex.security.service.impl;

import com.zallemex.core.service.IBaseService;
import com.zallemex.security.domain.User;
import com.zallemex.security.service.IUserService;

import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Restrictions;
import org.junit.Assert;
import org.junit.Test;
import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

public class UserServiceImplTest {

	private IUserService userService;
	private IBaseService baseService;
	
	/**
	 * JUnit builds a new instance for each test method, so every test loads its own context.
	 */
	public UserServiceImplTest() {
		// 获取配置文件
		ApplicationContext ac = new ClassPathXmlApplicationContext("spring/applicationContext.xml");
		userService = ac.getBean(IUserService.class);
		baseService = ac.getBean(IBaseService.class);
	}
	
	
	public void testLogin() {
		User u = userService.login("a", "b");
		System.out.println(u);
	}
	
	@Test
	public void testValidateAuth() {
		// 无权访问
		User user = baseService.get(User.class, 3l);
		System.out.println(user.getRealName());
		// User 3 must be denied here: none of the roles on the best matching resource belong to
		// user 3.
		String path = "/security/job!delete.action?id=123";
		boolean b = userService.validateAuth(user, path);
		Assert.assertFalse(b);
		
		// This path is allowed for user 3, either because no resource pattern matches it or
		// because a shared role exists.
		path = "/security/job!toAdd.action";
		b = userService.validateAuth(user, path);
		Assert.assertTrue(b);
		
		user = baseService.get(User.class, 1l);
		System.out.println(user.getRealName());
		b = userService.validateAuth(user, path);
		Assert.assertTrue(b);
	}

	@Test
	public void testLoginChecksPassword() {
		Assert.assertEquals("管理员", userService.login("admin", "admin").getRealName());
		Assert.assertNull(userService.login("admin", "wrong"));
	}

	/**
	 * 用户3没有删除职务的权限，也不属于部门1、职务1
	 */
	@Test
	public void testRelations() {
		String path = "/security/job!delete.action?id=123";
		// Role 1 grants the delete path; removing it again restores the original data for later
		// runs.
		userService.addRole(3l, 1l);
		Assert.assertTrue(userService.validateAuth(baseService.get(User.class, 3l), path));
		userService.deleteRole(3l, 1l);
		Assert.assertFalse(userService.validateAuth(baseService.get(User.class, 3l), path));

		userService.addDept(3l, 1l);
		userService.addJob(3l, 1l);
		Assert.assertEquals(1, countRelated("depts"));
		Assert.assertEquals(1, countRelated("jobs"));
		userService.deleteDept(3l, 1l);
		userService.deleteJob(3l, 1l);
		Assert.assertEquals(0, countRelated("depts") + countRelated("jobs"));
	}

	/** 用户3与编号为1的关联对象的关系数 */
	private int countRelated(String relation) {
		// Joins the named collection under alias r and keeps rows whose related id is 1, so the
		// size is 1 when linked and 0 otherwise.
		return baseService.find(DetachedCriteria.forClass(User.class).add(Restrictions.idEq(3l))
				.createAlias(relation, "r").add(Restrictions.eq("r.id", 1l))).size();
	}
}
