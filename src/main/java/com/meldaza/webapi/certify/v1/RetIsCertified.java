/*
 * Holds the reply to the isCertified call: retcode, retmsg and reqStatus, read from a VisitSource
 * and written back through a visitor. It has no nested list, and no field goes through a secure
 * key; the key map reaches encode but is never read. The encode overloads differ only in whether
 * the visitor and keys come from the inherited context or from the caller, and each one ends in
 * the four-argument encode.
 */
package com.meldaza.webapi.certify.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetIsCertified extends AbstractWebAPIBody
{
   public final static String appId_ = "42" ;
   public final static String appName_ = "certify" ;
   /**
    * This path is returned by mapping() and is also passed to the context by both
    * createResponseBody overloads.
    */
   public final static String mapping_ = "/api/certification/user/isCertified" ;


   private static final long serialVersionUID = 1L ;

   private String retcode         ;
   private String retmsg          ;
   private String reqStatus       ;

   

   public RetIsCertified(){}


   @SuppressWarnings("unchecked")
   public <T extends WebAPIBody> T createResponseBody(   )
   {
      // isRequestBody returns false in this class, so on an instance of this class this throws
      // RuntimeException before the context is used.
      if ( !isRequestBody() )
         throw new RuntimeException( "this object is not a WebAPI RequestBody" ) ;

      return (T) context.createResponseBody( mapping_ ) ;
   }


   public String encode(   )
   {
      return encode( 1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys() ) ;
   }


   public String getReqStatus (    )
   {
      return reqStatus ;
   }


   public String getRetcode (    )
   {
      return retcode ;
   }


   public String getRetmsg (    )
   {
      return retmsg ;
   }


   public void setReqStatus ( String reqStatus )
   {
      this.reqStatus = reqStatus ;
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
      return String.format( "{retcode:%s,retmsg:%s,reqStatus:%s}" , retcode, retmsg, reqStatus ) ;
   }


   /**
    * Copies the three values as received, and sKeys is not read.
    */
   public RetIsCertified( VisitSource vs, Map<String, SecureKey> sKeys )
   {
      isEmpty( vs.getValue("sign") ) ;

      retcode = vs.getValue("retcode");
      retmsg = vs.getValue("retmsg");
      reqStatus = vs.getValue("reqStatus");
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
    * No field here is encrypted, so the output matches encode() for the same visitor, whatever key
    * is passed.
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
    * Emits the object begin, then a begin, value and end triple for each of the three fields
    * numbered 1 to 3 of 3, then the object end. breadth and depth reach only the object begin and
    * end.
    */
   public String encode( int breadth, int depth, VisitObject visitor, Map<String, SecureKey> sKeys )
   {

      String retcodeLocal = retcode ;

      String retmsgLocal = retmsg ;

      String reqStatusLocal = reqStatus ;

      StringBuffer sb = new StringBuffer() ;
      sb.append( visitor.onObjectBegin( breadth, depth, "RetIsCertified", this ) ) ;

      sb.append( visitor.onFieldBegin( 1, 1, 3, "retcode", this ) ) ;
      sb.append( visitor.onFieldValue( 1, 1, 3, retcodeLocal, this ) ) ;
      sb.append( visitor.onFieldEnd( 1, 1, 3, "retcode", this ) ) ;
      sb.append( visitor.onFieldBegin( 1, 2, 3, "retmsg", this ) ) ;
      sb.append( visitor.onFieldValue( 1, 2, 3, retmsgLocal, this ) ) ;
      sb.append( visitor.onFieldEnd( 1, 2, 3, "retmsg", this ) ) ;
      sb.append( visitor.onFieldBegin( 1, 3, 3, "reqStatus", this ) ) ;
      sb.append( visitor.onFieldValue( 1, 3, 3, reqStatusLocal, this ) ) ;
      sb.append( visitor.onFieldEnd( 1, 3, 3, "reqStatus", this ) ) ;

      sb.append( visitor.onObjectEnd( breadth, depth, "RetIsCertified", this ) ) ;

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
