/*
 * Transactional facade over the generic DAO. Every method forwards its arguments unchanged to the
 * DAO method of the same name. The class-level @Transactional opens the transaction that the DAO's
 * current-session lookup needs. A call from another transactional bean joins that caller's
 * transaction by default, so several calls can commit as one unit.
 */
package com.zallemex.core.service.impl;

import com.zallemex.core.common.page.PageResult;
import com.zallemex.core.dao.IBaseDao;
import com.zallemex.core.service.IBaseService;

import java.io.Serializable;
import java.util.List;

import javax.annotation.Resource;

import org.hibernate.criterion.DetachedCriteria;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 公用服务实现类
 */
@Service
@Transactional
public class BaseServiceImpl implements IBaseService {

	@Resource
	private IBaseDao baseDao;

	@Override
	public <T> void add(T t) {
		baseDao.add(t);
	}

	@Override
	public <T> void update(T t) {
		baseDao.update(t);
	}

	@Override
	public <T> void save(T t) {
		baseDao.save(t);
	}

	@Override
	public <T> void delete(T t) {
		baseDao.delete(t);
	}

	@Override
	public <T> T get(Class<T> clazz, Serializable id) {
		return baseDao.get(clazz, id);
	}

	@Override
	public List find(DetachedCriteria detachedCriteria) {
		return baseDao.find(detachedCriteria);
	}

	@Override
	public PageResult findPage(DetachedCriteria detachedCriteria, int startRecord, int pageSize) {
		return baseDao.findPage(detachedCriteria, startRecord, pageSize);
	}
}
