package com.meldaza.webapi;

import java.util.List;

/**
 * 序列化数据源
 *
 */
public interface VisitSource {
	
	/**
	 * @return 获取数据对象
	 */
	public VisitSource getNestVisitSource(String fieldName);
	
	/**
	 * @return 获取数据对象
	 */
	public List<VisitSource> getNestVisitSources(String fieldName);
	
	/**
	 * @param fieldName 获取值
	 */
	public String getValue(String fieldName);
}
