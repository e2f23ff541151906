/*
 * Carries the member-level reply: a list of MemberLevel entries plus retcode and retmsg. Encoding
 * runs through the four-argument encode. It opens the object, writes the list field by asking each
 * entry to encode itself with its position in the list, then writes the two scalar fields. The
 * VisitSource constructor rebuilds the list from the nested sources under "data", creating one
 * MemberLevel per element. No field in either class is encrypted; the key map is only handed down
 * to the entries.
 */
package com.meldaza.webapi.bizcoup.v1;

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
 * Reply body only: isRequestBody returns false, so both createResponseBody overloads throw
 * RuntimeException.
 */
public class RetMemberLevel extends AbstractWebAPIBody {
    private static final long serialVersionUID = 1L;
    public static final String appName_ = "bizcoup";
    public static final String appId_ = "40";
    public static final String mapping_ = "/api/coupon/points/getMemberLevel";

    /**
     * Starts as an empty list, so addData and decoding can append without a null check. getData
     * returns this same list, so changes made through it appear in the next encode.
     */
    private List<MemberLevel> data = new ArrayList<>();
    private String retcode;
    private String retmsg;


    public RetMemberLevel(){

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
        return 0;
    }

    @Override
    public boolean isRequestBody() {
        return false;
    }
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
     * Top-level encode with the context's visitor and keys, reported as item 1 of 1.
     */
    public String encode(){
        return encode(1,1,context.getVisitPair().getVisitorObject(),context.getSecureKeys());
    }

    @Override
    public String encode(VisitObject visitObject){
        return encode(1,1,visitObject,context.getSecureKeys());
    }

    /**
     * The single key is put in a map under its name and handed down to the entries; no field here
     * is encrypted with it.
     */
    @Override
    public String encode(SecureKey secureKey){
        Map<String,SecureKey> secureKeyMap = new HashMap<>();
        secureKeyMap.put(secureKey.getName(),secureKey);
        return encode(1,1,context.getVisitPair().getVisitorObject(),secureKeyMap);
    }

    @Override
    public String encode(VisitObject visitObject,SecureKey secureKey){
        Map<String,SecureKey> secureKeyMap = new HashMap<>();
        secureKeyMap.put(secureKey.getName(),secureKey);
        return encode(1,1,visitObject,secureKeyMap);
    }

    /**
     * Unlike RetInvitedCoupon, retcode and retmsg are written as stored whatever keys the map
     * holds.
     */
    public String encode(int fieldIdx,int fieldCount,VisitObject visitObject, Map<String,SecureKey> secureKeyMap){

       String retcodeEncodedValue_ = this.retcode; 

       String retmsgEncodedValue_ = this.retmsg; 

        StringBuffer stringBuffer = new StringBuffer();


  stringBuffer.append(visitObject.onObjectBegin(fieldIdx,fieldCount,"RetMemberLevel",this));

    
            // The list field passes 2 as its first argument where scalar fields pass 1, and wraps
            // the entries' output instead of calling onFieldValue. Each entry gets its 1-based
            // position and the list size: with three levels the calls are encode(1,3,...),
            // encode(2,3,...) and encode(3,3,...). An empty list yields only the begin and end
            // calls. A null entry added through addData makes this loop throw
            // NullPointerException.
            stringBuffer.append(visitObject.onFieldBegin(2,1,3,"data",this));
            {
                int listFieldIdx = 1;
                int size = data.size();
                for(MemberLevel memberLevel:data){
                   stringBuffer.append(memberLevel.encode(listFieldIdx,size,visitObject,secureKeyMap));
                   listFieldIdx++;
                }
            }
            stringBuffer.append(visitObject.onFieldEnd(2,1,3,"data",this));


        
            
                
 stringBuffer.append(visitObject.onFieldBegin(1,2,3,"retcode",this));
 stringBuffer.append(visitObject.onFieldValue(1,2,3,retcodeEncodedValue_,this));
 
    stringBuffer.append(visitObject.onFieldEnd(1,2,3,"retcode",this));

                
            
            
                
 stringBuffer.append(visitObject.onFieldBegin(1,3,3,"retmsg",this));
 stringBuffer.append(visitObject.onFieldValue(1,3,3,retmsgEncodedValue_,this));
 
    stringBuffer.append(visitObject.onFieldEnd(1,3,3,"retmsg",this));

                
            
        
        
    stringBuffer.append(visitObject.onObjectEnd(fieldIdx,fieldCount,"RetMemberLevel",this));


        return stringBuffer.toString();
    }

    /**
     * Reads the list from the nested sources named "data", keeping their iteration order, then
     * stores retcode and retmsg as read.
     */
    public RetMemberLevel(VisitSource visitSource,Map<String,SecureKey> secureKeyMap){
        this();
{
        isEmpty(visitSource.getValue("sign")
        );
//data
                {

                    for(VisitSource list_element:visitSource.getNestVisitSources("data")){
                        // MemberLevel is a non-static inner class, so this creates it bound to the
                        // RetMemberLevel being built; code outside this class needs an enclosing
                        // instance, as in outer.new MemberLevel().
                        MemberLevel memberLevel = new MemberLevel(list_element,secureKeyMap);
                        this.data.add(memberLevel);
                    }
                }
{                this.retcode = visitSource.getValue("retcode");}
{                this.retmsg = visitSource.getValue("retmsg");}



}
    }

