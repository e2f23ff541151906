/*
 * Builds the request and response body objects for the bizloc API, and holds the keys and the
 * visit pair that those bodies use when they encode. createBody picks a class by mapping path and
 * by whether a request or a response is wanted. It builds that body empty or from the parsed post
 * body, then binds it to this context. The bodies later read getVisitPair and getSecureKeys back
 * through that binding.
 */
package com.meldaza.webapi.bizloc.v1;

import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitPair;
import com.meldaza.webapi.WebAPIBody;
import com.meldaza.webapi.WebAPIContext;
import com.meldaza.webapi.impl.AbstractWebAPIContext;

import java.util.Map;

public class BizlocWebAPIContext extends AbstractWebAPIContext
{
    public static final int APP_ID = 21;
    public static final int VERSION = 1;

    @SuppressWarnings({ "unchecked" })
    protected <T extends WebAPIBody> T createBody(boolean isRequestBody, String mapping,
            String postbody, VisitPair vp, Map<String, SecureKey> secureKeys)
    {
        WebAPIBody body = null;

        // Switching on hashCode and then checking equals is the usual string-switch pattern. Each
        // case value must equal the hashCode of the mapping_ compared inside it, and the equals
        // check rejects any other path that shares the hash.
        switch (mapping.hashCode())
        {
            case 1382581733:
                if (mapping.equals(com.meldaza.webapi.bizloc.v1.PostGetServiceInfo.mapping_))
                {
                    // The same path maps to a Post class for requests and to a Ret class for
                    // responses.
                    if (isRequestBody)
                    {
                        // A null postbody yields an empty body to fill with setters. Otherwise vp
                        // turns the text into a VisitSource, which the constructor reads and, for
                        // requests, checks against the received sign.
                        if (postbody == null)
                            body = new com.meldaza.webapi.bizloc.v1.PostGetServiceInfo();
                        else
                            body = new com.meldaza.webapi.bizloc.v1.PostGetServiceInfo(vp
                                    .getVisitorSource(postbody), secureKeys);
                    }
                    else
                    {
                        if (postbody == null)
                            body = new com.meldaza.webapi.bizloc.v1.RetGetServiceInfo();
                        else
                            body = new com.meldaza.webapi.bizloc.v1.RetGetServiceInfo(vp
                                    .getVisitorSource(postbody), secureKeys);
                    }
                }
                break;
            case -467449124:
                if (mapping.equals(com.meldaza.webapi.bizloc.v1.PostGetExtCityInfo.mapping_))
                {
                    if (isRequestBody)
                    {
                        if (postbody == null)
                            body = new com.meldaza.webapi.bizloc.v1.PostGetExtCityInfo();
                        else
                            body = new com.meldaza.webapi.bizloc.v1.PostGetExtCityInfo(vp
                                    .getVisitorSource(postbody), secureKeys);
                    }
                    else
                    {
                        if (postbody == null)
                            body = new com.meldaza.webapi.bizloc.v1.RetGetExtCityInfo();
                        else
                            body = new com.meldaza.webapi.bizloc.v1.RetGetExtCityInfo(vp
                                    .getVisitorSource(postbody), secureKeys);
                    }
                }
                break;
        }

        // An unknown path, or a hash match whose equals fails, leaves body null and ends here with
        // a NullPointerException that names the path.
        if (body == null)
            throw new NullPointerException(String.format("request path not found [%s]", mapping));

        // Bodies call context.getVisitPair and context.getSecureKeys in encode, so the context
        // must be set before the body is handed out.
        body.setContext(this);
        return (T) body;
    }
    
    public BizlocWebAPIContext()
    {

    }

    public SecureKey getSecureKey(String name)
    {
        // Reads the inherited secureKeys map; a name with no key gives null.
        return secureKeys.get(name);
    }

    public Map<String, SecureKey> getSecureKeys()
    {
        return secureKeys;
    }

    public VisitPair getVisitPair()
    {
        return visitPair;
    }

    public WebAPIContext setSecureKey(SecureKey secureKey)
    {
        // Keys are stored under their own name, so a second key with the same name replaces the
        // first. Returning this allows chained setup.
        secureKeys.put(secureKey.getName(), secureKey);
        return this;
    }

    public WebAPIContext setVisitPair(VisitPair visitPair)
    {
        this.visitPair = visitPair;
        return this;
    }
}
