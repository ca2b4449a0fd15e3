/*
 * Workflow operations on the Activiti engine. It looks up department managers through the DAO and
 * starts process instances with the business entity and requesting user as variables. It renders a
 * process diagram with the running activities highlighted and collects approval comments stored as
 * attachments. All state lives in the engine services and the DAO; the class keeps none of its
 * own.
 */
package com.zallemex.process.service.impl;

import com.zallemex.core.common.utils.SecurityHolder;
import com.zallemex.core.domain.ActivitiBaseEntity;
import com.zallemex.process.common.ProcessVariableEnum;
import com.zallemex.process.dao.IProcessDao;
import com.zallemex.process.service.IProcessService;
import com.zallemex.security.domain.User;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.activiti.engine.RepositoryService;
import org.activiti.engine.RuntimeService;
import org.activiti.engine.TaskService;
import org.activiti.engine.impl.bpmn.diagram.ProcessDiagramGenerator;
import org.activiti.engine.task.Attachment;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 流程服务实现类
 */
@Service
@Transactional
public class ProcessServcieImpl implements IProcessService {

	@Resource
	private IProcessDao processDao;
	@Resource
	private RepositoryService repositoryService;
	@Resource
	private RuntimeService runtimeService;
	@Resource
	private TaskService taskService;

	@Override
	public List<User> findDeptManager2User(Long id) {
		return processDao.findDeptManager2User(id);
	}

	@Override
	public void doStart(ActivitiBaseEntity t, String classifyName) {
		// Variable keys are the enum constant names, so process definitions must use those names,
		// and renaming a constant changes the key.
		Map<String, Object> variables = new HashMap<>();
		variables.put(ProcessVariableEnum.model.name(), t);
		variables.put(ProcessVariableEnum.requestUser.name(), SecurityHolder.getCurrentUser());
		// classifyName is used as the process definition key, so it must equal the key of a
		// deployed definition.
		runtimeService.startProcessInstanceByKey(classifyName, variables);	// 最新版本的流程定义
	}

	@Override
	public InputStream trace(String processDefinitionId, String processInstanceId, String elType) {
		List<String> activeIds = runtimeService.getActiveActivityIds(processInstanceId);	// 正在运行的节点
		// elType is passed as the image format of the generated diagram, such as png, and the
		// active ids are the activities drawn highlighted.
		return ProcessDiagramGenerator.generateDiagram(repositoryService.getBpmnModel(processDefinitionId), elType, activeIds);
	}

	/**
	 * 审批意见保存为类型是comment的附件：名称是任务与审批人，描述是意见
	 */
	@Override
	public List<Map<String, String>> getComments(String taskId) {
		// An unknown task id makes singleResult return null, and the dereference then throws a
		// NullPointerException.
		String processInstanceId = taskService.createTaskQuery().taskId(taskId).singleResult().getProcessInstanceId();
		List<Map<String, String>> comments = new ArrayList<>();
		// Attachments are read from the whole process instance, so opinions recorded on earlier
		// tasks are included, in the order the engine returns them.
		for (Attachment attachment : taskService.getProcessInstanceAttachments(processInstanceId)) {
			// Attachments of any other type are skipped, so an instance with none typed comment
			// yields an empty list.
			if ("comment".equals(attachment.getType())) {
				Map<String, String> comment = new HashMap<>();
				comment.put("name", attachment.getName());
				comment.put("description", attachment.getDescription());
				comments.add(comment);
			}
		}
		return comments;
	}
}
