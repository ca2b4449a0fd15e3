/*
 * Reflection helpers: a public no-argument method lookup by name, and a copy that merges non-null
 * bean properties into another bean.
 */
package com.zallemex.core.common.utils;

import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Method;

/**
 * JavaBean工具类
 */
public class BeanUtil {

	public static Method getMethod(Class<?> clazz, String name) throws NoSuchMethodException {
		return clazz.getMethod(name);
	}

	/**
	 * 复制属性：只复制不为null的属性，其余保持原值
	 */
	public static void copy(Object from, Object to) throws Exception {
		// Properties come from the source's class, so the target must be an instance of it; a
		// property missing either accessor is skipped.
		for (PropertyDescriptor pd : Introspector.getBeanInfo(from.getClass()).getPropertyDescriptors()) {
			if (pd.getReadMethod() == null || pd.getWriteMethod() == null) {
				continue;
			}
			Object value = pd.getReadMethod().invoke(from);
			// Skipping nulls means a form with only the address set leaves the target's name
			// unchanged.
			if (value != null) {
				pd.getWriteMethod().invoke(to, value);
			}
		}
	}
}
