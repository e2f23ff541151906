/*
 * Sends all eight body factory overloads into one abstract createBody call and fills in the
 * arguments a caller leaves out from the context's own state: the current visit pair when none is
 * passed, and the whole key map unless a single cryptor is given. Subclasses only supply
 * createBody. setVisitPair and setSecureKey change what later calls use, and both return the
 * context so they can be chained.
 */
package com.meldaza.webapi.impl;

import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitPair;
import com.meldaza.webapi.WebAPIBody;
import com.meldaza.webapi.WebAPIContext;

import java.util.HashMap;
import java.util.Map;

/**
 * Base of every module's WebAPIContext. It holds the visit pair (the text form of the bodies; the
 * XML form of {@link XmlCovertPair} unless one is set) and the named secure keys, and hands every
 * createRequestBody/createResponseBody overload to the module's createBody, which picks the
 * Post (request) or Ret (response) class by mapping path. A null data string gives an empty body
 * to fill; otherwise the body is decoded from the data with the given pair and keys.
 */
public abstract class AbstractWebAPIContext implements WebAPIContext {

    /**
     * Each context starts with its own XmlCovertPair; overloads that are given a pair ignore this
     * field for that call.
     */
    protected VisitPair visitPair = new XmlCovertPair();

    /**
     * Keys are stored under each SecureKey's getName, so a second key with the same name replaces
     * the first. createBody and getSecureKeys get this same map rather than a copy, so changes
     * made through either show in later calls.
     */
    protected Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();

    /**
     * isRequest picks the request or the response class; pair and keys are whatever the calling
     * overload settled on, and data may be null.
     */
    protected abstract <T extends WebAPIBody> T createBody(boolean isRequest, String mapping, String data,
                                                           VisitPair pair, Map<String, SecureKey> keys);

    /** The given key alone, under its own name; the context's keys when it is null. */
    private Map<String, SecureKey> keysOf(SecureKey cryptor) {
        if (cryptor == null) {
            return secureKeys;
        }
        // A fresh one-entry map, so the context's stored keys are neither used nor changed for
        // this call; an AESSecureKey passed here is the only key, under "AES".
        Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
        keys.put(cryptor.getName(), cryptor);
        return keys;
    }

    @Override
    public <T extends WebAPIBody> T createRequestBody(String mapping) {
        // The forms without a pair always use the context's current pair and all of its keys.
        return createBody(true, mapping, null, visitPair, secureKeys);
    }

    @Override
    public <T extends WebAPIBody> T createRequestBody(String mapping, String data) {
        return createBody(true, mapping, data, visitPair, secureKeys);
    }

    @Override
    public <T extends WebAPIBody> T createRequestBody(String mapping, String data, VisitPair pair) {
        return createBody(true, mapping, data, pair, secureKeys);
    }

    @Override
    public <T extends WebAPIBody> T createRequestBody(String mapping, String data, VisitPair pair,
                                                      SecureKey cryptor) {
        // A null cryptor falls back to the context's keys, not to an empty map.
        return createBody(true, mapping, data, pair, keysOf(cryptor));
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody(String mapping) {
        return createBody(false, mapping, null, visitPair, secureKeys);
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody(String mapping, String data) {
        return createBody(false, mapping, data, visitPair, secureKeys);
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody(String mapping, String data, VisitPair pair) {
        return createBody(false, mapping, data, pair, secureKeys);
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody(String mapping, String data, VisitPair pair,
                                                       SecureKey cryptor) {
        return createBody(false, mapping, data, pair, keysOf(cryptor));
    }

    @Override
    public VisitPair getVisitPair() {
        return visitPair;
    }

    @Override
    public WebAPIContext setVisitPair(VisitPair pair) {
        this.visitPair = pair;
        return this;
    }

    @Override
    public SecureKey getSecureKey(String cryptorName) {
        // Null when no key of that name has been set.
        return secureKeys.get(cryptorName);
    }

    @Override
    public Map<String, SecureKey> getSecureKeys() {
        return secureKeys;
    }

    @Override
    public WebAPIContext setSecureKey(SecureKey cryptor) {
        // The cryptor must not be null, because its name is read first.
        secureKeys.put(cryptor.getName(), cryptor);
        return this;
    }
}
