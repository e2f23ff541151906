/*
 * Collects server result codes as String constants and groups them into nested holder classes by
 * the call they answer: top-level codes for the bike company request, enableTrade for whether a
 * trade may go ahead, checkCode for order checks, and mobileCard and cancelRefund. The codes are
 * strings, so compare them with equals. Values repeat across groups: enableTrade and mobileCard
 * both use "0" to "2", and SUCCESS is "0" in two places. A code therefore has a meaning only
 * together with its group.
 */
package reqe.com.richbikeapp.bean;

public class BeanCode {

    /**
     * Unlike the other top-level codes it is four characters long; compare it as text with equals,
     * not as a number.
     */
    public static final String MOPED_SUCESS = "5000";


    /**
     * 单车公司返回码
     */
    //请求产权公司成功
    public static final String SUCCESS = "0";
    //非法渠道
    public static final String ILLEGAL_ACCESS = "101";
    //渠道密钥错误
    public static final String SECURE_KEY_ERR = "102";
    //未登录
    public static final String USER_NOT_LOGIN = "103";
    //参数版本错误
    public static final String PARAM_VER_ERR = "104";
    //token验证无效
    public static final String INVALID_TOKEN = "105";
    //系统繁忙
    public static final String SERVER_ERR = "106";
    //token不存在
    public static final String OBJ_NOT_EXIST = "107";
    //请开启蓝牙
    public static final String OBJ_NOT_EXISTS = "108";
    //其他错误
    public static final String OTHER_ERROR = "109";


    /**
     * 是否可单车交易交易反回状态标志
     */
    public static final class enableTrade{
        //成功
        public static final String SUCCESS = "0";
        //新建订单（继续摇车）
        public static final String NEW_CREAT = "1";
        //支付中
        public static final String PAY_ING = "2";
        //可以重新发起租用
        public static final String CAN_RENT = "3";
        //已租用中
        public static final String ALREADY_RENT = "4";
        //租用超时
        public static final String RENT_TIMEOUT = "5";
        //已取消
        public static final String CANCEK = "6";
    }

    /**
     * The six order-check codes run in sequence from "1010" to "1015" and share no value with any
     * other group in this class.
     */
    public static final class checkCode{
        public static final String ORDER_NOT_EXIST = "1010";
        public static final String ORDER_IS_NEW = "1011";
        public static final String ORDER_IS_COMMIT = "1012";
        public static final String ORDER_IS_FINISHED = "1013";
        public static final String ORDER_IS_CANCELED = "1014";
        public static final String ORDER_CRT_CHARGE_ERR = "1015";
    }

    /**
     * 小证是否有效标志
     */
    public static final class mobileCard{
        //不存在
        public static final String notexist = "0";
        //已过期但存在
        public static final String outDate = "1";
        //存在并可用
        public static final String canUse = "2";
    }

    /**
     * 退款反回错误码
     */
    public static final class cancelRefund{
        //撤销申请退款成功
        public static final String cancelSuccess = "4000";
        //撤销申请退款失败
        public static final String cancelFailure = "4001";
        //申请退款成功
        public static final String reimburseSuccess = "4002";
        //达到撤销次数上限
        public static final String outCancelNum = "4004";
    }


}
