/*
 * Job entity holding only a name, which the manager query matches on; it has no setter.
 */
package com.zallemex.security.domain;

import com.zallemex.core.domain.BaseEntity;

import javax.persistence.Entity;

/**
 * 职务
 */
@Entity
public class Job extends BaseEntity {

	private String jobName;

	public String getJobName() {
		return jobName;
	}
}
