/*
 * Generic response envelope holding a string code, a message and an optional payload. Constructors
 * given no code use "0", the value isSuccessful tests, so they always describe success. Int codes
 * become strings, so 104 gives "104", and the ResultMessage constructors copy the enum's code and
 * message.
 */
package com.meldaza.webapi.device.result;

public class Return<T> {

	private String retCode;
	private String retMsg;
	private T retObject;
	
	public Return(String retCode, String retMsg, T retObject) {
		this.retCode = retCode;
		this.retMsg = retMsg;
		this.retObject = retObject;
	}

	public String getRetCode() {
		return retCode;
	}

	public String getRetMsg() {
		return retMsg;
	}

	public T getRetObject() {
		return retObject;
	}

	public boolean hasReturnObject() {
		return retObject != null;
	}

	public boolean isSuccessful() {
		return "0".equals(getRetCode());
	}

	/**
	 * Returns this, so a payload can be attached in a chained call after construction.
	 */
	public Return<T> setRetObject(T retObject) {
		this.retObject = retObject;
		return this;
	}

	@Override
	public String toString() {
		// A null payload prints as "null", so code "0", message "OK" and no payload give
		// "0,OK,null".
		return String.format("%s,%s,%s", getRetCode(), getRetMsg(), getRetObject());
	}

	public Return(String retMsg) {
		this("0", retMsg, null);
	}
	
	public Return(T retObject) {
		this("0", "OK", retObject);
	}

	public Return(String retMsg, T retObject) {
		this("0", retMsg, retObject);
	}

	public Return(String retCode, String retMsg) {
		this(retCode, retMsg, null);
	}

	public Return(int retCode, String retMsg) {
		this(String.valueOf(retCode), retMsg, null);
	}

	public Return(int retCode, String retMsg, T retObject) {
		this(String.valueOf(retCode), retMsg, retObject);
	}
	
	public Return(ResultMessage message){
		this(message.getCode(), message.getMsg());
	}
	
	public Return(ResultMessage message, T retObject){
		this(message.getCode(), message.getMsg(), retObject);
	}
}
