/*
 * Carries the reply to the invited-coupon call: fourteen string fields that are written out
 * through a VisitObject and read back from a VisitSource. Every encode overload ends in the
 * four-argument encode. That method takes a visitor and a key map, encrypts twelve fields when the
 * map holds a key under "AES", and appends the visitor's output for each field in a fixed order.
 * The VisitSource constructor reverses this and decrypts the same twelve fields under the same
 * condition. Encoding and decoding must therefore be given maps that agree on whether an "AES" key
 * is present.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/**
 * Reply body only: isRequestBody returns false, so it can be encoded and decoded but cannot create
 * a response body of its own.
 */
public class RetInvitedCoupon extends AbstractWebAPIBody {
    private static final long serialVersionUID = 1L;
    public static final String appName_ = "bizcoup";
    public static final String appId_ = "40";
    public static final String mapping_ = "/api/coupon/business/invitedCoupon";

    /**
     * Fields hold whatever the VisitSource constructor or the setters stored. Encryption is
     * applied only to local copies inside encode, so encoding never changes these values.
     */
    private String coupType;
    private String devType;
    private String id;
    private String imagePath;
    private String money;
    private String remarks;
    private String retcode;
    private String retmsg;
    private String title;
    private String total;
    private String useStatus;
    private String usedCity;
    private String validEndDate;
    private String validStartDate;


    /**
     * Leaves every field null; the VisitSource constructor calls it before filling the fields.
     */
    public RetInvitedCoupon(){

    }

    @Override
    public String appName() {
        return appName_;
    }
    @Override
    public String appId() {
        return appId_;
    }
    @Override
    public String mapping(){
        return mapping_;
    }
    @Override
    public int getServerMode() {
        return 3;
    }

    @Override
    public boolean isRequestBody() {
        return false;
    }
    /**
     * Because isRequestBody returns false, this overload and the next one always throw
     * RuntimeException, and the context branch is never reached for this class.
     */
    @Override
    public <T extends WebAPIBody> T createResponseBody(){
        if(isRequestBody()){
            return context.createResponseBody(mapping_);
        }
        throw new RuntimeException("this object is not a WebAPI RequestBody");
    }
    @Override
    public <T extends WebAPIBody> T createResponseBody(String biz){
        if(isRequestBody()){
            return context.createResponseBody(mapping_,biz);
        }
        throw new RuntimeException("this object is not a WebAPI RequestBody");
    }



    /**
     * Top-level encoding with the visitor and secure keys taken from the inherited context; the
     * object is reported as item 1 of 1.
     */
    public String encode(){
        return encode(1,1,context.getVisitPair().getVisitorObject(),context.getSecureKeys());
    }

    /**
     * Caller supplies the visitor; the keys still come from the context.
     */
    @Override
    public String encode(VisitObject visitObject){
        return encode(1,1,visitObject,context.getSecureKeys());
    }

    /**
     * Wraps the single key in a map under its own name, so fields are encrypted only if that name
     * is "AES". For example, a key named "AES" encrypts twelve fields, while a key with any other
     * name leaves all fourteen in plain form.
     */
    @Override
    public String encode(SecureKey secureKey){
        Map<String,SecureKey> secureKeyMap = new HashMap<>();
        secureKeyMap.put(secureKey.getName(),secureKey);
        return encode(1,1,context.getVisitPair().getVisitorObject(),secureKeyMap);
    }

    /**
     * Same single-key wrapping as the previous overload, but with a caller-chosen visitor instead
     * of the context's.
     */
    @Override
    public String encode(VisitObject visitObject,SecureKey secureKey){
        Map<String,SecureKey> secureKeyMap = new HashMap<>();
        secureKeyMap.put(secureKey.getName(),secureKey);
        return encode(1,1,visitObject,secureKeyMap);
    }

