package com.zallemex.security.aop;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 自定义注解
 * RetentionPolicy.RUNTIME：运行时保持注解信息
 * ElementType.METHOD：表明这个注解只能使用在方法上面
 */
@Retention(value=RetentionPolicy.RUNTIME)
@Target(value=ElementType.METHOD)
public @interface ClearCache {
}
