package com.meldaza.webapi;

/**
 * 数据传输访问对
 *
 */
public interface VisitPair {

	/**
	 * @return 获取对象访问者
	 */
	public VisitObject getVisitorObject();
	
	/**
	 * @param mapping 映射
	 * @return 获取数据源访问者
	 */
	public VisitSource getVisitorSource(String mapping);
}
