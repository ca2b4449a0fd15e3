/*
 * Names the process variables; the process test reads model and requestUser.
 */
package com.zallemex.process.common;

public enum ProcessVariableEnum {
	model, 				// 参数是JavaBean数据（封装Map对象） 
	requestUser,		// 申请人
	transition			// 连线上的信息====提交表单时，传入流程变量
}
