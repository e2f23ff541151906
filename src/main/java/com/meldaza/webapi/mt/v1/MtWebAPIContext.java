/*
 * Maps the fixed bikemt URL paths to pairs of request and response body classes, builds the
 * matching body either empty or parsed from text, and binds it to this context. Every public
 * create method funnels into one private factory. The overloads differ only in the direction flag,
 * the source text, the VisitPair that turns text into a visitor source, and the key map handed to
 * the body constructor. The context owns a mutable key registry filled through setSecureKey, and a
 * replaceable VisitPair that defaults to XmlCovertPair. A body built from text gets whatever pair
 * and keys the context holds at the moment of the call.
 */
package com.meldaza.webapi.mt.v1;

import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitPair;
import com.meldaza.webapi.WebAPIBody;
import com.meldaza.webapi.WebAPIContext;
import com.meldaza.webapi.impl.XmlCovertPair;

import java.util.HashMap;
import java.util.Map;

/**
 * Instances keep state between calls, so one context carries the same registered keys and pair
 * into every body it creates.
 */
public class MtWebAPIContext implements WebAPIContext {

    public static final int VERSION = 1;
    public static final int APP_ID = 27;

    /**
     * Default converter from body text to a visitor source. setVisitPair swaps it for all later
     * calls, while the overloads taking a VisitPair use theirs for one call only.
     */
    private VisitPair visitPair = new XmlCovertPair();
    /**
     * Registry keyed by SecureKey.getName(); a second key under the same name replaces the first.
     */
    private Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();

