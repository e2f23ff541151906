/*
 * Base for request and response bodies: it holds an attribute map, the context, a signature and a
 * validity flag, and gives subclasses helpers to parse incoming text and format outgoing values.
 * The three check methods get their answers only from getServerMode, which subclasses supply.
 * Token validation decrypts through AccessToken and clears the validity flag on failure, and
 * nothing here sets the flag back to true. Response creation throws unless a subclass overrides
 * it, and the token, return code and message accessors are inert defaults.
 */
package com.meldaza.webapi;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.math.NumberUtils;

/**
 * 数据传输对象基类模型
 *
 */
public abstract class AbstractWebAPIBody implements WebAPIBody, Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * 数据传输中的属性集合
	 */
	protected Map<String, Object> attributes;

	/**
	 * 上下文对象
	 */
	protected WebAPIContext context;

	/**
	 * 数据对象签名
	 */
	protected String sign;

	/**
	 * 数据对象的有效性
	 */
	protected boolean isValid = true;
	
	public AbstractWebAPIBody() {
		attributes = new HashMap<String, Object>();
	}

	/**
	 * Trimmed, case-insensitive "true", "on" or "1" give true. Anything else gives false and never
	 * null, including empty text and "null".
	 */
	protected Boolean String2Boolean(String value) {
		return !isEmpty(value)
				&& ("true".equalsIgnoreCase(value.trim())
						|| "on".equalsIgnoreCase(value.trim()) || "1"
						.equalsIgnoreCase(value.trim()));
	}

	/**
	 * The text is read as epoch milliseconds, so "1000" is one second past the epoch. Non-numeric
	 * text parses to 0 and gives the epoch itself.
	 */
	protected Date String2Date(String value) {
		if (isEmpty(value)) {
			return null;
		}
		return new Date(String2Long(value));
	}

	/**
	 * Empty input gives null, but non-numeric text gives 0.0 because NumberUtils falls back to
	 * zero instead of throwing. The Float, Integer and Long variants behave the same way.
	 */
	protected Double String2Double(String value) {
		if (isEmpty(value)) {
			return null;
		}
		return NumberUtils.toDouble(value);
	}

	protected Float String2Float(String value) {
		if (isEmpty(value)) {
			return null;
		}
		return NumberUtils.toFloat(value);
	}

	protected Integer String2Integer(String value) {
		if (isEmpty(value)) {
			return null;
		}
		return NumberUtils.toInt(value);
	}

	protected Long String2Long(String value) {
		if (isEmpty(value)) {
			return null;
		}
		return NumberUtils.toLong(value);
	}

	@Override
	public boolean checkAccessToken() {
		return getServerMode()!=3;
	}

	/**
	 * True only when the mode is neither 1 nor 2.
	 */
	@Override
	public boolean checkLogin() {
		return checkSession()&&getServerMode()!=2;
	}

	@Override
	public boolean checkSession() {
		return getServerMode()!=1;
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		throw new UnsupportedOperationException();
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(String mapping) {
		throw new UnsupportedOperationException();
	}

	@Override
	public Object getAttribute(String name) {
		return attributes.get(name);
	}

	public String getSign() {
		return sign;
	}

	@Override
	public boolean hasAttribute(String name) {
		return attributes.containsKey(name);
	}

	/**
	 * Null, blank text and the word "null" in any case with surrounding spaces all count as empty,
	 * so " NULL " is empty. Any other object is judged by its toString.
	 */
	protected boolean isEmpty(Object obj) {
		if (obj == null) {
			return true;
		}
		String value = obj.toString();
		return value == null || value.trim().length() == 0
				|| "null".equalsIgnoreCase(value.trim());
	}

	public boolean isValid() {
		return isValid;
	}

	/**
	 * With an "authorizeKey" the body's access token must decrypt to an AccessToken, or the body is
	 * not valid; without one, or when the body's mode skips the token check, it passes.
	 */
	protected boolean accessTokenIsValid(SecureKey authorizeKey) {
		if (authorizeKey == null || !checkAccessToken()) {
			return true;
		}
		// A failed decrypt marks the body invalid for good. A successful one leaves the flag
		// unchanged, so an earlier false is still returned.
		if (AccessToken.decryptAccessToken(authorizeKey, getAccessToken()) == null) {
			isValid = false;
		}
		return isValid;
	}

	/**
	 * A null Boolean becomes "false", while the other null values below become an empty string. A
	 * Date becomes its epoch milliseconds, the reverse of String2Date.
	 */
	protected String object2String(Boolean value) {
		return value == null ? "false" : value.toString();
	}

	protected String object2String(Date value) {
		if (value == null) {
			return "";
		}
		return String.valueOf(value.getTime());
	}

	protected String object2String(Double value) {
		return value == null ? "" : value.toString();
	}

	protected String object2String(Float value) {
		return value == null ? "" : value.toString();
	}

	protected String object2String(Integer value) {
		return value == null ? "" : value.toString();
	}

	protected String object2String(Long value) {
		return value == null ? "" : value.toString();
	}

	@Override
	public void setAttribute(String name, Object value) {
		attributes.put(name, value);
	}

	@Override
	public void setContext(WebAPIContext ctx) {
		this.context = ctx;
	}

	@Override
	public String getAccessToken() {
		return null;
	}

	@Override
	public String getRetcode() {
		return "0";
	}

	@Override
	public String getRetmsg() {
		return "";
	}

	@Override
	public void setAccessToken(String userToken) {
	}

	@Override
	public void setClientid(String clientID) {
	}

	@Override
	public void setRetcode(String retcode) {
	}

	@Override
	public void setRetmsg(String retmsg) {
	}

}
