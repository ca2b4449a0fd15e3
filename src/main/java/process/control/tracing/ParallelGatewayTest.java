/*
 * Starts process1, which has a parallel gateway, and renders PNG diagrams of its definition with
 * the currently active activities highlighted. It writes one diagram right after the start and
 * another after completing two of the open tasks. Once those two are completed, exactly one task,
 * "User Task3", must remain.
 */
package process.control.tracing;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.activiti.bpmn.model.BpmnModel;
import org.activiti.engine.impl.ProcessEngineImpl;
import org.activiti.engine.impl.bpmn.diagram.ProcessDiagramGenerator;
import org.activiti.engine.impl.context.Context;
import org.activiti.engine.impl.test.PluggableActivitiTestCase;
import org.activiti.engine.runtime.ProcessInstance;
import org.activiti.engine.task.Task;
import org.activiti.engine.test.Deployment;
import org.apache.commons.io.FileUtils;

public class ParallelGatewayTest extends PluggableActivitiTestCase{
	
	@Deployment(resources={"process/control/tracing/ParallelGateway.bpmn20.xml"})
	public void testParallelGateway() throws Exception{
		
		ProcessInstance processInstance = runtimeService.startProcessInstanceByKey("process1");
		
		//生成图片
		BpmnModel bpmnModel = repositoryService.getBpmnModel(processInstance.getProcessDefinitionId());
		// The ids of the activities running now are the ones the generator highlights, so right
		// after the start these are the parallel branches.
		List<String> activeIds = runtimeService.getActiveActivityIds(processInstance.getId());//正在运行的ids
		// The engine configuration is placed in the thread-local Context before the static
		// generator runs, and it stays set for the second diagram later in the test.
		Context.setProcessEngineConfiguration(((ProcessEngineImpl)processEngine).getProcessEngineConfiguration());
		InputStream in = ProcessDiagramGenerator.generateDiagram(bpmnModel, "png", activeIds);
		FileUtils.copyInputStreamToFile(in, new File("e:\\1.png"));
		
		
		//仅完成两个任务
		List<Task> tasks = taskService.createTaskQuery().list();
		List<String> taskNames = new ArrayList<>();
		for(Task task:tasks){
			taskNames.add(task.getName());
		}
		
		// Completes the first two tasks in list order. The remaining singleResult then requires
		// that exactly one task stays open.
		taskService.complete(tasks.get(0).getId());
		taskService.complete(tasks.get(1).getId());
		
		//查询没有完成的任务
		Task task = taskService.createTaskQuery().singleResult();
		assertTrue("User Task3".equals(task.getName()));
		
		
		//生成图片
		bpmnModel = repositoryService.getBpmnModel(processInstance.getProcessDefinitionId());
		// The active ids are re-read after the completions, so the second image highlights only
		// the branch still waiting.
		activeIds = runtimeService.getActiveActivityIds(processInstance.getId());//正在运行的ids
		in = ProcessDiagramGenerator.generateDiagram(bpmnModel, "png", activeIds);
		FileUtils.copyInputStreamToFile(in, new File("e:\\2.png"));
	}
	
}
