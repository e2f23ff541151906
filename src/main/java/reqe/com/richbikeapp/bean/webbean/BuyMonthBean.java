/*
 * Holds three string values (card id, pay way and order id) with a getter and setter for each. It
 * has no logic, and the fields are package-visible as well.
 */
package reqe.com.richbikeapp.bean.webbean;

public class BuyMonthBean {

    /**
     * cardId : 8
     * payWay : 0
     * orderId : 201805311258126880
     */

    String cardId;
    String payWay;
    String orderId;


    public String getCardId() {
        return cardId;
    }

    public String getPayWay() {
        return payWay;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setPayWay(String payWay) {
        this.payWay = payWay;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
