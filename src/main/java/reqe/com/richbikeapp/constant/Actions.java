/*
 * Distinct integer codes, 1 to 6, naming each network request: registration, SMS codes, login,
 * password reset and password change.
 */
package reqe.com.richbikeapp.constant;

/**
 * Function: 定义网络请求事件 <br/>
 */
public interface Actions {

    int ACTION_REGISTER = 1;//注册操作
    int ACTION_REGISTER_SMS_CODE = 2;//注册时获取验证码操作
    int ACTION_LOGIN = 3;//登录操作
    int ACTION_FORGET_PWD = 4;//忘记密码操作
    int ACTION_RESET_SMS_CODE = 5;//重置密码获取验证码操作
    int ACTION_UPDATE_LOGIN_PWD = 6;//修改登录密码操作

}
