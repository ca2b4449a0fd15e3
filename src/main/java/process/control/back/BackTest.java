/*
 * Activiti tests of a rejection flow. Each test deploys back.bpmn20.xml, starts myProcess and
 * completes the applicant task ("申请人"). It then completes the department-leader task ("部门领导") with
 * a "transition" variable and checks which tasks are open. With a value of 1 the flow must return
 * to the applicant, and with 2 it must reach the general-manager task ("总经理").
 */
package process.control.back;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.activiti.engine.impl.test.PluggableActivitiTestCase;
import org.activiti.engine.task.Task;
import org.activiti.engine.test.Deployment;

public class BackTest extends PluggableActivitiTestCase{
	
	/**
	 * 默认驳回是跳转到申请人
	 */
	@Deployment(resources={"process/control/back/back.bpmn20.xml"})
	public void testBack1(){
		runtimeService.startProcessInstanceByKey("myProcess");
		
		//查询当前任务
		Task task = taskService.createTaskQuery().singleResult();
		assertTrue("申请人".equals(task.getName()));
		
		taskService.complete(task.getId());
		
		//部门领导完成任务，同时将变量设置为1
		task = taskService.createTaskQuery().singleResult();
		assertTrue("部门领导".equals(task.getName()));
		Map<String,Object> map = new HashMap<>();
		// The value 1 is the default rejection case, which sends the flow back to the applicant.
		map.put("transition", 1);
		taskService.complete(task.getId(),map);
		
		//查询任务列表
		List<Task> tasks = taskService.createTaskQuery().list();
		List<String> taskNames = new ArrayList<>();
		for (Task t : tasks) {
			taskNames.add(t.getName());
		}
		
		// Task names are gathered first because more than one task may be open after the routing,
		// so singleResult could fail here.
		assertTrue(taskNames.contains("申请人"));
		assertTrue(!taskNames.contains("总经理"));//没有跳到总经理
	}

	/**
	 * 自定义驳回
	 */
	@Deployment(resources={"process/control/back/back.bpmn20.xml"})
	public void testBack2(){
		runtimeService.startProcessInstanceByKey("myProcess");
		
		//查询当前任务
		Task task = taskService.createTaskQuery().singleResult();
		assertTrue("申请人".equals(task.getName()));
		
		taskService.complete(task.getId());
		
		//部门领导完成任务，同时将变量设置为2
		task = taskService.createTaskQuery().singleResult();
		assertTrue("部门领导".equals(task.getName()));
		Map<String,Object> map = new HashMap<>();
		// With the value 2 the flow skips the applicant and moves forward to the general manager.
		map.put("transition", 2);
		taskService.complete(task.getId(),map);
		
		//查询任务列表
		List<Task> tasks = taskService.createTaskQuery().list();
		List<String> taskNames = new ArrayList<>();
		for (Task t : tasks) {
			taskNames.add(t.getName());
		}
		
		assertTrue(!taskNames.contains("申请人"));//没有跳到申请人
		assertTrue(taskNames.contains("总经理"));
	}
	
	
}
