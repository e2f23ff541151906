/*
 * Holds the reply to the getCertInfo call: a return code, a message, a count string and a list of
 * CertInfoDetail records with thirteen string fields each. The VisitSource constructors decode it,
 * reading the outer values and building one CertInfoDetail per nested "data" source. Encoding goes
 * the other way: encode(int, int, VisitObject, Map) sends object, field and value events to a
 * visitor and joins the strings it returns. A key stored under the name "AES" serves both
 * directions. CertInfoDetail decrypts realName, phoneNo, idCard, channel and params with it on
 * read and encrypts them on write, and all other fields pass through unchanged.
 */
package com.meldaza.webapi.certify.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetGetCertInfo extends AbstractWebAPIBody
{
   /**
    * These fixed identifiers are returned by appId, appName and mapping, and mapping_ is also what
    * the context gets when a response body is requested.
    */
   public final static String appId_ = "42" ;
   public final static String appName_ = "certify" ;
   public final static String mapping_ = "/api/certification/user/getCertInfo" ;


   private static final long serialVersionUID = 1L ;

   private String retcode         ;
   private String retmsg          ;
   /**
    * The count is kept as the string received and is never derived from or checked against
    * data.size(), so the two can disagree after setters or addData.
    */
   private String dataCount       ;
   /**
    * The list starts empty, so addData and encode work on an instance built with the no-argument
    * constructor; the VisitSource constructor appends to this same list.
    */
   private java.util.List<CertInfoDetail> data = new java.util.ArrayList<CertInfoDetail>() ;
   
   

   public RetGetCertInfo(){}


   /**
    * Elements are appended without a null check, and a null element makes encode throw
    * NullPointerException when it calls element.encode.
    */
   public void addData( CertInfoDetail element )
   {  data.add( element ) ; }


   @SuppressWarnings("unchecked")
   public <T extends WebAPIBody> T createResponseBody(   )
   {
      // isRequestBody returns false in this class, so on an instance of this class the check
      // throws RuntimeException before the context is touched.
      if ( !isRequestBody() )
         throw new RuntimeException( "this object is not a WebAPI RequestBody" ) ;

      return (T) context.createResponseBody( mapping_ ) ;
   }


   public String encode(   )
   {
      // Starts at breadth 1 and depth 1, and takes both the visitor and the key map from the
      // inherited context.
      return encode( 1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys() ) ;
   }


   /**
    * Returns the live list, not a copy, so changes made through it show up in later encode and
    * toString calls.
    */
   public java.util.List<CertInfoDetail> getData (    )
   {
      return data ;
   }


   public String getDataCount (    )
   {
      return dataCount ;
   }


   public String getRetcode (    )
   {
      return retcode ;
   }


   public String getRetmsg (    )
   {
      return retmsg ;
   }


   public void setDataCount ( String dataCount )
   {
      this.dataCount = dataCount ;
   }


   public void setRetcode ( String retcode )
   {
      this.retcode = retcode ;
   }


   public void setRetmsg ( String retmsg )
   {
      this.retmsg = retmsg ;
   }


   public String toString()
   {
      // The data part uses the List's toString, which calls each CertInfoDetail.toString, so it
      // shows the record values as held in memory, which is after any decryption done on read.
      return String.format( "{retcode:%s,retmsg:%s,dataCount:%s,data:%s}" , retcode, retmsg, dataCount, data ) ;
   }


   /**
    * The outer fields are copied as received; sKeys is only passed on to each record. A null
    * return from getNestVisitSources would throw NullPointerException at the loop, and an empty
    * list leaves data empty.
    */
   public RetGetCertInfo( VisitSource vs, Map<String, SecureKey> sKeys )
   {
      isEmpty( vs.getValue("sign") ) ;

      retcode = vs.getValue("retcode");
      retmsg = vs.getValue("retmsg");
      dataCount = vs.getValue("dataCount");
      java.util.List<VisitSource> vlist_data = vs.getNestVisitSources("data");
      for ( VisitSource v : vlist_data )
      {
         // CertInfoDetail is a non-static inner class, so each record created here is bound to
         // this RetGetCertInfo as its enclosing instance.
         data.add(new CertInfoDetail(v,sKeys));
      }
   }


   @SuppressWarnings("unchecked")
   public <T extends WebAPIBody> T createResponseBody( String webService )
   {
      if ( !isRequestBody() )
         throw new RuntimeException( "this object is not a WebAPI RequestBody" ) ;

      return (T) context.createResponseBody( mapping_, webService ) ;
   }


   public String encode( VisitObject visitor )
   {
      return encode( 1, 1, visitor, context.getSecureKeys() ) ;
   }


   /**
    * The one-entry map is keyed by encryptKey.getName(), and the records only look up "AES", so
    * their fields are encrypted only when the key has that name and are written in plain form
    * otherwise.
    */
   public String encode( SecureKey encryptKey )
   {
      Map<String, SecureKey> keys = new HashMap<String, SecureKey>() ;
      keys.put( encryptKey.getName(), encryptKey ) ;

      return encode( 1, 1, context.getVisitPair().getVisitorObject(), keys ) ;
   }


   public String encode( VisitObject visitor, SecureKey encryptKey )
   {
      Map<String, SecureKey> keys = new HashMap<String, SecureKey>() ;
      keys.put( encryptKey.getName(), encryptKey ) ;

      return encode( 1, 1, visitor, keys ) ;
   }


   /**
    * The output is the visitor's return values joined in this order: the object begin, then a
    * begin, value and end triple for each scalar field, then the list, then the object end. The
    * outer fields are never encrypted, and sKeys only reaches the records.
    */
   public String encode( int breadth, int depth, VisitObject visitor, Map<String, SecureKey> sKeys )
   {

      String retcodeLocal = retcode ;

      String retmsgLocal = retmsg ;

      String dataCountLocal = dataCount ;

      StringBuffer sb = new StringBuffer() ;
      sb.append( visitor.onObjectBegin( breadth, depth, "RetGetCertInfo", this ) ) ;

      sb.append( visitor.onFieldBegin( 1, 1, 4, "retcode", this ) ) ;
      sb.append( visitor.onFieldValue( 1, 1, 4, retcodeLocal, this ) ) ;
      sb.append( visitor.onFieldEnd( 1, 1, 4, "retcode", this ) ) ;
      sb.append( visitor.onFieldBegin( 1, 2, 4, "retmsg", this ) ) ;
      sb.append( visitor.onFieldValue( 1, 2, 4, retmsgLocal, this ) ) ;
      sb.append( visitor.onFieldEnd( 1, 2, 4, "retmsg", this ) ) ;
      sb.append( visitor.onFieldBegin( 1, 3, 4, "dataCount", this ) ) ;
      sb.append( visitor.onFieldValue( 1, 3, 4, dataCountLocal, this ) ) ;
      sb.append( visitor.onFieldEnd( 1, 3, 4, "dataCount", this ) ) ;

      // The list field passes 2 as its first argument where the scalar fields pass 1, and each
      // record's own full encoding is nested between this begin and the matching end.
      sb.append( visitor.onFieldBegin( 2, 4, 4, "data", this ) ) ;

      // Each record gets its 1-based index and the list size as breadth and depth; three records
      // encode as (1,3), (2,3) and (3,3). An empty list produces only the field begin and end.
      int _value_count = data.size() ;
      if ( data != null )
      {
         int index = 1 ;
         for ( CertInfoDetail element : data )
         {
            sb.append( element.encode( index, _value_count, visitor, sKeys ) ) ;
            index++ ;
         }
      }

      sb.append( visitor.onFieldEnd( 2, 4, 4, "data", this ) ) ;
      sb.append( visitor.onObjectEnd( breadth, depth, "RetGetCertInfo", this ) ) ;

      return sb.toString() ;
   }


   public int getServerMode()
   {
      return 0 ;
   }


   public boolean isRequestBody()
   {
      return false ;
   }


   public String appId()
   {
      return appId_ ;
   }


   public String appName()
   {
      return appName_ ;
   }


   public String mapping()
   {
      return mapping_ ;
   }

   /**
    * Holds one record of the data list and carries its own copies of the app constants plus the
    * same set of encode overloads as the outer body. Because the class is an inner class, creating
    * one needs an enclosing RetGetCertInfo.
    */
   public class CertInfoDetail extends AbstractWebAPIBody
   {
      public final static String appId_ = "42" ;
      public final static String appName_ = "certify" ;
      public final static String mapping_ = "/api/certification/user/getCertInfo" ;


      private static final long serialVersionUID = 1L ;

      private String realName        ;
      private String phoneNo         ;
      private String idCard          ;
      private String channel         ;
      private String certStatus      ;
      private String handleStatus    ;
      private String params          ;
      private String certTime        ;
      private String mobileCardSta   ;
      private String validBeginDate  ;
      private String validEndDate    ;
      private String validPeriod     ;
      private String bindId          ;
      
      

      public CertInfoDetail(){}


      public String encode(   )
      {
         return encode( 1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys() ) ;
      }


      public String getBindId (    )
      {
         return bindId ;
      }


      public String getCertStatus (    )
      {
         return certStatus ;
      }


      public String getCertTime (    )
      {
         return certTime ;
      }


      public String getChannel (    )
      {
         return channel ;
      }


      public String getHandleStatus (    )
      {
         return handleStatus ;
      }


      public String getIdCard (    )
      {
         return idCard ;
      }


      public String getMobileCardSta (    )
      {
         return mobileCardSta ;
      }


      public String getParams (    )
      {
         return params ;
      }


      public String getPhoneNo (    )
      {
         return phoneNo ;
      }


      public String getRealName (    )
      {
         return realName ;
      }


      public String getValidBeginDate (    )
      {
         return validBeginDate ;
      }


      public String getValidEndDate (    )
      {
         return validEndDate ;
      }


      public String getValidPeriod (    )
      {
         return validPeriod ;
      }


      public void setBindId ( String bindId )
      {
         this.bindId = bindId ;
      }


      public void setCertStatus ( String certStatus )
      {
         this.certStatus = certStatus ;
      }


      public void setCertTime ( String certTime )
      {
         this.certTime = certTime ;
      }


      public void setChannel ( String channel )
      {
         this.channel = channel ;
      }


      public void setHandleStatus ( String handleStatus )
      {
         this.handleStatus = handleStatus ;
      }


      public void setIdCard ( String idCard )
      {
         this.idCard = idCard ;
      }


      public void setMobileCardSta ( String mobileCardSta )
      {
         this.mobileCardSta = mobileCardSta ;
      }


      public void setParams ( String params )
      {
         this.params = params ;
      }


      public void setPhoneNo ( String phoneNo )
      {
         this.phoneNo = phoneNo ;
      }


      public void setRealName ( String realName )
      {
         this.realName = realName ;
      }


      public void setValidBeginDate ( String validBeginDate )
      {
         this.validBeginDate = validBeginDate ;
      }


      public void setValidEndDate ( String validEndDate )
      {
         this.validEndDate = validEndDate ;
      }


      public void setValidPeriod ( String validPeriod )
      {
         this.validPeriod = validPeriod ;
      }


      public String toString()
      {
         return String.format( "{realName:%s,phoneNo:%s,idCard:%s,channel:%s,certStatus:%s,handleStatus:%s,params:%s,certTime:%s,mobileCardSta:%s,validBeginDate:%s,validEndDate:%s,validPeriod:%s,bindId:%s}" , realName, phoneNo, idCard, channel, certStatus, handleStatus, params, certTime, mobileCardSta, validBeginDate, validEndDate, validPeriod, bindId ) ;
      }


      public CertInfoDetail( VisitSource vs, Map<String, SecureKey> sKeys )
      {
         isEmpty( vs.getValue("sign") ) ;

         // When sKeys holds an "AES" key, these five fields are decrypted with it, and the status,
         // time, validity and bindId fields below are copied as received. sKeys itself must be
         // non-null, because get is called on it directly.
         realName = sKeys.get("AES") != null ? sKeys.get("AES").decrypt( vs.getValue("realName") ) : vs.getValue("realName");
         phoneNo = sKeys.get("AES") != null ? sKeys.get("AES").decrypt( vs.getValue("phoneNo") ) : vs.getValue("phoneNo");
         idCard = sKeys.get("AES") != null ? sKeys.get("AES").decrypt( vs.getValue("idCard") ) : vs.getValue("idCard");
         channel = sKeys.get("AES") != null ? sKeys.get("AES").decrypt( vs.getValue("channel") ) : vs.getValue("channel");
         certStatus = vs.getValue("certStatus");
         handleStatus = vs.getValue("handleStatus");
         params = sKeys.get("AES") != null ? sKeys.get("AES").decrypt( vs.getValue("params") ) : vs.getValue("params");
         certTime = vs.getValue("certTime");
         mobileCardSta = vs.getValue("mobileCardSta");
         validBeginDate = vs.getValue("validBeginDate");
         validEndDate = vs.getValue("validEndDate");
         validPeriod = vs.getValue("validPeriod");
         bindId = vs.getValue("bindId");
      }


      public String encode( VisitObject visitor )
      {
         return encode( 1, 1, visitor, context.getSecureKeys() ) ;
      }


      /**
       * As in the outer class, the key only applies if its name is "AES", because that is the only
       * name this encode looks up.
       */
      public String encode( SecureKey encryptKey )
      {
         Map<String, SecureKey> keys = new HashMap<String, SecureKey>() ;
         keys.put( encryptKey.getName(), encryptKey ) ;

         return encode( 1, 1, context.getVisitPair().getVisitorObject(), keys ) ;
      }


      public String encode( VisitObject visitor, SecureKey encryptKey )
      {
         Map<String, SecureKey> keys = new HashMap<String, SecureKey>() ;
         keys.put( encryptKey.getName(), encryptKey ) ;

         return encode( 1, 1, visitor, keys ) ;
      }


      /**
       * Applies the same rule as the constructor in reverse: with an "AES" key present, the same
       * five fields are encrypted and the rest are written as held.
       */
      public String encode( int breadth, int depth, VisitObject visitor, Map<String, SecureKey> sKeys )
      {

         // Every value is prepared before the first visitor call, so if encrypt throws, the
         // visitor has seen no event for this record.
         String realNameLocal = sKeys.get("AES") == null ? realName : sKeys.get("AES").encrypt( realName ) ;

         String phoneNoLocal = sKeys.get("AES") == null ? phoneNo : sKeys.get("AES").encrypt( phoneNo ) ;

         String idCardLocal = sKeys.get("AES") == null ? idCard : sKeys.get("AES").encrypt( idCard ) ;

         String channelLocal = sKeys.get("AES") == null ? channel : sKeys.get("AES").encrypt( channel ) ;

         String certStatusLocal = certStatus ;

         String handleStatusLocal = handleStatus ;

         String paramsLocal = sKeys.get("AES") == null ? params : sKeys.get("AES").encrypt( params ) ;

         String certTimeLocal = certTime ;

         String mobileCardStaLocal = mobileCardSta ;

         String validBeginDateLocal = validBeginDate ;

         String validEndDateLocal = validEndDate ;

         String validPeriodLocal = validPeriod ;

         String bindIdLocal = bindId ;

         StringBuffer sb = new StringBuffer() ;
         // breadth and depth here are the index and list size passed in by the outer encode, not
         // fixed values.
         sb.append( visitor.onObjectBegin( breadth, depth, "CertInfoDetail", this ) ) ;

         // Each field passes 1, its position from 1 to 13, and the total of 13, in the same order
         // as the constructor reads them.
         sb.append( visitor.onFieldBegin( 1, 1, 13, "realName", this ) ) ;
         sb.append( visitor.onFieldValue( 1, 1, 13, realNameLocal, this ) ) ;
         sb.append( visitor.onFieldEnd( 1, 1, 13, "realName", this ) ) ;
         sb.append( visitor.onFieldBegin( 1, 2, 13, "phoneNo", this ) ) ;
         sb.append( visitor.onFieldValue( 1, 2, 13, phoneNoLocal, this ) ) ;
         sb.append( visitor.onFieldEnd( 1, 2, 13, "phoneNo", this ) ) ;
         sb.append( visitor.onFieldBegin( 1, 3, 13, "idCard", this ) ) ;
         sb.append( visitor.onFieldValue( 1, 3, 13, idCardLocal, this ) ) ;
         sb.append( visitor.onFieldEnd( 1, 3, 13, "idCard", this ) ) ;
         sb.append( visitor.onFieldBegin( 1, 4, 13, "channel", this ) ) ;
         sb.append( visitor.onFieldValue( 1, 4, 13, channelLocal, this ) ) ;
         sb.append( visitor.onFieldEnd( 1, 4, 13, "channel", this ) ) ;
         sb.append( visitor.onFieldBegin( 1, 5, 13, "certStatus", this ) ) ;
         sb.append( visitor.onFieldValue( 1, 5, 13, certStatusLocal, this ) ) ;
         sb.append( visitor.onFieldEnd( 1, 5, 13, "certStatus", this ) ) ;
         sb.append( visitor.onFieldBegin( 1, 6, 13, "handleStatus", this ) ) ;
         sb.append( visitor.onFieldValue( 1, 6, 13, handleStatusLocal, this ) ) ;
         sb.append( visitor.onFieldEnd( 1, 6, 13, "handleStatus", this ) ) ;
         sb.append( visitor.onFieldBegin( 1, 7, 13, "params", this ) ) ;
         sb.append( visitor.onFieldValue( 1, 7, 13, paramsLocal, this ) ) ;
         sb.append( visitor.onFieldEnd( 1, 7, 13, "params", this ) ) ;
         sb.append( visitor.onFieldBegin( 1, 8, 13, "certTime", this ) ) ;
         sb.append( visitor.onFieldValue( 1, 8, 13, certTimeLocal, this ) ) ;
         sb.append( visitor.onFieldEnd( 1, 8, 13, "certTime", this ) ) ;
         sb.append( visitor.onFieldBegin( 1, 9, 13, "mobileCardSta", this ) ) ;
         sb.append( visitor.onFieldValue( 1, 9, 13, mobileCardStaLocal, this ) ) ;
         sb.append( visitor.onFieldEnd( 1, 9, 13, "mobileCardSta", this ) ) ;
         sb.append( visitor.onFieldBegin( 1, 10, 13, "validBeginDate", this ) ) ;
         sb.append( visitor.onFieldValue( 1, 10, 13, validBeginDateLocal, this ) ) ;
         sb.append( visitor.onFieldEnd( 1, 10, 13, "validBeginDate", this ) ) ;
         sb.append( visitor.onFieldBegin( 1, 11, 13, "validEndDate", this ) ) ;
         sb.append( visitor.onFieldValue( 1, 11, 13, validEndDateLocal, this ) ) ;
         sb.append( visitor.onFieldEnd( 1, 11, 13, "validEndDate", this ) ) ;
         sb.append( visitor.onFieldBegin( 1, 12, 13, "validPeriod", this ) ) ;
         sb.append( visitor.onFieldValue( 1, 12, 13, validPeriodLocal, this ) ) ;
         sb.append( visitor.onFieldEnd( 1, 12, 13, "validPeriod", this ) ) ;
         sb.append( visitor.onFieldBegin( 1, 13, 13, "bindId", this ) ) ;
         sb.append( visitor.onFieldValue( 1, 13, 13, bindIdLocal, this ) ) ;
         sb.append( visitor.onFieldEnd( 1, 13, 13, "bindId", this ) ) ;
         sb.append( visitor.onObjectEnd( breadth, depth, "CertInfoDetail", this ) ) ;

         return sb.toString() ;
      }


      public int getServerMode()
      {
         return 0 ;
      }


      public boolean isRequestBody()
      {
         return false ;
      }


      public String appId()
      {
         return appId_ ;
      }


      public String appName()
      {
         return appName_ ;
      }


      public String mapping()
      {
         return mapping_ ;
      }

   }

}
