package com.zallemex.core.domain;

import javax.persistence.MappedSuperclass;

/**
 * 由工作流负责保存数据的模板类的父类
 */
@MappedSuperclass
public class ActivitiBaseEntity extends BaseEntity {
}
