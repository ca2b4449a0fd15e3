/*
 * Hibernate data access for users on the factory's current session, so callers need an open
 * session. Login matches name and password exactly. The access check picks the resource whose URL
 * regex best matches the path, allows paths with no match, and otherwise requires a role that user
 * and resource share, compared by id.
 */
package com.zallemex.security.dao.impl;

import com.zallemex.security.dao.IUserDao;
import com.zallemex.security.domain.Role;
import com.zallemex.security.domain.User;

import java.util.List;
import java.util.Set;

import javax.annotation.Resource;

import org.hibernate.Criteria;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Repository;

@Repository
public class UserDaoImpl implements IUserDao {

	@Resource
	private SessionFactory sessionFactory;
	
	@Override
	public User login(String userName, String password) {
		Criteria criteria = sessionFactory.getCurrentSession().createCriteria(User.class);
		criteria.add(Restrictions.eq("userName", userName));
		criteria.add(Restrictions.eq("password", password));
		// uniqueResult gives null when no row matches and throws when several users share the same
		// name and password.
		return (User) criteria.uniqueResult();
	}
	
	
	/**
	 * 实现后台权限控制：确定系统中哪些路径是无权访问的
	 * 		1). 找到与当前路径匹配程度最好的资源
	 * 		2). 没有匹配的资源时放行
	 * 		3). 有匹配的资源时，判断当前用户是否拥有该资源的某一个角色
	 */
	@Override
	public boolean validateAuth(User user, String path) {
		com.zallemex.security.domain.Resource resource = null;
		
		//1.得到当前访问的path对应的资源的记录
		//1.1.查询所有的资源路径
		Criteria criteria = sessionFactory.getCurrentSession().createCriteria(com.zallemex.security.domain.Resource.class);
		criteria.setCacheable(true);	// 设置为使用查询缓存
		List<com.zallemex.security.domain.Resource> resources = criteria.list(); // resource.getUrl()表示的正则表达式
		
		//1.2.罗列所有的资源与path进行匹配：匹配程度最好的那一个===记录最长的那个 
		for (com.zallemex.security.domain.Resource r : resources) {
			// String.matches needs the whole path to fit the pattern, query string included, so a
			// pattern must allow any trailing parameters.
			if (path.matches(r.getUrl())) { // r.getUrl()：表示正则表达式
				if (resource == null) {		// 第一个，得加上，不然空指针异常
					resource = r;
				} else {
					// The longest pattern counts as the most specific; on equal lengths the first
					// one listed stays. For example, matching patterns of 12 and 30 characters
					// pick the 30.
					if (r.getUrl().length() > resource.getUrl().length()) {
						resource = r;
					}
				}
			}
		}
		//2. 如果没有匹配的资源，放行
		if (resource != null) {
			//3. 如果匹配到，判断当前对象能否访问
			//3.1.在resource中的所有的角色：能访问这些资源路径的角色数据
			
			//3.1.1.持久化user对象，关联查询
			user = sessionFactory.getCurrentSession().get(User.class, user.getId());
			
			Set<Role> userRoles = user.getRoles();			// 当前用户所拥有的角色
			Set<Role> resourceRoles = resource.getRoles();	// 资源需要的角色
			//3.2.如果存在当前人中的某一个角色，是当前资源中的角色 =======业务规则
			for (Role resourceRole : resourceRoles) {
				for (Role userRole : userRoles) {
					if (userRole.getId().equals(resourceRole.getId())) {
						//4. 如果存在返回true，有权访问
						return true;
					} 
				}
			}
			//5. 如果不存在返回false
			return false; 
		}
		return true;
	}
}
