/*
 * Java service-task delegate registered as a Spring component; when run, it prints a message and
 * sets the process variable myVar to a fixed string.
 */
package process.spring;

import org.activiti.engine.delegate.DelegateExecution;
import org.activiti.engine.delegate.JavaDelegate;
import org.springframework.stereotype.Component;

/**
 * 通过spring注解方式管理bean
 */
@Component
public class SpringBean implements JavaDelegate{
	public void execute(DelegateExecution execution) throws Exception {
		System.out.println("spring task bean 已经执行了");
		//给流程变量赋值，随后在获取流程变量
		execution.setVariable("myVar", "spring task bean 执行");
	}
}
