/*
 * Struts2 action base that binds request data to a model of the subclass's generic type and runs
 * list, add, update, save and delete through a shared IBaseService. The constructor resolves
 * modelClass once, and getModel creates the bound instance lazily. Subclasses customise the
 * actions by overriding the empty hooks beforeFind, beforeAdd, afterToUpdate and beforeSave.
 */
package com.zallemex.core.action;

import com.zallemex.core.common.page.PageAction;
import com.zallemex.core.common.page.PageResult;
import com.zallemex.core.common.utils.BeanUtil;
import com.zallemex.core.common.utils.GenericUtil;
import com.zallemex.core.domain.BaseEntity;
import com.zallemex.core.service.IBaseService;
import com.opensymphony.xwork2.ActionContext;
import com.opensymphony.xwork2.ModelDriven;

import java.lang.reflect.Method;

import javax.annotation.Resource;

import org.hibernate.criterion.DetachedCriteria;

public class BaseAction<T> extends PageAction implements ModelDriven<T>{

	@Resource
	protected IBaseService baseService;
	
	protected Class<T> modelClass;
	protected T model;
	
	public BaseAction(){
		modelClass = GenericUtil.getSuperGenericClass(this.getClass());
	}
	@Override
	public T getModel() {
		if(model == null){
			try {
				model = modelClass.newInstance();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return model;
	}

	public String findPage(){
		DetachedCriteria dc = DetachedCriteria.forClass(modelClass);
		beforeFind(dc);
		PageResult page = baseService.findPage(dc, start, pageSize);
		ActionContext.getContext().put("page", page);
		return "list";
	}
	protected Long[] ids;

	public void setIds(Long[] ids) {
		this.ids = ids;
	}

	public String delete(){
		for (Long id : ids) {
			baseService.delete(baseService.get(modelClass, id));
		}
		return "listAction";
	}
	
	public String toAdd(){
		beforeAdd();
		return "add";
	}

	public void beforeAdd() {
	}
	
	
	/**
	 * Expects the model to be a BaseEntity whose id was filled from the request. The loaded entity
	 * is pushed onto the value stack so the update view reads its fields.
	 */
	public String toUpdate(){
		BaseEntity m = (BaseEntity)model;
		Long id = m.getId();
		T t = baseService.get(modelClass, id);
		ActionContext.getContext().getValueStack().push(t);
		afterToUpdate(t);
		return "update";
	}

	public void afterToUpdate(T t) {
	}
	
	public String save() throws Exception{
		T t = null;
		Method method = BeanUtil.getMethod(modelClass, "getId");
		// A null id means a new record, so a fresh instance is created. Otherwise the stored
		// entity is loaded. The submitted values are then copied onto it, and beforeSave may alter
		// or replace it.
		Long id = (Long)method.invoke(model);
		if(id == null){
			t = modelClass.newInstance();
		}else{
			t = baseService.get(modelClass, id);
		}
		BeanUtil.copy(model, t);
		
		t = beforeSave(t);
		baseService.save(t);

		return "listAction";
	}
	
	public T beforeSave(T t){
		return t;
	}

	public void beforeFind(DetachedCriteria dc) {
	}
	
	
}
