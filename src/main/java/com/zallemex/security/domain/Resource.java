/*
 * Resource entity; its roles set is the inverse side of Role.resources, so a link is stored only
 * when the role's set changes.
 */
package com.zallemex.security.domain;

import com.zallemex.core.domain.BaseEntity;

import java.util.Set;

import javax.persistence.Entity;
import javax.persistence.ManyToMany;

/**
 * 资源：url是访问路径的正则表达式
 */
@Entity
public class Resource extends BaseEntity {

	private String url;

	@ManyToMany(mappedBy = "resources")
	private Set<Role> roles;

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public Set<Role> getRoles() {
		return roles;
	}
}
