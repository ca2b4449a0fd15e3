/*
 * Checks that the deployed exclusive gateway sends a new instance to exactly one user task chosen
 * by the start variable input: 1, 2 and 3 lead to User Task1, User Task2 and User Task3. Each test
 * deploys the same definition, starts it by key with that one variable and reads the lone open
 * task by name.
 */
package bpmn20.exclusivegateway;

import java.util.HashMap;
import java.util.Map;

import org.activiti.engine.impl.test.PluggableActivitiTestCase;
import org.activiti.engine.task.Task;
import org.activiti.engine.test.Deployment;

public class ExclusiveGatewayTest extends PluggableActivitiTestCase{
	@Deployment(resources={"bpmn20/exclusivegateway/ExclusiveGateway.bpmn20.xml"})
	public void testExclusiveGateway1(){
		Map<String, Object> map = new HashMap<>();
		map.put("input", 1);
		this.runtimeService.startProcessInstanceByKey("exclusiveGateway", map);
		// singleResult expects at most one open task, so a second task coming out of the gateway
		// would make this query throw instead of returning.
		Task task = taskService.createTaskQuery().singleResult();
		assertTrue("User Task1".equals(task.getName()));
	}
	
	@Deployment(resources={"bpmn20/exclusivegateway/ExclusiveGateway.bpmn20.xml"})
	public void testExclusiveGateway2(){
		Map<String, Object> map = new HashMap<>();
		map.put("input", 2);
		this.runtimeService.startProcessInstanceByKey("exclusiveGateway", map);
		Task task = taskService.createTaskQuery().singleResult();
		assertTrue("User Task2".equals(task.getName()));
	}
	
	@Deployment(resources={"bpmn20/exclusivegateway/ExclusiveGateway.bpmn20.xml"})
	public void testExclusiveGateway3(){
		Map<String, Object> map = new HashMap<>();
		map.put("input", 3);
		this.runtimeService.startProcessInstanceByKey("exclusiveGateway", map);
		Task task = taskService.createTaskQuery().singleResult();
		assertTrue("User Task3".equals(task.getName()));
	}
}
