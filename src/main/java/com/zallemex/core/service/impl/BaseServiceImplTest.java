/*
 * Exercises the generic service on departments: save, get by id, criteria find, paging and delete.
 * Its count assertions rely on the configured data holding exactly two departments, none with the
 * name used here.
 */
package com.zallemex.core.service.impl;

import com.zallemex.core.common.page.PageResult;
import com.zallemex.core.service.IBaseService;
import com.zallemex.security.domain.Dept;

import javax.annotation.Resource;

import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Restrictions;
import org.junit.Assert;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:spring/applicationContext.xml")
public class BaseServiceImplTest {

	@Resource
	private IBaseService baseService;

	@Test
	public void testCrud() {
		Dept dept = new Dept();
		dept.setDeptName("研发部");
		// save fills in the identity id, which the get below depends on.
		baseService.save(dept);
		Assert.assertEquals("研发部", baseService.get(Dept.class, dept.getId()).getDeptName());
		Assert.assertEquals(1, baseService.find(DetachedCriteria.forClass(Dept.class)
				.add(Restrictions.eq("deptName", "研发部"))).size());

		// 初始数据中有两个部门
		PageResult page = baseService.findPage(DetachedCriteria.forClass(Dept.class), 1, 1);
		Assert.assertEquals(3, page.getTotal());
		Assert.assertEquals(1, page.getRows().size());

		baseService.delete(dept);
		// After deletion, get finds no row and returns null.
		Assert.assertNull(baseService.get(Dept.class, dept.getId()));
	}
}
