/*
 * Builds request and response message bodies for the mopedca endpoints and holds the state they
 * are created with. Every public factory method goes through createBody, which picks the message
 * class from the endpoint path and the request/response flag. It then either leaves the message
 * empty or fills it from a body string read through a VisitPair, together with a map of SecureKey
 * objects. The context keeps one current VisitPair and a name-keyed SecureKey map; the overloads
 * differ only in whether they use these stored values or ones passed per call.
 */
package com.meldaza.webapi.mopedca.v1;

import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitPair;
import com.meldaza.webapi.WebAPIBody;
import com.meldaza.webapi.WebAPIContext;
import com.meldaza.webapi.impl.XmlCovertPair;

import java.util.HashMap;
import java.util.Map;

public class MopedcaWebAPIContext implements WebAPIContext{
	
	public final static int APP_ID = 41;
	public final static int VERSION = 1;
	
	/**
	 * Default pair for every overload without a pair argument; setVisitPair replaces it for later
	 * calls.
	 */
	private VisitPair visitPair = new XmlCovertPair();
    /**
     * Keys indexed by SecureKey.getName(), handed to message constructors whenever no single key
     * is supplied.
     */
    private Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
	
	/**
	 * T is whatever type the caller assigns the result to, so asking for a type that does not
	 * match the chosen class fails with ClassCastException at the caller, not here. A null body
	 * gives a no-argument instance; otherwise the body goes through visitPair.getVisitorSource,
	 * and that source plus the key map reach the constructor.
	 */
	@SuppressWarnings({ "unchecked" })
	private <T extends WebAPIBody> T createBody (boolean isRequest, String apiName, String body, VisitPair visitPair, Map<String,SecureKey> key) {
		T message = null;
		// A null apiName makes the String switch throw NullPointerException; a path matching no
		// case leaves message null, so setContext below throws NullPointerException.
		switch(apiName) {
		//request
		case "/mopedca/business/request":
			// For example, "/mopedca/business/request" with isRequest true and a body gives a
			// PostMopedRequest parsed from it, while isRequest false gives a RetMopedRequest.
			if(isRequest) {
				if(body == null) {
					message = (T) new PostMopedRequest();
				} else {
					message = (T) new PostMopedRequest(visitPair.getVisitorSource(body),key);
				};
			} else {
				if(body == null) {
					message = (T) new RetMopedRequest();
				} else {
					message = (T) new RetMopedRequest(visitPair.getVisitorSource(body),key);
				};
			}; break;
		// Labels of a String switch must be compile-time constants, so mapping_ has to stay a
		// constant for this to compile.
		case PostCheckRequest.mapping_:
			if(isRequest) {
				if(body == null) {
					message = (T) new PostCheckRequest();
				} else {
					message = (T) new PostCheckRequest(visitPair.getVisitorSource(body),key);
				};
			} else {
				if(body == null) {
					message = (T) new RetCheckRequest();
				} else {
					message = (T) new RetCheckRequest(visitPair.getVisitorSource(body),key);
				};
			}; break;
		case "/mopedca/business/querydevices":
			if(isRequest) {
				if(body == null) {
					message = (T) new PostQueryMopedDevices();
				} else {
					message = (T) new PostQueryMopedDevices(visitPair.getVisitorSource(body),key);
				};
			} else {
				if(body == null) {
					message = (T) new RetQueryMopedDevices();
				} else {
					message = (T) new RetQueryMopedDevices(visitPair.getVisitorSource(body),key);
				};
			}; break;
		case "/mopedca/business/getdevicestatus":
			if(isRequest) {
				if(body == null) {
					message = (T) new PostGetMopedStatus();
				} else {
					message = (T) new PostGetMopedStatus(visitPair.getVisitorSource(body),key);
				};
			} else {
				if(body == null) {
					message = (T) new RetGetMopedStatus();
				} else {
					message = (T) new RetGetMopedStatus(visitPair.getVisitorSource(body),key);
				};
			}; break;
		case "/mopedca/business/hireinfo":
			if(isRequest) {
				if(body == null) {
					message = (T) new PostHireinfo();
				} else {
					message = (T) new PostHireinfo(visitPair.getVisitorSource(body),key);
				};
			} else {
				if(body == null) {
					message = (T) new RetHireinfo();
				} else {
					message = (T) new RetHireinfo(visitPair.getVisitorSource(body),key);
				};
			}; break;
		case "/mopedca/business/restoreinfo":
			if(isRequest) {
				if(body == null) {
					message = (T) new PostRestoreinfo();
				} else {
					message = (T) new PostRestoreinfo(visitPair.getVisitorSource(body),key);
				};
			} else {
				if(body == null) {
					message = (T) new RetRestoreinfo();
				} else {
					message = (T) new RetRestoreinfo(visitPair.getVisitorSource(body),key);
				};
			}; break;
		case "/mopedca/business/errorhdlinfo":
			if(isRequest) {
				if(body == null) {
					message = (T) new PostErrorhdlinfo();
				} else {
					message = (T) new PostErrorhdlinfo(visitPair.getVisitorSource(body),key);
				};
			} else {
				if(body == null) {
					message = (T) new RetErrorhdlinfo();
				} else {
					message = (T) new RetErrorhdlinfo(visitPair.getVisitorSource(body),key);
				};
			}; break;
			
			
		};
		// Set only after construction, so constructors that parse a body run before the message
		// has its context.
		message.setContext(this);
		return message;
	}
	
