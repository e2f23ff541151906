/*
 * Serializable holder of one user's account and current-trip state, with nearly every value,
 * including millisecond times and money amounts, kept as a string. Most fields are plain getter
 * and setter pairs; setBizExtra is the one path that fills many at once, parsing a JSON object of
 * string values and copying its entries into the order, wallet, card, bike and time fields.
 * bizStatus steers that parse through a direct "1002" check and through isOverTimePaying, so it
 * has to be set before setBizExtra is called. bikeType is derived there from hireStatus rather
 * than read from the JSON.
 */
package reqe.com.richbikeapp.bean;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.Map;

import reqe.com.richbikeapp.mapservice.AppUtils;

public class User implements Serializable {
    /**
     * Public constants, each holding a string equal to its own name.
     */
    public static final String MobileCard = "MobileCard";
    public static final String BindCard = "BindCard";
    public static final String Manual = "Manual";
    public static final String ThirdApp = "ThirdApp";
    public static final String InviteExpr = "InviteExpr";

    private String userID;
    private String wxName;
    private String tripId;
    private String avatarURL;
    /**
     * Starts as an empty string, so getUserCardStatus returns "" rather than null until set.
     */
    private String userCardStatus = "";
    private String userPhone;
    private String walletId;
    private String monthId;

    /**
     * These time values are millisecond counts kept as strings, so callers must parse them before
     * doing any arithmetic.
     */
    private String rentTime;// 开锁时间 毫秒，
    private String returnTime;//关锁时间 毫秒
    private String hireTime;//租车时间基础时间 毫秒

    private String orderMoney;//订单实际金额
    private String refund;//退款金额
    private String reET ;// 支付时间 毫秒

    private String openOrderId;//开门订单id
    private String openTime;//门打开开始计时时间 毫秒
    private String bikeType;//自行车类型(1 常规车,2超变，3电动车)
    private String hireStatus;
    private String bikeId;//自行车ID
    private String certStatus;
    private String isRelet;
    private String closeTime;//关门成功时间 毫秒
    private String cardOrderId;
    private String cardId;

    public String getBizStatus() {
        return bizStatus;
    }

    public void setBizStatus(String bizStatus) {
        this.bizStatus = bizStatus;
    }

    public String getBizMoney() {
        return bizMoney;
    }

    public void setBizMoney(String bizMoney) {
        this.bizMoney = bizMoney;
    }

    /**
     * Read by setBizExtra and isOverTimePaying: the value "1002" selects the openOrderId copy and
     * "1005" the overtime orderId and orderMoney copy.
     */
    private String bizStatus;//1005 超时缴费
    private String bizMoney;

    /**
     * Also starts as an empty string, so its getter returns "" rather than null until set.
     */
    private String daysRemaining = "";
    private String orderId;//超时继续支付订单id

    public String getOrderId() {
        return orderId;
    }

    /**
     * setBizExtra also writes this field, together with orderMoney, when bizStatus is "1005".
     */
    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
    /**
     * Package-private, with no accessors in this class; these three start as empty strings rather
     * than null.
     */
    String productKey  = "";
    String deviceName = "";
    String deviceSecret = "";
    private String agreeMSC;
    private String agreeYJ;

    public String getOrderMoney() {
        return orderMoney;
    }

    public void setOrderMoney(String orderMoney) {
        this.orderMoney = orderMoney;
    }

    public String getMscBizStatus() {
        return mscBizStatus;
    }

    public void setMscBizStatus(String mscBizStatus) {
        this.mscBizStatus = mscBizStatus;
    }

    private String mscBizStatus;//小程序停车状态

    public String getOrderMSCId() {
        return orderMSCId;
    }

    public void setOrderMSCId(String orderMSCId) {
        this.orderMSCId = orderMSCId;
    }

    private String orderMSCId;//小程序停车中的tripid
    private String walletOrderId;
    private String posOrderId;

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public String getCardOrderId() {
        return cardOrderId;
    }

    public void setCardOrderId(String cardOrderId) {
        this.cardOrderId = cardOrderId;
    }

    public String getPosOrderId() {
        return posOrderId;
    }

    public void setPosOrderId(String posOrderId) {
        this.posOrderId = posOrderId;
    }

    public String getWalletOrderId() {
        return walletOrderId;
    }

