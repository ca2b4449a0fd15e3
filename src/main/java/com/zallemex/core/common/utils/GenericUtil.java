/*
 * Returns the first type argument a class passes to its generic superclass, for example Dept for a
 * class extending BaseAction<Dept>.
 */
package com.zallemex.core.common.utils;

import java.lang.reflect.ParameterizedType;

/**
 * 泛型工具类
 */
public class GenericUtil {

	/**
	 * 获取父类的泛型参数类型
	 */
	@SuppressWarnings("unchecked")
	public static <T> Class<T> getSuperGenericClass(Class<?> clazz) {
		// A raw or non-generic superclass makes this cast throw ClassCastException.
		ParameterizedType type = (ParameterizedType) clazz.getGenericSuperclass();
		return (Class<T>) type.getActualTypeArguments()[0];
	}
}
