/*
 * Holds seven order-related strings: order id, order amount, hire time, hire status, bike id, POS
 * order id and agree. Each has a plain getter and setter. The amount, time and status are kept as
 * text, so nothing is parsed or validated here, and every field reads null until set.
 */
package reqe.com.richbikeapp.bean;

public class BusQRExtraBean {

    private String orderId;
    private String orderMoney;
    private String hireTime;
    private String hireStatus;
    private String bikeId;
    private String posOrderId;
    private String agree;

    public String getAgree() {
        return agree;
    }

    public void setAgree(String agree) {
        this.agree = agree;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderMoney() {
        return orderMoney;
    }

    /**
     * orderMoney is stored exactly as given, so callers must parse it themselves before doing any
     * arithmetic.
     */
    public void setOrderMoney(String orderMoney) {
        this.orderMoney = orderMoney;
    }

    public String getHireTime() {
        return hireTime;
    }

    public void setHireTime(String hireTime) {
        this.hireTime = hireTime;
    }

    public String getHireStatus() {
        return hireStatus;
    }

    public void setHireStatus(String hireStatus) {
        this.hireStatus = hireStatus;
    }

    public String getBikeId() {
        return bikeId;
    }

    public void setBikeId(String bikeId) {
        this.bikeId = bikeId;
    }

    public String getPosOrderId() {
        return posOrderId;
    }

    public void setPosOrderId(String posOrderId) {
        this.posOrderId = posOrderId;
    }
}
