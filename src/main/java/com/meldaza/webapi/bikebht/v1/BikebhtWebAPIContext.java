/*
 * Builds the bikebht v1 body object for a request path and binds it to this context. createBody
 * picks a Post class when isRequest is true and a Ret class otherwise. A null source gives an
 * empty body for the caller to fill and encode. A non-null source is turned into a VisitSource
 * through the VisitPair passed in, and the body's constructor then reads and decrypts it with the
 * given keys. The context also holds the VisitPair and the map of named SecureKeys that bodies
 * reach later through getVisitPair and getSecureKeys, so both must be set before a body's
 * no-argument encode runs.
 */
package com.meldaza.webapi.bikebht.v1;

import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitPair;
import com.meldaza.webapi.WebAPIBody;
import com.meldaza.webapi.WebAPIContext;
import com.meldaza.webapi.impl.AbstractWebAPIContext;

import java.util.Map;

/**
 * Concrete context for one application; bodies built here keep a reference to it, which is how
 * their createResponseBody and short encode overloads reach the keys and visitor pair.
 */
public class BikebhtWebAPIContext extends AbstractWebAPIContext {
	
	public static final int VERSION = 1;
	/**
	 * Matches the application id that bodies return as a string from appId(), e.g.
	 * PostBHTQueryDevices.appId_ is "38".
	 */
	public static final int APP_ID = 38;
	
