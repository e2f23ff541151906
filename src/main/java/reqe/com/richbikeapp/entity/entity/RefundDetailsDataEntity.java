/*
 * Plain mutable holder for the details of one refund. It has thirteen private fields, and each one
 * has a getter and a setter that copy the reference straight in or out with no checks or
 * conversion. There is no declared constructor, so the default one leaves every field null until
 * its setter runs. toString prints every field for logging.
 */
package reqe.com.richbikeapp.entity.entity;

public class RefundDetailsDataEntity {
    private String orderNo;
    private String orderId;
    private String cheques;
    private String accountNum;
    /**
     * account is a boxed Integer and accountNum is a String. They are separate fields, and no code
     * here keeps them in step.
     */
    private Integer account;
    /**
     * tradeTimeStr, verifyTime, refundTime and endTime are kept as raw strings. Nothing here
     * parses them or checks their format.
     */
    private String tradeTimeStr;
    private String verifyTime;
    private String refundTime;
    private String endTime;
    /**
     * The money fields are boxed Integers, so the getters can return null. Unboxing such a result
     * into an int throws NullPointerException.
     */
    private Integer tradeMoney;
    private Integer beforeMoney;
    /**
     * orderStatus is boxed as well and has no range check. Any integer, or null, is stored as
     * given.
     */
    private Integer orderStatus;
    private String instruction;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getCheques() {
        return cheques;
    }

    public void setCheques(String cheques) {
        this.cheques = cheques;
    }

    public String getAccountNum() {
        return accountNum;
    }

    public void setAccountNum(String accountNum) {
        this.accountNum = accountNum;
    }

    public Integer getAccount() {
        return account;
    }

    public void setAccount(Integer account) {
        this.account = account;
    }

    public String getTradeTimeStr() {
        return tradeTimeStr;
    }

    public void setTradeTimeStr(String tradeTimeStr) {
        this.tradeTimeStr = tradeTimeStr;
    }

    public String getVerifyTime() {
        return verifyTime;
    }

    public void setVerifyTime(String verifyTime) {
        this.verifyTime = verifyTime;
    }

    public String getRefundTime() {
        return refundTime;
    }

    public void setRefundTime(String refundTime) {
        this.refundTime = refundTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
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

    public Integer getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(Integer orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getInstruction() {
        return instruction;
    }

    public void setInstruction(String instruction) {
        this.instruction = instruction;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes and Integer fields are printed bare. Null
        // renders as the text null: orderNo "A1" with account unset gives orderNo='A1' and
        // account=null.
        return "RefundDetailsDataEntity{" +
                "orderNo='" + orderNo + '\'' +
                ", orderId='" + orderId + '\'' +
                ", cheques='" + cheques + '\'' +
                ", accountNum='" + accountNum + '\'' +
                ", account=" + account +
                ", tradeTimeStr='" + tradeTimeStr + '\'' +
                ", verifyTime='" + verifyTime + '\'' +
                ", refundTime='" + refundTime + '\'' +
                ", endTime='" + endTime + '\'' +
                ", tradeMoney=" + tradeMoney +
                ", beforeMoney=" + beforeMoney +
                ", orderStatus=" + orderStatus +
                ", instruction='" + instruction + '\'' +
                '}';
    }
}
