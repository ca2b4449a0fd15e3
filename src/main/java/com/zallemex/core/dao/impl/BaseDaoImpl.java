/*
 * Generic Hibernate data access for any entity type, working on the session bound to the current
 * transaction. add, update and save map to Hibernate's save, update and saveOrUpdate. The queries
 * run a detached criteria on that session, and findPage runs the same criteria twice: once to
 * count and once to fetch the page.
 */
package com.zallemex.core.dao.impl;

import com.zallemex.core.common.page.PageResult;
import com.zallemex.core.dao.IBaseDao;

import java.io.Serializable;
import java.util.List;

import javax.annotation.Resource;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Projections;
import org.springframework.stereotype.Repository;

/**
 * 公用dao实现类
 */
@Repository
public class BaseDaoImpl implements IBaseDao {

	@Resource
	private SessionFactory sessionFactory;

	private Session getSession() {
		// getCurrentSession needs a transaction-bound session, so calls must arrive inside a
		// transaction, such as a @Transactional service method.
		return sessionFactory.getCurrentSession();
	}

	@Override
	public <T> void add(T t) {
		getSession().save(t);
	}

	@Override
	public <T> void update(T t) {
		getSession().update(t);
	}

	@Override
	public <T> void save(T t) {
		getSession().saveOrUpdate(t);
	}

	@Override
	public <T> void delete(T t) {
		getSession().delete(t);
	}

	@Override
	public <T> T get(Class<T> clazz, Serializable id) {
		return getSession().get(clazz, id);
	}

	@Override
	public List find(DetachedCriteria detachedCriteria) {
		return detachedCriteria.getExecutableCriteria(getSession()).list();
	}

	@Override
	public PageResult findPage(DetachedCriteria detachedCriteria, int startRecord, int pageSize) {
		Criteria criteria = detachedCriteria.getExecutableCriteria(getSession());
		// 先查询总记录数，再查询当前页的记录
		long total = (Long) criteria.setProjection(Projections.rowCount()).uniqueResult();
		// Clearing the projection alone would keep the row-count result shape; resetting the
		// transformer to ROOT_ENTITY makes list return entities again.
		criteria.setProjection(null).setResultTransformer(Criteria.ROOT_ENTITY);
		// startRecord is a zero-based offset: start 2 with page size 10 returns the third to
		// twelfth rows.
		List rows = criteria.setFirstResult(startRecord).setMaxResults(pageSize).list();
		return new PageResult(rows, total);
	}
}
