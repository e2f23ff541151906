/*
 * Acts as the factory and holder of shared state for the thirdparty API bodies. createBody turns a
 * mapping path and a request-or-reply flag into the matching Post or Ret class. It builds the body
 * empty when no uuid is given, or decodes it from the VisitPair's source for that uuid, and then
 * attaches this context to it. The bodies later read the visitor and secure keys back through
 * getVisitPair and getSecureKeys when they encode, so the pair and keys must be set before
 * decoding or encoding. An unknown path ends in a NullPointerException that names it.
 */
package com.meldaza.webapi.thirdparty.v1;

import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitPair;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;
import com.meldaza.webapi.WebAPIContext;
import com.meldaza.webapi.impl.AbstractWebAPIContext;

import java.util.Map;

/**
 * Keeps the inherited secureKeys map and visitPair; both setters return the context itself.
 */
public class ThirdpartyWebAPIContext extends AbstractWebAPIContext {

    public static final int VERSION = 1;
    /**
     * The same value the bodies carry as the string appId_ "49".
     */
    public static final int APP_ID = 49;

    public ThirdpartyWebAPIContext() {
    }

    /**
     * Selects a class by exact, case-sensitive string match on mapping, and a null mapping throws
     * NullPointerException from the switch itself. The unchecked cast trusts the caller: asking
     * for a type other than the one the path produces fails with ClassCastException where the
     * result is assigned.
     */
    @SuppressWarnings("unchecked")
    protected <T extends WebAPIBody> T createBody(boolean isRequest,
                                                  String mapping, String uuid, VisitPair visitPair,
                                                  Map<String, SecureKey> secureKeys) {

        WebAPIBody result = null;
        VisitSource visitorSource = null;

        switch (mapping) {

            // Every case has the same shape: isRequest picks the Post class over the Ret class,
            // and uuid picks between the empty constructor and decoding.
            case "/api/thirdparty/business/hirerequest": {
                if (isRequest) {
                    // A null uuid means a fresh body to fill through setters; any other uuid is
                    // looked up in visitPair, so visitPair must be set first or this throws
                    // NullPointerException.
                    if (uuid == null)
                        result = new PostThirdPartyHireRequest();
                    else {
                        visitorSource = visitPair.getVisitorSource(uuid);
                        result = new PostThirdPartyHireRequest(visitorSource, secureKeys);
                    }
                } else {
                    if (uuid == null)
                        result = new RetThirdPartyHireRequest();
                    else {
                        visitorSource = visitPair.getVisitorSource(uuid);
                        result = new RetThirdPartyHireRequest(visitorSource, secureKeys);
                    }
                }

                break;
            }

            // Path equals RetThirdPartyTrip.mapping_; when isRequest is false and a uuid is given,
            // the reply is decoded from that uuid's VisitSource.
            case "/api/thirdparty/business/restorerequest": {
                if (isRequest) {
                    if (uuid == null)
                        result = new PostThirdPartyTrip();
                    else {
                        visitorSource = visitPair.getVisitorSource(uuid);
                        result = new PostThirdPartyTrip(visitorSource, secureKeys);
                    }
                } else {
                    if (uuid == null)
                        result = new RetThirdPartyTrip();
                    else {
                        visitorSource = visitPair.getVisitorSource(uuid);
                        result = new RetThirdPartyTrip(visitorSource, secureKeys);
                    }
                }

                break;
            }

            // Path equals RetTripPath.mapping_; renaming either side without the other makes this
            // path fall through to the not-found error.
            case "/api/thirdparty/business/tripPath": {
                if (isRequest) {
                    if (uuid == null)
                        result = new PostTripPath();
                    else {
                        visitorSource = visitPair.getVisitorSource(uuid);
                        result = new PostTripPath(visitorSource, secureKeys);
                    }
                } else {
                    if (uuid == null)
                        result = new RetTripPath();
                    else {
                        visitorSource = visitPair.getVisitorSource(uuid);
                        result = new RetTripPath(visitorSource, secureKeys);
                    }
                }

                break;
            }

            case "/api/thirdparty/business/hireerror": {
                if (isRequest) {
                    if (uuid == null)
                        result = new PostThirdPartyHireError();
                    else {
                        visitorSource = visitPair.getVisitorSource(uuid);
                        result = new PostThirdPartyHireError(visitorSource, secureKeys);
                    }
                } else {
                    if (uuid == null)
                        result = new RetThirdPartyHireError();
                    else {
                        visitorSource = visitPair.getVisitorSource(uuid);
                        result = new RetThirdPartyHireError(visitorSource, secureKeys);
                    }
                }

                break;
            }

            case "/api/thirdparty/business/getStations": {
                if (isRequest) {
                    if (uuid == null)
                        result = new PostGetStations();
                    else {
                        visitorSource = visitPair.getVisitorSource(uuid);
                        result = new PostGetStations(visitorSource, secureKeys);
                    }
                } else {
                    if (uuid == null)
                        result = new RetGetStations();
                    else {
                        visitorSource = visitPair.getVisitorSource(uuid);
                        result = new RetGetStations(visitorSource, secureKeys);
                    }
                }

                break;
            }

            case "/api/thirdparty/business/getBikes": {
                if (isRequest) {
                    if (uuid == null)
                        result = new PostGetBikes();
                    else {
                        visitorSource = visitPair.getVisitorSource(uuid);
                        result = new PostGetBikes(visitorSource, secureKeys);
                    }
                } else {
                    if (uuid == null)
                        result = new RetGetBikes();
                    else {
                        visitorSource = visitPair.getVisitorSource(uuid);
                        result = new RetGetBikes(visitorSource, secureKeys);
                    }
                }

                break;
            }

            case "/api/thirdparty/business/getBikeInfo": {
                if (isRequest) {
                    if (uuid == null)
                        result = new PostGetBike();
                    else {
                        visitorSource = visitPair.getVisitorSource(uuid);
                        result = new PostGetBike(visitorSource, secureKeys);
                    }
                } else {
                    if (uuid == null)
                        result = new RetGetBike();
                    else {
                        visitorSource = visitPair.getVisitorSource(uuid);
                        result = new RetGetBike(visitorSource, secureKeys);
                    }
                }

                break;
            }

            case "/api/thirdparty/business/businessScopes": {
                if (isRequest) {
                    if (uuid == null)
                        result = new PostGetScopes();
                    else {
                        visitorSource = visitPair.getVisitorSource(uuid);
                        result = new PostGetScopes(visitorSource, secureKeys);
                    }
                } else {
                    if (uuid == null)
                        result = new RetGetScopes();
                    else {
                        visitorSource = visitPair.getVisitorSource(uuid);
                        result = new RetGetScopes(visitorSource, secureKeys);
                    }
                }

                break;
            }

            // businessScopesNew and citiesNew are separate labels from businessScopes and cities,
            // because matching is on the whole string and no prefix rule applies.
            case "/api/thirdparty/business/businessScopesNew": {
                if (isRequest) {
                    if (uuid == null)
                        result = new PostGetScopesNew();
                    else {
                        visitorSource = visitPair.getVisitorSource(uuid);
                        result = new PostGetScopesNew(visitorSource, secureKeys);
                    }
                } else {
                    if (uuid == null)
                        result = new RetGetScopesNew();
                    else {
                        visitorSource = visitPair.getVisitorSource(uuid);
                        result = new RetGetScopesNew(visitorSource, secureKeys);
                    }
                }

                break;
            }

            case "/api/thirdparty/business/citiesNew": {
                if (isRequest) {
                    if (uuid == null)
                        result = new PostGetCitiesNew();
                    else {
                        visitorSource = visitPair.getVisitorSource(uuid);
                        result = new PostGetCitiesNew(visitorSource, secureKeys);
                    }
                } else {
                    if (uuid == null)
                        result = new RetGetCitiesNew();
                    else {
                        visitorSource = visitPair.getVisitorSource(uuid);
                        result = new RetGetCitiesNew(visitorSource, secureKeys);
                    }
                }

                break;
            }

            case "/api/thirdparty/business/cities": {
                if (isRequest) {
                    if (uuid == null)
                        result = new PostGetCities();
                    else {
                        visitorSource = visitPair.getVisitorSource(uuid);
                        result = new PostGetCities(visitorSource, secureKeys);
                    }
                } else {
                    if (uuid == null)
                        result = new RetGetCities();
                    else {
                        visitorSource = visitPair.getVisitorSource(uuid);
                        result = new RetGetCities(visitorSource, secureKeys);
                    }
                }

                break;
            }

            case "/api/thirdparty/business/getOrder": {
                if (isRequest) {
                    if (uuid == null)
                        result = new PostGetOrder();
                    else {
                        visitorSource = visitPair.getVisitorSource(uuid);
                        result = new PostGetOrder(visitorSource, secureKeys);
                    }
                } else {
                    if (uuid == null)
                        result = new RetGetOrder();
                    else {
                        visitorSource = visitPair.getVisitorSource(uuid);
                        result = new RetGetOrder(visitorSource, secureKeys);
                    }
                }

                break;
            }

        }

        // Only a path with no case label leaves result null, e.g. tripPath with a trailing slash,
        // which is reported with the path in the message.
        if (result == null)
            throw new NullPointerException(String.format(
                    "request path not found [%s]", mapping));

        // Attaching the context last gives every body, decoded or empty, the visitor and keys that
        // its encode and createResponseBody calls read.
        result.setContext(this);

        return (T) result;
    }

    /**
     * Returns whatever the shared map holds under keyId, which is the name the key was stored
     * under by setSecureKey.
     */
    public SecureKey getSecureKey(String keyId) {

        return this.secureKeys.get(keyId);
    }

    /**
     * Returns the map object itself, not a copy, so keys added through it are seen by every body
     * that encodes with this context.
     */
    public Map<String, SecureKey> getSecureKeys() {

        return secureKeys;
    }

    public VisitPair getVisitPair() {

        return visitPair;
    }

    /**
     * Stores the key under getName(), so a second key with the same name replaces the first.
     */
    public WebAPIContext setSecureKey(SecureKey secureKey) {
        this.secureKeys.put(secureKey.getName(), secureKey);
        return this;
    }

    /**
     * Replaces the pair used both for decoding by uuid and for the visitor of the no-argument
     * encode calls.
     */
    public WebAPIContext setVisitPair(VisitPair visitPair) {
        this.visitPair = visitPair;
        return this;
    }

}
