/*
 * User entity with login name, password and real name, owning many-to-many links to roles,
 * departments and jobs. Since User is the owning side of each link, join rows change only through
 * these sets. The sets have getters but no setters, so callers such as UserServiceImpl edit them
 * in place.
 */
package com.zallemex.security.domain;

import com.zallemex.core.domain.BaseEntity;

import java.util.Set;

import javax.persistence.Entity;
import javax.persistence.ManyToMany;

/**
 * 用户
 */
@Entity
public class User extends BaseEntity {

	private String userName;
	private String password;
	private String realName;

	@ManyToMany
	private Set<Role> roles;
	@ManyToMany
	private Set<Dept> depts;
	@ManyToMany
	private Set<Job> jobs;

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getRealName() {
		return realName;
	}

	public void setRealName(String realName) {
		this.realName = realName;
	}

	public Set<Role> getRoles() {
		return roles;
	}

	public Set<Dept> getDepts() {
		return depts;
	}

	public Set<Job> getJobs() {
		return jobs;
	}
}
