/*
 * Custom JSP tag that renders its body only when the user stored in the session passes
 * IUserService.validateAuth for the tag's path attribute. The container sets path through setPath,
 * then calls doStartTag, which looks up the service bean, asks it about the current user and path,
 * and chooses between including and skipping the body.
 */
package com.zallemex.security.taglib;

import com.zallemex.core.common.SystemConstant;
import com.zallemex.security.domain.User;
import com.zallemex.security.service.IUserService;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

import org.springframework.context.ApplicationContext;
import org.springframework.web.context.support.WebApplicationContextUtils;

/**
 * 判断用户是否具有访问一个url的权限 自定义标签
 */
public class ValidateAuth extends TagSupport {
    /**
     * Not injected: doStartTag reassigns it from the web application context on every call.
     */
    private IUserService userService;
    private String path;

    @Override
    public int doStartTag() throws JspException {
        // 获取ApplicationContext
        ApplicationContext ac = WebApplicationContextUtils.getWebApplicationContext(this.pageContext.getServletContext());
        // 获取userService bean
        userService = ac.getBean(IUserService.class);
        // 获取当前登陆的用户
        User currentUser = (User) this.pageContext.getSession().getAttribute(SystemConstant.CURRENT_USER);
        // 验证用户是否有权限访问url
        boolean isAuth = userService.validateAuth(currentUser, path);
        // A true result includes the body unchanged, and a false one drops it, so the page shows
        // nothing in its place.
        if (isAuth) {
            return TagSupport.EVAL_BODY_INCLUDE;// 有权限 正常展示标签体的内容
        } else {
            return TagSupport.SKIP_BODY;// 没权限 不展示标签体的内容
        }
    }

    // ================get/set==================
    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