    /**
     * Appends one entry; no setter replaces the whole list.
     */
    public  void addData(MemberLevel data) {
            this.data.add( data );
        }

    public List<MemberLevel> getData() {
        return (this.data);}


    public String getRetcode() {
        return (this.retcode);}


    public String getRetmsg() {
        return (this.retmsg);}


    public  void setRetcode(String retcode) {
      
            this.retcode = retcode;
        }

    public  void setRetmsg(String retmsg) {
      
            this.retmsg = retmsg;
        }

@Override
    public String toString() {
        // data prints through the list's toString, which calls each MemberLevel's toString in
        // turn.
        String retStr = String.format("{data:%s,retcode:%s,retmsg:%s}",data,retcode,retmsg);            return retStr; }
/**
 * One entry of the level list. It shares appName_, appId_ and mapping_ with the outer class and,
 * like it, reports false from isRequestBody. Its three fields are always written and read as plain
 * values.
 */
public class MemberLevel extends AbstractWebAPIBody {
    private static final long serialVersionUID = 1L;
    public static final String appName_ = "bizcoup";
    public static final String appId_ = "40";
    public static final String mapping_ = "/api/coupon/points/getMemberLevel";

    private String level;
    private String levelName;
    private String levelPoints;


    public MemberLevel(){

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
        return 0;
    }

    @Override
    public boolean isRequestBody() {
        return false;
    }




    public String encode(){
        return encode(1,1,context.getVisitPair().getVisitorObject(),context.getSecureKeys());
    }

    @Override
    public String encode(VisitObject visitObject){
        return encode(1,1,visitObject,context.getSecureKeys());
    }

    @Override
    public String encode(SecureKey secureKey){
        Map<String,SecureKey> secureKeyMap = new HashMap<>();
        secureKeyMap.put(secureKey.getName(),secureKey);
        return encode(1,1,context.getVisitPair().getVisitorObject(),secureKeyMap);
    }

    @Override
    public String encode(VisitObject visitObject,SecureKey secureKey){
        Map<String,SecureKey> secureKeyMap = new HashMap<>();
        secureKeyMap.put(secureKey.getName(),secureKey);
        return encode(1,1,visitObject,secureKeyMap);
    }

    /**
     * fieldIdx and fieldCount come from the parent's loop and go only to onObjectBegin and
     * onObjectEnd. Inside the entry, the three fields are numbered 1 to 3 of 3.
     */
    public String encode(int fieldIdx,int fieldCount,VisitObject visitObject, Map<String,SecureKey> secureKeyMap){

       String levelEncodedValue_ = this.level; 

         String levelNameEncodedValue_ = this.levelName; 

         String levelPointsEncodedValue_ = this.levelPoints; 

        StringBuffer stringBuffer = new StringBuffer();


  stringBuffer.append(visitObject.onObjectBegin(fieldIdx,fieldCount,"MemberLevel",this));

    
            
                
 stringBuffer.append(visitObject.onFieldBegin(1,1,3,"level",this));
 stringBuffer.append(visitObject.onFieldValue(1,1,3,levelEncodedValue_,this));
 
    stringBuffer.append(visitObject.onFieldEnd(1,1,3,"level",this));

                
            
            
                
 stringBuffer.append(visitObject.onFieldBegin(1,2,3,"levelName",this));
 stringBuffer.append(visitObject.onFieldValue(1,2,3,levelNameEncodedValue_,this));
 
    stringBuffer.append(visitObject.onFieldEnd(1,2,3,"levelName",this));

                
            
            
                
 stringBuffer.append(visitObject.onFieldBegin(1,3,3,"levelPoints",this));
 stringBuffer.append(visitObject.onFieldValue(1,3,3,levelPointsEncodedValue_,this));
 
    stringBuffer.append(visitObject.onFieldEnd(1,3,3,"levelPoints",this));

                
            
        
        
    stringBuffer.append(visitObject.onObjectEnd(fieldIdx,fieldCount,"MemberLevel",this));


        return stringBuffer.toString();
    }

    /**
     * Reads level, levelName and levelPoints by name without decryption, even when the map holds
     * an "AES" key.
     */
    public MemberLevel(VisitSource visitSource,Map<String,SecureKey> secureKeyMap){
        this();
{
        isEmpty(visitSource.getValue("sign")
        );

{
 this.level  = visitSource.getValue("level") ;
}
{
 this.levelName  = visitSource.getValue("levelName") ;
}
{
 this.levelPoints  = visitSource.getValue("levelPoints") ;
}



}
    }

    public String getLevel() {
        return (this.level);}


    public String getLevelName() {
        return (this.levelName);}


    public String getLevelPoints() {
        return (this.levelPoints);}


    public  void setLevel(String level) {
      
            this.level = level;
        }

    public  void setLevelName(String levelName) {
      
            this.levelName = levelName;
        }

    public  void setLevelPoints(String levelPoints) {
      
            this.levelPoints = levelPoints;
        }

@Override
    public String toString() {
        // Fields appear in the same order encode writes them.
        String retStr = String.format("{level:%s,levelName:%s,levelPoints:%s}",level,levelName,levelPoints);            return retStr; }

}
}
