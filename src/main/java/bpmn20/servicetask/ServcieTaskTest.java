/*
 * Checks that completing User Task1 leads to User Task3, and that myVar, holding the value
 * ServcieTaskBean writes, can then be read through the new task.
 */
package bpmn20.servicetask;

import org.activiti.engine.impl.test.PluggableActivitiTestCase;
import org.activiti.engine.task.Task;
import org.activiti.engine.test.Deployment;

public class ServcieTaskTest extends PluggableActivitiTestCase{

	@Deployment(resources={"bpmn20/servicetask/serviceTask.bpmn20.xml"})
	public void testProcess(){
		runtimeService.startProcessInstanceByKey("myProcess");
		Task task = taskService.createTaskQuery().singleResult();
		assertTrue("User Task1".equals(task.getName()));
		taskService.complete(task.getId());
		
		task = taskService.createTaskQuery().singleResult();
		assertTrue("User Task3".equals(task.getName()));
		String var = (String) taskService.getVariable(task.getId(), "myVar");
		assertTrue("servicetask 执行".equals(var));
	}
}
