package com.zallemex.security.service.impl;

import com.zallemex.core.service.IBaseService;
import com.zallemex.security.domain.User;
import com.zallemex.security.service.IUserService;

import org.junit.Assert;
import org.junit.Test;
import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

public class UserServiceImplTest {

	private IUserService userService;
	private IBaseService baseService;
	
	public UserServiceImplTest() {
		// 获取配置文件
		ApplicationContext ac = new ClassPathXmlApplicationContext("spring/applicationContext.xml");
		userService = (IUserService) ac.getBean(IUserService.class);
		baseService = (IBaseService) ac.getBean(IBaseService.class);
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
		String path = "/security/job!delete.action?id=123";
		boolean b = userService.validateAuth(user, path);
		Assert.assertFalse(b);
		
		path = "/security/job!toAdd.action";
		b = userService.validateAuth(user, path);
		Assert.assertTrue(b);
		
		user = baseService.get(User.class, 1l);
		System.out.println(user.getRealName());
		b = userService.validateAuth(user, path);
		Assert.assertTrue(b);
	}
}
