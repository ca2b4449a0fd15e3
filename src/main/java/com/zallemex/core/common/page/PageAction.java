/*
 * Holds the paging parameters a request binds through the setters: a start offset defaulting to 0
 * and a page size defaulting to 10.
 */
package com.zallemex.core.common.page;

import com.opensymphony.xwork2.ActionSupport;

/**
 * 分页Action：接收分页参数
 */
public class PageAction extends ActionSupport {

	/** 起始记录 */
	protected int start;
	/** 每页记录数 */
	protected int pageSize = 10;

	public void setStart(int start) {
		this.start = start;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}
}
