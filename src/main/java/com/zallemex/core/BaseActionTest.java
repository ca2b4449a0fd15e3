/*
 * Drives a department action through create, paged list, edit form, partial update and delete
 * against the Spring context. It checks the result names returned and what is left in the action
 * context, the value stack and the database. Every step builds a fresh action through newAction,
 * so no model state carries over between steps.
 */
package com.zallemex.core;

import com.zallemex.core.action.BaseAction;
import com.zallemex.core.common.page.PageResult;
import com.zallemex.core.service.IBaseService;
import com.zallemex.security.domain.Dept;
import com.opensymphony.xwork2.ActionContext;

import org.apache.struts2.StrutsSpringJUnit4TestCase;
import org.junit.Assert;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

/**
 * 通过部门Action测试BaseAction(放在action包外，约定插件不会把它当作Action)
 */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:spring/applicationContext.xml")
public class BaseActionTest extends StrutsSpringJUnit4TestCase<Object> {

	/**
	 * Empty subclass binds the generic action to Dept, giving the test a concrete action type to
	 * instantiate.
	 */
	public static class DeptAction extends BaseAction<Dept> {
	}

	private DeptAction newAction(Long id) {
		DeptAction action = new DeptAction();
		// The action is created with new rather than by the container, so autowiring fills in its
		// injected dependencies.
		applicationContext.getAutowireCapableBeanFactory().autowireBean(action);
		// Callers pass null for a new record and an existing id for the edit and update steps.
		action.getModel().setId(id);
		return action;
	}

	@Test
	public void testCrud() throws Exception {
		DeptAction action = newAction(null);
		action.getModel().setDeptName("研发部");
		action.getModel().setAddress("上海");
		Assert.assertEquals("listAction", action.save());

		// 第三条记录是新增的部门
		action = newAction(null);
		// Offset 2 skips the two departments already present, so the first row read back is the
		// one just saved.
		action.setStart(2);
		Assert.assertEquals("list", action.findPage());
		PageResult page = (PageResult) ActionContext.getContext().get("page");
		Assert.assertEquals(3, page.getTotal());
		Long id = ((Dept) page.getRows().get(0)).getId();

		Assert.assertEquals("update", newAction(id).toUpdate());
		Assert.assertEquals("研发部", ((Dept) ActionContext.getContext().getValueStack().peek()).getDeptName());

		// 表单没有提交的属性保持原值
		action = newAction(id);
		action.getModel().setAddress("北京");
		// Only the address is set, so the assertions below, read through the service, show the
		// stored name survives.
		action.save();
		IBaseService baseService = applicationContext.getBean(IBaseService.class);
		Dept dept = baseService.get(Dept.class, id);
		Assert.assertEquals("研发部", dept.getDeptName());
		Assert.assertEquals("北京", dept.getAddress());

		action = newAction(null);
		action.setIds(new Long[] { id });
		// The rows to delete come from ids, so the model id is left null.
		Assert.assertEquals("listAction", action.delete());
		Assert.assertNull(baseService.get(Dept.class, id));
	}
}
