/*
 * Same flow as SpringTest, but run through SpringActivitiTestCase with @Deployment, which deploys
 * the resource for the test. It also checks candidate users: the two names SpringTaskListenerBean
 * adds each find the first task, while a name it never adds finds none.
 */
package process.spring;

import org.activiti.engine.task.Task;
import org.activiti.engine.test.Deployment;
import org.activiti.spring.impl.test.SpringActivitiTestCase;
import org.springframework.test.context.ContextConfiguration;

@ContextConfiguration(value={"classpath:applicationContext.xml"})
public class SpringTest2 extends SpringActivitiTestCase{

	@Deployment(resources={"spring/spring.bpmn20.xml"})
	public void testProcess(){
		runtimeService.startProcessInstanceByKey("myProcess");

		//不是候选人的用户没有任务
		Task task = taskService.createTaskQuery().taskCandidateUser("赵磊").singleResult();
		assertNull(task);
		
		task = taskService.createTaskQuery().taskCandidateUser("王芳").singleResult();
		assertNotNull(task);
		
		task = taskService.createTaskQuery().taskCandidateUser("李明").singleResult();
		assertNotNull(task);
		assertTrue("User Task1".equals(task.getName()));
		taskService.complete(task.getId());
		
		task = taskService.createTaskQuery().singleResult();
		assertTrue("User Task3".equals(task.getName()));
		
		// The variable check confirms the Spring-managed delegate ran between the two user tasks.
		String var =(String)taskService.getVariable(task.getId(), "myVar");
		assertTrue("spring task bean 执行".equals(var));
	}
}
