/*
 * Drives the deployed process through two user tasks in order: each open task is found, its name
 * checked and then completed, which moves the instance on, and after the second completion the
 * instance must have ended.
 */
package bpmn20.helloworld;

import org.activiti.engine.impl.test.PluggableActivitiTestCase;
import org.activiti.engine.runtime.ProcessInstance;
import org.activiti.engine.task.Task;
import org.activiti.engine.test.Deployment;

public class HelloWorldTest2 extends PluggableActivitiTestCase {
	@Deployment(resources={"bpmn20/helloworld/helloworld.bpmn20.xml"})
	public void testProcess(){
		ProcessInstance processInstance = runtimeService.startProcessInstanceByKey("process");
		Task task = taskService.createTaskQuery().singleResult();
		assertTrue("HelloTask1".equals(task.getName()));
		taskService.complete(task.getId());

		task = taskService.createTaskQuery().singleResult();
		assertTrue("HelloTask2".equals(task.getName()));
		taskService.complete(task.getId());

		assertProcessEnded(processInstance.getId());
	}
}
