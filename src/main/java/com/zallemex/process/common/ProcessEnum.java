/*
 * Lists process definition keys, each paired with a display name; main prints every constant's
 * name followed by its display name.
 */
package com.zallemex.process.common;

/**
 * 流程定义Key常量
 */
public enum ProcessEnum {	// 定义的枚举类
	
	leave("请假流程"),		// 名称(value)传入构造器
	expense("报销流程");
	
	private String value;

	private ProcessEnum(String value) {
		this.value = value;
	}
	
	public String getValue() {
		return value;
	}

	public static void main(String[] args) {
		for (ProcessEnum p : ProcessEnum.values()) {
			System.out.println(p + p.getValue());
		}
	}
}
