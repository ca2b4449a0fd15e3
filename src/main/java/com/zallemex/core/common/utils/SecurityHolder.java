/*
 * Reads the logged-in user from the Struts ActionContext session under the CURRENT_USER key, so an
 * ActionContext must already be bound to the current thread.
 */
package com.zallemex.core.common.utils;

import com.zallemex.core.common.SystemConstant;
import com.zallemex.security.domain.User;
import com.opensymphony.xwork2.ActionContext;

/**
 * 在服务器端(非web端)获取当前用户的安全类
 */
public class SecurityHolder {

	/**
	 * 在服务器端(非web端)获取当前用户
	 * @return 当前登录用户
	 */
	public static User getCurrentUser() {
		return  (User) ActionContext.getContext().getSession().get(SystemConstant.CURRENT_USER);
	}
}
