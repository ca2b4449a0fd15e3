/*
 * Task listener that sets the task's assignee to a fixed user id.
 */
package bpmn20.tasklistener;

import org.activiti.engine.delegate.DelegateTask;
import org.activiti.engine.delegate.TaskListener;

public class TaskListener2 implements TaskListener{

	@Override
	public void notify(DelegateTask delegateTask) {
		delegateTask.setAssignee("dave");
	}

}