    /**
     * Copies each field into a local first, then overwrites those locals with ciphertext when the
     * map has an "AES" key, leaving the fields themselves untouched. fieldIdx and fieldCount go
     * only to onObjectBegin and onObjectEnd, so a parent can place this object inside a list. The
     * map must not be null, since get is called on it directly.
     */
    public String encode(int fieldIdx,int fieldCount,VisitObject visitObject, Map<String,SecureKey> secureKeyMap){

         String coupTypeEncodedValue_ = this.coupType; 

         String devTypeEncodedValue_ = this.devType; 

         String idEncodedValue_ = this.id; 

         String imagePathEncodedValue_ = this.imagePath; 

         String moneyEncodedValue_ = this.money; 

         String remarksEncodedValue_ = this.remarks; 

       String retcodeEncodedValue_ = this.retcode; 

       String retmsgEncodedValue_ = this.retmsg; 

         String titleEncodedValue_ = this.title; 

         String totalEncodedValue_ = this.total; 

         String useStatusEncodedValue_ = this.useStatus; 

         String usedCityEncodedValue_ = this.usedCity; 

         String validEndDateEncodedValue_ = this.validEndDate; 

         String validStartDateEncodedValue_ = this.validStartDate; 

        // retcode and retmsg are always sent in plain text
        if(secureKeyMap.get("AES")!=null){

            
                // Each value is encrypted from the field itself, and the "AES" key is looked up
                // again for every field.
                coupTypeEncodedValue_ = secureKeyMap.get("AES").encrypt(this.coupType); 
            
                devTypeEncodedValue_ = secureKeyMap.get("AES").encrypt(this.devType); 
            
                idEncodedValue_ = secureKeyMap.get("AES").encrypt(this.id); 
            
                imagePathEncodedValue_ = secureKeyMap.get("AES").encrypt(this.imagePath); 
            
                moneyEncodedValue_ = secureKeyMap.get("AES").encrypt(this.money); 
            
                remarksEncodedValue_ = secureKeyMap.get("AES").encrypt(this.remarks); 
            
                titleEncodedValue_ = secureKeyMap.get("AES").encrypt(this.title); 
            
                totalEncodedValue_ = secureKeyMap.get("AES").encrypt(this.total); 
            
                useStatusEncodedValue_ = secureKeyMap.get("AES").encrypt(this.useStatus); 
            
                usedCityEncodedValue_ = secureKeyMap.get("AES").encrypt(this.usedCity); 
            
                validEndDateEncodedValue_ = secureKeyMap.get("AES").encrypt(this.validEndDate); 
            
                validStartDateEncodedValue_ = secureKeyMap.get("AES").encrypt(this.validStartDate); 
            
        }
        

        // The result is the concatenation of visitor outputs: onObjectBegin, then onFieldBegin,
        // onFieldValue and onFieldEnd for each field, then onObjectEnd.
        StringBuffer stringBuffer = new StringBuffer();


  stringBuffer.append(visitObject.onObjectBegin(fieldIdx,fieldCount,"RetInvitedCoupon",this));

    
            
                
 // Each field call carries its position and the total, here 1 of 14. The emitted order (retcode,
 // retmsg, id, title, coupType, ...) differs from declaration order, so adding a field means
 // renumbering the positions and raising 14 in every call.
 stringBuffer.append(visitObject.onFieldBegin(1,1,14,"retcode",this));
 stringBuffer.append(visitObject.onFieldValue(1,1,14,retcodeEncodedValue_,this));
 
    stringBuffer.append(visitObject.onFieldEnd(1,1,14,"retcode",this));

                
            
            
                
 stringBuffer.append(visitObject.onFieldBegin(1,2,14,"retmsg",this));
 stringBuffer.append(visitObject.onFieldValue(1,2,14,retmsgEncodedValue_,this));
 
    stringBuffer.append(visitObject.onFieldEnd(1,2,14,"retmsg",this));

                
            
            
                
 // From here on the value passed is the possibly encrypted local, not the field.
 stringBuffer.append(visitObject.onFieldBegin(1,3,14,"id",this));
 stringBuffer.append(visitObject.onFieldValue(1,3,14,idEncodedValue_,this));
 
    stringBuffer.append(visitObject.onFieldEnd(1,3,14,"id",this));

                
            
            
                
 stringBuffer.append(visitObject.onFieldBegin(1,4,14,"title",this));
 stringBuffer.append(visitObject.onFieldValue(1,4,14,titleEncodedValue_,this));
 
    stringBuffer.append(visitObject.onFieldEnd(1,4,14,"title",this));

                
            
            
                
 stringBuffer.append(visitObject.onFieldBegin(1,5,14,"coupType",this));
 stringBuffer.append(visitObject.onFieldValue(1,5,14,coupTypeEncodedValue_,this));
 
    stringBuffer.append(visitObject.onFieldEnd(1,5,14,"coupType",this));

                
            
            
                
 stringBuffer.append(visitObject.onFieldBegin(1,6,14,"validStartDate",this));
 stringBuffer.append(visitObject.onFieldValue(1,6,14,validStartDateEncodedValue_,this));
 
    stringBuffer.append(visitObject.onFieldEnd(1,6,14,"validStartDate",this));

                
            
            
                
 stringBuffer.append(visitObject.onFieldBegin(1,7,14,"validEndDate",this));
 stringBuffer.append(visitObject.onFieldValue(1,7,14,validEndDateEncodedValue_,this));
 
    stringBuffer.append(visitObject.onFieldEnd(1,7,14,"validEndDate",this));

                
            
            
                
 stringBuffer.append(visitObject.onFieldBegin(1,8,14,"usedCity",this));
 stringBuffer.append(visitObject.onFieldValue(1,8,14,usedCityEncodedValue_,this));
 
    stringBuffer.append(visitObject.onFieldEnd(1,8,14,"usedCity",this));

                
            
            
                
 stringBuffer.append(visitObject.onFieldBegin(1,9,14,"devType",this));
 stringBuffer.append(visitObject.onFieldValue(1,9,14,devTypeEncodedValue_,this));
 
    stringBuffer.append(visitObject.onFieldEnd(1,9,14,"devType",this));

                
            
            
                
 stringBuffer.append(visitObject.onFieldBegin(1,10,14,"remarks",this));
 stringBuffer.append(visitObject.onFieldValue(1,10,14,remarksEncodedValue_,this));
 
    stringBuffer.append(visitObject.onFieldEnd(1,10,14,"remarks",this));

                
            
            
                
 stringBuffer.append(visitObject.onFieldBegin(1,11,14,"imagePath",this));
 stringBuffer.append(visitObject.onFieldValue(1,11,14,imagePathEncodedValue_,this));
 
    stringBuffer.append(visitObject.onFieldEnd(1,11,14,"imagePath",this));

                
            
            
                
 stringBuffer.append(visitObject.onFieldBegin(1,12,14,"money",this));
 stringBuffer.append(visitObject.onFieldValue(1,12,14,moneyEncodedValue_,this));
 
    stringBuffer.append(visitObject.onFieldEnd(1,12,14,"money",this));

                
            
            
                
 stringBuffer.append(visitObject.onFieldBegin(1,13,14,"useStatus",this));
 stringBuffer.append(visitObject.onFieldValue(1,13,14,useStatusEncodedValue_,this));
 
    stringBuffer.append(visitObject.onFieldEnd(1,13,14,"useStatus",this));

                
            
            
                
 // Last field: its position equals the total of 14.
 stringBuffer.append(visitObject.onFieldBegin(1,14,14,"total",this));
 stringBuffer.append(visitObject.onFieldValue(1,14,14,totalEncodedValue_,this));
 
    stringBuffer.append(visitObject.onFieldEnd(1,14,14,"total",this));

                
            
        
        
    // Closes with the same fieldIdx and fieldCount that were given to onObjectBegin, so a visitor
    // sees matching begin and end calls.
    stringBuffer.append(visitObject.onObjectEnd(fieldIdx,fieldCount,"RetInvitedCoupon",this));


        return stringBuffer.toString();
    }

