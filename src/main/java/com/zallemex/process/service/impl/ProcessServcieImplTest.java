/*
 * Integration tests that load the Spring context and run the process service on real data. One
 * test checks the managers of department 2; the other starts a leave process as a session user and
 * checks its first task, variables, trace image and comments.
 */
package com.zallemex.process.service.impl;

import com.zallemex.core.common.SystemConstant;
import com.zallemex.core.domain.ActivitiBaseEntity;
import com.zallemex.process.common.ProcessEnum;
import com.zallemex.process.service.IProcessService;
import com.zallemex.security.domain.User;
import com.opensymphony.xwork2.ActionContext;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import org.activiti.engine.TaskService;
import org.activiti.engine.task.Task;
import org.junit.Assert;
import org.junit.Test;
import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

public class ProcessServcieImplTest {

	private IProcessService service;
	private ApplicationContext ac;
	/**
	 * JUnit builds a new instance for each test method, so each test loads its own application
	 * context.
	 */
	public ProcessServcieImplTest() {
		// 获取配置文件
		ac = new ClassPathXmlApplicationContext("spring/applicationContext.xml");
		service = ac.getBean(IProcessService.class);
	}
	
	@Test
	public void testFindDeptManager2User() {
		List<User > list = service.findDeptManager2User(2l);
		for (User user : list) {
			System.out.println(user.getUserName());
		}
		Assert.assertEquals("zhangsan", list.get(0).getUserName());
	}

	@Test
	public void testDoStart() throws Exception {
		User user = new User();
		user.setUserName("lisi");
		ActionContext.setContext(new ActionContext(new HashMap<String, Object>()));
		// doStart finds the requester through the session key CURRENT_USER, so a thread-bound
		// ActionContext must exist first; the singleton map is immutable, so the service can only
		// read it.
		ActionContext.getContext().setSession(Collections.<String, Object>singletonMap(SystemConstant.CURRENT_USER, user));
		service.doStart(new ActivitiBaseEntity(), ProcessEnum.leave.name());

		TaskService taskService = ac.getBean(TaskService.class);
		// singleResult expects at most one open leave task, so tasks left over from an earlier run
		// make this query fail.
		Task task = taskService.createTaskQuery().processDefinitionKey("leave").singleResult();
		Assert.assertEquals("审批", task.getName());
		Assert.assertEquals("lisi", ((User) taskService.getVariable(task.getId(), "requestUser")).getUserName());
		Assert.assertTrue(taskService.getVariable(task.getId(), "model") instanceof ActivitiBaseEntity);

		Assert.assertNotNull(ImageIO.read(service.trace(task.getProcessDefinitionId(), task.getProcessInstanceId(), "png")));

		taskService.createAttachment("comment", task.getId(), task.getProcessInstanceId(), "审批(张三)", "同意", "");
		taskService.createAttachment("comment", task.getId(), task.getProcessInstanceId(), "审批(王五)", "不同意", "");
		List<Map<String, String>> comments = service.getComments(task.getId());
		Assert.assertEquals(2, comments.size());
		Map<String, String> comment = new HashMap<>();
		comment.put("name", "审批(张三)");
		comment.put("description", "同意");
		// Map equality compares every entry, so one returned comment must hold exactly the keys
		// name and description.
		Assert.assertTrue(comments.contains(comment));
	}
	
}
