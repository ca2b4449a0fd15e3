package com.zallemex.core.common;

/**
 * 系统全局变量
 *
 */
public interface SystemConstant {

	/**
	 * 当前用户在session中的key
	 */
	public String CURRENT_USER = "currentUser";
}