    /**
     * postBody picks the request class (true) or the response class (false) for the path. A null
     * xmlBody selects the no-argument constructor; otherwise the text is first turned into a
     * visitor source by the given pair and passed with the given key map. The pair and map are
     * parameters rather than the fields so the public overloads can substitute their own for a
     * single call.
     */
    private <T extends WebAPIBody> T createBody(boolean postBody, String mapping, String xmlBody, VisitPair visitPair, Map<String, SecureKey> secureKeys) {
        WebAPIBody body = null;
        // Matching is exact and case-sensitive, as String switch uses equals:
        // "/bikemt/security/vcodeLogin" hits its case but "/bikemt/security/vcodelogin" matches
        // nothing. A null mapping throws NullPointerException here, before any body exists.
        switch(mapping) {
            case "/bikemt/security/getclientkey" :
                // Every case repeats this shape: direction first, then empty versus parsed
                // construction. A new path needs both its request and its response class added the
                // same way.
                if ( postBody ) {
                    // Only null counts as absent; an empty string still goes through
                    // getVisitorSource.
                    if ( xmlBody == null )
                        body = new postClientKey();
                    else body = new postClientKey(visitPair.getVisitorSource(xmlBody), secureKeys);
                } else {
                    if ( xmlBody == null )
                        body = new retClientKey();
                    else body = new retClientKey(visitPair.getVisitorSource(xmlBody), secureKeys);
                }
                break;
            case "/bikemt/security/getcitytoken" :
                if ( postBody ) {
                    if ( xmlBody == null )
                        body = new postCityToken();
                    else body = new postCityToken(visitPair.getVisitorSource(xmlBody), secureKeys);
                } else {
                    if ( xmlBody == null )
                        body = new retCityToken();
                    else body = new retCityToken(visitPair.getVisitorSource(xmlBody), secureKeys);
                }
                break;
            case "/bikemt/security/getregistvcode" :
                if ( postBody ) {
                    if ( xmlBody == null )
                        body = new postGetRegistVcode();
                    else body = new postGetRegistVcode(visitPair.getVisitorSource(xmlBody), secureKeys);
                } else {
                    if ( xmlBody == null )
                        body = new retGetRegistVcode();
                    else body = new retGetRegistVcode(visitPair.getVisitorSource(xmlBody), secureKeys);
                }
                break;
            case "/bikemt/security/getresetpwdvcode" :
                if ( postBody ) {
                    if ( xmlBody == null )
                        body = new postGetResetPwdVcode();
                    else body = new postGetResetPwdVcode(visitPair.getVisitorSource(xmlBody), secureKeys);
                } else {
                    if ( xmlBody == null )
                        body = new retGetResetPwdVcode();
                    else body = new retGetResetPwdVcode(visitPair.getVisitorSource(xmlBody), secureKeys);
                }
                break;
            case "/bikemt/security/getphonevcode":
                if ( postBody ) {
                    if ( xmlBody == null )
                        body = new PostGetPhoneVcode();
                    else body = new PostGetPhoneVcode(visitPair.getVisitorSource(xmlBody), secureKeys);
                } else {
                    if ( xmlBody == null )
                        body = new RetGetPhoneVcode();
                    else body = new RetGetPhoneVcode(visitPair.getVisitorSource(xmlBody), secureKeys);
                }
                break;
            case "/bikemt/member/register" :
                if ( postBody ) {
                    if ( xmlBody == null )
                        body = new postUserReg();
                    else body = new postUserReg(visitPair.getVisitorSource(xmlBody), secureKeys);
                } else {
                    if ( xmlBody == null )
                        body = new retUserReg();
                    else body = new retUserReg(visitPair.getVisitorSource(xmlBody), secureKeys);
                }
                break;
            case "/bikemt/security/clientlogin" :
                if ( postBody ) {
                    if ( xmlBody == null )
                        body = new postClientLogin();
                    else body = new postClientLogin(visitPair.getVisitorSource(xmlBody), secureKeys);
                } else {
                    if ( xmlBody == null )
                        body = new retClientLogin();
                    else body = new retClientLogin(visitPair.getVisitorSource(xmlBody), secureKeys);
                }
                break;
            case "/bikemt/security/vcodeLogin" :
                if ( postBody ) {
                    if ( xmlBody == null )
                        body = new PostVCodeLogin();
                    else body = new PostVCodeLogin(visitPair.getVisitorSource(xmlBody), secureKeys);
                } else {
                    if ( xmlBody == null )
                        body = new RetVCodeLogin();
                    else body = new RetVCodeLogin(visitPair.getVisitorSource(xmlBody), secureKeys);
                }
                break;
            case "/bikemt/security/trustlogin" :
                if ( postBody ) {
                    if ( xmlBody == null )
                        body = new postTrustLogin();
                    else body = new postTrustLogin(visitPair.getVisitorSource(xmlBody), secureKeys);
                } else {
                    if ( xmlBody == null )
                        body = new retTrustLogin();
                    else body = new retTrustLogin(visitPair.getVisitorSource(xmlBody), secureKeys);
                }
                break;
            case "/bikemt/member/updatepwd" :
                if ( postBody ) {
                    if ( xmlBody == null )
                        body = new postUpdatePwd();
                    else body = new postUpdatePwd(visitPair.getVisitorSource(xmlBody), secureKeys);
                } else {
                    if ( xmlBody == null )
                        body = new retUpdatePwd();
                    else body = new retUpdatePwd(visitPair.getVisitorSource(xmlBody), secureKeys);
                }
                break;
            case "/bikemt/member/resetpwd" :
                if ( postBody ) {
                    if ( xmlBody == null )
                        body = new postResetPwd();
                    else body = new postResetPwd(visitPair.getVisitorSource(xmlBody), secureKeys);
                } else {
                    if ( xmlBody == null )
                        body = new retResetPwd();
                    else body = new retResetPwd(visitPair.getVisitorSource(xmlBody), secureKeys);
                }
                break;
            case "/bikemt/member/bindnewphone":
                if ( postBody ) {
                    if ( xmlBody == null )
                        body = new postBindNewPhone();
                    else body = new postBindNewPhone(visitPair.getVisitorSource(xmlBody), secureKeys);
                } else {
                    if ( xmlBody == null )
                        body = new retBindNewPhone();
                    else body = new retBindNewPhone(visitPair.getVisitorSource(xmlBody), secureKeys);
                }
                break;
            case "/bikemt/member/getmemberinfo":
                if ( postBody ) {
                    if ( xmlBody == null )
                        body = new postGetMemberInfo();
                    else body = new postGetMemberInfo(visitPair.getVisitorSource(xmlBody), secureKeys);
                } else {
                    if ( xmlBody == null )
                        body = new retGetMemberInfo();
                    else body = new retGetMemberInfo(visitPair.getVisitorSource(xmlBody), secureKeys);
                }
                break;
            case "/bikemt/security/clientlogout":
                if ( postBody ) {
                    if ( xmlBody == null )
                        body = new postClientLogout();
                    else body = new postClientLogout(visitPair.getVisitorSource(xmlBody), secureKeys);
                } else {
                    if ( xmlBody == null )
                        body = new retClientLogout();
                    else body = new retClientLogout(visitPair.getVisitorSource(xmlBody), secureKeys);
                }
                break;
            case "/bikemt/manager/sysinfo":
                if ( postBody ) {
                    if ( xmlBody == null )
                        body = new postSysInfo();
                    else body = new postSysInfo(visitPair.getVisitorSource(xmlBody), secureKeys);
                } else {
                    if ( xmlBody == null )
                        body = new retSysInfo();
                    else body = new retSysInfo(visitPair.getVisitorSource(xmlBody), secureKeys);
                }
                break;
            case "/bikemt/business/citylistinfo":
                if ( postBody ) {
                    if ( xmlBody == null )
                        body = new postCityListInfo();
                    else body = new postCityListInfo(visitPair.getVisitorSource(xmlBody), secureKeys);
                } else {
                    if ( xmlBody == null )
                        body = new retCityListInfo();
                    else body = new retCityListInfo(visitPair.getVisitorSource(xmlBody), secureKeys);
                }
                break;
            case "/bikemt/business/citybaseinfo":
                if ( postBody ) {
                    if ( xmlBody == null )
                        body = new postCityBaseInfo();
                    else body = new postCityBaseInfo(visitPair.getVisitorSource(xmlBody), secureKeys);
                } else {
                    if ( xmlBody == null )
                        body = new retCityBaseInfo();
                    else body = new retCityBaseInfo(visitPair.getVisitorSource(xmlBody), secureKeys);
                }
                break;
            case "/bikemt/business/memberbizinfo":
                if ( postBody ) {
                    if ( xmlBody == null )
                        body = new postMemberBizInfo();
                    else body = new postMemberBizInfo(visitPair.getVisitorSource(xmlBody), secureKeys);
                } else {
                    if ( xmlBody == null )
                        body = new retMemberBizInfo();
                    else body = new retMemberBizInfo(visitPair.getVisitorSource(xmlBody), secureKeys);
                }
                break;
            // These manager paths use camelCase segments, so callers must pass submitMail,
            // listMail and listAnnc with exactly that capitalisation.
            case "/bikemt/manager/submitMail" :
                if ( postBody ) {
                    if ( xmlBody == null )
                        body = new postSubmitMail();
                    else body = new postSubmitMail(visitPair.getVisitorSource(xmlBody), secureKeys);
                } else {
                    if ( xmlBody == null )
                        body = new retSubmitMail();
                    else body = new retSubmitMail(visitPair.getVisitorSource(xmlBody), secureKeys);
                }
                break;
            case "/bikemt/manager/listMail" :
                if ( postBody ) {
                    if ( xmlBody == null )
                        body = new postListMail();
                    else body = new postListMail(visitPair.getVisitorSource(xmlBody), secureKeys);
                } else {
                    if ( xmlBody == null )
                        body = new retListMail();
                    else body = new retListMail(visitPair.getVisitorSource(xmlBody), secureKeys);
                }
                break;
            case "/bikemt/manager/listAnnc" :
                if ( postBody ) {
                    if ( xmlBody == null )
                        body = new postListAnnc();
                    else body = new postListAnnc(visitPair.getVisitorSource(xmlBody), secureKeys);
                } else {
                    if ( xmlBody == null )
                        body = new retListAnnc();
                    else body = new retListAnnc(visitPair.getVisitorSource(xmlBody), secureKeys);
                }
                // There is no default branch: a path outside this list leaves body null.
                break;
        }
        // Binds the new body to this context even when the caller supplied its own pair or a
        // one-key map. For an unmatched path this call throws NullPointerException.
        body.setContext(this);
        // Unchecked cast: T is erased, so a wrong target type fails only with ClassCastException
        // where the caller assigns the result, e.g. storing the getclientkey response body into a
        // variable of its request class.
        return (T)body;
    }

