package com.meldaza.webapi.bikebht.v1;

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
 * WebAPI object: RetQueryDevAuthList
 */
public class RetQueryDevAuthList extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;
			
	/**
	 * app identifier
	 * <br>
	 * it's used to composite dispatcher 
	 */
	public static final String appId_ = "38";

	/**
	 * app name
	 * <br>
	 * it's used to composite dispatcher
	 */
	public static final String appName_ = "bikebht";

	/**
	 * mapping string, it can't duplicate any other WebAPI object
	 * <br>
	 * it's a responder 
	 */
	public static final String mapping_= "/api/bikebht/device/queryDevAuthList";	
				
	/**
	 * (inherited from abstract super class)
	 * <br>
	 * the webapi identifier, it's used to composite dispatcher
	 * @return - the webapi identifier
	 */
	@Override
	public String appId() {
		return appId_;
	}

	/**
	 * (inherited from abstract super class)
	 * <br>
	 * the webapi name, it's used to composite dispatcher
	 * @return - the webapi name
	 */
	@Override
	public String appName() {
		return appName_;
	}

	/**
	 * (inherited from abstract super class)
	 * <br>
	 * the webapi mapping, it is unique
	 * @return - the webapi mapping
	 */
	@Override
	public String mapping() {
		return mapping_;
	}

	/**
	 * (inherited from abstract super class)
	 * <br>
	 * it is a request body ? false
	 */
	@Override
	public boolean isRequestBody() {
		return false;
	}
	
	/**
	 * default constructor
	 */
	@SuppressWarnings("unused")
	public RetQueryDevAuthList() {
	}
			
	@Override
	public String getRetcode() {
		return retcode;
	}

	@Override
	public void setRetcode(String retcode) {
		this.retcode = retcode;
	}
	
	private String retcode;
		
				
	@Override
	public String getRetmsg() {
		return retmsg;
	}

	@Override
	public void setRetmsg(String retmsg) {
		this.retmsg = retmsg;
	}
	
	private String retmsg;
		
				
	public String getReqStatus() {
		return reqStatus;
	}

	public void setReqStatus(String reqStatus) {
		this.reqStatus = reqStatus;
	}
	
	private String reqStatus;
		
				
	public String getDatacount() {
		return datacount;
	}

	public void setDatacount(String datacount) {
		this.datacount = datacount;
	}
	
	private String datacount;
		
	
		
	public List<RetDevAuthInfo> getData() {
		return data;		
	}
	
	public void addData(RetDevAuthInfo item) {
		this.data.add(item);
	}
	
	/**
	 * The list starts empty and is only ever appended to by addData or the source constructor.
	 * getData returns this same list, so changes made through it are seen by encode.
	 */
	private List<RetDevAuthInfo> data = new ArrayList<RetDevAuthInfo>();
		

	/**
	 * (inherited from abstract super class)
	 * <br>
	 * create a responder from the current request body
	 * @param responderMapping - the responder mapping
	 * @return - a responder
	 */
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(String responderMapping) {
		// isRequestBody() always returns false for this class, so this check always throws and the
		// context call below is never reached; a response can only be made from a request body.
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		// The generic cast is unchecked, so the caller's target type must match whatever the
		// context builds for this mapping, or a ClassCastException appears at the call site.
		return (T)context.createResponseBody(mapping_, responderMapping);
	}

	/**
	 * (inherited from abstract super class)
	 * <br>
	 * create a responder from the current request body
	 * @return - a responder
	 */
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// Same rule as the overload above: this responder always throws here, because it is not a
		// request body.
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return (T)context.createResponseBody(mapping_);
	}
	
	// toString
	@Override
	public String toString() {
		// The data list is formatted through its own toString, which calls each item's toString in
		// list order.
		return String.format("{retcode:%s,retmsg:%s,reqStatus:%s,datacount:%s,data:%s}",
				this.retcode,
				this.retmsg,
				this.reqStatus,
				this.datacount,
				this.data);
	}
	

    /**
     * Public constructor
     * 
     * @param source Visit source which contains the http request parameters
     * @param secureKeys Secure keys, passed on to the nested objects
     */
	public RetQueryDevAuthList(VisitSource source, Map<String, SecureKey> secureKeys) {
		// The sign value is read and passed to isEmpty before any field is copied; the fields
		// below are filled straight from the source without further checks, so any of them may be
		// null.
		isEmpty(source.getValue("sign"));
		
		String retcode = source.getValue("retcode");
		this.retcode = retcode;
	
		String retmsg = source.getValue("retmsg");
		this.retmsg = retmsg;
	
		String reqStatus = source.getValue("reqStatus");
		this.reqStatus = reqStatus;
	
		String datacount = source.getValue("datacount");
		this.datacount = datacount;
	
		{
			// Each nested source under "data" becomes one RetDevAuthInfo, in the order the source
			// returns them. The same key map is handed down so nested items see the same keys as
			// the parent.
			List<VisitSource> nests = source.getNestVisitSources("data");
			for (VisitSource nestSource : nests) {
				// RetDevAuthInfo is an inner, non-static class, so each item is bound to this
				// enclosing RetQueryDevAuthList instance.
				RetDevAuthInfo item = new RetDevAuthInfo(nestSource, secureKeys);
				this.data.add(item);
			}
		}
	
	}
			
    /**
     * encode the object by the specified visit object and secure key
     * 
     * @param visitor Visit object
     * @param secureKey Secure key
     * @return Encoded string
     */
    @Override
    public String encode(VisitObject visitor, SecureKey secureKey) {
		// The single key is wrapped in a map keyed by its own name, so the four-argument encode
		// gets the same shape of key map the context would supply. A key with the same name as
		// another would replace it, but only one is ever put here.
		Map<String, SecureKey> map = new HashMap<String, SecureKey>();
		map.put(secureKey.getName(), secureKey);
    	// A top-level encode is always object 1 of 1; only nested list items get other index and
    	// count values.
    	return this.encode(1, 1, visitor, map);
    }
		
    /**
     * encode the object by the specified secure key
     * 
     * @param secureKey Secure key
     * @return Encoded string
     */
    @Override
    public String encode(SecureKey secureKey) {
		Map<String, SecureKey> map = new HashMap<String, SecureKey>();
		map.put(secureKey.getName(), secureKey);
    	// The visitor comes from the context's visit pair, so this overload needs a context to be
    	// set before it is called.
    	return this.encode(1, 1, context.getVisitPair().getVisitorObject(), map);
    }
	
    /**
     * encode the object
     * 
     * @return Encoded string
     */
    @Override
    public String encode() {
    	// Both the visitor and the keys come from the context; with no context set, this overload
    	// cannot run.
    	return this.encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
    }
	
    /**
     * encode the object by the specified visit object
     * 
     * @param visitor Visit object
     * @return Encoded string
     */
	@Override
	public String encode(VisitObject visitor) {
    	return this.encode(1, 1, visitor, context.getSecureKeys());
	}
	
    /**
     * encode the object by the specified visit object
     * 
     * @param index Current index in objects
     * @param count Total object count
     * @param visitor Visit object
     * @param secureKeys The secure keys, passed on to the nested objects
     * @return Encoded string
     */
	public String encode(int index, int count, VisitObject visitor, Map<String, SecureKey> secureKeys) {
		// part:args
		String retcode = this.retcode;
		String retmsg = this.retmsg;
		String reqStatus = this.reqStatus;
		String datacount = this.datacount;
		// part:encode
		StringBuffer buffer = new StringBuffer();
		// The visitor emits pieces in strict begin, value, end order. The buffer concatenates them
		// as returned, so reordering these calls changes the encoded output.
		buffer.append(visitor.onObjectBegin(index, count, "RetQueryDevAuthList", this));
		// Field calls pass a kind, a 1-based position and the total field count. Here there are 5
		// fields: retcode is position 1 of 5, and data is position 5 of 5. Adding or removing a
		// field means renumbering every position and the total.
		buffer.append(visitor.onFieldBegin(1, 1, 5, "retcode", this));
		buffer.append(visitor.onFieldValue(1, 1, 5, retcode, this));
		buffer.append(visitor.onFieldEnd(1, 1, 5, "retcode", this));
		buffer.append(visitor.onFieldBegin(1, 2, 5, "retmsg", this));
		buffer.append(visitor.onFieldValue(1, 2, 5, retmsg, this));
		buffer.append(visitor.onFieldEnd(1, 2, 5, "retmsg", this));
		buffer.append(visitor.onFieldBegin(1, 3, 5, "reqStatus", this));
		buffer.append(visitor.onFieldValue(1, 3, 5, reqStatus, this));
		buffer.append(visitor.onFieldEnd(1, 3, 5, "reqStatus", this));
		buffer.append(visitor.onFieldBegin(1, 4, 5, "datacount", this));
		buffer.append(visitor.onFieldValue(1, 4, 5, datacount, this));
		buffer.append(visitor.onFieldEnd(1, 4, 5, "datacount", this));
		// Kind 2 marks the list field; kind 1 marks the plain string fields. Between begin and
		// end, each list item writes its own object begin and end instead of a single field value.
		buffer.append(visitor.onFieldBegin(2, 5, 5, "data", this));
		// The item count is taken once and passed as each item's count. For example, with 3 items,
		// the items are encoded as 1 of 3, 2 of 3 and 3 of 3.
		int size = this.data.size();
		if (this.data != null) {
			// Item indexes start at 1 to match the 1-based indexing used for top-level objects and
			// field positions.
			int i = 1;
			for (RetDevAuthInfo item : this.data) {
				// The key map given to this encode is handed to every item unchanged.
				buffer.append(item.encode(i, size, visitor, secureKeys));
				i++;
			}
		}
		// The list field is closed even when the list is empty, so an empty list still yields a
		// begin/end pair for "data".
		buffer.append(visitor.onFieldEnd(2, 5, 5, "data", this));
		buffer.append(visitor.onObjectEnd(index, count, "RetQueryDevAuthList", this));
		return buffer.toString();
	}	
	
			
	/**
	 * WebAPI object: RetDevAuthInfo
	 */
	public class RetDevAuthInfo extends AbstractWebAPIBody {
	
		private static final long serialVersionUID = 1L;
				
		/**
		 * app identifier
		 * <br>
		 * it's used to composite dispatcher 
		 */
		public static final String appId_ = "38";
	
		/**
		 * app name
		 * <br>
		 * it's used to composite dispatcher
		 */
		public static final String appName_ = "bikebht";
	
		/**
		 * mapping string, it can't duplicate any other WebAPI object
		 * <br>
		 * it's a responder 
		 */
		public static final String mapping_= "/api/bikebht/device/queryDevAuthList";	
					
		/**
		 * (inherited from abstract super class)
		 * <br>
		 * the webapi identifier, it's used to composite dispatcher
		 * @return - the webapi identifier
		 */
		@Override
		public String appId() {
			return appId_;
		}
	
		/**
		 * (inherited from abstract super class)
		 * <br>
		 * the webapi name, it's used to composite dispatcher
		 * @return - the webapi name
		 */
		@Override
		public String appName() {
			return appName_;
		}
	
		/**
		 * (inherited from abstract super class)
		 * <br>
		 * the webapi mapping, it is unique
		 * @return - the webapi mapping
		 */
		@Override
		public String mapping() {
			return mapping_;
		}
	
		/**
		 * (inherited from abstract super class)
		 * <br>
		 * it is a request body ? false
		 */
		@Override
		public boolean isRequestBody() {
			return false;
		}
		
		/**
		 * default constructor
		 */
		@SuppressWarnings("unused")
		public RetDevAuthInfo() {
		}
				
		public String getMac() {
			return mac;
		}
	
		public void setMac(String mac) {
			this.mac = mac;
		}
		
		private String mac;
			
					
		public String getPhone() {
			return phone;
		}
	
		public void setPhone(String phone) {
			this.phone = phone;
		}
		
		private String phone;
			
					
		public String getName() {
			return name;
		}
	
		public void setName(String name) {
			this.name = name;
		}
		
		private String name;
			
					
		public String getAuth() {
			return auth;
		}
	
		public void setAuth(String auth) {
			this.auth = auth;
		}
		
		private String auth;
			
					
		public String getCityCode() {
			return cityCode;
		}
	
		public void setCityCode(String cityCode) {
			this.cityCode = cityCode;
		}
		
		private String cityCode;
			
					
		public String getCityName() {
			return cityName;
		}
	
		public void setCityName(String cityName) {
			this.cityName = cityName;
		}
		
		private String cityName;
			
					
		public String getRemark() {
			return remark;
		}
	
		public void setRemark(String remark) {
			this.remark = remark;
		}
		
		private String remark;
			
					
		public String getCreateTime() {
			return createTime;
		}
	
		public void setCreateTime(String createTime) {
			this.createTime = createTime;
		}
		
		private String createTime;
			
					
		public String getUpdateTime() {
			return updateTime;
		}
	
		public void setUpdateTime(String updateTime) {
			this.updateTime = updateTime;
		}
		
		private String updateTime;
			
					
		public String getCol1() {
			return col1;
		}
	
		public void setCol1(String col1) {
			this.col1 = col1;
		}
		
		private String col1;
			
					
		public String getCol2() {
			return col2;
		}
	
		public void setCol2(String col2) {
			this.col2 = col2;
		}
		
		private String col2;
			
					
		public String getCol3() {
			return col3;
		}
	
		public void setCol3(String col3) {
			this.col3 = col3;
		}
		
		private String col3;
			
	
							
	
		// toString
		@Override
		public String toString() {
			return String.format("{mac:%s,phone:%s,name:%s,auth:%s,cityCode:%s,cityName:%s,remark:%s,createTime:%s,updateTime:%s,col1:%s,col2:%s,col3:%s}",
					this.mac,
					this.phone,
					this.name,
					this.auth,
					this.cityCode,
					this.cityName,
					this.remark,
					this.createTime,
					this.updateTime,
					this.col1,
					this.col2,
					this.col3);
		}
		
	
	    /**
	     * Public constructor
	     * 
	     * @param source Visit source which contains the http request parameters
	     * @param secureKeys Secure keys (not used by this object)
	     */
		public RetDevAuthInfo(VisitSource source, Map<String, SecureKey> secureKeys) {
			// As in the parent, the sign value is passed to isEmpty first. Every field below is
			// copied as-is and may be null when the key is absent.
			isEmpty(source.getValue("sign"));
			
			String mac = source.getValue("mac");
			this.mac = mac;
		
			String phone = source.getValue("phone");
			this.phone = phone;
		
			String name = source.getValue("name");
			this.name = name;
		
			String auth = source.getValue("auth");
			this.auth = auth;
		
			String cityCode = source.getValue("cityCode");
			this.cityCode = cityCode;
		
			String cityName = source.getValue("cityName");
			this.cityName = cityName;
		
			String remark = source.getValue("remark");
			this.remark = remark;
		
			String createTime = source.getValue("createTime");
			this.createTime = createTime;
		
			String updateTime = source.getValue("updateTime");
			this.updateTime = updateTime;
		
			String col1 = source.getValue("col1");
			this.col1 = col1;
		
			String col2 = source.getValue("col2");
			this.col2 = col2;
		
			String col3 = source.getValue("col3");
			this.col3 = col3;
		
		}
				
	    /**
	     * encode the object by the specified visit object and secure key
	     * 
	     * @param visitor Visit object
	     * @param secureKey Secure key
	     * @return Encoded string
	     */
	    @Override
	    public String encode(VisitObject visitor, SecureKey secureKey) {
			Map<String, SecureKey> map = new HashMap<String, SecureKey>();
			map.put(secureKey.getName(), secureKey);
	    	return this.encode(1, 1, visitor, map);
	    }
			
	    /**
	     * encode the object by the specified secure key
	     * 
	     * @param secureKey Secure key
	     * @return Encoded string
	     */
	    @Override
	    public String encode(SecureKey secureKey) {
			Map<String, SecureKey> map = new HashMap<String, SecureKey>();
			map.put(secureKey.getName(), secureKey);
	    	return this.encode(1, 1, context.getVisitPair().getVisitorObject(), map);
	    }
		
	    /**
	     * encode the object
	     * 
	     * @return Encoded string
	     */
	    @Override
	    public String encode() {
	    	return this.encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	    }
		
	    /**
	     * encode the object by the specified visit object
	     * 
	     * @param visitor Visit object
	     * @return Encoded string
	     */
		@Override
		public String encode(VisitObject visitor) {
	    	return this.encode(1, 1, visitor, context.getSecureKeys());
		}
		
	    /**
	     * encode the object by the specified visit object
	     * 
	     * @param index Current index in objects
	     * @param count Total object count
	     * @param visitor Visit object
	     * @param secureKeys The secure keys (not used by this object)
	     * @return Encoded string
	     */
		public String encode(int index, int count, VisitObject visitor, Map<String, SecureKey> secureKeys) {
			// part:args
			String mac = this.mac;
			String phone = this.phone;
			String name = this.name;
			String auth = this.auth;
			String cityCode = this.cityCode;
			String cityName = this.cityName;
			String remark = this.remark;
			String createTime = this.createTime;
			String updateTime = this.updateTime;
			String col1 = this.col1;
			String col2 = this.col2;
			String col3 = this.col3;
			// part:encode
			StringBuffer buffer = new StringBuffer();
			// There are 12 plain fields, all of kind 1, numbered 1 to 12 of 12 in declaration
			// order. The index and count come from the parent's list loop when this object is
			// nested.
			buffer.append(visitor.onObjectBegin(index, count, "RetDevAuthInfo", this));
			buffer.append(visitor.onFieldBegin(1, 1, 12, "mac", this));
			buffer.append(visitor.onFieldValue(1, 1, 12, mac, this));
			buffer.append(visitor.onFieldEnd(1, 1, 12, "mac", this));
			buffer.append(visitor.onFieldBegin(1, 2, 12, "phone", this));
			buffer.append(visitor.onFieldValue(1, 2, 12, phone, this));
			buffer.append(visitor.onFieldEnd(1, 2, 12, "phone", this));
			buffer.append(visitor.onFieldBegin(1, 3, 12, "name", this));
			buffer.append(visitor.onFieldValue(1, 3, 12, name, this));
			buffer.append(visitor.onFieldEnd(1, 3, 12, "name", this));
			buffer.append(visitor.onFieldBegin(1, 4, 12, "auth", this));
			buffer.append(visitor.onFieldValue(1, 4, 12, auth, this));
			buffer.append(visitor.onFieldEnd(1, 4, 12, "auth", this));
			buffer.append(visitor.onFieldBegin(1, 5, 12, "cityCode", this));
			buffer.append(visitor.onFieldValue(1, 5, 12, cityCode, this));
			buffer.append(visitor.onFieldEnd(1, 5, 12, "cityCode", this));
			buffer.append(visitor.onFieldBegin(1, 6, 12, "cityName", this));
			buffer.append(visitor.onFieldValue(1, 6, 12, cityName, this));
			buffer.append(visitor.onFieldEnd(1, 6, 12, "cityName", this));
			buffer.append(visitor.onFieldBegin(1, 7, 12, "remark", this));
			buffer.append(visitor.onFieldValue(1, 7, 12, remark, this));
			buffer.append(visitor.onFieldEnd(1, 7, 12, "remark", this));
			buffer.append(visitor.onFieldBegin(1, 8, 12, "createTime", this));
			buffer.append(visitor.onFieldValue(1, 8, 12, createTime, this));
			buffer.append(visitor.onFieldEnd(1, 8, 12, "createTime", this));
			buffer.append(visitor.onFieldBegin(1, 9, 12, "updateTime", this));
			buffer.append(visitor.onFieldValue(1, 9, 12, updateTime, this));
			buffer.append(visitor.onFieldEnd(1, 9, 12, "updateTime", this));
			buffer.append(visitor.onFieldBegin(1, 10, 12, "col1", this));
			buffer.append(visitor.onFieldValue(1, 10, 12, col1, this));
			buffer.append(visitor.onFieldEnd(1, 10, 12, "col1", this));
			buffer.append(visitor.onFieldBegin(1, 11, 12, "col2", this));
			buffer.append(visitor.onFieldValue(1, 11, 12, col2, this));
			buffer.append(visitor.onFieldEnd(1, 11, 12, "col2", this));
			buffer.append(visitor.onFieldBegin(1, 12, 12, "col3", this));
			buffer.append(visitor.onFieldValue(1, 12, 12, col3, this));
			buffer.append(visitor.onFieldEnd(1, 12, 12, "col3", this));
			buffer.append(visitor.onObjectEnd(index, count, "RetDevAuthInfo", this));
			return buffer.toString();
		}	
		
		@Override
		public int getServerMode() {
			// It returns the same server mode as the enclosing list object.
			return 3;
		}
		
	}

		
	
	@Override
	public int getServerMode() {
		// This value matches the one returned by RetDevAuthInfo, so the list and its items report
		// the same mode.
		return 3;
	}
	
}
