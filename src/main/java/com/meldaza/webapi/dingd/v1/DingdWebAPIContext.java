/*
 * Builds the request or response body for each dingd API path, either empty or filled from a named
 * visitor source. createBody chooses the class from the mapping string, the request flag and
 * whether a visitor name is given. It then binds the new body to this context, so the body's
 * encode and createResponseBody calls can reach the shared visit pair and secure keys. The
 * secure-key map and the visit pair are held here and are replaced only through the setters.
 */
package com.meldaza.webapi.dingd.v1;

import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitPair;
import com.meldaza.webapi.WebAPIBody;
import com.meldaza.webapi.WebAPIContext;
import com.meldaza.webapi.impl.AbstractWebAPIContext;

import java.util.Map;

public class DingdWebAPIContext extends AbstractWebAPIContext {
	/**
	 * Matches the appId_ string "53" that each body class in this package carries.
	 */
	public static final int APP_ID = 53;
	public static final int VERSION = 1;
	
	/**
	 * The cast to the caller's T is unchecked, so asking for the wrong type fails with
	 * ClassCastException where the caller assigns the result.
	 */
	@SuppressWarnings("unchecked")
	@Override protected <T extends WebAPIBody> T createBody(boolean request, String mapping, String visitorName, VisitPair visitPair, Map<String, SecureKey> authSecureKeys)
	{
		WebAPIBody body = null;
		// A null mapping throws NullPointerException from the switch itself, before the not-found
		// check below.
		switch (mapping) {
			case "/api/dingd/redpac/redpacWdraw":
				if (request) {
					// With no visitor name the body stays empty for the caller to fill; otherwise
					// its fields are read from that visitor's source, and its constructor checks
					// them against the given keys.
					if (visitorName == null) {
						body = new PostRedpacWdraw();
					} else {
						body = new PostRedpacWdraw(visitPair.getVisitorSource(visitorName), authSecureKeys);
					}					
				} else {
					if (visitorName == null) {
						body = new RetRedpacWdraw();
					} else {
						body = new RetRedpacWdraw(visitPair.getVisitorSource(visitorName), authSecureKeys);
					}					
				}
				break;
			case "/api/dingd/business/newUserRecCoupon":
				if (request) {
					if (visitorName == null) {
						body = new PostNewUserRecCoupon();
					} else {
						body = new PostNewUserRecCoupon(visitPair.getVisitorSource(visitorName), authSecureKeys);
					}					
				} else {
					if (visitorName == null) {
						body = new RetNewUserRecCoupon();
					} else {
						body = new RetNewUserRecCoupon(visitPair.getVisitorSource(visitorName), authSecureKeys);
					}					
				}
				break;
			case "/api/dingd/certify/postUnivStuInfo":
				if (request) {
					if (visitorName == null) {
						body = new PostUnivStuCertifyInfo();
					} else {
						body = new PostUnivStuCertifyInfo(visitPair.getVisitorSource(visitorName), authSecureKeys);
					}					
				} else {
					if (visitorName == null) {
						body = new RetUnivStuCertifyInfo();
					} else {
						body = new RetUnivStuCertifyInfo(visitPair.getVisitorSource(visitorName), authSecureKeys);
					}					
				}
				break;
			case "/api/dingd/business/bizinfo":
				if (request) {
					if (visitorName == null) {
						body = new PostBizInfo();
					} else {
						body = new PostBizInfo(visitPair.getVisitorSource(visitorName), authSecureKeys);
					}					
				} else {
					if (visitorName == null) {
						body = new RetBizInfo();
					} else {
						body = new RetBizInfo(visitPair.getVisitorSource(visitorName), authSecureKeys);
					}					
				}
				break;
			case "/api/dingd/business/IbikeLogOff":
				if (request) {
					if (visitorName == null) {
						body = new PostIbikeLogOff();
					} else {
						body = new PostIbikeLogOff(visitPair.getVisitorSource(visitorName), authSecureKeys);
					}				
				} else {
					if (visitorName == null) {
						body = new RetIbikeLogOff();
					} else {
						body = new RetIbikeLogOff(visitPair.getVisitorSource(visitorName), authSecureKeys);
					}					
				}
				break;
			case "/api/dingd/purchase/userBuyYearCard":
				if (request) {
					if (visitorName == null) {
						body = new PostUserBuyYearCard();
					} else {
						body = new PostUserBuyYearCard(visitPair.getVisitorSource(visitorName), authSecureKeys);
					}					
				} else {
					if (visitorName == null) {
						body = new RetUserBuyYearCard();
					} else {
						body = new RetUserBuyYearCard(visitPair.getVisitorSource(visitorName), authSecureKeys);
					}
				}
				break;
		}
		// Any mapping not listed in the switch leaves body null and ends here, with the path in
		// the message.
		if (body == null) {
			throw new NullPointerException(String.format("request path not found [%s]", mapping));
		}
		// Bodies reach the visit pair and keys only through this context, so encode() and
		// createResponseBody() on the returned body depend on this call.
		body.setContext(this);
		return (T)body;
	}

	@Override public SecureKey getSecureKey(String name)
	{
		// Returns null for a name that was never set.
		return secureKeys.get(name);
	}
	
	@Override public Map<String, SecureKey> getSecureKeys()
	{
		// Returns the live map, not a copy, so any change a caller makes is seen by every body
		// bound to this context.
		return secureKeys;
	}

	@Override public VisitPair getVisitPair()
	{
		return visitPair;
	}

	@Override public WebAPIContext setSecureKey(SecureKey key)
	{
		// Keys are stored under their own name, so a second key with the same name replaces the
		// first; a null key throws on getName().
		secureKeys.put(key.getName(), key);
		return this;
	}

	@Override public WebAPIContext setVisitPair(VisitPair visitPair)
	{
		// Bodies read the pair through the context each time they encode, so the new pair also
		// applies to bodies that are already bound.
		this.visitPair = visitPair;
		return this;
	}
	
}
