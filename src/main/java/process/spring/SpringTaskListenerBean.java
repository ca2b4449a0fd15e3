/*
 * Spring-managed task listener; on each notification it prints a message and adds two fixed users
 * as candidate users of the task.
 */
package process.spring;

import org.activiti.engine.delegate.DelegateTask;
import org.activiti.engine.delegate.TaskListener;
import org.springframework.stereotype.Component;

/**
 * 通过注解将taskListener交给spring管理
 *
 */
@Component
public class SpringTaskListenerBean implements TaskListener{
	public void notify(DelegateTask delegateTask) {
		System.out.println("spring 管理的 taskListener 执行");
		delegateTask.addCandidateUser("李明");
		delegateTask.addCandidateUser("王芳");
	}
}
