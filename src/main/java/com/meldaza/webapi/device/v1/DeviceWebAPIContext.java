/*
 * Builds the request or response body object for a device web API path, and holds the secure keys
 * and visit pair those bodies use. createBody switches on the exact mapping string and picks the
 * request class when isRequest is true and the Ret response class otherwise. When appName is null
 * the body is left empty; otherwise it is built from the visitor source the VisitPair gives for
 * appName, together with the secure keys. Every body it returns has this context attached, which
 * later lets the body create its response and encode through the context's visit pair and keys.
 */
package com.meldaza.webapi.device.v1;

import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitPair;
import com.meldaza.webapi.WebAPIBody;
import com.meldaza.webapi.WebAPIContext;
import com.meldaza.webapi.impl.AbstractWebAPIContext;

import java.util.Map;

public class DeviceWebAPIContext extends AbstractWebAPIContext {
	/**
	 * Same value as the appId_ string "52" returned by the request bodies in this package.
	 */
	public static final int APP_ID = 52;
	public static final int VERSION = 1;

	/**
	 * With a non-null appName, source must be non-null, since getVisitorSource is called on it;
	 * the secureKeys parameter, not the context's own map, is handed to the body. Because of the
	 * unchecked cast, a caller expecting the wrong body type fails with ClassCastException only
	 * where it assigns the result.
	 */
	@SuppressWarnings("unchecked")
	protected <T extends WebAPIBody> T createBody(boolean isRequest, String mapping, String appName, VisitPair source, Map<String, SecureKey> secureKeys) {
		WebAPIBody obj;
		switch(mapping) {
			// For example, isRequest true with appName "device" gives a PostBikeStatus built from
			// source.getVisitorSource("device"), while isRequest false with appName null gives an
			// empty RetBikeStatus.
			case "/api/device/bike/getDeviceStatus":
				if(isRequest) {
					if(appName == null) {
						obj = new PostBikeStatus();
					} else {
						obj = new PostBikeStatus(source.getVisitorSource(appName), secureKeys);
					}
				} else {
					if(appName == null) {
						obj = new RetBikeStatus();
					} else {
						obj = new RetBikeStatus(source.getVisitorSource(appName), secureKeys);
					}
				}
			break;
			case "/api/device/bike/getDeviceStatusByBike":
				if(isRequest) {
					if(appName == null) {
						obj = new PostDeviceStatus();
					} else {
						obj = new PostDeviceStatus(source.getVisitorSource(appName), secureKeys);
					}
				} else {
					if(appName == null) {
						obj = new RetDeviceStatus();
					} else {
						obj = new RetDeviceStatus(source.getVisitorSource(appName), secureKeys);
					}
				}
			break;
			case "/api/device/bike/saveDeviceStatus":
				if(isRequest) {
					if(appName == null) {
						obj = new PostSaveDeviceStatus();
					} else {
						obj = new PostSaveDeviceStatus(source.getVisitorSource(appName), secureKeys);
					}
				} else {
					if(appName == null) {
						obj = new RetSaveDeviceStatus();
					} else {
						obj = new RetSaveDeviceStatus(source.getVisitorSource(appName), secureKeys);
					}
				}
			break;
			// The class names here do not follow the path: the request is GetNailMacStatus and the
			// response is RetNailDevStatus.
			case "/api/device/bike/getCp4ByMac":
				if(isRequest) {
					if(appName == null) {
						obj = new GetNailMacStatus();
					} else {
						obj = new GetNailMacStatus(source.getVisitorSource(appName), secureKeys);
					}
				} else {
					if(appName == null) {
						obj = new RetNailDevStatus();
					} else {
						obj = new RetNailDevStatus(source.getVisitorSource(appName), secureKeys);
					}
				}
			break;
			case "/api/device/bike/saveNailPileByMac":
				if(isRequest) {
					if(appName == null) {
						obj = new PostUpdateNailPile();
					} else {
						obj = new PostUpdateNailPile(source.getVisitorSource(appName), secureKeys);
					}
				} else {
					if(appName == null) {
						obj = new RetUpdateNailPile();
					} else {
						obj = new RetUpdateNailPile(source.getVisitorSource(appName), secureKeys);
					}
				}
			break;
			case "/api/device/bike/convertDeviceId":
				if(isRequest) {
					if(appName == null) {
						obj = new PostConvertDeviceId();
					} else {
						obj = new PostConvertDeviceId(source.getVisitorSource(appName), secureKeys);
					}
				} else {
					if(appName == null) {
						obj = new RetConvertDeviceId();
					} else {
						obj = new RetConvertDeviceId(source.getVisitorSource(appName), secureKeys);
					}
				}
			break;
			case "/api/device/bike/returnBikeLocReq":
				if(isRequest) {
					if(appName == null) {
						obj = new PostReturnBikeLocReq();
					} else {
						obj = new PostReturnBikeLocReq(source.getVisitorSource(appName), secureKeys);
					}
				} else {
					if(appName == null) {
						obj = new RetReturnBikeLocReq();
					} else {
						obj = new RetReturnBikeLocReq(source.getVisitorSource(appName), secureKeys);
					}
				}
			break;
			case "/api/device/bike/getBhtDeviceStatus":
				if(isRequest) {
					if(appName == null) {
						obj = new PostBhtDeviceStatus();
					} else {
						obj = new PostBhtDeviceStatus(source.getVisitorSource(appName), secureKeys);
					}
				} else {
					if(appName == null) {
						obj = new RetBhtDeviceStatus();
					} else {
						obj = new RetBhtDeviceStatus(source.getVisitorSource(appName), secureKeys);
					}
				}
			break;
			case "/api/device/bike/getElectricFence":
				if(isRequest) {
					if(appName == null) {
						obj = new PostGetElectricFence();
					} else {
						obj = new PostGetElectricFence(source.getVisitorSource(appName), secureKeys);
					}
				} else {
					if(appName == null) {
						obj = new RetGetElectricFence();
					} else {
						obj = new RetGetElectricFence(source.getVisitorSource(appName), secureKeys);
					}
				}
			break;
			case "/api/device/bike/heartbeat":
				if(isRequest) {
					if(appName == null) {
						obj = new PostHeartBeat();
					} else {
						obj = new PostHeartBeat(source.getVisitorSource(appName), secureKeys);
					}
				} else {
					if(appName == null) {
						obj = new RetHeartBeat();
					} else {
						obj = new RetHeartBeat(source.getVisitorSource(appName), secureKeys);
					}
				}
			break;
			default:
				obj = null;
		}
		
		// Any unmatched path ends here, including one that differs only by case or by a trailing
		// slash; the message reads like "request path not found [/api/device/bike/unknown]".
		if(obj == null)
			throw new NullPointerException(String.format("request path not found [%s]", mapping));
		
		// This must happen before returning, since the body's createResponseBody and no-argument
		// encode read this context.
		obj.setContext(this);
		return (T)obj;
	}

	/**
	 * Null when no key of that name has been set.
	 */
	public SecureKey getSecureKey(String name) {
		return secureKeys.get(name);
	}

	/**
	 * Returns the field itself, so changes made through it alter the keys that bodies read via
	 * context.getSecureKeys().
	 */
	public Map<String,SecureKey> getSecureKeys() {
		return secureKeys;
	}
	
	public VisitPair getVisitPair() {
		return visitPair;
	}

	/**
	 * Keys are stored under their own name, so a second key with the same name replaces the first;
	 * returns this for chaining.
	 */
	public WebAPIContext setSecureKey(SecureKey key) {
		this.secureKeys.put(key.getName(), key);
		return this;
	}
	
	/**
	 * The encode overloads of the bodies that take no visitor get the output visitor from this
	 * pair.
	 */
	public WebAPIContext setVisitPair(VisitPair visitPair) {
		this.visitPair = visitPair;
		return this;
	}
}
