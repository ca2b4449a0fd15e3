/*
 * Role entity that owns the role-resource many-to-many link, so changing resources is what
 * persists that relation.
 */
package com.zallemex.security.domain;

import com.zallemex.core.domain.BaseEntity;

import java.util.Set;

import javax.persistence.Entity;
import javax.persistence.ManyToMany;

/**
 * 角色
 */
@Entity
public class Role extends BaseEntity {

	@ManyToMany
	private Set<Resource> resources;

	public Set<Resource> getResources() {
		return resources;
	}
}
