/*
 * Holds a token-refresh response. The success fields are filled on success, and errcode with
 * errmsg on failure. expires_in is kept as a String, not a number.
 */
package reqe.com.richbikeapp.bean.wx;

public class Oauth2RefreshToken {
    public String access_token;
    public String expires_in;
    public String refresh_token;
    public String openid;
    public String scope;

    /*{ "access_token":"ACCESS_TOKEN",
        "expires_in":7200,
        "refresh_token":"REFRESH_TOKEN",
        "openid":"OPENID",
        "scope":"SCOPE" }*/

    /*{"errcode":40030,"errmsg":"invalid refresh_token"}*/

    //错误返回码
    public int errcode;
    public String errmsg;
}
