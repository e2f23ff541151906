package com.meldaza.webapi;

/**
 * 数据传输对象访问者
 *
 */
public interface VisitObject {
	

	/**
	 * 数据对象属性开始
	 * @param actionId
	 * @param index
	 * @param fieldType
	 * @param fieldName
	 * @param body
	 * @return 序列化信息
	 */
	public String onFieldBegin(int actionId, int index, int fieldType,
			String fieldName ,WebAPIBody body);
	
	/**
	 * 数据对象属性结束
	 * @param actionId
	 * @param index
	 * @param fieldType
	 * @param fieldName
	 * @param body
	 * @return 序列化信息
	 */
	public String onFieldEnd(int actionId, int index, int fieldType,
			String fieldName ,WebAPIBody body);

	/**
	 * 字段值序列化
	 * 
	 * @param value 字段值
	 * @return 序列化信息
	 */
	public String onFieldValue(int actionId, int index, int type, String value ,WebAPIBody body);

	/**
	 * 对象序列化开始
	 * @param actionId 业务访问方向
	 * @param index 
	 * @param data
	 * @param body 数据传输对象
	 * @return 序列化信息
	 */
	public String onObjectBegin(int actionId, int index, String data ,WebAPIBody body);

	/**
	 * 对象序列化终止
	 * 
	 * @param actionId
	 *            访问业务Id
	 * @param index
	 * @param data
	 *            数据
	 * @param body 数据传输对象
	 * @return 序列化信息
	 */
	public String onObjectEnd(int actionId, int index, String data ,WebAPIBody body);

}
