/*
 * Holds the response to the activity-list web API: a return code, a message, a count and a list of
 * nested activity records. An instance is either built empty and filled through the setters and
 * addData, or decoded from a VisitSource with a map of keys. Decoding reads each field by name and
 * decrypts some of them with the key named "AES" when the map holds one. It also builds one nested
 * record for each source listed under "data". Encoding calls a VisitObject's begin/value/end
 * callbacks over the same fields in a fixed order and joins the strings they return, encrypting
 * exactly the fields that decoding decrypts, so a round trip with the same key map gives back the
 * same values.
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
 * WebAPI返回类。
 */
public class RetGetActivities extends AbstractWebAPIBody {
	
	/**
	 * One activity record in the list. It is a non-static inner class, so each instance is bound
	 * to an enclosing RetGetActivities; the outer decoding constructor creates them inside its own
	 * instance. It repeats the outer class's mapping, platform id and name constants.
	 */
	public class RetGetActivitiesDetail extends AbstractWebAPIBody {
		
		/**
		 * WebAPI地址。
		 */
		public final static String mapping_="/api/bizom/activity/getActivities";
		/**
		 * 业务平台标识。
		 */
		public final static String appId_="23";
		/**
		 * 业务平台名称。
		 */
		public final static String appName_="bizom";
		/**
		 * 场景活动ID
		 */
		private String actId;
		/**
		 * 用户ID
		 */
		private String userId;
		/**
		 * 活动类型
		 */
		private String type;
		/**
		 * 业务平台
		 */
		private String appId;
		/**
		 * 业务ID
		 */
		private String serId;
		/**
		 * 主题
		 */
		private String title;
		/**
		 * 活动内容
		 */
		private String content;
		/**
		 * 回复短语
		 */
		private String reply;
		/**
		 * 创建时间
		 */
		private String createTime;
		/**
		 * 预留
		 */
		private String media1;
		/**
		 * 预留
		 */
		private String media2;
		/**
		 * 预留
		 */
		private String media3;
		/**
		 * 广告跳转链接
		 */
		private String linkURL;
		/**
		 * 广告频道
		 */
		private String adChannel;
		
		private static final long serialVersionUID = 1L;
		
		public RetGetActivitiesDetail() {}
		
		/**
		 * The keyMap must not be null because get is called on it. The lookup uses the exact name
		 * "AES"; when that key is present, actId through createTime (nine fields) are decrypted,
		 * and otherwise they are stored as read.
		 */
		public RetGetActivitiesDetail(VisitSource source, Map<String, SecureKey> keyMap) {
			isEmpty(source.getValue("sign"));
			actId=(keyMap.get("AES")!=null)?keyMap.get("AES").decrypt(source.getValue("actId")):source.getValue("actId");
			userId=(keyMap.get("AES")!=null)?keyMap.get("AES").decrypt(source.getValue("userId")):source.getValue("userId");
			type=(keyMap.get("AES")!=null)?keyMap.get("AES").decrypt(source.getValue("type")):source.getValue("type");
			appId=(keyMap.get("AES")!=null)?keyMap.get("AES").decrypt(source.getValue("appId")):source.getValue("appId");
			serId=(keyMap.get("AES")!=null)?keyMap.get("AES").decrypt(source.getValue("serId")):source.getValue("serId");
			title=(keyMap.get("AES")!=null)?keyMap.get("AES").decrypt(source.getValue("title")):source.getValue("title");
			content=(keyMap.get("AES")!=null)?keyMap.get("AES").decrypt(source.getValue("content")):source.getValue("content");
			reply=(keyMap.get("AES")!=null)?keyMap.get("AES").decrypt(source.getValue("reply")):source.getValue("reply");
			createTime=(keyMap.get("AES")!=null)?keyMap.get("AES").decrypt(source.getValue("createTime")):source.getValue("createTime");
			// The last five fields never pass through the key, either here or in encode.
			media1=source.getValue("media1");
			media2=source.getValue("media2");
			media3=source.getValue("media3");
			linkURL=source.getValue("linkURL");
			adChannel=source.getValue("adChannel");
		}

		/**
		 * Encodes this record as a top-level object at position 1 of 1, using the visitor and the
		 * keys held by the inherited context.
		 */
		public String encode() {
			return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
		}

		public String encode(VisitObject visitTimer) {
			return encode(1, 1, visitTimer, context.getSecureKeys());
		}

		/**
		 * Wraps the single key in a map under its own name, so fields are encrypted only when
		 * getName() returns "AES"; a key with any other name leaves every field plain.
		 */
		public String encode(SecureKey secureKey) {
			Map<String,SecureKey> keyMap=new HashMap<String,SecureKey>();
			keyMap.put(secureKey.getName(), secureKey);
			return encode(1, 1, context.getVisitPair().getVisitorObject(), keyMap);
		}

