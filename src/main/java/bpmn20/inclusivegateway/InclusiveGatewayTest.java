/*
 * Checks that the inclusive gateway opens every path whose condition holds for the start variable
 * input. Input 1 yields all three user tasks, input 2 yields tasks 2 and 3, and input 3 yields
 * only task 3. Because several tasks can be open at once, each test lists all tasks and checks
 * names by membership rather than by count.
 */
package bpmn20.inclusivegateway;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import junit.framework.Assert;

import org.activiti.engine.impl.test.PluggableActivitiTestCase;
import org.activiti.engine.task.Task;
import org.activiti.engine.test.Deployment;

public class InclusiveGatewayTest extends PluggableActivitiTestCase{

	@Deployment(resources={"bpmn20/inclusivegateway/InclusiveGateway.bpmn20.xml"})
	public void testInclusiveGateway3(){
		Map<String, Object> map = new HashMap<>();
		map.put("input", 3);
		this.runtimeService.startProcessInstanceByKey("process1", map);
		// The query uses list, not singleResult, because the gateway can leave up to three tasks
		// open together.
		List<Task> tasks = taskService.createTaskQuery().list();
		List<String> taskNames = new ArrayList<>();
		for(Task task : tasks){
			taskNames.add(task.getName());
		}
		// These are membership checks only, so an extra unexpected task or a duplicate name would
		// not fail them.
		Assert.assertTrue(!taskNames.contains("User Task1"));
		Assert.assertTrue(!taskNames.contains("User Task2"));
		Assert.assertTrue(taskNames.contains("User Task3"));
	}
	
	@Deployment(resources={"bpmn20/inclusivegateway/InclusiveGateway.bpmn20.xml"})
	public void testInclusiveGateway2(){
		Map<String, Object> map = new HashMap<>();
		map.put("input", 2);
		this.runtimeService.startProcessInstanceByKey("process1", map);
		List<Task> tasks = taskService.createTaskQuery().list();
		List<String> taskNames = new ArrayList<>();
		for(Task task : tasks){
			taskNames.add(task.getName());
		}
		Assert.assertTrue(!taskNames.contains("User Task1"));
		Assert.assertTrue(taskNames.contains("User Task2"));
		Assert.assertTrue(taskNames.contains("User Task3"));
	}
	
	@Deployment(resources={"bpmn20/inclusivegateway/InclusiveGateway.bpmn20.xml"})
	public void testInclusiveGateway1(){
		Map<String, Object> map = new HashMap<>();
		map.put("input", 1);
		this.runtimeService.startProcessInstanceByKey("process1", map);
		List<Task> tasks = taskService.createTaskQuery().list();
		List<String> taskNames = new ArrayList<>();
		for(Task task : tasks){
			taskNames.add(task.getName());
		}
		// With input 1 every branch fires, so all three names must appear.
		Assert.assertTrue(taskNames.contains("User Task1"));
		Assert.assertTrue(taskNames.contains("User Task2"));
		Assert.assertTrue(taskNames.contains("User Task3"));
	}
}
