/*
 * Holds the reply of the all-order-status query: three scalar fields plus a list of OrderInfo
 * records. The constructor reads the scalars by name and builds one OrderInfo per nested "data"
 * source, passing the same key map down. When that map has an "AES" entry, each order's fourteen
 * string fields are decrypted on the way in; on the way out, encrypted copies are emitted while
 * the stored fields stay as they were. Encoding streams visitor events: the three scalars, then a
 * "data" field whose body is each order's own encode output, with sibling positions counted across
 * the list. As in the other reply types, createResponseBody always throws.
 */
package com.meldaza.webapi.bizpay.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RetQueryAllOrderStatus extends AbstractWebAPIBody {

  public static final String appId_ = "26";

  public static final String appName_ = "bizpay";

  public static final String mapping_ = "/api/bizpay/payment/queryAllOrderStatus";

  private static final long serialVersionUID = 0x0000000000000001;

  private String successCode;

  private String retcode;

  private String retmsg;

  /**
   * Starts as an empty list, so a reply with no "data" entries still encodes an empty data field.
   */
  private List<OrderInfo> data = new ArrayList<OrderInfo>();

  /**
   * Appends to the same list that getData returns and encode walks, so added orders appear in the
   * next encoding in insertion order.
   */
  public void addData(OrderInfo object) {
    this.data.add(object);
  }

  /**
   * Throws on every call, because isRequestBody is fixed to false.
   */
  public <T extends WebAPIBody> T createResponseBody() {
    if (!this.isRequestBody()) {
      throw new RuntimeException("this object is not a WebAPI RequestBody");
    }
    return this.context.createResponseBody("/api/bizpay/payment/queryAllOrderStatus");
  }

  /**
   * Uses the context's visitor and key map; if that map holds an "AES" key, each order in data is
   * encrypted during encoding.
   */
  public String encode() {
    return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(),
        this.context.getSecureKeys());
  }

  /**
   * Returns the field itself rather than a copy, so changes made through it show up in toString
   * and encode.
   */
  public List<OrderInfo> getData() {
    return this.data;
  }

  public String getRetcode() {
    return this.retcode;
  }

  public String getRetmsg() {
    return this.retmsg;
  }

  public String getSuccessCode() {
    return this.successCode;
  }

  public boolean isRequestBody() {
    return false;
  }

  public void setRetcode(String retcode) {
    this.retcode = retcode;
  }

  public void setRetmsg(String retmsg) {
    this.retmsg = retmsg;
  }

  public void setSuccessCode(String successCode) {
    this.successCode = successCode;
  }

  /**
   * The data part uses the list's own toString, which calls OrderInfo.toString for each element.
   */
  public String toString() {
    return String.format("{successCode:%s,retcode:%s,retmsg:%s,data:%s}", this.successCode,
        this.retcode, this.retmsg, this.data);
  }

  /**
   * The secureKeys map goes unchanged to every OrderInfo, which calls get on it, so it must not be
   * null when any data entries are present.
   */
  public RetQueryAllOrderStatus(VisitSource source, Map<String, SecureKey> secureKeys) {
    isEmpty(source.getValue("sign"));
    this.successCode = source.getValue("successCode");
    this.retcode = source.getValue("retcode");
    this.retmsg = source.getValue("retmsg");
    // One OrderInfo is built per nested source, in the order getNestVisitSources returns them.
    for (VisitSource subsource : source.getNestVisitSources("data")) {
      // OrderInfo is an inner class, so this creates it with the current reply as its enclosing
      // instance; code outside the class needs an outer instance to construct one.
      data.add(new OrderInfo(subsource, secureKeys));
    }
  }

  public RetQueryAllOrderStatus() {

  }

  @Override
  public <T extends WebAPIBody> T createResponseBody(String address) {
    // Always throws, since isRequestBody returns false.
    if (!this.isRequestBody()) {
      throw new RuntimeException("this object is not a WebAPI RequestBody");
    }
    return this.context.createResponseBody("/api/bizpay/payment/queryAllOrderStatus", address);
  }

  @Override
  public String encode(VisitObject source) {
    return this.encode(1, 1, source, this.context.getSecureKeys());
  }

  @Override
  public String encode(SecureKey key) {
    // Only a key whose getName is "AES" will make the nested orders encrypt their fields; any
    // other name leaves them in plain form.
    Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
    secureKeys.put(key.getName(), key);
    return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), secureKeys);
  }

  @Override
  public String encode(VisitObject source, SecureKey key) {
    Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
    secureKeys.put(key.getName(), key);
    return this.encode(1, 1, source, secureKeys);
  }

  /**
   * The three scalar fields are emitted like the flat replies; the fourth field is a container
   * whose value is the concatenated output of each order's encode.
   */
  public String encode(int rank, int rsize, VisitObject source, Map<String, SecureKey> secureKeys) {
    // the field position advances once per field, after its end event
    int fieldrank = 1;
    // Counts the fields of this object, with data as the fourth; the list length is tracked
    // separately in sfieldrsize.
    int fieldrsize = 4;
    String successCode = this.successCode;
    String retcode = this.retcode;
    String retmsg = this.retmsg;
    List<OrderInfo> data = this.data;
    StringBuffer buffer = new StringBuffer();
    buffer.append(source.onObjectBegin(rank, rsize, "RetQueryAllOrderStatus", this));
    buffer.append(source.onFieldBegin(1, fieldrank, fieldrsize, "successCode", this));
    buffer.append(source.onFieldValue(1, fieldrank, fieldrsize, successCode, this));
    buffer.append(source.onFieldEnd(1, fieldrank++, fieldrsize, "successCode", this));
    buffer.append(source.onFieldBegin(1, fieldrank, fieldrsize, "retcode", this));
    buffer.append(source.onFieldValue(1, fieldrank, fieldrsize, retcode, this));
    buffer.append(source.onFieldEnd(1, fieldrank++, fieldrsize, "retcode", this));
    buffer.append(source.onFieldBegin(1, fieldrank, fieldrsize, "retmsg", this));
    buffer.append(source.onFieldValue(1, fieldrank, fieldrsize, retmsg, this));
    buffer.append(source.onFieldEnd(1, fieldrank++, fieldrsize, "retmsg", this));
    // Position and count for the orders inside data; with two orders they are encoded as sibling 1
    // of 2 and 2 of 2.
    int sfieldrank = 1;
    int sfieldrsize = this.data.size();
    // The data field's begin and end events carry 2 as the first argument where the scalar fields
    // carry 1; fieldrank is 4 here after the three post-increments.
    buffer.append(source.onFieldBegin(2, fieldrank, fieldrsize, "data", this));
    if (data != null) {
      for (OrderInfo subelement : data) {
        // Each order receives the same visitor and key map, so encryption settings apply uniformly
        // across the list.
        buffer.append(subelement.encode(sfieldrank++, sfieldrsize, source, secureKeys));
      }
    }
    // The post-increment leaves fieldrank at 5, past the four declared fields, but it is not read
    // again.
    buffer.append(source.onFieldEnd(2, fieldrank++, fieldrsize, "data", this));
    buffer.append(source.onObjectEnd(rank, rsize, "RetQueryAllOrderStatus", this));
    return buffer.toString();
  }



  @Override
  public String appId() {
    return RetQueryAllOrderStatus.appId_;
  }


  @Override
  public String appName() {
    return RetQueryAllOrderStatus.appName_;
  }


  @Override
  public int getServerMode() {
    // A fixed mode value reported to the framework; the insert and modify replies in this package
    // return 3.
    return 0;
  }


  @Override
  public String mapping() {
    return RetQueryAllOrderStatus.mapping_;
  }

  /**
   * One order record inside the data list, with fourteen string fields. The constructor reads each
   * field by name, decrypting it when the key map has an "AES" entry. encode emits the fields in a
   * fixed order and encrypts each value on the way out under the same condition. It shares its
   * application id, name and mapping with the enclosing reply.
   */
  public class OrderInfo extends AbstractWebAPIBody {

    public static final String appId_ = "26";

    public static final String appName_ = "bizpay";

    public static final String mapping_ = "/api/bizpay/payment/queryAllOrderStatus";

    private static final long serialVersionUID = 0x0000000000000001;

    private String orderId;

    private String userId;

    private String subject;

    private String body;

    private String orderNo;

    private String orderStatus;

    private String orderMoney;

    private String orderType;

    private String createTime;

    private String paidTime;

    private String refundedTime;

    private String refundFlag;

    private String posId;

    private String carNum;

    /**
     * Uses the context of this order object, not of the enclosing reply, so that context must be
     * set for a standalone call.
     */
    public String encode() {
      return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(),
          this.context.getSecureKeys());
    }

    public String getBody() {
      return this.body;
    }

    public String getCarNum() {
      return this.carNum;
    }

    public String getCreateTime() {
      return this.createTime;
    }

    public String getOrderId() {
      return this.orderId;
    }

    public String getOrderMoney() {
      return this.orderMoney;
    }

    public String getOrderNo() {
      return this.orderNo;
    }

    public String getOrderStatus() {
      return this.orderStatus;
    }

    public String getOrderType() {
      return this.orderType;
    }

    public String getPaidTime() {
      return this.paidTime;
    }

    public String getPosId() {
      return this.posId;
    }

    public String getRefundFlag() {
      return this.refundFlag;
    }

    public String getRefundedTime() {
      return this.refundedTime;
    }

    public String getSubject() {
      return this.subject;
    }

    public String getUserId() {
      return this.userId;
    }

    /**
     * Fixed to false, so this record is treated as reply data.
     */
    public boolean isRequestBody() {
      return false;
    }

    public void setBody(String body) {
      this.body = body;
    }

    public void setCarNum(String carNum) {
      this.carNum = carNum;
    }

    public void setCreateTime(String createTime) {
      this.createTime = createTime;
    }

    public void setOrderId(String orderId) {
      this.orderId = orderId;
    }

    public void setOrderMoney(String orderMoney) {
      this.orderMoney = orderMoney;
    }

    public void setOrderNo(String orderNo) {
      this.orderNo = orderNo;
    }

    public void setOrderStatus(String orderStatus) {
      this.orderStatus = orderStatus;
    }

    public void setOrderType(String orderType) {
      this.orderType = orderType;
    }

    public void setPaidTime(String paidTime) {
      this.paidTime = paidTime;
    }

    public void setPosId(String posId) {
      this.posId = posId;
    }

    public void setRefundFlag(String refundFlag) {
      this.refundFlag = refundFlag;
    }

    public void setRefundedTime(String refundedTime) {
      this.refundedTime = refundedTime;
    }

    public void setSubject(String subject) {
      this.subject = subject;
    }

    public void setUserId(String userId) {
      this.userId = userId;
    }

    /**
     * Lists the fields in the same order that encode emits them; null fields print as the text
     * null.
     */
    public String toString() {
      return String.format(
          "{orderId:%s,userId:%s,subject:%s,body:%s,orderNo:%s,orderStatus:%s,orderMoney:%s,orderType:%s,createTime:%s,paidTime:%s,refundedTime:%s,refundFlag:%s,posId:%s,carNum:%s}",
          this.orderId, this.userId, this.subject, this.body, this.orderNo, this.orderStatus,
          this.orderMoney, this.orderType, this.createTime, this.paidTime, this.refundedTime,
          this.refundFlag, this.posId, this.carNum);
    }

    /**
     * Each field is looked up once per read: if secureKeys has an "AES" entry, the raw value is
     * passed through that key's decrypt, otherwise it is stored unchanged.
     */
    public OrderInfo(VisitSource source, Map<String, SecureKey> secureKeys) {
      isEmpty(source.getValue("sign"));
      // The "AES" entry is fetched twice per field, once for the test and once for the call, so
      // the map should not change while the constructor runs.
      this.orderId = secureKeys.get("AES") != null
          ? secureKeys.get("AES").decrypt(source.getValue("orderId"))
          : source.getValue("orderId");
      this.userId = secureKeys.get("AES") != null
          ? secureKeys.get("AES").decrypt(source.getValue("userId"))
          : source.getValue("userId");
      this.subject = secureKeys.get("AES") != null
          ? secureKeys.get("AES").decrypt(source.getValue("subject"))
          : source.getValue("subject");
      this.body = secureKeys.get("AES") != null
          ? secureKeys.get("AES").decrypt(source.getValue("body"))
          : source.getValue("body");
      this.orderNo = secureKeys.get("AES") != null
          ? secureKeys.get("AES").decrypt(source.getValue("orderNo"))
          : source.getValue("orderNo");
      this.orderStatus = secureKeys.get("AES") != null
          ? secureKeys.get("AES").decrypt(source.getValue("orderStatus"))
          : source.getValue("orderStatus");
      this.orderMoney = secureKeys.get("AES") != null
          ? secureKeys.get("AES").decrypt(source.getValue("orderMoney"))
          : source.getValue("orderMoney");
      this.orderType = secureKeys.get("AES") != null
          ? secureKeys.get("AES").decrypt(source.getValue("orderType"))
          : source.getValue("orderType");
      this.createTime = secureKeys.get("AES") != null
          ? secureKeys.get("AES").decrypt(source.getValue("createTime"))
          : source.getValue("createTime");
      this.paidTime = secureKeys.get("AES") != null
          ? secureKeys.get("AES").decrypt(source.getValue("paidTime"))
          : source.getValue("paidTime");
      this.refundedTime = secureKeys.get("AES") != null
          ? secureKeys.get("AES").decrypt(source.getValue("refundedTime"))
          : source.getValue("refundedTime");
      this.refundFlag = secureKeys.get("AES") != null
          ? secureKeys.get("AES").decrypt(source.getValue("refundFlag"))
          : source.getValue("refundFlag");
      this.posId = secureKeys.get("AES") != null
          ? secureKeys.get("AES").decrypt(source.getValue("posId"))
          : source.getValue("posId");
      // carNum is the last of the fourteen fields and goes through the same decrypt-or-copy choice
      // as the rest.
      this.carNum = secureKeys.get("AES") != null
          ? secureKeys.get("AES").decrypt(source.getValue("carNum"))
          : source.getValue("carNum");
    }

    /**
     * Leaves all fourteen fields null until the setters are called.
     */
    public OrderInfo() {

    }

    @Override
    public String encode(VisitObject source) {
      return this.encode(1, 1, source, this.context.getSecureKeys());
    }

    @Override
    public String encode(SecureKey key) {
      // A one-entry map under the key's name; only a name of "AES" turns on encryption below.
      Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
      secureKeys.put(key.getName(), key);
      return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), secureKeys);
    }

    @Override
    public String encode(VisitObject source, SecureKey key) {
      Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
      secureKeys.put(key.getName(), key);
      return this.encode(1, 1, source, secureKeys);
    }

    /**
     * rank and rsize are this order's position among its siblings in the data list, supplied by
     * the enclosing encode; the no-argument overloads pass 1 and 1.
     */
    public String encode(int rank, int rsize, VisitObject source,
        Map<String, SecureKey> secureKeys) {
      // the field position advances once per field, after its end event
      int fieldrank = 1;
      // Must equal the number of fields emitted below; with the post-increment on each end event,
      // orderId is field 1 of 14 and carNum is 14 of 14.
      int fieldrsize = 14;
      // Every value is encrypted into a local variable before any event is written, so the stored
      // fields keep their unencrypted values after encoding.
      String orderId = secureKeys.get("AES") == null ? this.orderId
          : secureKeys.get("AES").encrypt(this.orderId);
      String userId = secureKeys.get("AES") == null ? this.userId
          : secureKeys.get("AES").encrypt(this.userId);
      String subject = secureKeys.get("AES") == null ? this.subject
          : secureKeys.get("AES").encrypt(this.subject);
      String body = secureKeys.get("AES") == null ? this.body
          : secureKeys.get("AES").encrypt(this.body);
      String orderNo = secureKeys.get("AES") == null ? this.orderNo
          : secureKeys.get("AES").encrypt(this.orderNo);
      String orderStatus = secureKeys.get("AES") == null ? this.orderStatus
          : secureKeys.get("AES").encrypt(this.orderStatus);
      String orderMoney = secureKeys.get("AES") == null ? this.orderMoney
          : secureKeys.get("AES").encrypt(this.orderMoney);
      String orderType = secureKeys.get("AES") == null ? this.orderType
          : secureKeys.get("AES").encrypt(this.orderType);
      String createTime = secureKeys.get("AES") == null ? this.createTime
          : secureKeys.get("AES").encrypt(this.createTime);
      String paidTime = secureKeys.get("AES") == null ? this.paidTime
          : secureKeys.get("AES").encrypt(this.paidTime);
      String refundedTime = secureKeys.get("AES") == null ? this.refundedTime
          : secureKeys.get("AES").encrypt(this.refundedTime);
      String refundFlag = secureKeys.get("AES") == null ? this.refundFlag
          : secureKeys.get("AES").encrypt(this.refundFlag);
      String posId = secureKeys.get("AES") == null ? this.posId
          : secureKeys.get("AES").encrypt(this.posId);
      String carNum = secureKeys.get("AES") == null ? this.carNum
          : secureKeys.get("AES").encrypt(this.carNum);
      // The append order below is the wire order, which mirrors the field order in toString.
      StringBuffer buffer = new StringBuffer();
      // Uses the rank and rsize of the list element, not fieldrank, so object-level and
      // field-level positions stay independent.
      buffer.append(source.onObjectBegin(rank, rsize, "OrderInfo", this));
      buffer.append(source.onFieldBegin(1, fieldrank, fieldrsize, "orderId", this));
      buffer.append(source.onFieldValue(1, fieldrank, fieldrsize, orderId, this));
      buffer.append(source.onFieldEnd(1, fieldrank++, fieldrsize, "orderId", this));
      buffer.append(source.onFieldBegin(1, fieldrank, fieldrsize, "userId", this));
      buffer.append(source.onFieldValue(1, fieldrank, fieldrsize, userId, this));
      buffer.append(source.onFieldEnd(1, fieldrank++, fieldrsize, "userId", this));
      buffer.append(source.onFieldBegin(1, fieldrank, fieldrsize, "subject", this));
      buffer.append(source.onFieldValue(1, fieldrank, fieldrsize, subject, this));
      buffer.append(source.onFieldEnd(1, fieldrank++, fieldrsize, "subject", this));
      buffer.append(source.onFieldBegin(1, fieldrank, fieldrsize, "body", this));
      buffer.append(source.onFieldValue(1, fieldrank, fieldrsize, body, this));
      buffer.append(source.onFieldEnd(1, fieldrank++, fieldrsize, "body", this));
      buffer.append(source.onFieldBegin(1, fieldrank, fieldrsize, "orderNo", this));
      buffer.append(source.onFieldValue(1, fieldrank, fieldrsize, orderNo, this));
      buffer.append(source.onFieldEnd(1, fieldrank++, fieldrsize, "orderNo", this));
      buffer.append(source.onFieldBegin(1, fieldrank, fieldrsize, "orderStatus", this));
      buffer.append(source.onFieldValue(1, fieldrank, fieldrsize, orderStatus, this));
      buffer.append(source.onFieldEnd(1, fieldrank++, fieldrsize, "orderStatus", this));
      buffer.append(source.onFieldBegin(1, fieldrank, fieldrsize, "orderMoney", this));
      buffer.append(source.onFieldValue(1, fieldrank, fieldrsize, orderMoney, this));
      buffer.append(source.onFieldEnd(1, fieldrank++, fieldrsize, "orderMoney", this));
      buffer.append(source.onFieldBegin(1, fieldrank, fieldrsize, "orderType", this));
      buffer.append(source.onFieldValue(1, fieldrank, fieldrsize, orderType, this));
      buffer.append(source.onFieldEnd(1, fieldrank++, fieldrsize, "orderType", this));
      buffer.append(source.onFieldBegin(1, fieldrank, fieldrsize, "createTime", this));
      buffer.append(source.onFieldValue(1, fieldrank, fieldrsize, createTime, this));
      buffer.append(source.onFieldEnd(1, fieldrank++, fieldrsize, "createTime", this));
      buffer.append(source.onFieldBegin(1, fieldrank, fieldrsize, "paidTime", this));
      buffer.append(source.onFieldValue(1, fieldrank, fieldrsize, paidTime, this));
      buffer.append(source.onFieldEnd(1, fieldrank++, fieldrsize, "paidTime", this));
      buffer.append(source.onFieldBegin(1, fieldrank, fieldrsize, "refundedTime", this));
      buffer.append(source.onFieldValue(1, fieldrank, fieldrsize, refundedTime, this));
      buffer.append(source.onFieldEnd(1, fieldrank++, fieldrsize, "refundedTime", this));
      buffer.append(source.onFieldBegin(1, fieldrank, fieldrsize, "refundFlag", this));
      buffer.append(source.onFieldValue(1, fieldrank, fieldrsize, refundFlag, this));
      buffer.append(source.onFieldEnd(1, fieldrank++, fieldrsize, "refundFlag", this));
      buffer.append(source.onFieldBegin(1, fieldrank, fieldrsize, "posId", this));
      buffer.append(source.onFieldValue(1, fieldrank, fieldrsize, posId, this));
      buffer.append(source.onFieldEnd(1, fieldrank++, fieldrsize, "posId", this));
      buffer.append(source.onFieldBegin(1, fieldrank, fieldrsize, "carNum", this));
      buffer.append(source.onFieldValue(1, fieldrank, fieldrsize, carNum, this));
      buffer.append(source.onFieldEnd(1, fieldrank++, fieldrsize, "carNum", this));
      // Closes the object with the same rank and rsize that opened it.
      buffer.append(source.onObjectEnd(rank, rsize, "OrderInfo", this));
      return buffer.toString();
    }



    @Override
    public String appId() {
      return OrderInfo.appId_;
    }


    @Override
    public String appName() {
      return OrderInfo.appName_;
    }


    @Override
    public int getServerMode() {
      // Returns 0, the same mode as the enclosing reply.
      return 0;
    }


    @Override
    public String mapping() {
      // Returns the enclosing reply's endpoint path, since the constant has the same value.
      return OrderInfo.mapping_;
    }

  }

}