		public String encode(VisitObject visitTimer, SecureKey secureKey) {
			Map<String,SecureKey> keyMap=new HashMap<String,SecureKey>();
			keyMap.put(secureKey.getName(), secureKey);
			return encode(1, 1, visitTimer, keyMap);
		}

		/**
		 * The outer encode passes each record its 1-based list index as fieldType and the list
		 * size as fieldSort; these values reach only the object begin and end callbacks. Each
		 * field is emitted as a begin, value, end triple with arguments (1, position, 14, ...),
		 * where position runs from 1 to 14 in declaration order and 14 is the field total. For
		 * example, userId gives onFieldBegin(1,2,14,"userId",this), then its encrypted value, then
		 * onFieldEnd. The stored fields stay plaintext; only the local copies are encrypted.
		 */
		public String encode(int fieldType, int fieldSort, VisitObject visitTimer, Map<String, SecureKey> keyMap) {
			String enc_actId=(keyMap.get("AES")!=null)?keyMap.get("AES").encrypt(actId):actId;
			String enc_userId=(keyMap.get("AES")!=null)?keyMap.get("AES").encrypt(userId):userId;
			String enc_type=(keyMap.get("AES")!=null)?keyMap.get("AES").encrypt(type):type;
			String enc_appId=(keyMap.get("AES")!=null)?keyMap.get("AES").encrypt(appId):appId;
			String enc_serId=(keyMap.get("AES")!=null)?keyMap.get("AES").encrypt(serId):serId;
			String enc_title=(keyMap.get("AES")!=null)?keyMap.get("AES").encrypt(title):title;
			String enc_content=(keyMap.get("AES")!=null)?keyMap.get("AES").encrypt(content):content;
			String enc_reply=(keyMap.get("AES")!=null)?keyMap.get("AES").encrypt(reply):reply;
			String enc_createTime=(keyMap.get("AES")!=null)?keyMap.get("AES").encrypt(createTime):createTime;
			String enc_media1=media1;
			String enc_media2=media2;
			String enc_media3=media3;
			String enc_linkURL=linkURL;
			String enc_adChannel=adChannel;
			// The result is the visitor's output in call order, so moving a line changes the
			// encoded layout.
			StringBuffer sb=new StringBuffer();
			sb.append(visitTimer.onObjectBegin(fieldType,fieldSort,RetGetActivitiesDetail.class.getSimpleName(),this));
			sb.append(visitTimer.onFieldBegin(1,1,14,"actId",this));
			sb.append(visitTimer.onFieldValue(1,1,14,enc_actId,this));
			sb.append(visitTimer.onFieldEnd(1,1,14,"actId",this));
			sb.append(visitTimer.onFieldBegin(1,2,14,"userId",this));
			sb.append(visitTimer.onFieldValue(1,2,14,enc_userId,this));
			sb.append(visitTimer.onFieldEnd(1,2,14,"userId",this));
			sb.append(visitTimer.onFieldBegin(1,3,14,"type",this));
			sb.append(visitTimer.onFieldValue(1,3,14,enc_type,this));
			sb.append(visitTimer.onFieldEnd(1,3,14,"type",this));
			sb.append(visitTimer.onFieldBegin(1,4,14,"appId",this));
			sb.append(visitTimer.onFieldValue(1,4,14,enc_appId,this));
			sb.append(visitTimer.onFieldEnd(1,4,14,"appId",this));
			sb.append(visitTimer.onFieldBegin(1,5,14,"serId",this));
			sb.append(visitTimer.onFieldValue(1,5,14,enc_serId,this));
			sb.append(visitTimer.onFieldEnd(1,5,14,"serId",this));
			sb.append(visitTimer.onFieldBegin(1,6,14,"title",this));
			sb.append(visitTimer.onFieldValue(1,6,14,enc_title,this));
			sb.append(visitTimer.onFieldEnd(1,6,14,"title",this));
			sb.append(visitTimer.onFieldBegin(1,7,14,"content",this));
			sb.append(visitTimer.onFieldValue(1,7,14,enc_content,this));
			sb.append(visitTimer.onFieldEnd(1,7,14,"content",this));
			sb.append(visitTimer.onFieldBegin(1,8,14,"reply",this));
			sb.append(visitTimer.onFieldValue(1,8,14,enc_reply,this));
			sb.append(visitTimer.onFieldEnd(1,8,14,"reply",this));
			sb.append(visitTimer.onFieldBegin(1,9,14,"createTime",this));
			sb.append(visitTimer.onFieldValue(1,9,14,enc_createTime,this));
			sb.append(visitTimer.onFieldEnd(1,9,14,"createTime",this));
			sb.append(visitTimer.onFieldBegin(1,10,14,"media1",this));
			sb.append(visitTimer.onFieldValue(1,10,14,enc_media1,this));
			sb.append(visitTimer.onFieldEnd(1,10,14,"media1",this));
			sb.append(visitTimer.onFieldBegin(1,11,14,"media2",this));
			sb.append(visitTimer.onFieldValue(1,11,14,enc_media2,this));
			sb.append(visitTimer.onFieldEnd(1,11,14,"media2",this));
			sb.append(visitTimer.onFieldBegin(1,12,14,"media3",this));
			sb.append(visitTimer.onFieldValue(1,12,14,enc_media3,this));
			sb.append(visitTimer.onFieldEnd(1,12,14,"media3",this));
			sb.append(visitTimer.onFieldBegin(1,13,14,"linkURL",this));
			sb.append(visitTimer.onFieldValue(1,13,14,enc_linkURL,this));
			sb.append(visitTimer.onFieldEnd(1,13,14,"linkURL",this));
			sb.append(visitTimer.onFieldBegin(1,14,14,"adChannel",this));
			sb.append(visitTimer.onFieldValue(1,14,14,enc_adChannel,this));
			sb.append(visitTimer.onFieldEnd(1,14,14,"adChannel",this));
			sb.append(visitTimer.onObjectEnd(fieldType,fieldSort,RetGetActivitiesDetail.class.getSimpleName(),this));
			return sb.toString();
		}
		
