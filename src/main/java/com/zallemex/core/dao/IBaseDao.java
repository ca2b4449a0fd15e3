/*
 * Declares generic persistence operations for any entity type, plus Hibernate DetachedCriteria
 * queries that are built without a session and return either a plain list or one page chosen by
 * start record and page size.
 */
package com.zallemex.core.dao;

import com.zallemex.core.common.page.PageResult;

import java.io.Serializable;
import java.util.List;

import org.hibernate.criterion.DetachedCriteria;

/**
 * 公用dao服务接口
 *
 */
public interface IBaseDao {

	public abstract <T> void add(T t);
	public abstract <T> void update(T t);
	public abstract <T> void save(T t);
	public abstract <T> void delete(T t);
	
	public abstract <T> T get(Class<T> clazz, Serializable id);

	/**
	 * 通过离线查询对象查询列表
	 * @param detachedCriteria 离线查询对象
	 * @return 查询的列表
	 */
	public abstract List find(DetachedCriteria detachedCriteria);

	/**
	 * 分页查询
	 */
	public abstract PageResult findPage(
			DetachedCriteria detachedCriteria, 
			int startRecord, int pageSize);
}
