/*
 * Steps one process instance through three sequential user tasks and attaches a "comment"-type
 * attachment to each one. The attachment name is the task name plus a suffix, and the description
 * is fixed. Attachments are printed twice: before the last task completes, and after the process
 * has ended, when the instance is looked up through the history service.
 */
package process.control.comment;

import java.util.List;

import org.activiti.engine.history.HistoricProcessInstance;
import org.activiti.engine.impl.test.PluggableActivitiTestCase;
import org.activiti.engine.runtime.ProcessInstance;
import org.activiti.engine.task.Attachment;
import org.activiti.engine.task.Task;
import org.activiti.engine.test.Deployment;

public class CommentTest extends PluggableActivitiTestCase{
	
	@Deployment(resources={"process/control/comment/comment.bpmn20.xml"})
	public void test(){
		ProcessInstance processInstance = runtimeService.startProcessInstanceByKey("myProcess");
		
		Task task = taskService.createTaskQuery().singleResult();
		assertTrue("User Task1".equals(task.getName()));
		
		//创建附件
		taskService.createAttachment("comment", task.getId(), processInstance.getId(), task.getName()+"(审批人...)", "User Task1审批意见", "");
		
		//完成第一个审批
		taskService.complete(task.getId());
		
		task = taskService.createTaskQuery().singleResult();
		assertTrue("User Task2".equals(task.getName()));
		//创建附件
		taskService.createAttachment("comment", task.getId(), processInstance.getId(), task.getName()+"(审批人...)", "User Task1审批意见", "");
		
		//完成第二个审批
		taskService.complete(task.getId());
		
		task = taskService.createTaskQuery().singleResult();
		assertTrue("User Task3".equals(task.getName()));
		
		//创建附件
		taskService.createAttachment("comment", task.getId(), processInstance.getId(), task.getName()+"(审批人...)", "User Task1审批意见", "");
		
		//获取审批意见
		List<Attachment> list = taskService.getProcessInstanceAttachments(processInstance.getId());
		// At this point three attachments have been created, one per task, and each is printed as
		// name and description.
		for(Attachment attachment:list){
			System.out.println(attachment.getName()+"\t"+attachment.getDescription());
		}
		
		taskService.complete(task.getId());
		// Attachments are read again after this point to show what is still stored for an ended
		// instance.
		assertProcessEnded(processInstance.getId());
		
		//执行结束之后，再查询附件
		HistoricProcessInstance historicProcessInstance = historyService.createHistoricProcessInstanceQuery().singleResult();
		// singleResult on the history query works because this test starts only one instance; that
		// historic instance's id is then used to fetch the attachments.
		list = taskService.getProcessInstanceAttachments(historicProcessInstance.getId());
		for(Attachment attachment:list){
			System.out.println(attachment.getName()+"\t"+attachment.getDescription());
		}
	}
}
