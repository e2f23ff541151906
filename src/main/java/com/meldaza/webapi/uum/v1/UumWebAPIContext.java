/*
 * Builds the request and response body objects for the user-management web API, and holds the
 * secure keys and visitor pairing used with them. createBody picks a body class from the exact
 * request path and a post flag. It uses the Post variant when post is true and the Ret variant
 * otherwise, then binds the new body to this context. When a visitor name is given, the body is
 * built from that visitor's source in the supplied pair together with the supplied key map; with
 * no visitor it is built with no arguments. The remaining methods read and replace the secure-key
 * map and visit pair inherited from AbstractWebAPIContext, and the setters return this so calls
 * can be chained.
 */
package com.meldaza.webapi.uum.v1;

import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitPair;
import com.meldaza.webapi.WebAPIBody;
import com.meldaza.webapi.WebAPIContext;
import com.meldaza.webapi.impl.AbstractWebAPIContext;

import java.util.Map;

/**
 * Needed for the generic (T) cast at the end of createBody, which the compiler cannot check.
 */
@SuppressWarnings("unchecked")
public class UumWebAPIContext extends AbstractWebAPIContext {

    /**
     * Public constants for callers; nothing in this class reads either of them.
     */
    public static final int APP_ID = 20;
    public static final int VERSION = 1;

