/*
 * Builds the request and response bodies for the bizpay endpoints, and holds the secure keys and
 * visit pair that those bodies later read back. createBody maps a request path and a
 * request/response flag to one Post or Ret body type. That body is either empty for the caller to
 * fill, or populated from a named visitor source using the supplied keys, and this context is then
 * attached to it. The bodies reach back through that context in encode and createResponseBody, so
 * the keys and visit pair set here are shared by every body this context creates.
 */
package com.meldaza.webapi.bizpay.v1;

import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitPair;
import com.meldaza.webapi.WebAPIBody;
import com.meldaza.webapi.WebAPIContext;
import com.meldaza.webapi.impl.AbstractWebAPIContext;

import java.util.Map;

public class BizpayWebAPIContext extends AbstractWebAPIContext {

	/**
	 * Same value as the appId_ string "26" that each bizpay body returns from appId().
	 */
	public static final int	APP_ID	= 26;
	public static final int	VERSION	= 1;

	/**
	 * In each case, request chooses between two types: true gives the Post body and false gives
	 * the matching Ret body. A null sourceName gives a body from the no-argument constructor with
	 * every field null. Otherwise the source is looked up in the visitPair parameter, not the
	 * field set by setVisitPair, and the body's constructor reads the fields with keys. For
	 * example, ("/api/bizpay/payment/refund", false, "src") gives new
	 * RetRefund(visitPair.getVisitorSource("src"), keys).
	 */
	@Override
	@SuppressWarnings("unchecked")
	protected <T extends WebAPIBody> T createBody(
			final boolean request,
			final String requestPath,
			final String sourceName,
			final VisitPair visitPair,
			final Map<String, SecureKey> keys) {
		WebAPIBody body = null;
		// A null requestPath makes the String switch itself throw NullPointerException before any
		// case is tried; an unknown path goes to default and leaves body null.
		switch (requestPath) {
			case "/api/bizpay/payment/createOrder" :
				if (request) {
					if (sourceName == null) {
						body = new PostCreateOrder();
					} else {
						body = new PostCreateOrder(visitPair.getVisitorSource(sourceName), keys);
					}
				} else {
					if (sourceName == null) {
						body = new RetCreateOrder();
					} else {
						body = new RetCreateOrder(visitPair.getVisitorSource(sourceName), keys);
					}
				}
				break;
			case "/api/bizpay/payment/getOrder" :
				if (request) {
					if (sourceName == null) {
						body = new PostGetOrder();
					} else {
						body = new PostGetOrder(visitPair.getVisitorSource(sourceName), keys);
					}
				} else {
					if (sourceName == null) {
						body = new RetGetOrder();
					} else {
						body = new RetGetOrder(visitPair.getVisitorSource(sourceName), keys);
					}
				}
				break;
			case "/api/bizpay/payment/getCharge" :
				if (request) {
					if (sourceName == null) {
						body = new PostGetCharge();
					} else {
						body = new PostGetCharge(visitPair.getVisitorSource(sourceName), keys);
					}
				} else {
					if (sourceName == null) {
						body = new RetGetCharge();
					} else {
						body = new RetGetCharge(visitPair.getVisitorSource(sourceName), keys);
					}
				}
				break;
			case "/api/bizpay/payment/refund" :
				if (request) {
					if (sourceName == null) {
						body = new PostRefund();
					} else {
						body = new PostRefund(visitPair.getVisitorSource(sourceName), keys);
					}
				} else {
					if (sourceName == null) {
						body = new RetRefund();
					} else {
						body = new RetRefund(visitPair.getVisitorSource(sourceName), keys);
					}
				}
				break;
			// A body's mapping_ constant can serve as a case label because it is a compile-time
			// constant. Editing that constant changes which path reaches this case, and two cases
			// with the same string would not compile.
			case PostCheckOrder.mapping_ :
				if (request) {
					if (sourceName == null) {
						body = new PostCheckOrder();
					} else {
						body = new PostCheckOrder(visitPair.getVisitorSource(sourceName), keys);
					}
				} else {
					if (sourceName == null) {
						body = new RetCheckOrder();
					} else {
						body = new RetCheckOrder(visitPair.getVisitorSource(sourceName), keys);
					}
				}
				break;
			case "/api/bizpay/payment/getOrders" :
				if (request) {
					if (sourceName == null) {
						body = new PostGetOrders();
					} else {
						body = new PostGetOrders(visitPair.getVisitorSource(sourceName), keys);
					}
				} else {
					if (sourceName == null) {
						body = new RetGetOrders();
					} else {
						body = new RetGetOrders(visitPair.getVisitorSource(sourceName), keys);
					}
				}
				break;
			case PostAddRefundProgress.mapping_ :
				if (request) {
					if (sourceName == null) {
						body = new PostAddRefundProgress();
					} else {
						body = new PostAddRefundProgress(visitPair.getVisitorSource(sourceName), keys);
					}
				} else {
					if (sourceName == null) {
						body = new RetAddRefundProgress();
					} else {
						body = new RetAddRefundProgress(visitPair.getVisitorSource(sourceName), keys);
					}
				}
				break;
			case "/api/bizpay/payment/getUserRefundProgress" :
				if (request) {
					if (sourceName == null) {
						body = new PostGetUserRefundProgress();
					} else {
						body = new PostGetUserRefundProgress(visitPair.getVisitorSource(sourceName), keys);
					}
				} else {
					if (sourceName == null) {
						body = new RetGetUserRefundProgress();
					} else {
						body = new RetGetUserRefundProgress(visitPair.getVisitorSource(sourceName), keys);
					}
				}
				break;
			case "/api/bizpay/payment/modifyOrderStatus" :
				if (request) {
					if (sourceName == null) {
						body = new PostModifyOrderStatus();
					} else {
						body = new PostModifyOrderStatus(visitPair.getVisitorSource(sourceName), keys);
					}
				} else {
					if (sourceName == null) {
						body = new RetModifyOrderStatus();
					} else {
						body = new RetModifyOrderStatus(visitPair.getVisitorSource(sourceName), keys);
					}
				}
				break;
			case PostCancelRefund.mapping_ :
				if (request) {
					if (sourceName == null) {
						body = new PostCancelRefund();
					} else {
						body = new PostCancelRefund(visitPair.getVisitorSource(sourceName), keys);
					}
				} else {
					if (sourceName == null) {
						body = new RetCancelRefund();
					} else {
						body = new RetCancelRefund(visitPair.getVisitorSource(sourceName), keys);
					}
				}
				break;
			case "/api/bizpay/payment/queryAllOrderStatus" :
				if (request) {
					if (sourceName == null) {
						body = new PostQuertAllOrderStatus();
					} else {
						body = new PostQuertAllOrderStatus(visitPair.getVisitorSource(sourceName), keys);
					}
				} else {
					if (sourceName == null) {
						body = new RetQueryAllOrderStatus();
					} else {
						body = new RetQueryAllOrderStatus(visitPair.getVisitorSource(sourceName), keys);
					}
				}
				break;
			case "/api/bizpay/payment/finishOrder" :
				if (request) {
					if (sourceName == null) {
						body = new PostFinishOrder();
					} else {
						body = new PostFinishOrder(visitPair.getVisitorSource(sourceName), keys);
					}
				} else {
					if (sourceName == null) {
						body = new RetFinishOrder();
					} else {
						body = new RetFinishOrder(visitPair.getVisitorSource(sourceName), keys);
					}
				}
				break;
			case "/api/bizpay/payment/updateOrderCTime" :
				if (request) {
					if (sourceName == null) {
						body = new PostUpdateOrderCTime();
					} else {
						body = new PostUpdateOrderCTime(visitPair.getVisitorSource(sourceName), keys);
					}
				} else {
					if (sourceName == null) {
						body = new RetUpdateOrderCTime();
					} else {
						body = new RetUpdateOrderCTime(visitPair.getVisitorSource(sourceName), keys);
					}
				}
				break;
			case "/api/bizpay/payment/updateOrderMoney" :
				if (request) {
					if (sourceName == null) {
						body = new PostUpdateOrderMoney();
					} else {
						body = new PostUpdateOrderMoney(visitPair.getVisitorSource(sourceName), keys);
					}
				} else {
					if (sourceName == null) {
						body = new RetUpdateOrderMoney();
					} else {
						body = new RetUpdateOrderMoney(visitPair.getVisitorSource(sourceName), keys);
					}
				}
				break;
			case "/api/bizpay/idc/insertIdcOrder" :
				if (request) {
					if (sourceName == null) {
						body = new PostInsertIdcOrder();
					} else {
						body = new PostInsertIdcOrder(visitPair.getVisitorSource(sourceName), keys);
					}
				} else {
					if (sourceName == null) {
						body = new RetInsertIdcOrder();
					} else {
						body = new RetInsertIdcOrder(visitPair.getVisitorSource(sourceName), keys);
					}
				}
				break;
			case "/api/bizpay/payment/test" :
				if (request) {
					if (sourceName == null) {
						body = new PostTest();
					} else {
						body = new PostTest(visitPair.getVisitorSource(sourceName), keys);
					}
				} else {
					if (sourceName == null) {
						body = new RetTest();
					} else {
						body = new RetTest(visitPair.getVisitorSource(sourceName), keys);
					}
				}
				break;
			default :
				break;
		}
		// Any path not matched above arrives here with body null, so an unknown endpoint ends in a
		// NullPointerException that names the path, never in a null return.
		if (body == null) {
			throw new NullPointerException(String.format("request path not found [%s]", requestPath));
		}
		// The context must be attached because the bodies' encode and createResponseBody read
		// keys, the visit pair and the response factory through it.
		body.setContext(this);
		// The cast is unchecked because of erasure, so if the caller expects a different body
		// type, the ClassCastException appears at the caller's assignment rather than here.
		return (T) body;
	}

	@Override
	public SecureKey getSecureKey(String keyName) {
		// Looks the key up by the name it was stored under in setSecureKey.
		return secureKeys.get(keyName);
	}

	@Override
	public Map<String, SecureKey> getSecureKeys() {
		// Returns the held map itself, so a caller's changes are seen by every body that reads
		// keys through this context.
		return secureKeys;
	}

	@Override
	public VisitPair getVisitPair() {
		return visitPair;
	}

	@Override
	public WebAPIContext setSecureKey(SecureKey secureKey) {
		// Keys are indexed by their own getName(), so a second key with the same name replaces the
		// first; returning this allows chained setup.
		secureKeys.put(secureKey.getName(), secureKey);
		return this;
	}

	@Override
	public WebAPIContext setVisitPair(VisitPair visitPair) {
		// Changes what getVisitPair returns and so the visitor object used by the bodies'
		// encode(); createBody uses the visitPair passed to it instead.
		this.visitPair = visitPair;
		return this;
	}
}
