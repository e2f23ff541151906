/*
 * Builds and configures the msc app's web API bodies. createBody maps an API path and a
 * request/response flag to the matching Post or Ret class, makes that body either empty or parsed
 * from a VisitSource, and binds it to this context. The visit pair and the secure-key map live in
 * inherited fields and are shared with every body created here. Bodies such as PostBuildDevice
 * read their context when they encode or create a response. Callers should therefore register keys
 * with setSecureKey and a visit pair with setVisitPair before creating or encoding bodies.
 */
package com.meldaza.webapi.msc.v1;

import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitPair;
import com.meldaza.webapi.WebAPIBody;
import com.meldaza.webapi.WebAPIContext;
import com.meldaza.webapi.impl.AbstractWebAPIContext;

import java.util.Map;

public class MscWebAPIContext extends AbstractWebAPIContext{

	public static final int VERSION = 1;
	/**
	 * Matches the appId_ string "51" that msc body classes such as PostBuildDevice carry.
	 */
	public static final int APP_ID = 51;
	
	/**
	 * The isRequest flag picks the Post class over the Ret class. A null secureKeyId picks the
	 * no-argument constructor for an outbound body. Any other id makes the constructor read its
	 * fields from visitPair.getVisitorSource(secureKeyId) and receive the whole key map. For
	 * example, isRequest true, path /api/msc/business/buildDevice and id k1 yield new
	 * PostBuildDevice(visitPair.getVisitorSource("k1"), secureKeys). visitPair is touched only
	 * when secureKeyId is non-null, so it may be null for empty bodies.
	 */
	@SuppressWarnings("unchecked")
	@Override
	protected <T extends WebAPIBody> T createBody(boolean isRequest,
			String apiPath, String secureKeyId, VisitPair visitPair,
			Map<String, SecureKey> secureKeys) {
		WebAPIBody r = null;
		
		// A String switch compares with equals, so paths must match exactly, including case and
		// the leading /api. A null apiPath throws NullPointerException here before any case is
		// tried.
		switch(apiPath){
			case "/api/msc/business/getMscBizInfo":
				if (isRequest){
					if (secureKeyId==null)
						r = new PostMscBizInfo();
					else
						r = new PostMscBizInfo(visitPair.getVisitorSource(secureKeyId),secureKeys);
				} else {
					if (secureKeyId==null)
						r = new RetMscBizInfo();
					else
						r = new RetMscBizInfo(visitPair.getVisitorSource(secureKeyId),secureKeys);
				}
				
				break;
				
			case "/api/msc/business/queryMscDevices":
				if (isRequest){
					if (secureKeyId==null)
						r = new PostQueryMscDevices();
					else
						r = new PostQueryMscDevices(visitPair.getVisitorSource(secureKeyId),secureKeys);
				} else {
					if (secureKeyId==null)
						r = new RetQueryMscDevices();
					else
						r = new RetQueryMscDevices(visitPair.getVisitorSource(secureKeyId),secureKeys);
				}
				
				break;
				
			case "/api/msc/business/checkMscOrder":
				if (isRequest){
					if (secureKeyId==null)
						r = new PostCheckMscOrder();
					else
						r = new PostCheckMscOrder(visitPair.getVisitorSource(secureKeyId),secureKeys);
				} else {
					if (secureKeyId==null)
						r = new RetCheckMscOrder();
					else
						r = new RetCheckMscOrder(visitPair.getVisitorSource(secureKeyId),secureKeys);
				}
				
				break;
				
			case "/api/msc/business/getMscPriceConfig":
				if (isRequest){
					if (secureKeyId==null)
						r = new PostMscPriceConfig();
					else
						r = new PostMscPriceConfig(visitPair.getVisitorSource(secureKeyId),secureKeys);
				} else {
					if (secureKeyId==null)
						r = new RetMscPriceConfig();
					else
						r = new RetMscPriceConfig(visitPair.getVisitorSource(secureKeyId),secureKeys);
				}
				
				break;
				
			case "/api/msc/business/requestCharge":
				if (isRequest){
					if (secureKeyId==null)
						r = new PostRequestCharge();
					else
						r = new PostRequestCharge(visitPair.getVisitorSource(secureKeyId),secureKeys);
				} else {
					if (secureKeyId==null)
						r = new RetRequestCharge();
					else
						r = new RetRequestCharge(visitPair.getVisitorSource(secureKeyId),secureKeys);
				}
				
				break;
				
			case "/api/msc/business/getChargeRecord":
				if (isRequest){
					if (secureKeyId==null)
						r = new PostGetChargeRecord();
					else
						r = new PostGetChargeRecord(visitPair.getVisitorSource(secureKeyId),secureKeys);
				} else {
					if (secureKeyId==null)
						r = new RetGetChargeRecord();
					else
						r = new RetGetChargeRecord(visitPair.getVisitorSource(secureKeyId),secureKeys);
				}
				
				break;
				
			case "/api/msc/business/useWalletPay":
				if (isRequest){
					if (secureKeyId==null)
						r = new PostUseWalletPay();
					else
						r = new PostUseWalletPay(visitPair.getVisitorSource(secureKeyId),secureKeys);
				} else {
					if (secureKeyId==null)
						r = new RetUseWalletPay();
					else
						r = new RetUseWalletPay(visitPair.getVisitorSource(secureKeyId),secureKeys);
				}
				
				break;
				
			case "/api/msc/business/notifyChargeStatus":
				if (isRequest){
					if (secureKeyId==null)
						r = new PostNotifyChargeStatus();
					else
						r = new PostNotifyChargeStatus(visitPair.getVisitorSource(secureKeyId),secureKeys);
				} else {
					if (secureKeyId==null)
						r = new RetNotifyChargeStatus();
					else
						r = new RetNotifyChargeStatus(visitPair.getVisitorSource(secureKeyId),secureKeys);
				}
				
				break;
				
			case "/api/msc/business/deviceHeartbeat":
				if (isRequest){
					if (secureKeyId==null)
						r = new PostDeviceHeartbeat();
					else
						r = new PostDeviceHeartbeat(visitPair.getVisitorSource(secureKeyId),secureKeys);
				} else {
					if (secureKeyId==null)
						r = new RetDeviceHeartbeat();
					else
						r = new RetDeviceHeartbeat(visitPair.getVisitorSource(secureKeyId),secureKeys);
				}
				
				break;
				
			case "/api/msc/business/stationLifecycle":
				if (isRequest){
					if (secureKeyId==null)
						r = new PostStationLifecycle();
					else
						r = new PostStationLifecycle(visitPair.getVisitorSource(secureKeyId),secureKeys);
				} else {
					if (secureKeyId==null)
						r = new RetStationLifecycle();
					else
						r = new RetStationLifecycle(visitPair.getVisitorSource(secureKeyId),secureKeys);
				}
				
				break;
				
			case "/api/msc/business/devLifecycle":
				if (isRequest){
					if (secureKeyId==null)
						r = new PostDevlifecycle();
					else
						r = new PostDevlifecycle(visitPair.getVisitorSource(secureKeyId),secureKeys);
				} else {
					if (secureKeyId==null)
						r = new RetDevlifecycle();
					else
						r = new RetDevlifecycle(visitPair.getVisitorSource(secureKeyId),secureKeys);
				}
				
				break;
				
			case "/api/msc/business/requestRent":
				if (isRequest){
					if (secureKeyId==null)
						r = new PostRequestRent();
					else
						r = new PostRequestRent(visitPair.getVisitorSource(secureKeyId),secureKeys);
				} else {
					if (secureKeyId==null)
						r = new RetRequestRent();
					else
						r = new RetRequestRent(visitPair.getVisitorSource(secureKeyId),secureKeys);
				}
				
				break;
				
			case "/api/msc/business/startReport":
				if (isRequest){
					if (secureKeyId==null)
						r = new PostStartReport();
					else
						r = new PostStartReport(visitPair.getVisitorSource(secureKeyId),secureKeys);
				} else {
					if (secureKeyId==null)
						r = new RetStartReport();
					else
						r = new RetStartReport(visitPair.getVisitorSource(secureKeyId),secureKeys);
				}
				
				break;
				
			case "/api/msc/business/stopReport":
				if (isRequest){
					if (secureKeyId==null)
						r = new PostStopReport();
					else
						r = new PostStopReport(visitPair.getVisitorSource(secureKeyId),secureKeys);
				} else {
					if (secureKeyId==null)
						r = new RetStopReport();
					else
						r = new RetStopReport(visitPair.getVisitorSource(secureKeyId),secureKeys);
				}
				
				break;
				
			case "/api/msc/business/queryMscStation":
				if (isRequest){
					if (secureKeyId==null)
						r = new PostQueryMscStation();
					else
						r = new PostQueryMscStation(visitPair.getVisitorSource(secureKeyId),secureKeys);
				} else {
					if (secureKeyId==null)
						r = new RetQueryMscStation();
					else
						r = new RetQueryMscStation(visitPair.getVisitorSource(secureKeyId),secureKeys);
				}
				
				break;
				
			case "/api/msc/business/stationDetailed":
				if (isRequest){
					if (secureKeyId==null)
						r = new PostStationDetailed();
					else
						r = new PostStationDetailed(visitPair.getVisitorSource(secureKeyId),secureKeys);
				} else {
					if (secureKeyId==null)
						r = new RetStationDetailed();
					else
						r = new RetStationDetailed(visitPair.getVisitorSource(secureKeyId),secureKeys);
				}
				
				break;
				
			case "/api/msc/business/buildDevice":
				if (isRequest){
					if (secureKeyId==null)
						r = new PostBuildDevice();
					else
						r = new PostBuildDevice(visitPair.getVisitorSource(secureKeyId),secureKeys);
				} else {
					if (secureKeyId==null)
						r = new RetBuildDevice();
					else
						r = new RetBuildDevice(visitPair.getVisitorSource(secureKeyId),secureKeys);
				}
				
				break;
				
			case "/api/msc/business/controlDevice":
				if (isRequest){
					if (secureKeyId==null)
						r = new PostControlDevice();
					else
						r = new PostControlDevice(visitPair.getVisitorSource(secureKeyId),secureKeys);
				} else {
					if (secureKeyId==null)
						r = new RetControlDevice();
					else
						r = new RetControlDevice(visitPair.getVisitorSource(secureKeyId),secureKeys);
				}
				
				break;
				
			// Each of the 18 listed paths sets r; any other path falls through with r still null.
			default:break;
			}
		// A null r means no case matched, and it is reported as a NullPointerException that
		// carries the path, e.g. "request path not found [/api/msc/business/unknown]".
		if (r == null)
			throw new NullPointerException(String.format("request path not found [%s]", apiPath));
		else
			r.setContext(this);
		return (T)r;
	}

	@Override
	public SecureKey getSecureKey(String secureKeyId) {
		// Looks the key up under the same name that setSecureKey used as the map key.
		return this.secureKeys.get(secureKeyId);
	}

	@Override
	public Map<String, SecureKey> getSecureKeys() {
		// Returns the context's own map rather than a copy. Changes made through it or through
		// setSecureKey are seen by every body bound to this context.
		return this.secureKeys;
	}

	@Override
	public VisitPair getVisitPair() {
		return this.visitPair;
	}

	@Override
	public WebAPIContext setSecureKey(SecureKey key) {
		// Keys are stored under getName(), so a second key with the same name replaces the first.
		this.secureKeys.put(key.getName(), key);
		return this;
	}

	@Override
	public WebAPIContext setVisitPair(VisitPair visitPair) {
		// Returning this lets the setters be chained, e.g. ctx.setVisitPair(p).setSecureKey(k).
		this.visitPair = visitPair;
		return this;
	}
	
}
