/*
 * Department entity with a name and an address, inheriting its generated id; users link to it
 * through their depts set.
 */
package com.zallemex.security.domain;

import com.zallemex.core.domain.BaseEntity;

import javax.persistence.Entity;

/**
 * 部门
 */
@Entity
public class Dept extends BaseEntity {

	private String deptName;
	private String address;

	public String getDeptName() {
		return deptName;
	}

	public void setDeptName(String deptName) {
		this.deptName = deptName;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}
}