    @Override
    public <T extends WebAPIBody> T createRequestBody(String mapping) {
        // Passes null text, so the request body comes from its no-argument constructor, ready to
        // be filled in.
        return createBody(true, mapping, null, visitPair, secureKeys);
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody(String mapping) {
        // Same as the request form but picks the response class, built empty.
        return createBody(false, mapping, null, visitPair, secureKeys);
    }

    @Override
    public SecureKey getSecureKey(String name) {
        // Returns null when no key was registered under that name.
        return secureKeys.get(name);
    }

    @Override
    public Map<String, SecureKey> getSecureKeys() {
        // Returns the internal map itself, so additions or removals by the caller change what
        // every later create call hands to bodies.
        return secureKeys;
    }

    @Override
    public VisitPair getVisitPair() {
        return visitPair;
    }

    @Override
    public WebAPIContext setSecureKey(SecureKey secKey) {
        // The key's own name is the map key. A null secKey throws NullPointerException at getName,
        // and a repeated name overwrites the earlier key.
        secureKeys.put(secKey.getName(), secKey);
        // Returns this so registrations can be chained, e.g. ctx.setSecureKey(a).setSecureKey(b).
        return this;
    }

    @Override
    public WebAPIContext setVisitPair(VisitPair visitPair) {
        // No null check: a null pair is stored and fails only later, when a create call has text
        // to parse.
        this.visitPair = visitPair;
        return this;
    }

    @Override
    public <T extends WebAPIBody> T createRequestBody(String mapping, String xmlBody) {
        // Parses xmlBody with the context's current pair and its full key map.
        return createBody(true, mapping, xmlBody, visitPair, secureKeys);
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody(String mapping, String xmlBody) {
        return createBody(false, mapping, xmlBody, visitPair, secureKeys);
    }

    // decode with the given key only; falls back to the context keys when it is null
    public <T extends WebAPIBody> T createRequestBody(String mapping, String xmlBody, SecureKey secKey) {
        if ( secKey == null )
            return createBody(true, mapping, xmlBody, visitPair, secureKeys);
        // A fresh one-entry map keeps the registered keys away from the body and leaves the
        // context's own map untouched. If secKey shares a name with a registered key, only secKey
        // is visible.
        Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
        keys.put(secKey.getName(), secKey);
        return createBody(true, mapping, xmlBody, visitPair, keys);
    }

    // decode with the given key only; falls back to the context keys when it is null
    public <T extends WebAPIBody> T createResponseBody(String mapping, String xmlBody, SecureKey secKey) {
        if ( secKey == null )
            return createBody(false, mapping, xmlBody, visitPair, secureKeys);
        // Same one-entry map as the request variant, so a response can be decoded with a key the
        // context has never registered.
        Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
        keys.put(secKey.getName(), secKey);
        return createBody(false, mapping, xmlBody, visitPair, keys);
    }

    @Override
    public <T extends WebAPIBody> T createRequestBody(String mapping, String data, VisitPair pair) {
        // The supplied pair replaces the stored one for this call only; the field is not changed.
        // A null pair is harmless while data is null but throws once data has to be parsed.
        return createBody(true, mapping, data, pair, secureKeys);
    }

    @Override
    public <T extends WebAPIBody> T createRequestBody(String mapping, String data, VisitPair pair, SecureKey key) {
        // A null key falls back to the registered keys, so passing null here behaves like the
        // three-argument form.
        if ( key == null )
            return createBody(true, mapping, data, pair, secureKeys);
        // Both substitutions apply at once: the caller's pair parses the text, and the one-key map
        // is all the body receives.
        Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
        keys.put(key.getName(), key);
        return createBody(true, mapping, data, pair, keys);
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody(String mapping, String data, VisitPair pair) {
        // Response counterpart of the pair-only overload, still using the registered keys.
        return createBody(false, mapping, data, pair, secureKeys);
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody(String mapping, String data, VisitPair pair, SecureKey key) {
        // Mirrors the request version: a null key means the registered keys are used.
        if ( key == null )
            return createBody(false, mapping, data, pair, secureKeys);
        // Otherwise a one-entry map built from key.getName() is passed, and the context's registry
        // stays as it was.
        Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
        keys.put(key.getName(), key);
        return createBody(false, mapping, data, pair, keys);
    }
}