	@SuppressWarnings("unchecked")
	@Override
	protected <T extends WebAPIBody> T createBody(boolean isRequest, String request, String source,
			VisitPair visitPair, Map<String, SecureKey> keys) {
		// Stays null unless a case below matches; the check after the switch turns that into an
		// exception.
		WebAPIBody body = null;
		// String switch compares with equals, so paths are exact and case-sensitive:
		// "/api/bikebht/device/devAuth" matches but ".../devauth" does not; a null request makes
		// the switch itself throw NullPointerException before any case runs.
		switch (request) {
		// Every case keeps the same two choices: isRequest selects the Post (request) or Ret
		// (response) class, and source selects the empty constructor or the one that reads from a
		// VisitSource.
		case "/api/bikebht/business/bhtrequest":
			if (isRequest) {
				if(source == null) {
					// No source: an empty body whose fields the caller sets before encoding.
					body = new PostBhtRequest();
				} else {
					// With a source, the visitPair parameter, not this context's field, resolves
					// the source text, and the body constructor checks the sign and decrypts
					// fields with keys, as PostBHTQueryDevices shows.
					body = new PostBhtRequest(visitPair.getVisitorSource(source), keys);
				}
			} else {
				if(source == null) {
					body = new RetBhtRequest();
				} else {
					body = new RetBhtRequest(visitPair.getVisitorSource(source), keys);
				}
			}
			// The break is needed; without it control falls into the next case and body is
			// replaced by that case's class.
			break;
		case "/api/bikebht/device/bhttrip":
			if (isRequest) {
				if(source == null) {
					body = new PostBHTTrip();
				} else {
					body = new PostBHTTrip(visitPair.getVisitorSource(source), keys);
				}
			} else {
				if(source == null) {
					body = new RetBHTTrip();
				} else {
					body = new RetBHTTrip(visitPair.getVisitorSource(source), keys);
				}
			}
			break;
		case "/api/bikebht/business/bhtquerydevices":
			if (isRequest) {
				if(source == null) {
					body = new PostBHTQueryDevices();
				} else {
					body = new PostBHTQueryDevices(visitPair.getVisitorSource(source), keys);
				}
			} else {
				if(source == null) {
					body = new RetBHTQueryDevices();
				} else {
					body = new RetBHTQueryDevices(visitPair.getVisitorSource(source), keys);
				}
			}
			break;
			
		case "/api/bikebht/device/firmwareupdate":
			if(isRequest) {
				if(source==null) {
					body = new PostFirmwareUpdate();
				}else {
					body = new PostFirmwareUpdate(visitPair.getVisitorSource(source),keys);
				}
			}else {
				if(source==null) {
					body = new RetFirmwareUpdate();
				}else {
					body = new RetFirmwareUpdate(visitPair.getVisitorSource(source),keys);
				}
			}
			break;
		case "/api/bikebht/device/devlifecycle":
			if(isRequest) {
				if(source==null) {
					body = new PostDevLifecycle();
				}else {
					body = new PostDevLifecycle(visitPair.getVisitorSource(source),keys);
				}
			}else {
				if(source==null) {
					body = new RetDevLifecycle();
				}else {
					body = new RetDevLifecycle(visitPair.getVisitorSource(source),keys);
				}
			}
			break;
			
		// The path name and the class names differ here (getbhtlock builds BhtDevBasicInfo
		// bodies); callers must pass the path string exactly as written.
		case "/api/bikebht/device/getbhtlock":
			if(isRequest) {
				if(source==null) {
					body = new PostBhtDevBasicInfo();
				}else {
					body = new PostBhtDevBasicInfo(visitPair.getVisitorSource(source),keys);
				}
			}else {
				if(source==null) {
					body = new RetBhtDevBasicInfo();
				}else {
					body = new RetBhtDevBasicInfo(visitPair.getVisitorSource(source),keys);
				}
			}
			break;
		case "/api/bikebht/device/deletebhtdev":
			if(isRequest) {
				if(source==null) {
					body = new PostDelDevBasicInfo();
				}else {
					body = new PostDelDevBasicInfo(visitPair.getVisitorSource(source),keys);
				}
			}else {
				if(source==null) {
					body = new RetDelDevBasicInfo();
				}else {
					body = new RetDelDevBasicInfo(visitPair.getVisitorSource(source),keys);
				}
			}
			break;
		case "/api/bikebht/device/getbhtloc":
			if(isRequest) {
				if(source==null) {
					body = new PostDevLocInfo();
				}else {
					body = new PostDevLocInfo(visitPair.getVisitorSource(source),keys);
				}
			}else {
				if(source==null) {
					body = new RetDevLocInfo();
				}else {
					body = new RetDevLocInfo(visitPair.getVisitorSource(source),keys);
				}
			}
			break;
		case "/api/bikebht/device/getbhtlocklist":
			if(isRequest) {
				if(source==null) {
					body = new PostBhtLockInfoList();
				}else {
					body = new PostBhtLockInfoList(visitPair.getVisitorSource(source),keys);
				}
			}else {
				if(source==null) {
					body = new RetBhtLockInfoList();
				}else {
					body = new RetBhtLockInfoList(visitPair.getVisitorSource(source),keys);
				}
			}
			break;	
		case "/api/bikebht/device/devAuth":
			if(isRequest) {
				if(source==null) {
					body = new PostDevAuth();
				}else {
					body = new PostDevAuth(visitPair.getVisitorSource(source),keys);
				}
			}else {
				if(source==null) {
					body = new RetDevAuth();
				}else {
					body = new RetDevAuth(visitPair.getVisitorSource(source),keys);
				}
			}
			break;
		case "/api/bikebht/device/queryDevAuthList":
			if(isRequest) {
				if(source==null) {
					body = new PostQueryDevAuthList();
				}else {
					body = new PostQueryDevAuthList(visitPair.getVisitorSource(source),keys);
				}
			}else {
				if(source==null) {
					body = new RetQueryDevAuthList();
				}else {
					body = new RetQueryDevAuthList(visitPair.getVisitorSource(source),keys);
				}
			}
			break;
		case "/api/bikebht/device/updateDevAuth":
			if(isRequest) {
				if(source==null) {
					body = new PostUpdateDevAuth();
				}else {
					body = new PostUpdateDevAuth(visitPair.getVisitorSource(source),keys);
				}
			}else {
				if(source==null) {
					body = new RetUpdateDevAuth();
				}else {
					body = new RetUpdateDevAuth(visitPair.getVisitorSource(source),keys);
				}
			}
			break;
			
		case "/api/bikebht/device/getbhtlockinfotoopera":
			if(isRequest) {
				if(source==null) {
					body = new PostBhtLockInfoToOpera();
				}else {
					body = new PostBhtLockInfoToOpera(visitPair.getVisitorSource(source),keys);
				}
			}else {
				if(source==null) {
					body = new RetBhtLockInfoToOpera();
				}else {
					body = new RetBhtLockInfoToOpera(visitPair.getVisitorSource(source),keys);
				}
			}
			break;
		case "/api/bikebht/device/getbhtlockinfo":
			if(isRequest) {
				if(source==null) {
					body = new PostBhtLockInfo();
				}else {
					body = new PostBhtLockInfo(visitPair.getVisitorSource(source),keys);
				}
			}else {
				if(source==null) {
					body = new RetBhtLockInfo();
				}else {
					body = new RetBhtLockInfo(visitPair.getVisitorSource(source),keys);
				}
			}
			break;	
		// Separate from getbhtlockinfo above only by the App suffix, and it maps to its own pair
		// of classes.
		case "/api/bikebht/device/getbhtlockinfoApp":
			if(isRequest) {
				if(source==null) {
					body = new PostBhtLockInfoApp();
				}else {
					body = new PostBhtLockInfoApp(visitPair.getVisitorSource(source),keys);
				}
			}else {
				if(source==null) {
					body = new RetBhtLockInfoApp();
				}else {
					body = new RetBhtLockInfoApp(visitPair.getVisitorSource(source),keys);
				}
			}
			break;
		case "/api/bikebht/device/citycodeinfo":
			if(isRequest) {
				if(source==null) {
					body = new PostCitycodeInfo();
				}else {
					body = new PostCitycodeInfo(visitPair.getVisitorSource(source),keys);
				}
			}else {
				if(source==null) {
					body = new RetCitycodeInfo();
				}else {
					body = new RetCitycodeInfo(visitPair.getVisitorSource(source),keys);
				}
			}
			break;
			
		case "/api/bikebht/device/stationInfoCollect":
			if(isRequest) {
				if(source==null) {
					body = new PostStationInfoCollect();
				}else {
					body = new PostStationInfoCollect(visitPair.getVisitorSource(source),keys);
				}
			}else {
				if(source==null) {
					body = new RetStationInfoCollect();
				}else {
					body = new RetStationInfoCollect(visitPair.getVisitorSource(source),keys);
				}
			}
			break;
		case "/api/bikebht/manage/requestMgr":
			if (isRequest) {
				if(source == null) {
					body = new PostManageRequest();
				} else {
					body = new PostManageRequest(visitPair.getVisitorSource(source), keys);
				}
			} else {
				if(source == null) {
					body = new RetManageRequest();
				} else {
					body = new RetManageRequest(visitPair.getVisitorSource(source), keys);
				}
			}
			break;
		case "/api/bikebht/manage/getVhclsMgr":
			if (isRequest) {
				if(source == null) {
					body = new PostManageGetVhcls();
				} else {
					body = new PostManageGetVhcls(visitPair.getVisitorSource(source), keys);
				}
			} else {
				if(source == null) {
					body = new RetManageGetVhcls();
				} else {
					body = new RetManageGetVhcls(visitPair.getVisitorSource(source), keys);
				}
			}
			break;
		case "/api/bikebht/manage/iotRegistDevice":
			if (isRequest) {
				if(source == null) {
					body = new PostIotRegistDevice();
				} else {
					body = new PostIotRegistDevice(visitPair.getVisitorSource(source), keys);
				}
			} else {
				if(source == null) {
					body = new RetIotRegistDevice();
				} else {
					body = new RetIotRegistDevice(visitPair.getVisitorSource(source), keys);
				}
			}
			break;
		case "/api/bikebht/manage/queryIotDeviceByName":
			if (isRequest) {
				if(source == null) {
					body = new PostQueryIotDeviceByName();
				} else {
					body = new PostQueryIotDeviceByName(visitPair.getVisitorSource(source), keys);
				}
			} else {
				if(source == null) {
					body = new RetQueryIotDeviceByName();
				} else {
					body = new RetQueryIotDeviceByName(visitPair.getVisitorSource(source), keys);
				}
			}
			break;
		case "/api/bikebht/manage/queryIotDeviceList":
			if (isRequest) {
				if(source == null) {
					body = new PostQueryIotDeviceList();
				} else {
					body = new PostQueryIotDeviceList(visitPair.getVisitorSource(source), keys);
				}
			} else {
				if(source == null) {
					body = new RetQueryIotDeviceList();
				} else {
					body = new RetQueryIotDeviceList(visitPair.getVisitorSource(source), keys);
				}
			}
			break;
		case "/api/bikebht/manage/iotCmd":
			if (isRequest) {
				if(source == null) {
					body = new PostIotCmd();
				} else {
					body = new PostIotCmd(visitPair.getVisitorSource(source), keys);
				}
			} else {
				if(source == null) {
					body = new RetIotCmd();
				} else {
					body = new RetIotCmd(visitPair.getVisitorSource(source), keys);
				}
			}
			break;
		case "/api/bikebht/manage/queryHeartBag":
			if (isRequest) {
				if(source == null) {
					body = new PostQueryHeartBag();
				} else {
					body = new PostQueryHeartBag(visitPair.getVisitorSource(source), keys);
				}
			} else {
				if(source == null) {
					body = new RetQueryHeartBag();
				} else {
					body = new RetQueryHeartBag(visitPair.getVisitorSource(source), keys);
				}
			}
			break;
		case "/api/bikebht/manage/generateDeviceId":
			if (isRequest) {
				if(source == null) {
					body = new PostGenerateDeviceId();
				} else {
					body = new PostGenerateDeviceId(visitPair.getVisitorSource(source), keys);
				}
			} else {
				if(source == null) {
					body = new RetGenerateDeviceId();
				} else {
					body = new RetGenerateDeviceId(visitPair.getVisitorSource(source), keys);
				}
			}
			break;
		// Its own Test classes, distinct from the PostBHTQueryDevices pair chosen for
		// bhtquerydevices.
		case "/api/bikebht/business/bhtquerydevicesTest":
			if (isRequest) {
				if(source == null) {
					body = new PostBHTQueryDevicesTest();
				} else {
					body = new PostBHTQueryDevicesTest(visitPair.getVisitorSource(source), keys);
				}
			} else {
				if(source == null) {
					body = new RetBHTQueryDevicesTest();
				} else {
					body = new RetBHTQueryDevicesTest(visitPair.getVisitorSource(source), keys);
				}
			}
			break;
		case "/api/bikebht/manage/supplementTrip":
			if (isRequest) {
				if(source == null) {
					body = new PostBhtSupplementTrip();
				} else {
					body = new PostBhtSupplementTrip(visitPair.getVisitorSource(source), keys);
				}
			} else {
				if(source == null) {
					body = new RetBhtSupplementTrip();
				} else {
					body = new RetBhtSupplementTrip(visitPair.getVisitorSource(source), keys);
				}
			}
			break;
			
		}
		// Body is still null only when no case matched; the message names the path, e.g. "request
		// path not found [/api/bikebht/x]".
		if (body == null) {
			throw new NullPointerException(String.format("request path not found [%s]", request));
		}
		// Binding must happen before the body is returned, so that its later createResponseBody
		// and encode() calls can reach getVisitPair and getSecureKeys.
		body.setContext(this);
		// Unchecked cast: the caller's T must be the class chosen above, otherwise a
		// ClassCastException is raised where the result is assigned.
		return (T) body;
	}

	@Override
	public SecureKey getSecureKey(String name) {
		// Looks up the inherited map by key name and returns null when no key of that name was
		// set; bodies test get("AES") for null to decide whether to encrypt.
		return secureKeys.get(name);
	}

	@Override
	public Map<String, SecureKey> getSecureKeys() {
		// Returns the map field itself, so callers see keys set later, and any change a caller
		// makes affects this context.
		return secureKeys;
	}

	@Override
	public VisitPair getVisitPair() {
		return visitPair;
	}

	@Override
	public WebAPIContext setSecureKey(SecureKey key) {
		// Keys are stored under their own name, so a second key with the same name replaces the
		// first; a null key throws NullPointerException at getName().
		secureKeys.put(key.getName(), key);
		// Returning this lets setSecureKey and setVisitPair calls be chained.
		return this;
	}

	@Override
	public WebAPIContext setVisitPair(VisitPair visitPair) {
		// Replaces the pair that bodies' no-argument encode() uses; createBody uses the pair
		// passed to it, not this field.
		this.visitPair = visitPair;
		return this;
	}

}