    /**
     * Builds the body from a parsed source, looking each field up by name, so the field order in
     * the source does not matter. The key map must be non-null. When it holds "AES", the twelve
     * fields that encode encrypts are decrypted here.
     */
    public RetInvitedCoupon(VisitSource visitSource,Map<String,SecureKey> secureKeyMap){
        this();
{
        isEmpty(visitSource.getValue("sign")
        );

   // Decrypt when an "AES" key is present, otherwise store the raw value; the same pattern repeats
   // for every encrypted field below.
   String coupTypeEncodedValue = visitSource.getValue("coupType");
   
            if(secureKeyMap.get("AES")!=null){
   this.coupType = secureKeyMap.get("AES").decrypt(coupTypeEncodedValue);
}else {
this.coupType = coupTypeEncodedValue;}

   String devTypeEncodedValue = visitSource.getValue("devType");
   
            if(secureKeyMap.get("AES")!=null){
   this.devType = secureKeyMap.get("AES").decrypt(devTypeEncodedValue);
}else {
this.devType = devTypeEncodedValue;}

   String idEncodedValue = visitSource.getValue("id");
   
            if(secureKeyMap.get("AES")!=null){
   this.id = secureKeyMap.get("AES").decrypt(idEncodedValue);
}else {
this.id = idEncodedValue;}

   String imagePathEncodedValue = visitSource.getValue("imagePath");
   
            if(secureKeyMap.get("AES")!=null){
   this.imagePath = secureKeyMap.get("AES").decrypt(imagePathEncodedValue);
}else {
this.imagePath = imagePathEncodedValue;}

   String moneyEncodedValue = visitSource.getValue("money");
   
            if(secureKeyMap.get("AES")!=null){
   this.money = secureKeyMap.get("AES").decrypt(moneyEncodedValue);
}else {
this.money = moneyEncodedValue;}

   String remarksEncodedValue = visitSource.getValue("remarks");
   
            if(secureKeyMap.get("AES")!=null){
   this.remarks = secureKeyMap.get("AES").decrypt(remarksEncodedValue);
}else {
this.remarks = remarksEncodedValue;}

{
 // Unlike the other twelve fields, retcode and retmsg are stored as read even when an "AES" key is
 // present, matching encode.
 this.retcode  = visitSource.getValue("retcode") ;
}
{
 this.retmsg  = visitSource.getValue("retmsg") ;
}
   String titleEncodedValue = visitSource.getValue("title");
   
            if(secureKeyMap.get("AES")!=null){
   this.title = secureKeyMap.get("AES").decrypt(titleEncodedValue);
}else {
this.title = titleEncodedValue;}

   String totalEncodedValue = visitSource.getValue("total");
   
            if(secureKeyMap.get("AES")!=null){
   this.total = secureKeyMap.get("AES").decrypt(totalEncodedValue);
}else {
this.total = totalEncodedValue;}

   String useStatusEncodedValue = visitSource.getValue("useStatus");
   
            if(secureKeyMap.get("AES")!=null){
   this.useStatus = secureKeyMap.get("AES").decrypt(useStatusEncodedValue);
}else {
this.useStatus = useStatusEncodedValue;}

   String usedCityEncodedValue = visitSource.getValue("usedCity");
   
            if(secureKeyMap.get("AES")!=null){
   this.usedCity = secureKeyMap.get("AES").decrypt(usedCityEncodedValue);
}else {
this.usedCity = usedCityEncodedValue;}

   String validEndDateEncodedValue = visitSource.getValue("validEndDate");
   
            if(secureKeyMap.get("AES")!=null){
   this.validEndDate = secureKeyMap.get("AES").decrypt(validEndDateEncodedValue);
}else {
this.validEndDate = validEndDateEncodedValue;}

   String validStartDateEncodedValue = visitSource.getValue("validStartDate");
   
            if(secureKeyMap.get("AES")!=null){
   this.validStartDate = secureKeyMap.get("AES").decrypt(validStartDateEncodedValue);
}else {
this.validStartDate = validStartDateEncodedValue;}



}
    }