    /**
     * The caller's choice of T is not checked here: asking for a PostPwdLogin on a path that
     * yields another class compiles, but fails with ClassCastException where the result is
     * assigned. Visitor-built bodies get the secureKeyMap argument, not this context's own map.
     */
    @Override
    protected <T extends WebAPIBody> T createBody(boolean post, String path, String visitor, VisitPair pair, Map<String, SecureKey> secureKeyMap) {
        // The default branch leaves this null, so a single check after the switch handles every
        // unknown path.
        WebAPIBody body;
        // A switch on a String matches with equals, so a path must match exactly, including case
        // (for example "/api/uum/member/ThirdSwitchBind" with a capital T). A null path throws
        // NullPointerException here before any case is tried.
        switch (path) {
            // Every case follows the same pattern: post selects the request (Post) class over the
            // response (Ret) class, and a null visitor selects the no-argument constructor. For
            // example, post=true with visitor="v" builds new
            // PostGetVcode(pair.getVisitorSource("v"), secureKeyMap), while post=false with
            // visitor=null builds new RetGetVcode().
            case "/api/uum/security/getVcode": {
                if (post) {
                    // pair is only dereferenced in the else branch, so it is not touched when
                    // visitor is null.
                    if (visitor == null) body = new PostGetVcode();
                    else body = new PostGetVcode(pair.getVisitorSource(visitor), secureKeyMap);
                } else {
                    if (visitor == null) body = new RetGetVcode();
                    else body = new RetGetVcode(pair.getVisitorSource(visitor), secureKeyMap);
                }
                // Each case ends in break; without it control would fall into the next case and
                // overwrite body with a different class.
                break;
            }
            case "/api/uum/security/queryVcode": {
                if (post) {
                    if (visitor == null) body = new PostQueryVcode();
                    else body = new PostQueryVcode(pair.getVisitorSource(visitor), secureKeyMap);
                } else {
                    if (visitor == null) body = new RetQueryVcode();
                    else body = new RetQueryVcode(pair.getVisitorSource(visitor), secureKeyMap);
                }
                break;
            }
            case "/api/uum/security/vcodeLogin": {
                if (post) {
                    if (visitor == null) body = new PostVCodeLogin();
                    else body = new PostVCodeLogin(pair.getVisitorSource(visitor), secureKeyMap);
                } else {
                    if (visitor == null) body = new RetVCodeLogin();
                    else body = new RetVCodeLogin(pair.getVisitorSource(visitor), secureKeyMap);
                }
                break;
            }
            case "/api/uum/security/trustlogin": {
                if (post) {
                    if (visitor == null) body = new PostTrustLogin();
                    else body = new PostTrustLogin(pair.getVisitorSource(visitor), secureKeyMap);
                } else {
                    if (visitor == null) body = new RetTrustLogin();
                    else body = new RetTrustLogin(pair.getVisitorSource(visitor), secureKeyMap);
                }
                break;
            }
            case "/api/uum/member/updateAvatar": {
                if (post) {
                    if (visitor == null) body = new PostUpdateAvatar();
                    else body = new PostUpdateAvatar(pair.getVisitorSource(visitor), secureKeyMap);
                } else {
                    if (visitor == null) body = new RetUpdateAvatar();
                    else body = new RetUpdateAvatar(pair.getVisitorSource(visitor), secureKeyMap);
                }
                break;
            }
            case "/api/uum/member/getMemberInfo": {
                if (post) {
                    if (visitor == null) body = new PostGetMemberInfo();
                    else body = new PostGetMemberInfo(pair.getVisitorSource(visitor), secureKeyMap);
                } else {
                    if (visitor == null) body = new RetGetMemberInfo();
                    else body = new RetGetMemberInfo(pair.getVisitorSource(visitor), secureKeyMap);
                }
                break;
            }
            case "/api/uum/member/updateMemberInfo": {
                if (post) {
                    if (visitor == null) body = new PostUpdateMemberInfo();
                    else body = new PostUpdateMemberInfo(pair.getVisitorSource(visitor), secureKeyMap);
                } else {
                    if (visitor == null) body = new RetUpdateMemberInfo();
                    else body = new RetUpdateMemberInfo(pair.getVisitorSource(visitor), secureKeyMap);
                }
                break;
            }
            case "/api/uum/member/isRegister": {
                if (post) {
                    if (visitor == null) body = new PostIsRegister();
                    else body = new PostIsRegister(pair.getVisitorSource(visitor), secureKeyMap);
                } else {
                    if (visitor == null) body = new RetIsRegister();
                    else body = new RetIsRegister(pair.getVisitorSource(visitor), secureKeyMap);
                }
                break;
            }
            case "/api/uum/member/isThirdBind": {
                if (post) {
                    if (visitor == null) body = new PostIsThirdBind();
                    else body = new PostIsThirdBind(pair.getVisitorSource(visitor), secureKeyMap);
                } else {
                    if (visitor == null) body = new RetIsThirdBind();
                    else body = new RetIsThirdBind(pair.getVisitorSource(visitor), secureKeyMap);
                }
                break;
            }
            case "/api/uum/member/ThirdSwitchBind": {
                if (post) {
                    if (visitor == null) body = new PostThirdSwitchBind();
                    else body = new PostThirdSwitchBind(pair.getVisitorSource(visitor), secureKeyMap);
                } else {
                    if (visitor == null) body = new RetThirdSwitchBind();
                    else body = new RetThirdSwitchBind(pair.getVisitorSource(visitor), secureKeyMap);
                }
                break;
            }
            case "/api/uum/security/thirdBindLogin": {
                if (post) {
                    if (visitor == null) body = new PostThirdBindLogin();
                    else body = new PostThirdBindLogin(pair.getVisitorSource(visitor), secureKeyMap);
                } else {
                    if (visitor == null) body = new RetThirdBindLogin();
                    else body = new RetThirdBindLogin(pair.getVisitorSource(visitor), secureKeyMap);
                }
                break;
            }
            case "/api/uum/security/memLoginLog": {
                if (post) {
                    if (visitor == null) body = new PostMemLoginLog();
                    else body = new PostMemLoginLog(pair.getVisitorSource(visitor), secureKeyMap);
                } else {
                    if (visitor == null) body = new RetMemLoginLog();
                    else body = new RetMemLoginLog(pair.getVisitorSource(visitor), secureKeyMap);
                }
                break;
            }
            case "/api/uum/security/pwdLogin": {
                if (post) {
                    if (visitor == null) body = new PostPwdLogin();
                    else body = new PostPwdLogin(pair.getVisitorSource(visitor), secureKeyMap);
                } else {
                    if (visitor == null) body = new RetPwdLogin();
                    else body = new RetPwdLogin(pair.getVisitorSource(visitor), secureKeyMap);
                }
                break;
            }
            // The path segment is updatePassword while the classes are PostUpdatePwd and
            // RetUpdatePwd; callers must send the path string, not a form of the class name.
            case "/api/uum/security/updatePassword": {
                if (post) {
                    if (visitor == null) body = new PostUpdatePwd();
                    else body = new PostUpdatePwd(pair.getVisitorSource(visitor), secureKeyMap);
                } else {
                    if (visitor == null) body = new RetUpdatePwd();
                    else body = new RetUpdatePwd(pair.getVisitorSource(visitor), secureKeyMap);
                }
                break;
            }
            case "/api/uum/security/getOrgMenuList": {
                if (post) {
                    if (visitor == null) body = new PostOrgMenuList();
                    else body = new PostOrgMenuList(pair.getVisitorSource(visitor), secureKeyMap);
                } else {
                    if (visitor == null) body = new RetOrgMenuList();
                    else body = new RetOrgMenuList(pair.getVisitorSource(visitor), secureKeyMap);
                }
                break;
            }
            case "/api/uum/security/getRoleList": {
                if (post) {
                    if (visitor == null) body = new PostRoleList();
                    else body = new PostRoleList(pair.getVisitorSource(visitor), secureKeyMap);
                } else {
                    if (visitor == null) body = new RetRoleList();
                    else body = new RetRoleList(pair.getVisitorSource(visitor), secureKeyMap);
                }
                break;
            }
            // The only path under /api/uum/stats; every other case sits under security or member.
            case "/api/uum/stats/getUserCount": {
                if (post) {
                    if (visitor == null) body = new PostUserCount();
                    else body = new PostUserCount(pair.getVisitorSource(visitor), secureKeyMap);
                } else {
                    if (visitor == null) body = new RetUserCount();
                    else body = new RetUserCount(pair.getVisitorSource(visitor), secureKeyMap);
                }
                break;
            }
            // Any path not listed above lands here, including variants with a trailing slash or
            // different case.
            default:
                body = null;
                break;
        }
        if (body == null) {
            // An unknown path is reported as a NullPointerException that carries the path, e.g.
            // "request path not found [/api/uum/foo]", instead of returning null to the caller.
            throw new NullPointerException(String.format("request path not found [%s]", path));
        }
        // The context is bound once here, after construction, so the body from every case refers
        // back to this context.
        body.setContext(this);
        return (T) body;
    }


    @Override
    public SecureKey getSecureKey(String pub) {
        // Looks up by the key's name, the same string setSecureKey used as the map key; yields
        // null when nothing was stored under pub.
        return this.secureKeys.get(pub);
    }

    @Override
    public Map<String, SecureKey> getSecureKeys() {
        // Returns the inherited map object itself, so a caller's changes to it are seen by
        // getSecureKey and setSecureKey.
        return this.secureKeys;
    }

    @Override
    public VisitPair getVisitPair() {
        // Returns whatever setVisitPair last stored, or the inherited field's initial value if it
        // was never called.
        return this.visitPair;
    }

    @Override
    public WebAPIContext setSecureKey(SecureKey key) {
        // Keys are indexed by getName(), so storing a second key with the same name replaces the
        // first.
        secureKeys.put(key.getName(), key);
        // Returning this lets calls chain, e.g.
        // ctx.setSecureKey(a).setSecureKey(b).setVisitPair(p).
        return this;
    }

    @Override
    public WebAPIContext setVisitPair(VisitPair pair) {
        // createBody does not read this field; it resolves visitor sources through the pair passed
        // to it as an argument.
        this.visitPair = pair;
        return this;
    }
}
