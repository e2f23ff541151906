package reqe.com.richbikeapp.bean.wx;

/**
 * 微信授权错误码
 * -1	系统繁忙，此时请开发者稍候再试
 * 0	请求成功
 * 40029	code 无效
 * 45011	频率限制，每个用户每分钟100次
 *
 */
public class AuthAccessToken {
    /**
     * Holds only the error code and message, with no token fields. A zero errcode means the
     * request succeeded.
     */
    public int errcode;
    public String errmsg;
}
