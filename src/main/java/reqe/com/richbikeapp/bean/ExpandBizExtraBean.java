/*
 * Carries five string values for a deposit and payment flow: a device id, recharge record ids, a
 * refund order id, the order to be paid and an amount. All are plain fields with direct accessors.
 * The ids and the amount stay as text and are never parsed here.
 */
package reqe.com.richbikeapp.bean;

public class ExpandBizExtraBean {
    /**
     * 单车ID
     */
    private String mscDeviceId;
    /**
     * 多扣押金充值订单ID列表
     */
    private String mscRecordId;
    /**
     * 押金退款订单ID
     */
    private String mscOrderId;
    /**
     *打开支付的订单号
     */
    private String newOrderId;
    /**
     * 支付金额,可以为0，
     * 当押金多余真扣时，对应退款时的标志
     */
    private String orderMoney;

    public String getMscDeviceId() {
        return mscDeviceId;
    }

    public void setMscDeviceId(String mscDeviceId) {
        this.mscDeviceId = mscDeviceId;
    }

    public String getMscOrderId() {
        return mscOrderId;
    }

    public void setMscOrderId(String mscOrderId) {
        this.mscOrderId = mscOrderId;
    }

    /**
     * mscRecordId is a single string even though its comment describes a list of ids; any
     * splitting is left to callers.
     */
    public String getMscRecordId() {
        return mscRecordId;
    }

    public void setMscRecordId(String mscRecordId) {
        this.mscRecordId = mscRecordId;
    }

    public String getNewOrderId() {
        return newOrderId;
    }

    public void setNewOrderId(String newOrderId) {
        this.newOrderId = newOrderId;
    }

    public String getOrderMoney() {
        return orderMoney;
    }

    /**
     * orderMoney may be "0", so a zero amount must not be read as a missing value.
     */
    public void setOrderMoney(String orderMoney) {
        this.orderMoney = orderMoney;
    }
}
