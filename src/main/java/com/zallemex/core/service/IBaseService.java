/*
 * Mirrors the generic persistence contract one layer up: add, update, save, delete and get by
 * class and id, plus DetachedCriteria list queries and paged queries from a start record.
 */
package com.zallemex.core.service;

import com.zallemex.core.common.page.PageResult;

import java.io.Serializable;
import java.util.List;

import org.hibernate.criterion.DetachedCriteria;

/**
 * 公用服务接口
 *
 */
public interface IBaseService {

	public abstract <T> void add(T t);
	public abstract <T> void update(T t);
	public abstract <T> void save(T t);
	public abstract <T> void delete(T t);
	
	public abstract <T> T get(Class<T> clazz, Serializable id);
	
	public abstract List find(DetachedCriteria detachedCriteria);

	public abstract PageResult findPage(
			DetachedCriteria detachedCriteria, int startRecord, int pageSize);
}