    public void setWalletOrderId(String walletOrderId) {
        this.walletOrderId = walletOrderId;
    }

    public String getWalletId() {
        return walletId;
    }

    public void setWalletId(String walletId) {
        this.walletId = walletId;
    }

    public String getMonthId() {
        return monthId;
    }

    public void setMonthId(String monthId) {
        this.monthId = monthId;
    }

    public String getUserCardStatus() {
        return userCardStatus;
    }

    public void setUserCardStatus(String userCardStatus) {
        this.userCardStatus = userCardStatus;
    }

    public String getDaysRemaining() {
        return daysRemaining;
    }

    public void setDaysRemaining(String daysRemaining) {
        this.daysRemaining = daysRemaining;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }


    public String getCheckRentParkNum() {
        return checkRentParkNum;
    }

    public void setCheckRentParkNum(String checkRentParkNum) {
        this.checkRentParkNum = checkRentParkNum;
    }

    public String getCheckRentSiteId() {
        return checkRentSiteId;
    }

    public void setCheckRentSiteId(String checkRentSiteId) {
        this.checkRentSiteId = checkRentSiteId;
    }

    public String getCheckTime() {
        return checkTime;
    }

    public void setCheckTime(String checkTime) {
        this.checkTime = checkTime;
    }

    private String checkRentParkNum;    //	停车点编号
    private String checkRentSiteId;    //	停车点
    private String serviceType;
    private String checkTime;   //	检查时间	毫秒
    private String sysTime;//系统当前时间记录

    public String getHireTime() {
        return hireTime;
    }

    public void setHireTime(String hireTime) {
        this.hireTime = hireTime;
    }

    public String getOpenTime() {
        return openTime;
    }

    public void setOpenTime(String openTime) {
        this.openTime = openTime;
    }

    public String getBikeType() {
        return bikeType;
    }

    /**
     * setBizExtra replaces this with a value derived from hireStatus, so a bike type set here is
     * lost if setBizExtra runs afterwards.
     */
    public void setBikeType(String bikeType) {
        this.bikeType = bikeType;
    }

    public String getAvatarURL() {
        return avatarURL;
    }