	@Override
	public <T extends WebAPIBody> T createRequestBody(String apiName) {
		// A null body makes createBody build an empty message through the no-argument constructor.
		return createBody(true,apiName,null,this.visitPair,this.secureKeys);
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(String apiName) {
		return createBody(false,apiName,null,this.visitPair,this.secureKeys);
	}

	@Override
	public SecureKey getSecureKey(String key) {
		// Returns null when no key is stored under that name.
		return secureKeys.get(key);
	}

	@Override
	public Map<String, SecureKey> getSecureKeys() {
		// Returns the live map, not a copy, so changes made through it affect the keys later
		// messages are built with.
		return secureKeys;
	}

	@Override
	public VisitPair getVisitPair() {
		return this.visitPair;
	}

	@Override
	public WebAPIContext setSecureKey(SecureKey key) {
		// A key whose name is already present replaces the earlier one.
		secureKeys.put(key.getName(), key);
		return this;
	}

	@Override
	public WebAPIContext setVisitPair(VisitPair visitPair) {
		// Only calls made after this one use the new pair.
		this.visitPair = visitPair;
		return this;
	}

	@Override
	public <T extends WebAPIBody> T createRequestBody(String apiName, String body) {
		return createBody(true,apiName,body,this.visitPair,this.secureKeys);
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(String apiName, String body) {
		return createBody(false,apiName,body,this.visitPair,this.secureKeys);
	}

	/**
	 * A non-null key is wrapped in a fresh one-entry map, so the message sees only that key and
	 * not the stored keys; a null key falls back to the stored map, which is left unchanged either
	 * way.
	 */
	public <T extends WebAPIBody> T createRequestBody(String apiName, String body, SecureKey key) {
		if(key == null) {
			return createBody(true,apiName,body,this.visitPair,this.secureKeys);
		} else {
			Map<String,SecureKey> keyMap = new HashMap<String,SecureKey>();
			keyMap.put(key.getName(), key);
			return createBody(true,apiName,body,this.visitPair,keyMap);
		}
	}

	/**
	 * Same key handling as the request variant, building a response message instead.
	 */
	public <T extends WebAPIBody> T createResponseBody(String apiName, String body, SecureKey key) {
		if(key == null) {
			return createBody(false,apiName,body,this.visitPair,this.secureKeys);
		} else {
			Map<String,SecureKey> keyMap = new HashMap<String,SecureKey>();
			keyMap.put(key.getName(), key);
			return createBody(false,apiName,body,this.visitPair,keyMap);
		}		
	}
    

    /**
     * The given pair is used for this call only; the stored pair is left as it is.
     */
    @Override
    public <T extends WebAPIBody> T createRequestBody(String mapping, String data, VisitPair pair) {
        return createBody(true, mapping, data, pair, this.secureKeys);
    }

    /**
     * Combines a per-call pair with the single-key rule: a null key uses the stored map, otherwise
     * a fresh one-entry map.
     */
    @Override
    public <T extends WebAPIBody> T createRequestBody(String mapping, String data, VisitPair pair, SecureKey key) {
        if(key == null) {
            return createBody(true, mapping, data, pair, this.secureKeys);
        }
        Map<String,SecureKey> keyMap = new HashMap<String,SecureKey>();
        keyMap.put(key.getName(), key);
        return createBody(true, mapping, data, pair, keyMap);
    }

    /**
     * Response counterpart using the given pair and the stored keys.
     */
    @Override
    public <T extends WebAPIBody> T createResponseBody(String mapping, String data, VisitPair pair) {
        return createBody(false, mapping, data, pair, this.secureKeys);
    }

    /**
     * Response counterpart of the four-argument request overload.
     */
    @Override
    public <T extends WebAPIBody> T createResponseBody(String mapping, String data, VisitPair pair, SecureKey key) {
        if(key == null) {
            return createBody(false, mapping, data, pair, this.secureKeys);
        }
        Map<String,SecureKey> keyMap = new HashMap<String,SecureKey>();
        keyMap.put(key.getName(), key);
        return createBody(false, mapping, data, pair, keyMap);
    }
}