    /**
     * Getters and setters read and write the stored values directly, with no encryption or
     * validation.
     */
    public String getCoupType() {
        return (this.coupType);}


    public String getDevType() {
        return (this.devType);}


    public String getId() {
        return (this.id);}


    public String getImagePath() {
        return (this.imagePath);}


    public String getMoney() {
        return (this.money);}


    public String getRemarks() {
        return (this.remarks);}


    public String getRetcode() {
        return (this.retcode);}


    public String getRetmsg() {
        return (this.retmsg);}


    public String getTitle() {
        return (this.title);}


    public String getTotal() {
        return (this.total);}


    public String getUseStatus() {
        return (this.useStatus);}


    public String getUsedCity() {
        return (this.usedCity);}


    public String getValidEndDate() {
        return (this.validEndDate);}


    public String getValidStartDate() {
        return (this.validStartDate);}


    public  void setCoupType(String coupType) {
      
            this.coupType = coupType;
        }

    public  void setDevType(String devType) {
      
            this.devType = devType;
        }

    public  void setId(String id) {
      
            this.id = id;
        }

    public  void setImagePath(String imagePath) {
      
            this.imagePath = imagePath;
        }

    public  void setMoney(String money) {
      
            this.money = money;
        }

    public  void setRemarks(String remarks) {
      
            this.remarks = remarks;
        }

    public  void setRetcode(String retcode) {
      
            this.retcode = retcode;
        }

    public  void setRetmsg(String retmsg) {
      
            this.retmsg = retmsg;
        }

    public  void setTitle(String title) {
      
            this.title = title;
        }

    public  void setTotal(String total) {
      
            this.total = total;
        }

    public  void setUseStatus(String useStatus) {
      
            this.useStatus = useStatus;
        }

    public  void setUsedCity(String usedCity) {
      
            this.usedCity = usedCity;
        }

    public  void setValidEndDate(String validEndDate) {
      
            this.validEndDate = validEndDate;
        }

    public  void setValidStartDate(String validStartDate) {
      
            this.validStartDate = validStartDate;
        }

@Override
    public String toString() {
        // Lists the fields in the same order encode emits them and shows stored values rather than
        // ciphertext; a null field prints as "null".
        String retStr = String.format("{retcode:%s,retmsg:%s,id:%s,title:%s,coupType:%s,validStartDate:%s,validEndDate:%s,usedCity:%s,devType:%s,remarks:%s,imagePath:%s,money:%s,useStatus:%s,total:%s}",retcode,retmsg,id,title,coupType,validStartDate,validEndDate,usedCity,devType,remarks,imagePath,money,useStatus,total);            return retStr; }
}
