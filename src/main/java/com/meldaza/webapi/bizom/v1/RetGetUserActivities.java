/*
 * Holds the response of the user-activities endpoint and converts it to and from the framework's
 * wire form: a return code, a message, a count string and a list of activity detail entries.
 * Decoding runs through the VisitSource constructors: the outer one reads the scalar fields and
 * builds one nested detail per source found under "data". Encoding runs through the encode
 * overloads, which all funnel into the four-argument encode; it asks a VisitObject for begin,
 * field and end fragments and joins the strings they return. Both directions look up a key named
 * "AES" in the key map and encrypt or decrypt only selected fields when that key is present.
 */
package com.meldaza.webapi.bizom.v1;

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
 * Response body for the endpoint path in mapping_, with one detail object per activity in data.
 * The application id, name and mapping reported by the accessor methods come from the static
 * constants below.
 */
public class RetGetUserActivities extends AbstractWebAPIBody {
	
	private static final long serialVersionUID = 1L; 
    
    public static final String appId_ = "23";
    
    public static final String appName_ = "bizom";
    
    public static final String mapping_ = "/api/bizom/activity/getUserActivities";
	
    private String retcode;
    private String retmsg;
    private String datacount;
    /**
     * Starts as an empty list before any constructor body runs, so the decoding constructor and
     * addData can append to it directly. addData appends in call order, which is the order encode
     * writes the entries.
     */
    private List<RetGetUserActivitiesDetail> data = new ArrayList<RetGetUserActivitiesDetail>();
    
    
    public void addData(RetGetUserActivitiesDetail e){ data.add(e);}
    
    /* (non-Javadoc)
     * @see com.meldaza.webapi.WebAPIBody#createResponseBody()
     */    
    @SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody(){
    	// isRequestBody in this class returns false, so unless a subclass overrides it this call
    	// ends in the RuntimeException below.
    	if(isRequestBody()) return (T) context.createResponseBody(mapping_);
    	else throw new RuntimeException("this object is not a WebAPI RequestBody");
    }
    
    /* (non-Javadoc)
     * @see com.meldaza.webapi.WebAPIBody#encode()
     */
    public String encode(){
    	// Encodes this body as a single top-level object (index 1 of 1), using the visitor from
    	// the context's visit pair and the context's full key map.
    	return encode(1 , 1 , context.getVisitPair().getVisitorObject() , context.getSecureKeys());
    }
 
	public List<RetGetUserActivitiesDetail> getData() {
		return data;
	}

	public String getDatacount() {
		return datacount;
	}

	/* (non-Javadoc)
	 * @see com.meldaza.webapi.WebAPIBody#getRetcode()
	 */
	public String getRetcode() {
		return retcode;
	}

	/* (non-Javadoc)
	 * @see com.meldaza.webapi.WebAPIBody#getRetmsg()
	 */
	public String getRetmsg() {
		return retmsg;
	}

	public void setDatacount(String datacount) {
		this.datacount = datacount;
	}

	/* (non-Javadoc)
	 * @see com.meldaza.webapi.WebAPIBody#setRetcode(java.lang.String)
	 */
	public void setRetcode(String retcode) {
		this.retcode = retcode;
	}

	/* (non-Javadoc)
	 * @see com.meldaza.webapi.WebAPIBody#setRetmsg(java.lang.String)
	 */
	public void setRetmsg(String retmsg) {
		this.retmsg = retmsg;
	}	
	
	public String toString(){
		// Prints the fields as they are held, unencrypted; the data list is printed through
		// List.toString, which calls each detail's toString.
		return String.format("{retcode:%s,retmsg:%s,datacount:%s,data:%s}" , retcode,retmsg,datacount,data);
	}
	
	/* (non-Javadoc)
	 * @see com.meldaza.webapi.WebAPIBody#appId()
	 */
	public String appId() {
		return appId_;
	}
	
	/* (non-Javadoc)
	 * @see com.meldaza.webapi.WebAPIBody#appName()
	 */
	public String appName() {
		return appName_;
	}
	
	/* (non-Javadoc)
	 * @see com.meldaza.webapi.WebAPIBody#mapping()
	 */
	public String mapping() {
		return mapping_;
	}
	
	/* (non-Javadoc)
	 * @see com.meldaza.webapi.WebAPIBody#getServerMode()
	 */
	public int getServerMode() {
		return 0;
	} 
	
