/*
 * Checks the listeners wired into the deployed process. The first task must carry createVar and
 * assignmentVar. After it is completed, the next task must be assigned to the id that
 * TaskListener2 sets and must expose completeVar.
 */
package bpmn20.tasklistener;

import org.activiti.engine.impl.test.PluggableActivitiTestCase;
import org.activiti.engine.task.Task;
import org.activiti.engine.test.Deployment;

public class TaskListenerTest extends PluggableActivitiTestCase{

	@Deployment(resources={"bpmn20/tasklistener/TaskListener.bpmn20.xml"})
	public void test(){
		runtimeService.startProcessInstanceByKey("process1");
		Task task = taskService.createTaskQuery().singleResult();
		assertTrue("User Task1".equals(task.getName()));
		String createVar = (String)taskService.getVariable(task.getId(), "createVar");
		assertTrue("已启动".equals(createVar));
		String assignmentVar = (String)taskService.getVariable(task.getId(), "assignmentVar");
		assertTrue("已分配".equals(assignmentVar));
		taskService.complete(task.getId());
		// 测试分配监听器
		task = taskService.createTaskQuery().taskAssignee("alice").singleResult();
		assertNull(task);
		task = taskService.createTaskQuery().taskAssignee("dave").singleResult();
		assertNotNull(task);
		
		// 测试完成监听器
		String completeVar = (String) taskService.getVariable(task.getId(), "completeVar");
		assertTrue("已完成".equals(completeVar));
	}
}
