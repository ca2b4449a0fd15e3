/*
 * Runs as a JUnit test that only boots the Spring context from spring/applicationContext.xml, so
 * whatever that configuration creates on startup happens.
 */
package com.zallemex.test;

import org.junit.Test;
import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * 创建数据库表
 * 
 */
public class CreateDatabase {

    @Test
    public void test() {
        new ClassPathXmlApplicationContext("spring/applicationContext.xml");
    }

}
