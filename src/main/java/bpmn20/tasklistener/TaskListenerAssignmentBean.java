/*
 * Logs a line and sets the variable assignmentVar, which TaskListenerTest reads from the first
 * task.
 */
package bpmn20.tasklistener;

import org.activiti.engine.delegate.DelegateTask;
import org.activiti.engine.delegate.TaskListener;

public class TaskListenerAssignmentBean implements TaskListener{

	@Override
	public void notify(DelegateTask delegateTask) {
		System.out.println("任务分配");
		delegateTask.setVariable("assignmentVar", "已分配");
	}

}