	/* (non-Javadoc)
	 * @see com.meldaza.webapi.WebAPIBody#isRequestBody()
	 */	
	public boolean isRequestBody(){ return false;}
	
	public RetGetUserActivities(){}
	
    /**
     * A non-static inner class, so each detail needs an enclosing RetGetUserActivities instance;
     * the outer decoding constructor supplies it implicitly. It repeats the outer class's app id,
     * name and mapping constants.
     */
    public class RetGetUserActivitiesDetail extends AbstractWebAPIBody {
    	
    	private static final long serialVersionUID = 1L; 
        
        public static final String appId_ = "23";
        
        public static final String appName_ = "bizom";
        
        public static final String mapping_ = "/api/bizom/activity/getUserActivities";
    	
        /**
         * The sixteen fields below are written by encode in this declaration order, as field
         * positions 1 to 16.
         */
        private String actId;
        private String userId;
        private String type;
        private String appId;
        private String serId;
        private String title;
        private String content;
        private String reply;
        private String createTime;
        private String lonLat;
        private String faultPart;
        private String faultDetail;
        private String media1;
        private String media2;
        private String media3;
        private String linkURL;
        
        
        
        /* (non-Javadoc)
         * @see com.meldaza.webapi.WebAPIBody#encode()
         */
        public String encode(){
        	// Same as the outer no-argument encode: index 1 of 1, with the context's visitor and
        	// keys, so the detail is written as a standalone object rather than as a list entry.
        	return encode(1 , 1 , context.getVisitPair().getVisitorObject() , context.getSecureKeys());
        }

     
    	public String getActId() {
			return actId;
		}
    	public String getAppId() {
			return appId;
		}
    	public String getContent() {
			return content;
		}
    	public String getCreateTime() {
			return createTime;
		}    
    
    	public String getFaultDetail() {
			return faultDetail;
		}
    	public String getFaultPart() {
			return faultPart;
		} 

    	public String getLinkURL() {
			return linkURL;
		}
    	public String getLonLat() {
			return lonLat;
		}    
    
    	public String getMedia1() {
			return media1;
		}
    	public String getMedia2() {
			return media2;
		} 

    	public String getMedia3() {
			return media3;
		}
    	public String getReply() {
			return reply;
		}    
    
    	public String getSerId() {
			return serId;
		}
    	public String getTitle() {
			return title;
		} 

    	public String getType() {
			return type;
		}
    	public String getUserId() {
			return userId;
		}    
    
    	public void setActId(String actId) {
			this.actId = actId;
		}
    	public void setAppId(String appId) {
			this.appId = appId;
		}
		public void setContent(String content) {
			this.content = content;
		}
		public void setCreateTime(String createTime) {
			this.createTime = createTime;
		}    
    
    	public void setFaultDetail(String faultDetail) {
			this.faultDetail = faultDetail;
		}
    	public void setFaultPart(String faultPart) {
			this.faultPart = faultPart;
		} 

    	public void setLinkURL(String linkURL) {
			this.linkURL = linkURL;
		}
    	public void setLonLat(String lonLat) {
			this.lonLat = lonLat;
		}    
    
    	public void setMedia1(String media1) {
			this.media1 = media1;
		}
    	public void setMedia2(String media2) {
			this.media2 = media2;
		} 

    	public void setMedia3(String media3) {
			this.media3 = media3;
		}
    	public void setReply(String reply) {
			this.reply = reply;
		}    
    
    	public void setSerId(String serId) {
			this.serId = serId;
		}
    	public void setTitle(String title) {
			this.title = title;
		} 

    	public void setType(String type) {
			this.type = type;
		}
    	public void setUserId(String userId) {
			this.userId = userId;
		}

		public String toString(){
			return String.format("{actId:%s,userId:%s,type:%s,appId:%s,serId:%s,title:%s,content:%s,reply:%s,createTime:%s,lonLat:%s,faultPart:%s,faultDetail:%s,media1:%s,media2:%s,media3:%s,linkURL:%s}" , actId,userId,type,appId,serId,title,content,reply,createTime,lonLat,faultPart,faultDetail,media1,media2,media3,linkURL);
		}
		
		/* (non-Javadoc)
		 * @see com.meldaza.webapi.WebAPIBody#appId()
		 */
		public String appId() { 
			return appId_;
		}
		
		/* (non-Javadoc)
		 * @see com.meldaza.webapi.WebAPIBody#appName()
		 */
		public String appName() {
			return appName_;
		}
		
