/*
 * Struts action mapped to hello under the /security namespace and created through the Spring bean
 * helloAction, with prototype scope so each request gets a fresh instance. execute builds a
 * department in memory and returns null, so Struts renders no result.
 */
package com.zallemex.security.action;

import com.zallemex.core.service.IBaseService;
import com.zallemex.security.domain.Dept;
import com.opensymphony.xwork2.ActionSupport;

import javax.annotation.Resource;

import org.apache.struts2.convention.annotation.Action;
import org.apache.struts2.convention.annotation.Namespace;
import org.apache.struts2.convention.annotation.ParentPackage;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Controller;

@ParentPackage("struts-default")
@Namespace("/security")
@Action(value="hello", className="helloAction")
@Controller
@Scope("prototype")
public class HelloAction extends ActionSupport {
	
	@Resource
	private IBaseService baseService;
	
	@Override
	public String execute() throws Exception {
		Dept d = new Dept();
		d.setDeptName("itcast");
		d.setAddress("北京");
		
		return null;
	}
}
