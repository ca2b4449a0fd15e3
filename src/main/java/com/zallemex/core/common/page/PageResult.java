/*
 * Carries one page of rows together with the row count of the whole query, so a view can show the
 * page and work out the page count.
 */
package com.zallemex.core.common.page;

import java.util.List;

/**
 * 分页结果：当前页的记录与总记录数
 */
public class PageResult {

	private List rows;
	private long total;

	public PageResult(List rows, long total) {
		this.rows = rows;
		this.total = total;
	}

	public List getRows() {
		return rows;
	}

	public long getTotal() {
		return total;
	}
}
