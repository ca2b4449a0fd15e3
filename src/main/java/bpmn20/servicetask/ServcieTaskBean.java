/*
 * Runs when a service task is reached: it prints a line and sets the process variable myVar on the
 * execution.
 */
package bpmn20.servicetask;

import org.activiti.engine.delegate.DelegateExecution;
import org.activiti.engine.delegate.JavaDelegate;

public class ServcieTaskBean implements JavaDelegate {

	@Override
	public void execute(DelegateExecution execution) throws Exception {
		System.out.println("servcie task bean 已经执行了");
		execution.setVariable("myVar", "servicetask 执行");
	}

}
