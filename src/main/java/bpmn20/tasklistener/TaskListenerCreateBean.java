/*
 * Logs a line and sets the variable createVar, which TaskListenerTest reads from the newly created
 * first task.
 */
package bpmn20.tasklistener;

import org.activiti.engine.delegate.DelegateTask;
import org.activiti.engine.delegate.TaskListener;

public class TaskListenerCreateBean implements TaskListener{

	@Override
	public void notify(DelegateTask delegateTask) {
		System.out.println("任务启动");
		delegateTask.setVariable("createVar", "已启动");
	}

}