		/* (non-Javadoc)
		 * @see com.meldaza.webapi.WebAPIBody#mapping()
		 */
		public String mapping() {
			return mapping_;
		}
		
		/* (non-Javadoc)
		 * @see com.meldaza.webapi.WebAPIBody#getServerMode()
		 */
		public int getServerMode() {
			return 0;
		} 
		
		/* (non-Javadoc)
		 * @see com.meldaza.webapi.WebAPIBody#isRequestBody()
		 */	
		public boolean isRequestBody(){ return false;}
		
		public RetGetUserActivitiesDetail(){
		}
    
    	/**
    	 * Decodes one activity from a nested source. The first twelve fields are decrypted with
    	 * the "AES" key when the map has one. The media and link fields are always read as-is,
    	 * mirroring encode, which never encrypts them.
    	 */
    	public RetGetUserActivitiesDetail(VisitSource source , Map<String , SecureKey> allKeys){
    		String sign = source.getValue("sign");
    		isEmpty(sign);
    		// allKeys.get("AES") decides each field separately. For example, a map whose only key
    		// is named "RSA" yields every field undecrypted, exactly as read from the source.
    		actId = allKeys.get("AES")!=null ? allKeys.get("AES").decrypt(source.getValue("actId")) : source.getValue("actId"); 
	    	userId = allKeys.get("AES")!=null ? allKeys.get("AES").decrypt(source.getValue("userId")) : source.getValue("userId"); 
	    	type = allKeys.get("AES")!=null ? allKeys.get("AES").decrypt(source.getValue("type")) : source.getValue("type"); 
	    	appId = allKeys.get("AES")!=null ? allKeys.get("AES").decrypt(source.getValue("appId")) : source.getValue("appId"); 
	    	serId = allKeys.get("AES")!=null ? allKeys.get("AES").decrypt(source.getValue("serId")) : source.getValue("serId"); 
	    	title = allKeys.get("AES")!=null ? allKeys.get("AES").decrypt(source.getValue("title")) : source.getValue("title"); 
	    	content = allKeys.get("AES")!=null ? allKeys.get("AES").decrypt(source.getValue("content")) : source.getValue("content"); 
	    	reply = allKeys.get("AES")!=null ? allKeys.get("AES").decrypt(source.getValue("reply")) : source.getValue("reply"); 
	    	createTime = allKeys.get("AES")!=null ? allKeys.get("AES").decrypt(source.getValue("createTime")) : source.getValue("createTime"); 
	    	lonLat = allKeys.get("AES")!=null ? allKeys.get("AES").decrypt(source.getValue("lonLat")) : source.getValue("lonLat"); 
	    	faultPart = allKeys.get("AES")!=null ? allKeys.get("AES").decrypt(source.getValue("faultPart")) : source.getValue("faultPart"); 
	    	faultDetail = allKeys.get("AES")!=null ? allKeys.get("AES").decrypt(source.getValue("faultDetail")) : source.getValue("faultDetail"); 
	    	media1 = source.getValue("media1"); 
	    	media2 = source.getValue("media2"); 
	    	media3 = source.getValue("media3"); 
	    	linkURL = source.getValue("linkURL"); 
    	}  
    	
    	/**
    	 * Encodes as index 1 of 1 with the given visitor and the context's key map.
    	 */
    	public String encode(VisitObject visitObject){
    		return encode(1 , 1 , visitObject , context.getSecureKeys());
    	}
    	
    	/**
    	 * Wraps the single key in a new map under the key's own name. Fields are encrypted only if
    	 * that name is "AES"; a key with any other name leaves every field plain.
    	 */
    	public String encode(SecureKey secureKey){
    		Map<String , SecureKey> allKeys = new HashMap<String , SecureKey>();
			allKeys.put( secureKey.getName() , secureKey );
    		return encode(1 , 1 , context.getVisitPair().getVisitorObject() , allKeys);
    	}
    	
    	/**
    	 * Same one-entry wrapping as above, but with the caller's visitor instead of the
    	 * context's.
    	 */
    	public String encode(VisitObject visitObject , SecureKey secureKey){
    		Map<String , SecureKey> allKeys = new HashMap<String , SecureKey>();
			allKeys.put( secureKey.getName() , secureKey );
    		return encode(1 , 1 , visitObject , allKeys);
    	}
    	
