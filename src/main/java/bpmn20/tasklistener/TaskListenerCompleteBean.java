/*
 * Logs a line and sets the variable completeVar, which TaskListenerTest reads after completing the
 * first task.
 */
package bpmn20.tasklistener;

import org.activiti.engine.delegate.DelegateTask;
import org.activiti.engine.delegate.TaskListener;

public class TaskListenerCompleteBean implements TaskListener{

	@Override
	public void notify(DelegateTask delegateTask) {
		System.out.println("任务完成");
		delegateTask.setVariable("completeVar", "已完成");
	}

}
