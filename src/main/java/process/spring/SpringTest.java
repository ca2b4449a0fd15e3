/*
 * JUnit test that builds the Activiti services from applicationContext.xml by hand. It deploys
 * spring/spring.bpmn20.xml and starts myProcess, then completes "User Task1". It then checks that
 * "User Task3" is open and carries the myVar value that SpringBean.execute writes.
 */
package process.spring;

import org.activiti.engine.RepositoryService;
import org.activiti.engine.RuntimeService;
import org.activiti.engine.TaskService;
import org.activiti.engine.task.Task;
import org.junit.Assert;
import org.junit.Test;
import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

public class SpringTest {

	RepositoryService repositoryService;
	RuntimeService runtimeService;
	TaskService taskService;
	
	/**
	 * The constructor runs once per test instance, so every test method gets a freshly built
	 * Spring context and engine services.
	 */
	public SpringTest() {
		ApplicationContext ac = new ClassPathXmlApplicationContext("applicationContext.xml");
		runtimeService = ac.getBean(RuntimeService.class);
		repositoryService = ac.getBean(RepositoryService.class);
		taskService = ac.getBean(TaskService.class);
	}
	
	@Test
	public void testProcess(){
		// The deployment is made explicitly here, since this class has no @Deployment support that
		// would deploy and clean up.
		repositoryService.createDeployment()
			.addClasspathResource("spring/spring.bpmn20.xml")
			.deploy();
		runtimeService.startProcessInstanceByKey("myProcess");

		Task task = taskService.createTaskQuery().singleResult();
		Assert.assertTrue("User Task1".equals(task.getName()));
		taskService.complete(task.getId());
		
		task = taskService.createTaskQuery().singleResult();
		Assert.assertTrue("User Task3".equals(task.getName()));
		
		// The variable is read through the task, which resolves it from the process scope, and
		// must equal SpringBean's string.
		String var =(String)taskService.getVariable(task.getId(), "myVar");
		Assert.assertTrue("spring task bean 执行".equals(var));
	}
}
