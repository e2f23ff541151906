/*
 * Maps a device-query reply. The constructor reads retcode, retmsg and datacount from a
 * VisitSource and builds one RetQueryDevicesDetail for each nested "data" element. It decrypts
 * selected fields when the key map holds an entry named "AES". Encoding runs the other way: every
 * public encode overload ends in the private encode(orderPos, totalHits, visitObject, sks), which
 * encrypts copies of the same fields with that key and emits begin, value and end callbacks in a
 * fixed field order. The outer encode places the detail items between the "data" field's begin and
 * end callbacks, giving each item its position and the list size.
 */
package com.meldaza.webapi.mopedca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 查询电动车当前状态<br>
 */
@SuppressWarnings("unchecked")
public class RetQueryMopedDevices extends AbstractWebAPIBody{
    /**
     * Same route literal that createResponseBody passes further down, so changing the route means
     * changing both places.
     */
    static final public String mapping_ = "/mopedca/business/querydevices";
    @Override
    public String mapping(){
       return mapping_; 
    }      
    static final public String appId_ = "41";
    @Override
    public String appId(){
       return appId_; 
    }
    static final public String appName_ = "mopedca";
    @Override
    public String appName(){
       return appName_; 
    }
    @Override
    public int getServerMode() {
           return 3;
    }
    @Override
    public boolean isRequestBody() {
            return false;
    }
    private static final long serialVersionUID = 1L;
    /**
     * Counts null, blank, whitespace-only and the word "null" in any case (after trimming) as
     * empty; for example " Null " is empty while "0" is not.
     */
    protected boolean isEmpty(Object str) {
        return str == null || str.toString() == null || 
        str.toString().trim().length() == 0 || "null".equalsIgnoreCase(str.toString().trim());
    }
    /**
     * 
    * 构造目标业务报文体<br>
     */
    public RetQueryMopedDevices(VisitSource visitSource,  Map<String, SecureKey> sks){
        if(!isEmpty(visitSource.getValue("sign")));
        // retcode and retmsg are taken as sent, with no key applied; only datacount passes through
        // the AES key, which matches encode, where datacount is also the only top-level field that
        // is encrypted.
        this.retcode = visitSource.getValue("retcode");
        this.retmsg = visitSource.getValue("retmsg");
        // A key is used only when the map has an entry under the exact name "AES"; without one the
        // raw text is kept, so the same source decodes differently depending on the map passed in.
        this.datacount = 
        (sks.get("AES") == null)?visitSource.getValue("datacount"):sks.get("AES").decrypt(visitSource.getValue("datacount"));
        // Each nested element becomes a detail built with the same key map. The list is
        // initialised at its declaration, which runs before this constructor body, so add never
        // meets null; an empty source list leaves data empty.
        List<VisitSource> seed_data = visitSource.getNestVisitSources("data");        
        for (VisitSource value : seed_data) {        
                 // RetQueryDevicesDetail is a non-static inner class, so each item built here is
                 // bound to this outer instance.
                 data.add(new  RetQueryMopedDevices.RetQueryDevicesDetail(value, sks));
        }
    }
    /**
     * 
     * <p><b>【内部类定义】</b></p>
     * <p>用于定义数组元素<br></p>
     */
    public class RetQueryDevicesDetail extends AbstractWebAPIBody{
        static final public String mapping_ = "/mopedca/business/querydevices";
        @Override
        public String mapping(){
           return mapping_; 
        }
        static final public String appId_ = "41";
        @Override
        public String appId(){
           return appId_; 
        }
        static final public String appName_ = "mopedca";
        @Override
        public String appName(){
           return appName_; 
        }
        @Override
        public int getServerMode() {
               return 3;
        }
        @Override
        public boolean isRequestBody() {
                return false;
        }
        private static final long serialVersionUID = 1L;
        protected boolean isEmpty(Object str) {
            return str == null || str.toString() == null || 
            str.toString().trim().length() == 0 || "null".equalsIgnoreCase(str.toString().trim());
        }
        /**
         * 
        * 构造目标业务报文体<br>
         */
        public RetQueryDevicesDetail(VisitSource visitSource,  Map<String, SecureKey> sks){
            if(!isEmpty(visitSource.getValue("sign")));
            // Same per-field rule as the outer datacount: decrypt only if sks holds a key named
            // "AES", otherwise keep the raw value.
            this.deviceId = 
            (sks.get("AES") == null)?visitSource.getValue("deviceId"):sks.get("AES").decrypt(visitSource.getValue("deviceId"));
            this.deviceName = 
            (sks.get("AES") == null)?visitSource.getValue("deviceName"):sks.get("AES").decrypt(visitSource.getValue("deviceName"));
            this.coordinate = 
            (sks.get("AES") == null)?visitSource.getValue("coordinate"):sks.get("AES").decrypt(visitSource.getValue("coordinate"));
            this.coordType = 
            (sks.get("AES") == null)?visitSource.getValue("coordType"):sks.get("AES").decrypt(visitSource.getValue("coordType"));
            this.address = 
            (sks.get("AES") == null)?visitSource.getValue("address"):sks.get("AES").decrypt(visitSource.getValue("address"));
            this.status = 
            (sks.get("AES") == null)?visitSource.getValue("status"):sks.get("AES").decrypt(visitSource.getValue("status"));
            this.updatetime = 
            (sks.get("AES") == null)?visitSource.getValue("updatetime"):sks.get("AES").decrypt(visitSource.getValue("updatetime"));
            this.totalcount = 
            (sks.get("AES") == null)?visitSource.getValue("totalcount"):sks.get("AES").decrypt(visitSource.getValue("totalcount"));
            this.rentcount = 
            (sks.get("AES") == null)?visitSource.getValue("rentcount"):sks.get("AES").decrypt(visitSource.getValue("rentcount"));
            this.restorecount = 
            (sks.get("AES") == null)?visitSource.getValue("restorecount"):sks.get("AES").decrypt(visitSource.getValue("restorecount"));
            // type is the one field read without decryption, and encode likewise writes it without
            // encryption, so both sides must agree that it travels as plain text.
            this.type = visitSource.getValue("type");
        }
        /**
         * 
         * <p>用 <code>VisitObject</code> 的实现类输出本对象的报文。 <br/> 
         * </p>
         * @param visitObject  报文处理接口
         */
        @Override
        public String encode(VisitObject visitObject) {
            // Takes its keys from the shared context and passes orderPos 1 of totalHits 1, so the
            // item is encoded as a lone object rather than with the list position the outer encode
            // loop supplies.
            return this.encode(1, 1, visitObject, this.context.getSecureKeys());
        }
        /**
        * 输出以 VisitObject 的子类对象为报文对象<br>
        * @param sk              参加报文处理的安全密钥
        * @return                输出的报文字串
        */
       @Override
       public String encode(SecureKey sk){
           // The map holds just this key under its own name, so it encrypts fields only when
           // sk.getName() is "AES"; with any other name all fields go out as plain text.
           Map<String,SecureKey> secureKeys = new HashMap<String,SecureKey>();
           secureKeys.put(sk.getName(), sk);
           return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), secureKeys);
       }
            /**
            * 输出以 VisitObject 的子类对象为报文对象<br>
            * @param visitObject     报文转化实例
            * @param sk              参加报文处理的安全密钥
            * @return                输出的报文字串
            */
           @Override
           public String encode(VisitObject visitObject, SecureKey sk){
                   Map<String,SecureKey> secureKeys = new HashMap<String,SecureKey>();
                   secureKeys.put(sk.getName(), sk);
               return this.encode(1, 1, visitObject, secureKeys);
           }
        private String encode(int orderPos, int totalHits, VisitObject visitObject, Map<String,SecureKey> sks) {
            // Encrypted values go into local copies so the fields themselves stay plain, which
            // means calling encode twice never encrypts a value twice.
            String deviceIdT = deviceId;
            deviceIdT=(sks.get("AES")==null)?deviceIdT:sks.get("AES").encrypt(deviceIdT);
            String deviceNameT = deviceName;
            deviceNameT=(sks.get("AES")==null)?deviceNameT:sks.get("AES").encrypt(deviceNameT);
            String coordinateT = coordinate;
            coordinateT=(sks.get("AES")==null)?coordinateT:sks.get("AES").encrypt(coordinateT);
            String coordTypeT = coordType;
            coordTypeT=(sks.get("AES")==null)?coordTypeT:sks.get("AES").encrypt(coordTypeT);
            String addressT = address;
            addressT=(sks.get("AES")==null)?addressT:sks.get("AES").encrypt(addressT);
            String statusT = status;
            statusT=(sks.get("AES")==null)?statusT:sks.get("AES").encrypt(statusT);
            String updatetimeT = updatetime;
            updatetimeT=(sks.get("AES")==null)?updatetimeT:sks.get("AES").encrypt(updatetimeT);
            String totalcountT = totalcount;
            totalcountT=(sks.get("AES")==null)?totalcountT:sks.get("AES").encrypt(totalcountT);
            String rentcountT = rentcount;
            rentcountT=(sks.get("AES")==null)?rentcountT:sks.get("AES").encrypt(rentcountT);
            String restorecountT = restorecount;
            restorecountT=(sks.get("AES")==null)?restorecountT:sks.get("AES").encrypt(restorecountT);
            String typeT = type;
            StringBuffer sb = new StringBuffer();
            // Callbacks run strictly as object begin, then begin, value and end for each field
            // numbered 1 to 12 with 12 as the total, then object end. sign is field 12 and is
            // written as held, without the AES key. Adding a field means renumbering the positions
            // after it and raising every total of 12.
            sb.append(visitObject.onObjectBegin(orderPos, totalHits, "RetQueryDevicesDetail", this));
             sb.append(visitObject.onFieldBegin(1,1,12, "deviceId", this))
                    .append(visitObject.onFieldValue(1,1,12, deviceIdT, this))
                    .append(visitObject.onFieldEnd(1, 1,12,"deviceId", this))
            	    .append(visitObject.onFieldBegin(1,2,12, "deviceName", this))
                    .append(visitObject.onFieldValue(1,2,12, deviceNameT, this))
                    .append(visitObject.onFieldEnd(1, 2,12,"deviceName", this))
            	    .append(visitObject.onFieldBegin(1,3,12, "coordinate", this))
                    .append(visitObject.onFieldValue(1,3,12, coordinateT, this))
                    .append(visitObject.onFieldEnd(1, 3,12,"coordinate", this))
            	    .append(visitObject.onFieldBegin(1,4,12, "coordType", this))
                    .append(visitObject.onFieldValue(1,4,12, coordTypeT, this))
                    .append(visitObject.onFieldEnd(1, 4,12,"coordType", this))
            	    .append(visitObject.onFieldBegin(1,5,12, "address", this))
                    .append(visitObject.onFieldValue(1,5,12, addressT, this))
                    .append(visitObject.onFieldEnd(1, 5,12,"address", this))
            	    .append(visitObject.onFieldBegin(1,6,12, "status", this))
                    .append(visitObject.onFieldValue(1,6,12, statusT, this))
                    .append(visitObject.onFieldEnd(1, 6,12,"status", this))
            	    .append(visitObject.onFieldBegin(1,7,12, "updatetime", this))
                    .append(visitObject.onFieldValue(1,7,12, updatetimeT, this))
                    .append(visitObject.onFieldEnd(1, 7,12,"updatetime", this))
            	    .append(visitObject.onFieldBegin(1,8,12, "totalcount", this))
                    .append(visitObject.onFieldValue(1,8,12, totalcountT, this))
                    .append(visitObject.onFieldEnd(1, 8,12,"totalcount", this))
            	    .append(visitObject.onFieldBegin(1,9,12, "rentcount", this))
                    .append(visitObject.onFieldValue(1,9,12, rentcountT, this))
                    .append(visitObject.onFieldEnd(1, 9,12,"rentcount", this))
            	    .append(visitObject.onFieldBegin(1,10,12, "restorecount", this))
                    .append(visitObject.onFieldValue(1,10,12, restorecountT, this))
                    .append(visitObject.onFieldEnd(1, 10,12,"restorecount", this))
            	    .append(visitObject.onFieldBegin(1,11,12, "type", this))
                    .append(visitObject.onFieldValue(1,11,12, typeT, this))
                    .append(visitObject.onFieldEnd(1, 11,12,"type", this))
                    .append(visitObject.onFieldBegin(1,12,12, "sign", this))
                    .append(visitObject.onFieldValue(1,12,12, this.sign, this))
                    .append(visitObject.onFieldEnd(1, 12,12,"sign", this));
            // The closing callback gets the same orderPos and totalHits as the opening one, so a
            // visitor can pair them.
            sb.append(visitObject.onObjectEnd(orderPos, totalHits, "RetQueryDevicesDetail", this));
            return sb.toString();            
        }
        
        /**
        * 构造目标业务报文体<br>
        */
        public RetQueryDevicesDetail() {}
        /**
         * 获取设备Id<br>
        * @return 设备Id
         */
        public String getDeviceId() {
            return this.deviceId;
        }
        /**
         * 获取设备名称<br>
        * @return 设备名称
         */
        public String getDeviceName() {
            return this.deviceName;
        }
        /**
         * 获取坐标<br>
        * @return 坐标
         */
        public String getCoordinate() {
            return this.coordinate;
        }
        /**
         * 获取坐标类型<br>
        * @return 坐标类型
         */
        public String getCoordType() {
            return this.coordType;
        }
        /**
         * 获取地址<br>
        * @return 地址
         */
        public String getAddress() {
            return this.address;
        }
        /**
         * 获取设备状态<br>
        * @return 设备状态
         */
        public String getStatus() {
            return this.status;
        }
        /**
         * 获取最近更新时间<br>
        * @return 最近更新时间
         */
        public String getUpdatetime() {
            return this.updatetime;
        }
        /**
         * 总可借数量<br>
        * @return 总可借数量
         */
        public String getTotalcount() {
            return this.totalcount;
        }
        /**
         * 获取可借数量<br>
        * @return 可借数量
         */
        public String getRentcount() {
            return this.rentcount;
        }
        /**
         * 获取可归还数量<br>
        * @return 可归还数量
         */
        public String getRestorecount() {
            return this.restorecount;
        }
        /**
         * 获取设备类型<br>
        * @return 设备类型
         */
        public String getType() {
            return this.type;
        }
        /**
        * 设置 设备Id<br>
        * @param deviceId 设备Id
        */ 
        public  void setDeviceId(String deviceId) {
            this.deviceId= deviceId;
        }
        /**
        * 设置 设备名称<br>
        * @param deviceName 设备名称
        */ 
        public  void setDeviceName(String deviceName) {
            this.deviceName= deviceName;
        }
        /**
        * 设置 坐标<br>
        * @param coordinate 坐标
        */ 
        public  void setCoordinate(String coordinate) {
            this.coordinate= coordinate;
        }
        /**
        * 设置 坐标类型<br>
        * @param coordType 坐标类型
        */ 
        public  void setCoordType(String coordType) {
            this.coordType= coordType;
        }
        /**
        * 设置 地址<br>
        * @param address 地址
        */ 
        public  void setAddress(String address) {
            this.address= address;
        }
        /**
        * 设置 设备状态<br>
        * @param status 设备状态
        */ 
        public  void setStatus(String status) {
            this.status= status;
        }
        /**
        * 设置 最近更新时间<br>
        * @param updatetime 最近更新时间
        */ 
        public  void setUpdatetime(String updatetime) {
            this.updatetime= updatetime;
        }
        /**
        * 设置 总可借数量<br>
        * @param totalcount 总可借数量
        */ 
        public  void setTotalcount(String totalcount) {
            this.totalcount= totalcount;
        }
        /**
        * 设置 可借数量<br>
        * @param rentcount 可借数量
        */ 
        public  void setRentcount(String rentcount) {
            this.rentcount= rentcount;
        }
        /**
        * 设置 可归还数量<br>
        * @param restorecount 可归还数量
        */ 
        public  void setRestorecount(String restorecount) {
            this.restorecount= restorecount;
        }
        /**
        * 设置 设备类型<br>
        * @param type 设备类型
        */ 
        public  void setType(String type) {
            this.type= type;
        }
        /**
        * 将属性转化成字串形式输出
        * @return 输出的报文字串
        */
        public String encode(){
            // Uses both the visitor and the keys from the inherited context, so that context must
            // be present on this instance before encode is called.
            return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(),
            this.context.getSecureKeys());
        }
        /**
         * All values are kept as plain strings, counts and update time included, with no parsing
         * or range check.
         */
        private String deviceId ;
        private String deviceName ;
        private String coordinate ;
        private String coordType ;
        private String address ;
        private String status ;
        private String updatetime ;
        private String totalcount ;
        private String rentcount ;
        private String restorecount ;
        private String type ;
    }

    /**
     * 
     * 由请求报文体创建对应的应答报文体<br>
     */
    public <T extends WebAPIBody> T createResponseBody() {
           if(!isRequestBody())throw new RuntimeException("this object is not a WebAPI RequestBody");
           return (T)this.context.createResponseBody("/mopedca/business/querydevices");
    }
    /**
     * 
     * 由请求报文体创建对应的应答报文体<br>
     */
    public <T extends WebAPIBody> T createResponseBody(String value) {
           if(!isRequestBody())throw new RuntimeException("this object is not a WebAPI RequestBody");
           return (T)this.context.createResponseBody("/mopedca/business/querydevices", value);
    }
    /**
    * 输出本对象内容<br>
    * @return 输出的报文字串
    */
    public String encode(){
        // Encodes with the visitor and key map held by the inherited context.
        return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(),
        this.context.getSecureKeys());
   }
    /**
    * 输出以 VisitObject 的子类对象为报文对象<br>
    * @param visitObject     报文转化实例
    * @return                输出的报文字串
    */
    @Override
    public String encode(VisitObject visitObject) {
        return this.encode(1, 1, visitObject, this.context.getSecureKeys());
    }
    /**
    * 输出以 VisitObject 的子类对象为报文对象<br>
    * @param sk              参加报文处理的安全密钥
    * @return                输出的报文字串
    */
    @Override
    public String encode(SecureKey sk){
        // Only a key whose name is "AES" changes the output, and at this level it affects only
        // datacount and the detail items.
        Map<String,SecureKey> secureKeys = new HashMap<String,SecureKey>();
        secureKeys.put(sk.getName(), sk);
        return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), secureKeys);
    }
    /**
    * 输出以 VisitObject 的子类对象为报文对象<br>
    * @param visitObject     报文转化实例
    * @param sk              参加报文处理的安全密钥
    * @return                输出的报文字串
    */
    @Override
    public String encode(VisitObject visitObject, SecureKey sk){
        Map<String,SecureKey> secureKeys = new HashMap<String,SecureKey>();
        secureKeys.put(sk.getName(), sk);
        return this.encode(1, 1, visitObject, secureKeys);
    }
    private String encode(int orderPos, int totalHits, VisitObject visitObject, Map<String,SecureKey> sks) {
        // retcode and retmsg go out plain, while datacount is encrypted into a local so the field
        // itself stays untouched.
        String retcodeT = retcode;
        String retmsgT = retmsg;
        String datacountT = datacount;
        datacountT=(sks.get("AES")==null)?datacountT:sks.get("AES").encrypt(datacountT);
        StringBuffer sb = new StringBuffer();
        // Top-level fields are numbered 1 to 5 of 5, with data fourth. data's begin and end
        // callbacks carry a leading 2 where scalar fields carry 1, and data has no value callback
        // because its items are emitted between its begin and end.
        sb.append(visitObject.onObjectBegin(orderPos, totalHits, "RetQueryMopedDevices", this));
         sb.append(visitObject.onFieldBegin(1,1,5, "retcode", this))
                .append(visitObject.onFieldValue(1,1,5, retcodeT, this))
                .append(visitObject.onFieldEnd(1, 1,5,"retcode", this))
        	    .append(visitObject.onFieldBegin(1,2,5, "retmsg", this))
                .append(visitObject.onFieldValue(1,2,5, retmsgT, this))
                .append(visitObject.onFieldEnd(1, 2,5,"retmsg", this))
        	    .append(visitObject.onFieldBegin(1,3,5, "datacount", this))
                .append(visitObject.onFieldValue(1,3,5, datacountT, this))
                .append(visitObject.onFieldEnd(1, 3,5,"datacount", this))
        	    .append(visitObject.onFieldBegin(2,4,5, "data", this));
         // Each item gets its 1-based position and the list size; with three devices the items are
         // encoded as (1,3), (2,3) and (3,3). An empty list still emits the data begin and end
         // callbacks with nothing between them.
         int totalHitsData= data.size();
         int curOrderPosData = 1;
         for (RetQueryDevicesDetail item : data) {          
             // Items are encoded with the parent's visitor and key map, so one key setting covers
             // the whole message.
             sb.append(item.encode(curOrderPosData++, totalHitsData, visitObject, sks));
         }
         sb.append(visitObject.onFieldEnd(2, 4,5,"data", this));
         // sign closes the field list and is written as held, without the AES key.
         sb.append(visitObject.onFieldBegin(1,5,5, "sign", this))
                .append(visitObject.onFieldValue(1,5,5, this.sign, this))
                .append(visitObject.onFieldEnd(1, 5,5,"sign", this));
        sb.append(visitObject.onObjectEnd(orderPos, totalHits, "RetQueryMopedDevices", this));
        return sb.toString();        
    }
    
    /**
     * 
    * 构造目标业务报文体<br>
     */
    public RetQueryMopedDevices(){}
    /**
     * 添加 data<br>
    * @param el data信息
     */
    public void addRetQueryDevicesDetail(RetQueryDevicesDetail el) {
        // Appends without any check, so a duplicate entry is encoded once for each time it was
        // added.
        data.add(el);
    }
    /**
     * 获取总数数量<br>
    * @return 总数数量
     */
    public String getDatacount() {
        return this.datacount;
    }
    /**
     * 获取data<br>
    * @return data
     */
    public List<RetQueryDevicesDetail> getRetQueryDevicesDetail() {
        // Returns the live list rather than a copy, so changes made through it show up in the next
        // encode.
        return this.data;
    }
    /**
     * 获取返回码<br>
    * @return 返回码
     */
    public String getRetcode() {
        return this.retcode;
    }
    /**
     * 获取业务处理结果描述<br>
    * @return 业务处理结果描述
     */
    public String getRetmsg() {
        return this.retmsg;
    }
    /**
    * 设置 总数数量<br>
    * @param datacount 总数数量
    */ 
    public  void setDatacount(String datacount) {
        this.datacount= datacount;
    }
    /**
    * 设置 返回码<br>
    * @param retcode 返回码
    */ 
    public  void setRetcode(String retcode) {
        this.retcode= retcode;
    }
    /**
    * 设置 业务处理结果描述<br>
    * @param retmsg 业务处理结果描述
    */ 
    public  void setRetmsg(String retmsg) {
        this.retmsg= retmsg;
    }    
    /**
     * Created at declaration so both constructors start with an empty, non-null list.
     */
    private List<RetQueryDevicesDetail> data = new ArrayList<RetQueryDevicesDetail>();
    /**
     * Held in plain form: it is decrypted on read and encrypted only in encode's local copy.
     */
    private String datacount ;
    private String retcode ;
    private String retmsg ;
}
