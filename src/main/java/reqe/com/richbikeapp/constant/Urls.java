/*
 * Holds server endpoint strings as implicitly public static final constants. Three endpoints
 * append a path to PICPATH, while the upload URL is a separate full literal that does not follow
 * PICPATH.
 */
package reqe.com.richbikeapp.constant;

/**
 * 常量接口
 */

public interface Urls {


    String PICPATH = "http://203.0.113.10:8069/RichBike/";
    String URL_POST_COMMON_HeadPortrait="http://203.0.113.10:8069/RichBike/FileImageUploadServlet";
    // 地图
    String URL_MAP_PATH =PICPATH+"app/BikeOperate";

    //支付  post
    String URL_BIKEPAY_PATH =PICPATH+"app/BikePay";

    // 通用 post
    String URL_POST_COMMON =PICPATH+"app/BikeCommon";

}
