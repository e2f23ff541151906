package reqe.com.richbikeapp.bean.wx;

import java.io.Serializable;

/**
 *
 * { "access_token":"ACCESS_TOKEN",
 * "expires_in":7200,
 * "refresh_token":"REFRESH_TOKEN",
 * "openid":"OPENID",
 * "scope":"SCOPE",
 * "unionid":"o6_bmasdasdsad6_2sgVt7hMZOPfL"
 * }
 *
 * 参数	描述
 * access_token	接口调用凭证
 * expires_in	access_token接口调用凭证超时时间，单位（秒）
 * refresh_token	用户刷新access_token
 * openid	授权用户唯一标识
 * scope	用户授权的作用域，使用逗号（,）分隔
 */


public class WXAccessResult implements Serializable {

    /**
     * {
     *       "errcode":40029,"errmsg":"invalid code"
     *     }
     */
    public int errcode;
    /**
     * When a request fails, only errcode and errmsg are filled in. On success errcode stays at its
     * default of 0.
     */
    public String errmsg;

    public String access_token;
    /**
     * This is the lifetime of access_token in seconds, kept as a string. For example, 7200 means
     * two hours.
     */
    public String expires_in;
    public String refresh_token;
    public String openid;
    /**
     * This may hold several scopes separated by commas, so split it on commas before checking for
     * one scope.
     */
    public String scope;
    public String unionid;
}
