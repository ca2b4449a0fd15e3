/*
 * Checks three ways a user task gets its people: a fixed assignee, candidate users and a candidate
 * group. Each task is completed in turn until the process instance ends.
 */
package bpmn20.usertask;

import org.activiti.engine.impl.test.PluggableActivitiTestCase;
import org.activiti.engine.runtime.ProcessInstance;
import org.activiti.engine.task.Task;
import org.activiti.engine.test.Deployment;

public class UserTaskTest extends PluggableActivitiTestCase{

	@Deployment(resources={"bpmn20/usertask/userTask.bpmn20.xml"})
	public void test(){
		ProcessInstance processInstance = runtimeService.startProcessInstanceByKey("process");
		// 测试asignee的作用，查询不到任务启动时分配的受让人，分配的是comment中看着的受让人
		Task task = taskService.createTaskQuery().taskAssignee("alice").singleResult();
		assertNull(task);
		
		task = taskService.createTaskQuery().taskAssignee("bob").singleResult();
		assertNotNull(task);
		taskService.complete(task.getId());
		
		task = taskService.createTaskQuery().taskAssignee("bob").singleResult();
		assertNull(task);
		// Both candidate queries find the same open task, since a candidate can see a task without
		// being its assignee. The task from the second query is the one completed.
		task = taskService.createTaskQuery().taskCandidateUser("alice").singleResult();
		assertNotNull(task);
		task = taskService.createTaskQuery().taskCandidateUser("carol").singleResult();
		assertNotNull(task);
		taskService.complete(task.getId());
		
		task = taskService.createTaskQuery().taskCandidateGroup("班主任").singleResult();
		assertNotNull(task);
		taskService.complete(task.getId());
		assertProcessEnded(processInstance.getId());
	}
}
