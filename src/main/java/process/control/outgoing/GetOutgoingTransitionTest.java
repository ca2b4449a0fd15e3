/*
 * Tests reading the outgoing transition names of a task's current node, such as labels for action
 * buttons, as the process moves through applicant, department leader and general manager. The
 * helper resolves the deployed definition, locates the activity where the task's execution sits
 * and collects the "name" property of each outgoing transition. After each step the test checks
 * the exact set of names: one, then two, then three.
 */
package process.control.outgoing;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.activiti.engine.impl.RepositoryServiceImpl;
import org.activiti.engine.impl.persistence.entity.ProcessDefinitionEntity;
import org.activiti.engine.impl.pvm.PvmTransition;
import org.activiti.engine.impl.pvm.process.ActivityImpl;
import org.activiti.engine.impl.test.PluggableActivitiTestCase;
import org.activiti.engine.runtime.Execution;
import org.activiti.engine.task.Task;
import org.activiti.engine.test.Deployment;

public class GetOutgoingTransitionTest extends PluggableActivitiTestCase{
	
	
	@Deployment(resources={"process/control/outgoing/outgoing.bpmn20.xml"})
	public void testGetOutgoingTransition(){
		runtimeService.startProcessInstanceByKey("myProcess");
		
		//查询当前任务
		Task task = taskService.createTaskQuery().singleResult();
		assertTrue("申请人".equals(task.getName()));
		
		System.out.println(task.getDescription());
		
		// The applicant node has a single outgoing line, so exactly one name is expected.
		List<String> buttons = getOutgoingTransition2UserTask(task);
		assertTrue(buttons.contains("提交申请"));
		assertTrue(buttons.size() == 1);
		
		taskService.complete(task.getId());
		
		//部门领导完成任务，同时将变量设置为2
		task = taskService.createTaskQuery().singleResult();
		assertTrue("部门领导".equals(task.getName()));
		// The routing variable is prepared here but only passed at completion. The buttons are
		// read first because the task no longer exists once it is completed.
		Map<String,Object> map = new HashMap<>();
		map.put("transition", 2);
		buttons = getOutgoingTransition2UserTask(task);
		assertTrue(buttons.contains("驳回到申请人"));
		assertTrue(buttons.contains("部门领导审批通过"));
		assertTrue(buttons.size() == 2);
		
		
		taskService.complete(task.getId(),map);
		
		//查询任务列表
		List<Task> tasks = taskService.createTaskQuery().list();
		List<String> taskNames = new ArrayList<>();
		for (Task t : tasks) {
			taskNames.add(t.getName());
		}
		
		assertTrue(!taskNames.contains("申请人"));//没有跳到申请人
		assertTrue(taskNames.contains("总经理"));
		
		// Takes the first open task as the general-manager task, whose node has three outgoing
		// lines: two rejections and approval.
		buttons = getOutgoingTransition2UserTask(tasks.get(0));
		assertTrue(buttons.contains("驳回到申请人"));
		assertTrue(buttons.contains("驳回到部门领导"));
		assertTrue(buttons.contains("审批成功"));
		assertTrue(buttons.size() == 3);
	}
	
	/**
	 * 获取任务所在节点的所有出线名称
	 */
	private List<String> getOutgoingTransition2UserTask(Task task) {
		// The cast to the engine implementation is needed to reach getDeployedProcessDefinition,
		// which gives access to the parsed activity graph.
		RepositoryServiceImpl repositoryServiceImpl = (RepositoryServiceImpl) repositoryService;
		ProcessDefinitionEntity pde = (ProcessDefinitionEntity) repositoryServiceImpl.getDeployedProcessDefinition(task.getProcessDefinitionId());
		Execution exe = runtimeService.createExecutionQuery().executionId(task.getExecutionId()).singleResult();
		// The execution's current activity id identifies the node the task belongs to. Every
		// outgoing transition of that node must carry a name property, or toString below throws a
		// NullPointerException.
		ActivityImpl activity = pde.findActivity(exe.getActivityId());
		
		List<PvmTransition> transitions = activity.getOutgoingTransitions();
		List<String> buttons = new ArrayList<>();
		for(PvmTransition pvmTransition:transitions){
			buttons.add(pvmTransition.getProperty("name").toString());
		}
		return buttons;
	}
	
}
