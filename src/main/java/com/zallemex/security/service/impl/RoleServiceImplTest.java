/*
 * Checks that links made through the role service change whether user 3 may reach the job delete
 * path after each add and remove. It relies on the initial data: role 1 grants the path, user 3
 * holds role 2, and resource 1 matches the path.
 */
package com.zallemex.security.service.impl;

import com.zallemex.core.service.IBaseService;
import com.zallemex.security.domain.User;
import com.zallemex.security.service.IRoleService;
import com.zallemex.security.service.IUserService;

import javax.annotation.Resource;

import org.junit.Assert;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:spring/applicationContext.xml")
public class RoleServiceImplTest {

	@Resource
	private IRoleService roleService;
	@Resource
	private IUserService userService;
	@Resource
	private IBaseService baseService;

	/** 用户3(拥有角色2)能否删除职务 */
	private boolean user3MayDeleteJob() {
		// The user is fetched again for every check rather than held across steps.
		return userService.validateAuth(baseService.get(User.class, 3l), "/security/job!delete.action?id=123");
	}

	@Test
	public void testRelations() {
		// Access must vanish once role 1 is removed, so no other role of user 3 may grant the path
		// at that point.
		roleService.addUser(1l, 3l);
		Assert.assertTrue(user3MayDeleteJob());
		roleService.deleteUser(1l, 3l);
		Assert.assertFalse(user3MayDeleteJob());

		// 通过资源服务保存角色与资源的关系
		roleService.addResource(2l, 1l);
		Assert.assertTrue(user3MayDeleteJob());
		roleService.deleteResource(2l, 1l);
		Assert.assertFalse(user3MayDeleteJob());
	}
}
