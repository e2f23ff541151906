/*
 * Plain data holder for one order or trade record, with accessors and a toString. Unlike the other
 * entity classes, it does not extend ItemBase, so it is not Serializable.
 */
package reqe.com.richbikeapp.entity.entity;

/**
 *  订单
 */

public class OrderEntity {
    private String orderType;
    private String tradeTimeStr;
    /**
     * The three amounts are independent Integers: setting beforeMoney to 100 and tradeMoney to 30
     * leaves afterMoney null until it is set itself.
     */
    private Integer tradeMoney;
    private Integer beforeMoney;
    private Integer afterMoney;
    private String payType;
    /**
     * orderStatus is a boxed code with no constants declared here, and it stays null until set.
     */
    private Integer orderStatus;

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getTradeTimeStr() {
        return tradeTimeStr;
    }

    public void setTradeTimeStr(String tradeTimeStr) {
        this.tradeTimeStr = tradeTimeStr;
    }

    public Integer getTradeMoney() {
        return tradeMoney;
    }

    public void setTradeMoney(Integer tradeMoney) {
        this.tradeMoney = tradeMoney;
    }

    public Integer getBeforeMoney() {
        return beforeMoney;
    }

    public void setBeforeMoney(Integer beforeMoney) {
        this.beforeMoney = beforeMoney;
    }

    public Integer getAfterMoney() {
        return afterMoney;
    }

    public void setAfterMoney(Integer afterMoney) {
        this.afterMoney = afterMoney;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public Integer getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(Integer orderStatus) {
        this.orderStatus = orderStatus;
    }

    @Override
    public String toString() {
        // Prints all seven fields in declaration order, quoting the String ones.
        return "OrderEntity{" +
                "orderType='" + orderType + '\'' +
                ", tradeTimeStr='" + tradeTimeStr + '\'' +
                ", tradeMoney=" + tradeMoney +
                ", beforeMoney=" + beforeMoney +
                ", afterMoney=" + afterMoney +
                ", payType='" + payType + '\'' +
                ", orderStatus=" + orderStatus +
                '}';
    }
}
