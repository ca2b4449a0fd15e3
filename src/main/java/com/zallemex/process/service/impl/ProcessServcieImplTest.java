package com.zallemex.process.service.impl;

import com.zallemex.process.service.IProcessService;
import com.zallemex.security.domain.User;

import java.util.List;

import org.junit.Test;
import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

public class ProcessServcieImplTest {

	private IProcessService service;
	public ProcessServcieImplTest() {
		// 获取配置文件
		ApplicationContext ac = new ClassPathXmlApplicationContext("spring/applicationContext.xml");
		service = (IProcessService) ac.getBean(IProcessService.class);
	}
	
	@Test
	public void testFindDeptManager2User() {
		List<User > list = service.findDeptManager2User(2l);
		for (User user : list) {
			System.out.println(user.getUserName());
		}
	}
	
}