    	/**
    	 * Emits one activity as an object block. index and size go only to onObjectBegin and
    	 * onObjectEnd, so the visitor can place this entry within a list, for example entry 2 of
    	 * 3. Encrypted copies are made in locals, so the object's own fields stay plaintext after
    	 * encoding.
    	 */
    	public String encode(int index , int size , VisitObject visitObject , Map<String , SecureKey> allKeys){ 
    		String enc$actId = allKeys.get("AES")!=null ? allKeys.get("AES").encrypt( actId ) : actId;     		    	
    		String enc$userId = allKeys.get("AES")!=null ? allKeys.get("AES").encrypt( userId ) : userId;     		    	
    		String enc$type = allKeys.get("AES")!=null ? allKeys.get("AES").encrypt( type ) : type;     		    	
    		String enc$appId = allKeys.get("AES")!=null ? allKeys.get("AES").encrypt( appId ) : appId;     		    	
    		String enc$serId = allKeys.get("AES")!=null ? allKeys.get("AES").encrypt( serId ) : serId;     		    	
    		String enc$title = allKeys.get("AES")!=null ? allKeys.get("AES").encrypt( title ) : title;     		    	
    		String enc$content = allKeys.get("AES")!=null ? allKeys.get("AES").encrypt( content ) : content;     		    	
    		String enc$reply = allKeys.get("AES")!=null ? allKeys.get("AES").encrypt( reply ) : reply;     		    	
    		String enc$createTime = allKeys.get("AES")!=null ? allKeys.get("AES").encrypt( createTime ) : createTime;     		    	
    		String enc$lonLat = allKeys.get("AES")!=null ? allKeys.get("AES").encrypt( lonLat ) : lonLat;     		    	
    		String enc$faultPart = allKeys.get("AES")!=null ? allKeys.get("AES").encrypt( faultPart ) : faultPart;     		    	
    		String enc$faultDetail = allKeys.get("AES")!=null ? allKeys.get("AES").encrypt( faultDetail ) : faultDetail;
    		//媒体文件不加密
    		String enc$media1 = media1;     		    	
    		String enc$media2 = media2;     		    	
    		String enc$media3 = media3;     		    	
    		String enc$linkURL = linkURL;     		        		
			// Every fragment returned by the visitor is appended in call order; the resulting
			// string is the concatenation of those fragments.
			StringBuffer buf = new StringBuffer();
	    	buf.append( visitObject.onObjectBegin(index , size , "RetGetUserActivitiesDetail" , this));
			// Each field is a begin/value/end triple with arguments (1, position, 16). Adding or
			// removing a field means renumbering the positions and changing the total 16 in every
			// call.
			buf.append(visitObject.onFieldBegin(1 , 1 , 16 , "actId" , this));
				buf.append(visitObject.onFieldValue(1 , 1 , 16 , enc$actId , this));
			buf.append(visitObject.onFieldEnd(1 , 1 , 16 , "actId" , this));
			buf.append(visitObject.onFieldBegin(1 , 2 , 16 , "userId" , this));
				buf.append(visitObject.onFieldValue(1 , 2 , 16 , enc$userId , this));
			buf.append(visitObject.onFieldEnd(1 , 2 , 16 , "userId" , this));
			buf.append(visitObject.onFieldBegin(1 , 3 , 16 , "type" , this));
				buf.append(visitObject.onFieldValue(1 , 3 , 16 , enc$type , this));
			buf.append(visitObject.onFieldEnd(1 , 3 , 16 , "type" , this));
			buf.append(visitObject.onFieldBegin(1 , 4 , 16 , "appId" , this));
				buf.append(visitObject.onFieldValue(1 , 4 , 16 , enc$appId , this));
			buf.append(visitObject.onFieldEnd(1 , 4 , 16 , "appId" , this));
			buf.append(visitObject.onFieldBegin(1 , 5 , 16 , "serId" , this));
				buf.append(visitObject.onFieldValue(1 , 5 , 16 , enc$serId , this));
			buf.append(visitObject.onFieldEnd(1 , 5 , 16 , "serId" , this));
			buf.append(visitObject.onFieldBegin(1 , 6 , 16 , "title" , this));
				buf.append(visitObject.onFieldValue(1 , 6 , 16 , enc$title , this));
			buf.append(visitObject.onFieldEnd(1 , 6 , 16 , "title" , this));
			buf.append(visitObject.onFieldBegin(1 , 7 , 16 , "content" , this));
				buf.append(visitObject.onFieldValue(1 , 7 , 16 , enc$content , this));
			buf.append(visitObject.onFieldEnd(1 , 7 , 16 , "content" , this));
			buf.append(visitObject.onFieldBegin(1 , 8 , 16 , "reply" , this));
				buf.append(visitObject.onFieldValue(1 , 8 , 16 , enc$reply , this));
			buf.append(visitObject.onFieldEnd(1 , 8 , 16 , "reply" , this));
			buf.append(visitObject.onFieldBegin(1 , 9 , 16 , "createTime" , this));
				buf.append(visitObject.onFieldValue(1 , 9 , 16 , enc$createTime , this));
			buf.append(visitObject.onFieldEnd(1 , 9 , 16 , "createTime" , this));
			buf.append(visitObject.onFieldBegin(1 , 10 , 16 , "lonLat" , this));
				buf.append(visitObject.onFieldValue(1 , 10 , 16 , enc$lonLat , this));
			buf.append(visitObject.onFieldEnd(1 , 10 , 16 , "lonLat" , this));
			buf.append(visitObject.onFieldBegin(1 , 11 , 16 , "faultPart" , this));
				buf.append(visitObject.onFieldValue(1 , 11 , 16 , enc$faultPart , this));
			buf.append(visitObject.onFieldEnd(1 , 11 , 16 , "faultPart" , this));
			buf.append(visitObject.onFieldBegin(1 , 12 , 16 , "faultDetail" , this));
				buf.append(visitObject.onFieldValue(1 , 12 , 16 , enc$faultDetail , this));
			buf.append(visitObject.onFieldEnd(1 , 12 , 16 , "faultDetail" , this));
			// From here the media and link values are the unencrypted locals set above, so a peer
			// decoding with the "AES" key must not try to decrypt them, as this class's own
			// constructor does not.
			buf.append(visitObject.onFieldBegin(1 , 13 , 16 , "media1" , this));
				buf.append(visitObject.onFieldValue(1 , 13 , 16 , enc$media1 , this));
			buf.append(visitObject.onFieldEnd(1 , 13 , 16 , "media1" , this));
			buf.append(visitObject.onFieldBegin(1 , 14 , 16 , "media2" , this));
				buf.append(visitObject.onFieldValue(1 , 14 , 16 , enc$media2 , this));
			buf.append(visitObject.onFieldEnd(1 , 14 , 16 , "media2" , this));
			buf.append(visitObject.onFieldBegin(1 , 15 , 16 , "media3" , this));
				buf.append(visitObject.onFieldValue(1 , 15 , 16 , enc$media3 , this));
			buf.append(visitObject.onFieldEnd(1 , 15 , 16 , "media3" , this));
			buf.append(visitObject.onFieldBegin(1 , 16 , 16 , "linkURL" , this));
				buf.append(visitObject.onFieldValue(1 , 16 , 16 , enc$linkURL , this));
			buf.append(visitObject.onFieldEnd(1 , 16 , 16 , "linkURL" , this));
			// Closes the object with the same index and size passed to onObjectBegin, so each
			// begin has a matching end.
			buf.append(visitObject.onObjectEnd(index , size , "RetGetUserActivitiesDetail" , this));
	    	return buf.toString(); 
    	}
    } 
    