    public void setAvatarURL(String avatarURL) {
        this.avatarURL = avatarURL;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getSysTime() {
        return sysTime;
    }

    public void setSysTime(String sysTime) {
        this.sysTime = sysTime;
    }

    /**
     * Parses a JSON object of string values and copies its entries into this user's order, wallet,
     * card, bike and time fields; bizStatus must already be set, because it decides whether
     * openOrderId and the overtime orderId and orderMoney are copied. A null argument throws
     * NullPointerException at the replaceAll call.
     */
    public void setBizExtra(String bizExtra) {
        // 去掉转义反斜杠后按 Map 解析
        String bizExtra1 = bizExtra.replaceAll("\\\\","");
        // The regex matches one literal backslash, so every backslash in the text is removed,
        // including any inside values, not only those escaping quotes.
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the Map<String, String> type at runtime so Gson
        // builds string values; a value that is a JSON object or array makes fromJson throw
        // instead.
        Type type = new TypeToken<Map<String, String>>() {
        }.getType();
        Map<String, String> map = gson.fromJson(bizExtra1, type);
        // Gson returns null for empty input, and then no field is touched.
        if (map != null) {
            // openOrderId is copied only when bizStatus is exactly "1002"; with any other status
            // the earlier value stays.
            if ("1002".equals(bizStatus)) {
                this.openOrderId = map.get("openOrderId");
            }
            // With bizStatus "1005", orderId and orderMoney are both taken from the map, and each
            // becomes null if its key is missing.
            if (isOverTimePaying()) {
                this.orderId = map.get("orderId");
                this.orderMoney = map.get("orderMoney");
            }
            // The value holds two ids joined by an underscore: "A_B" gives walletOrderId "A" and
            // walletId "B", "A_B_C" drops "C", and a value with no underscore makes split[1] throw
            // ArrayIndexOutOfBoundsException; when the check below rejects the value, both fields
            // keep their earlier values.
            String orderIdAndWalletId = map.get("orderIdAndWalletId");
            if (!AppUtils.isNullOrEmpty(orderIdAndWalletId)) {
                String[] split = orderIdAndWalletId.split("_");
                this.walletOrderId = split[0];
                this.walletId = split[1];

            }
            // The same underscore split as above fills cardOrderId and cardId; for example,
            // "C1_K9" gives cardOrderId "C1" and cardId "K9".
            String cardOrderIdAndCardId = map.get("cardOrderIdAndCardId");
            if (!AppUtils.isNullOrEmpty(cardOrderIdAndCardId)) {
                String[] split = cardOrderIdAndCardId.split("_");
                this.cardOrderId = split[0];
                this.cardId = split[1];
            }
            // hireStatus is always overwritten, becoming null when the key is absent, and bikeType
            // is then derived from it: "21" gives "2", "35" gives "3", "12" gives "1", and
            // anything else, null included, gives an empty string.
            this.hireStatus = map.get("hireStatus");
            if ("21".equalsIgnoreCase(hireStatus) || "22".equalsIgnoreCase(hireStatus)) {
                this.bikeType = "2";//超变车
            } else if ("31".equalsIgnoreCase(hireStatus) || "32".equalsIgnoreCase(hireStatus) || "35".equalsIgnoreCase(hireStatus) || "36".equalsIgnoreCase(hireStatus)) {
                this.bikeType = "3";//电动车

            } else if ("11".equalsIgnoreCase(hireStatus) || "12".equalsIgnoreCase(hireStatus)) {
                this.bikeType = "1";//常规车
            } else {
                this.bikeType = "";
            }
            // These fields are overwritten unconditionally, so a key missing from the map sets its
            // field to null, unlike the wallet and card pairs, which keep their previous values.
            this.bikeId = map.get("bikeId");
            this.isRelet = map.get("isRelet");
            this.refund = map.get("refund");
            this.hireTime = map.get("hireTime");
            this.returnTime = map.get("returnTime");
            this.rentTime = map.get("rentTime");
            this.reET = map.get("reET");
            this.tripId = map.get("tripId");
        }
    }

    public String getTripId() {
        return tripId;
    }

    public void setTripId(String tripId) {
        this.tripId = tripId;
    }

    public String getServiceType() {
        return serviceType;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public String getIsRelet() {
        return isRelet;
    }

    public void setIsRelet(String isRelet) {
        this.isRelet = isRelet;
    }

    public String getCloseTime() {
        return closeTime;
    }

    public void setCloseTime(String closeTime) {
        this.closeTime = closeTime;
    }

    public String getBikeId() {
        return bikeId;
    }

    public void setBikeId(String bikeId) {
        this.bikeId = bikeId;
    }

    public String getHireStatus() {
        return hireStatus;
    }

    /**
     * Setting hireStatus here does not update bikeType; only setBizExtra derives one from the
     * other.
     */
    public void setHireStatus(String hireStatus) {
        this.hireStatus = hireStatus;
    }

    public String getRentTime() {
        return rentTime;
    }

    public void setRentTime(String rentTime) {
        this.rentTime = rentTime;
    }

    public String getCertStatus() {
        return certStatus;
    }

    public void setCertStatus(String certStatus) {
        this.certStatus = certStatus;
    }

    public String getReturnTime() {
        return returnTime;
    }

    public void setReturnTime(String returnTime) {
        this.returnTime = returnTime;
    }

    public String getOpenOrderId() {
        return openOrderId;
    }

    public void setOpenOrderId(String openOrderId) {
        this.openOrderId = openOrderId;
    }

    public String getWxName() {
        return wxName;
    }

    public void setWxName(String wxName) {
        this.wxName = wxName;
    }

    public String getReET() {
        return reET;
    }

    public void setReET(String reET) {
        this.reET = reET;
    }

    public String getRefund() {
        return refund;
    }

    public void setRefund(String refund) {
        this.refund = refund;
    }

    /**
     * True only for the exact string "1005"; any other value, null included, gives false.
     */
    public boolean isOverTimePaying() {
        return "1005".equals(bizStatus) ? true : false;
    }

    public String getAgreeYJ() {
        return agreeYJ;
    }

    public void setAgreeYJ(String agreeYJ) {
        this.agreeYJ = agreeYJ;
    }

    public String getAgreeMSC() {
        return agreeMSC;
    }

    public void setAgreeMSC(String agreeMSC) {
        this.agreeMSC = agreeMSC;
    }
}
