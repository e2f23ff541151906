/*
 * Builds the cloudpos request and response bodies for the two endpoint mappings, and holds the
 * visit pair and the named secure keys those bodies use. createBody chooses a body class from the
 * mapping and the isRequest flag, and decodes the body from the source when one is given. It then
 * attaches this context, so the body's no-argument encode can later reach the visitor and the
 * keys.
 */
package com.meldaza.webapi.cloudpos.v1;

import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitPair;
import com.meldaza.webapi.WebAPIBody;
import com.meldaza.webapi.WebAPIContext;
import com.meldaza.webapi.impl.AbstractWebAPIContext;

import java.util.Map;

public class CloudposWebAPIContext extends AbstractWebAPIContext {

	public static final int APP_ID = 49;
	public static final int VERSION = 1;
	@Override
	protected <T extends WebAPIBody> T createBody(boolean isRequest, // 如果为true，构造一个请求对象
			String mapping, String source, VisitPair visitPair, Map<String, SecureKey> keys) {
		// With a null source an empty body is made. Otherwise the visit pair turns the source into
		// a VisitSource, which is decoded with the key map. For example, isRequest false on the
		// agree mapping gives a RetAgree.
		@SuppressWarnings("unchecked")
		T body = (T) (
	        mapping.equals(PostQRCodeRequest.mapping_) ?
	            (isRequest ?
	        		source == null ? new PostQRCodeRequest() :
	    			new PostQRCodeRequest(visitPair.getVisitorSource(source), keys) :
	    			source == null ? new RetQRCodeRequest() :
		    		new RetQRCodeRequest(visitPair.getVisitorSource(source), keys)) :
	        mapping.equals(PostAgree.mapping_) ?
	            (isRequest ?
	        		source == null ? new PostAgree() :
	    			new PostAgree(visitPair.getVisitorSource(source), keys) :
	    			source == null ? new RetAgree() :
		    		new RetAgree(visitPair.getVisitorSource(source), keys)) :
	        null);
		// The body must have its context set before its no-argument encode overloads run, because
		// they read the visit pair and keys from it.
		body.setContext(this);
		return body;
	}

	@Override
	public SecureKey getSecureKey(String name) {
		return secureKeys.get(name);
	}
	
	@Override
	public Map<String, SecureKey> getSecureKeys() {
		return secureKeys;
	}

	@Override
	public VisitPair getVisitPair() {
		return visitPair;
	}
	
	@Override
	public WebAPIContext setSecureKey(SecureKey secureKey) {
		// Keys are stored under their own name, so setting a second key with the same name
		// replaces the first.
		secureKeys.put(secureKey.getName(), secureKey);
		return this;
	}

	@Override
	public WebAPIContext setVisitPair(VisitPair visitPair) {
		this.visitPair = visitPair;
		return this;
	}

}