    /**
     * Decodes the full response. retcode and retmsg are always read plain; only datacount goes
     * through the "AES" key. The same key map is passed to every nested detail.
     */
    public RetGetUserActivities(VisitSource source , Map<String , SecureKey> allKeys){
		String sign = source.getValue("sign");
		isEmpty(sign);
    	this.retcode = source.getValue("retcode");
    	this.retmsg = source.getValue("retmsg");
    	this.datacount = allKeys.get("AES")!=null ? allKeys.get("AES").decrypt(source.getValue("datacount")) : source.getValue("datacount");
    	// One detail is built per nested source under "data", in the order getNestVisitSources
    	// returns them. The list therefore keeps that order when it is encoded again.
    	for(VisitSource src0 : source.getNestVisitSources("data")){
	    	data.add(new RetGetUserActivitiesDetail(src0 , allKeys));
    	}   	
    }
    
    /* (non-Javadoc)
     * @see com.meldaza.webapi.WebAPIBody#createResponseBody(java.lang.String)
     */
    @SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody(String appName){
    	// Same guard as the no-argument createResponseBody: with isRequestBody false here, this
    	// throws unless a subclass overrides it.
    	if(isRequestBody()) return (T) context.createResponseBody(mapping_ , appName);
    	else throw new RuntimeException("this object is not a WebAPI RequestBody");
    }    

