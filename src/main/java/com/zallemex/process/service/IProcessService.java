package com.zallemex.process.service;

import com.zallemex.core.domain.ActivitiBaseEntity;
import com.zallemex.security.domain.User;

import java.io.InputStream;
import java.util.List;
import java.util.Map;

/**
 * 流程服务接口
 */
public interface IProcessService {

	/**
	 * 查询部门经理
	 * @param id 部门编号
	 * @return 部门经理
	 */
	public List<User> findDeptManager2User(Long id);

	/**
	 * 开始流程.根据用户填写的模板类，启动流程，由工作流负责保存数据：JavaBean中对象
	 * @param t 模板对象
	 * @param  classifyName ：享元数据
	 */
	public void doStart(ActivitiBaseEntity t, String classifyName);

	/**
	 * 跟踪图，返回输入流
	 * @param processDefinitionId 流程定义id
	 * @param processInstanceId 流程实例id
	 * @param elType el表达式======el使用时如果不知道内容的类型：看jsp标签中传入的是什么类型的值.
	 */
	public InputStream trace(String processDefinitionId,
			String processInstanceId, String elType);

	/**
	 * 根据任务ID查询批注信息
	 */
	public List<Map<String, String>> getComments(String taskId);
}