		/**
		 * Getters and setters hold plaintext values; encryption happens only in encode, and
		 * decryption only in the decoding constructor.
		 */
		public String getActId() {
			return actId;
		}
		public String getAdChannel() {
			return adChannel;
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
		public String getLinkURL() {
			return linkURL;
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
		public void setAdChannel(String adChannel) {
			this.adChannel = adChannel;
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
		public void setLinkURL(String linkURL) {
			this.linkURL = linkURL;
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

		/**
		 * Returns the platform constant "23", not the appId field, which is read through getAppId.
		 */
		public String appId() {
			return appId_;
		}

		public String appName() {
			return appName_;
		}

		public int getServerMode() {
			return 3;
		}

		/**
		 * Always false for this record.
		 */
		public boolean isRequestBody() {
			return false;
		}

		public String mapping() {
			return mapping_;
		}

		/**
		 * Prints the plaintext fields in the same order that encode emits them.
		 */
		@Override
		public String toString() {
			return String.format("{actId:%s,userId:%s,type:%s,appId:%s,serId:%s,title:%s,content:%s,reply:%s,createTime:%s,media1:%s,media2:%s,media3:%s,linkURL:%s,adChannel:%s}", actId,userId,type,appId,serId,title,content,reply,createTime,media1,media2,media3,linkURL,adChannel);
		}
	}
	
	/**
	 * WebAPI地址。
	 */
	public final static String mapping_="/api/bizom/activity/getActivities";
	/**
	 * 业务平台标识。
	 */
	public final static String appId_="23";
	/**
	 * 业务平台名称。
	 */
	public final static String appName_="bizom";
	/**
	 * 返回码
	 */
	private String retcode;
	/**
	 * 描述
	 */
	private String retmsg;
	/**
	 * 条数
	 */
	private String datacount;
	/**
	 * 数据
	 */
	private List<RetGetActivitiesDetail> data=new ArrayList<RetGetActivities.RetGetActivitiesDetail>();

	private static final long serialVersionUID = 1L;

	public RetGetActivities() {}

	/**
	 * Items are encoded in insertion order, and each item's 1-based index becomes its fieldType in
	 * encode.
	 */
	public void addData(RetGetActivitiesDetail retGetActivitiesDetail) {
		data.add(retGetActivitiesDetail);
	}
	
	/**
	 * retcode and retmsg are always read plain, while datacount is decrypted when the map holds an
	 * "AES" key. The same keyMap is passed to every nested record.
	 */
	public RetGetActivities(VisitSource source, Map<String, SecureKey> keyMap) {
		isEmpty(source.getValue("sign"));
		retcode=source.getValue("retcode");
		retmsg=source.getValue("retmsg");
		datacount=(keyMap.get("AES")!=null)?keyMap.get("AES").decrypt(source.getValue("datacount")):source.getValue("datacount");
		// Records are added in the order the source lists them; when the list is empty, data stays
		// empty.
		List<VisitSource> sourceList=source.getNestVisitSources("data");
		for(VisitSource subSource:sourceList) {
			data.add(new RetGetActivitiesDetail(subSource,keyMap));
		}
	}

	/**
	 * isRequestBody returns false here, so this always throws a RuntimeException.
	 */
	public <T extends WebAPIBody> T createResponseBody() {
		if(isRequestBody())
			return (T) context.createResponseBody(mapping_);
		else 
			throw new RuntimeException("this object is not a WebAPI RequestBody");
	}

	/**
	 * Encodes the whole response at position 1 of 1, using the context's visitor and keys.
	 */
	public String encode() {
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}
	
	public String encode(VisitObject visitTimer) {
		return encode(1, 1, visitTimer, context.getSecureKeys());
	}

	/**
	 * The one-entry map is keyed by the key's name, so only a key named "AES" encrypts datacount
	 * and the record fields.
	 */
	public String encode(SecureKey secureKey) {
		Map<String,SecureKey> keys=new HashMap<String,SecureKey>();
		keys.put(secureKey.getName(), secureKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), keys);
	}

	public String encode(VisitObject visitTimer, SecureKey secureKey) {
		Map<String,SecureKey> keys=new HashMap<String,SecureKey>();
		keys.put(secureKey.getName(), secureKey);
		return encode(1, 1, visitTimer, keys);
	}

	/**
	 * The three scalar fields use field type 1 with position out of 4, and the list uses type 2 at
	 * position 4. For two records, the first is encoded with encode(1,2,...) and the second with
	 * encode(2,2,...), each placed between the begin and end callbacks for the data field.
	 */
	public String encode(int fieldType, int fieldSort, VisitObject visitTimer, Map<String, SecureKey> keyMap) {
		String enc_retcode=retcode;
		String enc_retmsg=retmsg;
		String enc_datacount=(keyMap.get("AES")!=null)?keyMap.get("AES").encrypt(datacount):datacount;
		StringBuffer sb=new StringBuffer();
		sb.append(visitTimer.onObjectBegin(fieldType,fieldSort,RetGetActivities.class.getSimpleName(),this));
		sb.append(visitTimer.onFieldBegin(1,1,4,"retcode",this));
		sb.append(visitTimer.onFieldValue(1,1,4,enc_retcode,this));
		sb.append(visitTimer.onFieldEnd(1,1,4,"retcode",this));
		sb.append(visitTimer.onFieldBegin(1,2,4,"retmsg",this));
		sb.append(visitTimer.onFieldValue(1,2,4,enc_retmsg,this));
		sb.append(visitTimer.onFieldEnd(1,2,4,"retmsg",this));
		sb.append(visitTimer.onFieldBegin(1,3,4,"datacount",this));
		sb.append(visitTimer.onFieldValue(1,3,4,enc_datacount,this));
		sb.append(visitTimer.onFieldEnd(1,3,4,"datacount",this));
		sb.append(visitTimer.onFieldBegin(2,4,4,"data",this));
		// data is initialized at declaration and is never replaced, since no setter assigns it, so
		// the list always exists.
		int size_data=data.size();
		if(data!=null) {
			int i=1;
			for(RetGetActivitiesDetail value:data) {
				sb.append(value.encode(i, size_data, visitTimer, keyMap));
				i++;
			}
		}
		// For an empty list, the begin and end callbacks for data are still emitted, with nothing
		// between them.
		sb.append(visitTimer.onFieldEnd(2,4,4,"data",this));
		sb.append(visitTimer.onObjectEnd(fieldType,fieldSort,RetGetActivities.class.getSimpleName(),this));
		return sb.toString();
	}

	/**
	 * Returns the live list, so changes made through it show up in the next encode.
	 */
	public List<RetGetActivitiesDetail> getData() {
		return data;
	}

	public String getDatacount() {
		return datacount;
	}

	public String getRetcode() {
		return retcode;
	}

	public String getRetmsg() {
		return retmsg;
	}

	public void setDatacount(String datacount) {
		this.datacount=datacount;
	}

	public void setRetcode(String retcode) {
		this.retcode=retcode;
	}

	public void setRetmsg(String retmsg) {
		this.retmsg=retmsg;
	}

	public String appId() {
		return appId_;
	}

	public String appName() {
		return appName_;
	}

	public int getServerMode() {
		return 3;
	}

	public boolean isRequestBody() {
		return false;
	}

	public String mapping() {
		return mapping_;
	}

	/**
	 * This also always throws, because isRequestBody returns false.
	 */
	public <T extends WebAPIBody> T createResponseBody(String responseClassName) {
		if(isRequestBody())
			return (T) context.createResponseBody(mapping_,responseClassName);
		else 
			throw new RuntimeException("this object is not a WebAPI RequestBody");
	}

	@Override
	public String toString() {
		// The data list formats each record through its own toString.
		return String.format("{retcode:%s,retmsg:%s,datacount:%s,data:%s}", retcode,retmsg,datacount,data);
	}
	
	
}