    /* (non-Javadoc)
     * @see com.meldaza.webapi.WebAPIBody#encode(com.meldaza.webapi.VisitObject)
     */
    public String encode(VisitObject visitObject){
    	// Index 1 of 1 with the caller's visitor and the context's keys.
    	return encode(1 , 1 , visitObject , context.getSecureKeys());
    }

    /* (non-Javadoc)
     * @see com.meldaza.webapi.WebAPIBody#encode(com.meldaza.webapi.SecureKey)
     */
    public String encode(SecureKey secureKey){
    	// The one-entry map is passed down to every detail as well, so a key not named "AES"
    	// leaves the count and all activity fields unencrypted.
    	Map<String , SecureKey> allKeys = new HashMap<String , SecureKey>();
    	allKeys.put( secureKey.getName() , secureKey );
    	return encode(1 , 1 , context.getVisitPair().getVisitorObject() , allKeys);
    }

    /* (non-Javadoc)
     * @see com.meldaza.webapi.WebAPIBody#encode(com.meldaza.webapi.VisitObject, com.meldaza.webapi.SecureKey)
     */
    public String encode(VisitObject visitObject , SecureKey secureKey){
    	// Combines a caller-given visitor with a single key wrapped in a one-entry map under its
    	// own name.
    	Map<String , SecureKey> allKeys = new HashMap<String , SecureKey>();
    	allKeys.put( secureKey.getName() , secureKey );
    	return encode( 1 , 1 , visitObject , allKeys);
    }

    /**
     * Writes the outer object with four fields. The first three are scalars at positions 1 to 3 of
     * 4. The data list is field 4, and every detail is nested between its begin and end fragments.
     */
    public String encode(int index , int size , VisitObject visitObject , Map<String , SecureKey> allKeys){
    	// Only datacount is encrypted at this level, matching the decoding constructor, which
    	// decrypts only datacount.
    	String enc$datacount = allKeys.get("AES")==null ? datacount : allKeys.get("AES").encrypt( datacount );    	
    	// retcode and retmsg stay plain in both directions.
    	String enc$retcode = retcode;
    	String enc$retmsg = retmsg;
    	
		StringBuffer buf = new StringBuffer();
    	buf.append( visitObject.onObjectBegin(index , size , "RetGetUserActivities" , this));
		buf.append(visitObject.onFieldBegin(1 , 1 , 4 , "retcode" , this));
			buf.append(visitObject.onFieldValue(1 , 1 , 4 , enc$retcode , this));
		buf.append(visitObject.onFieldEnd(1 , 1 , 4 , "retcode" , this));
		buf.append(visitObject.onFieldBegin(1 , 2 , 4 , "retmsg" , this));
			buf.append(visitObject.onFieldValue(1 , 2 , 4 , enc$retmsg , this));
		buf.append(visitObject.onFieldEnd(1 , 2 , 4 , "retmsg" , this));
		buf.append(visitObject.onFieldBegin(1 , 3 , 4 , "datacount" , this));
			buf.append(visitObject.onFieldValue(1 , 3 , 4 , enc$datacount , this));
		buf.append(visitObject.onFieldEnd(1 , 3 , 4 , "datacount" , this));
		// The list field passes 2 as its first argument, where the three scalar fields pass 1.
		buf.append(visitObject.onFieldBegin(2 , 4 , 4 , "data" , this));
    	// Entries are numbered from 1 through post-increment. With three entries, the details are
    	// encoded as (1, 3), (2, 3) and (3, 3). With an empty list, only the data begin and end
    	// fragments are written.
    	int index0 = 1;
    	int size0 = data.size();
    	// Each detail receives the same visitor and key map as the outer object, so all entries
    	// are encrypted with the same "AES" key, or none are.
    	if(data != null){for(RetGetUserActivitiesDetail item : data ) buf.append(item.encode(index0++ , size0 , visitObject , allKeys));}   	
		buf.append(visitObject.onFieldEnd(2 , 4 , 4 , "data" , this));
    	// Closes the outer object with the caller's index and size, matching onObjectBegin.
    	buf.append(visitObject.onObjectEnd(index , size , "RetGetUserActivities" , this));
    	return buf.toString(); 
    }    
    
}
