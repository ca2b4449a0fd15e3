/*
 * Checks the permission tag on the job delete path: it must include its body for user 1 and skip
 * it for user 3. A web test context is used so that a mock servlet context can be injected and
 * given to the page context.
 */
package com.zallemex.security.taglib;

import com.zallemex.core.service.IBaseService;
import com.zallemex.security.domain.User;

import javax.servlet.jsp.tagext.TagSupport;

import org.junit.Assert;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.mock.web.MockPageContext;
import org.springframework.mock.web.MockServletContext;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;
import org.springframework.test.context.web.WebAppConfiguration;

/**
 * 后台的spring容器注册为根web容器
 */
@RunWith(SpringJUnit4ClassRunner.class)
@WebAppConfiguration
@ContextConfiguration("classpath:spring/applicationContext.xml")
public class ValidateAuthTest {

	@Autowired
	private MockServletContext servletContext;
	@Autowired
	private IBaseService baseService;

	private int doStartTag(Long userId) throws Exception {
		MockPageContext pageContext = new MockPageContext(servletContext);
		// Stores the user under the session key currentUser, where the tag is expected to find it.
		pageContext.getSession().setAttribute("currentUser", baseService.get(User.class, userId));
		ValidateAuth tag = new ValidateAuth();
		// The page context is set before doStartTag so the tag can reach the session holding the
		// user.
		tag.setPageContext(pageContext);
		tag.setPath("/security/job!delete.action?id=123");
		return tag.doStartTag();
	}

	@Test
	public void testDoStartTag() throws Exception {
		// These expectations match the initial data used by RoleServiceImplTest, where user 3
		// lacks this path.
		Assert.assertEquals(TagSupport.EVAL_BODY_INCLUDE, doStartTag(1l));
		Assert.assertEquals(TagSupport.SKIP_BODY, doStartTag(3l));
	}
}
