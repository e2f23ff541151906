/*
 * Holds the business scopes response as a three-level tree: top-level retcode, retmsg and
 * datacount with a list of details, each detail with a name and a list of lng/lat points. The
 * VisitSource constructors read the tree top-down, each level storing its own values and then
 * building one child per nested source with the same key map. The four-argument encode methods
 * walk it the same way, reporting objects and fields to a VisitObject and concatenating the
 * returned text. At every level, scalar values pass through the map's "AES" key when one is
 * present, decrypted on read and encrypted on write.
 */
package com.meldaza.webapi.thirdparty.v1;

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
 * 返回业务经营范围
 */
public class RetGetScopes extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;

	/**
	 * Routing constants returned by appId(), appName() and mapping(); the detail and boundary
	 * classes below declare the same three values separately, so each copy is changed on its own.
	 */
	public static final String appId_ = "49";
	public static final String appName_ = "thirdparty";
	public static final String mapping_ = "/api/thirdparty/business/businessScopes";

	/**
	 * Fields hold plain values; the "AES" key is applied only while reading from a VisitSource or
	 * while encoding, and toString prints them as stored.
	 */
	private String datacount;
	private String retcode;
	private String retmsg;
	/**
	 * Starts empty, so getData() and addData() work on a default-constructed object; an empty list
	 * encodes as just the begin and end callbacks of the data field.
	 */
	private List<RetGetScopesDetail> data = new ArrayList<RetGetScopesDetail>();

	public RetGetScopes() {
	}

	/**
	 * Appends to the same list getData() returns; the order of calls fixes the index each detail
	 * receives when encoded.
	 */
	public void addData(RetGetScopesDetail data) {
		this.data.add(data);
	}

	/**
	 * isRequestBody() always returns false for this class, so this always throws before the
	 * context is touched.
	 */
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return context.createResponseBody(mapping());
	}

	/**
	 * Encodes as a single top-level object (index 1 of 1), taking both the visitor and the key map
	 * from the inherited context.
	 */
	@Override
	public String encode() {
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	/**
	 * Returns the field itself, so changes made through the returned list show up in encode and
	 * toString.
	 */
	public List<RetGetScopesDetail> getData() {
		return data;
	}

	public String getDatacount() {
		return datacount;
	}

	@Override
	public String getRetcode() {
		return retcode;
	}

	@Override
	public String getRetmsg() {
		return retmsg;
	}

	public void setDatacount(String datacount) {
		this.datacount = datacount;
	}

	public void setRetcode(String retcode) {
		this.retcode = retcode;
	}

	public void setRetmsg(String retmsg) {
		this.retmsg = retmsg;
	}

	/**
	 * The list prints through each detail's own toString, giving nested text such as
	 * {retcode:0,retmsg:ok,datacount:1,data:[{name:a,boundary:[{lng:1,lat:2}]}]}.
	 */
	@Override
	public String toString() {
		return String.format("{retcode:%s,retmsg:%s,datacount:%s,data:%s}", retcode, retmsg, datacount, data);
	}

	/**
	 * 响应消息体。
	 * 
	 * @param visitSource
	 *            访问源。
	 * @param keys
	 *            安全密钥。
	 */
	public RetGetScopes(VisitSource visitSource, Map<String, SecureKey> keys) {
		isEmpty(visitSource.getValue("sign"));

		// Each scalar is decrypted only when the map has an entry under exactly "AES"; with no
		// such entry the values are stored as received. The same test is made separately for all
		// three fields.
		this.retcode = keys.get("AES") == null ? visitSource.getValue("retcode")
				: keys.get("AES").decrypt(visitSource.getValue("retcode"));
		this.retmsg = keys.get("AES") == null ? visitSource.getValue("retmsg")
				: keys.get("AES").decrypt(visitSource.getValue("retmsg"));
		this.datacount = keys.get("AES") == null ? visitSource.getValue("datacount")
				: keys.get("AES").decrypt(visitSource.getValue("datacount"));
		// One detail per nested "data" source, in source order, each built with the same key map
		// so names and coordinates follow the same decryption rule.
		java.util.List<VisitSource> data_visitSources = visitSource.getNestVisitSources("data");
		for (VisitSource data_item_visitSource : data_visitSources) {
			this.data.add(new RetGetScopesDetail(data_item_visitSource, keys));
		}

	}

	/**
	 * Same guard as the no-argument form, so this overload also always throws here.
	 */
	@Override
	public <T extends WebAPIBody> T createResponseBody(String language) {
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return context.createResponseBody(mapping(), language);
	}

	/**
	 * Uses the caller's visitor but still takes the key map from the context.
	 */
	@Override
	public String encode(VisitObject visitObject) {
		return encode(1, 1, visitObject, context.getSecureKeys());
	}

	/**
	 * Wraps the key in a fresh one-entry map under its getName(); encryption happens only if that
	 * name is "AES", so a key with any other name leaves every field plain. The visitor comes from
	 * the context.
	 */
	@Override
	public String encode(SecureKey secureKey) {
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
	}

	/**
	 * Same as encode(SecureKey) but with the caller's visitor.
	 */
	@Override
	public String encode(VisitObject visitObject, SecureKey secureKey) {
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, visitObject, secureKeys);
	}

	/**
	 * index and length place this object among its siblings and reach only onObjectBegin and
	 * onObjectEnd. The field callbacks get 1 for the three scalar fields and 2 for the list, then
	 * the 1-based field position and the field count 4. Encrypted copies go into locals, so the
	 * stored fields stay plain.
	 */
	public String encode(int index, int length, VisitObject visitObject, Map<String, SecureKey> secureKeys) {
		String retcode = secureKeys.get("AES") == null ? this.retcode : secureKeys.get("AES").encrypt(this.retcode);
		String retmsg = secureKeys.get("AES") == null ? this.retmsg : secureKeys.get("AES").encrypt(this.retmsg);
		String datacount = secureKeys.get("AES") == null ? this.datacount
				: secureKeys.get("AES").encrypt(this.datacount);
		StringBuffer result = new StringBuffer();
		result.append(visitObject.onObjectBegin(index, length, "RetGetScopes", this));
		result.append(visitObject.onFieldBegin(1, 1, 4, "retcode", this));
		result.append(visitObject.onFieldValue(1, 1, 4, retcode, this));
		result.append(visitObject.onFieldEnd(1, 1, 4, "retcode", this));
		result.append(visitObject.onFieldBegin(1, 2, 4, "retmsg", this));
		result.append(visitObject.onFieldValue(1, 2, 4, retmsg, this));
		result.append(visitObject.onFieldEnd(1, 2, 4, "retmsg", this));
		result.append(visitObject.onFieldBegin(1, 3, 4, "datacount", this));
		result.append(visitObject.onFieldValue(1, 3, 4, datacount, this));
		result.append(visitObject.onFieldEnd(1, 3, 4, "datacount", this));
		result.append(visitObject.onFieldBegin(2, 4, 4, "data", this));
		// Children are numbered from 1, with the list size as their length: three details get
		// (1,3), (2,3) and (3,3), and each gets the same visitor and key map.
		int i = 1;
		int data_length = this.data.size();
		if (this.data != null) {
			for (RetGetScopesDetail data_object : this.data) {
				result.append(data_object.encode(i, data_length, visitObject, secureKeys));
				i++;
			}
		}
		result.append(visitObject.onFieldEnd(2, 4, 4, "data", this));
		result.append(visitObject.onObjectEnd(index, length, "RetGetScopes", this));
		return result.toString();
	}

	@Override
	public String appId() {
		return appId_;
	}

	@Override
	public String appName() {
		return appName_;
	}

	@Override
	public int getServerMode() {
		return 3;
	}

	/**
	 * Fixed false at every level, which is what makes both createResponseBody overloads throw.
	 */
	@Override
	public boolean isRequestBody() {
		return false;
	}

	@Override
	public String mapping() {
		return mapping_;
	}

	/**
	 * Inner rather than static, so each detail holds a reference to an enclosing RetGetScopes;
	 * creating one outside that class needs an outer instance, as in outer.new
	 * RetGetScopesDetail().
	 */
	public class RetGetScopesDetail extends AbstractWebAPIBody {

		private static final long serialVersionUID = 1L;

		public static final String appId_ = "49";
		public static final String appName_ = "thirdparty";
		public static final String mapping_ = "/api/thirdparty/business/businessScopes";

		private String name;
		/**
		 * Empty by default; points keep the order in which they were read or added, and that order
		 * becomes their encode index.
		 */
		private List<RetBoundary> boundary = new ArrayList<RetBoundary>();

		public RetGetScopesDetail() {
		}

		public void addBoundary(RetBoundary boundary) {
			this.boundary.add(boundary);
		}

		/**
		 * A detail can also be encoded alone as a top-level object (index 1 of 1), with the
		 * visitor and keys from its context.
		 */
		@Override
		public String encode() {
			return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
		}

		public List<RetBoundary> getBoundary() {
			return boundary;
		}

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}

		@Override
		public String toString() {
			return String.format("{name:%s,boundary:%s}", name, boundary);
		}

		/**
		 * 响应消息体。
		 * 
		 * @param visitSource
		 *            访问源。
		 * @param keys
		 *            安全密钥。
		 */
		public RetGetScopesDetail(VisitSource visitSource, Map<String, SecureKey> keys) {
			isEmpty(visitSource.getValue("sign"));

			// name is decrypted only when the map holds an "AES" entry; the same map is then
			// passed to every boundary point.
			this.name = keys.get("AES") == null ? visitSource.getValue("name")
					: keys.get("AES").decrypt(visitSource.getValue("name"));
			java.util.List<VisitSource> boundary_visitSources = visitSource.getNestVisitSources("boundary");
			for (VisitSource boundary_item_visitSource : boundary_visitSources) {
				this.boundary.add(new RetBoundary(boundary_item_visitSource, keys));
			}

		}

		@Override
		public String encode(VisitObject visitObject) {
			return encode(1, 1, visitObject, context.getSecureKeys());
		}

		@Override
		public String encode(SecureKey secureKey) {
			Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
			secureKeys.put(secureKey.getName(), secureKey);
			return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
		}

		@Override
		public String encode(VisitObject visitObject, SecureKey secureKey) {
			Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
			secureKeys.put(secureKey.getName(), secureKey);
			return encode(1, 1, visitObject, secureKeys);
		}

		/**
		 * Two fields are reported: name at position 1 with 1 as its first argument, and the
		 * boundary list at position 2 with 2, both with count 2.
		 */
		public String encode(int index, int length, VisitObject visitObject, Map<String, SecureKey> secureKeys) {
			String name = secureKeys.get("AES") == null ? this.name : secureKeys.get("AES").encrypt(this.name);
			StringBuffer result = new StringBuffer();
			result.append(visitObject.onObjectBegin(index, length, "RetGetScopesDetail", this));
			result.append(visitObject.onFieldBegin(1, 1, 2, "name", this));
			result.append(visitObject.onFieldValue(1, 1, 2, name, this));
			result.append(visitObject.onFieldEnd(1, 1, 2, "name", this));
			result.append(visitObject.onFieldBegin(2, 2, 2, "boundary", this));
			// Points are numbered 1 to the list size: two points get (1,2) and (2,2).
			int i = 1;
			int boundary_length = this.boundary.size();
			if (this.boundary != null) {
				for (RetBoundary boundary_object : this.boundary) {
					result.append(boundary_object.encode(i, boundary_length, visitObject, secureKeys));
					i++;
				}
			}
			result.append(visitObject.onFieldEnd(2, 2, 2, "boundary", this));
			result.append(visitObject.onObjectEnd(index, length, "RetGetScopesDetail", this));
			return result.toString();
		}

		@Override
		public String appId() {
			return appId_;
		}

		@Override
		public String appName() {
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

		@Override
		public String mapping() {
			return mapping_;
		}

		/**
		 * Inner class of RetGetScopesDetail, so each point can only be created through a detail
		 * instance.
		 */
		public class RetBoundary extends AbstractWebAPIBody {

			private static final long serialVersionUID = 1L;

			public static final String appId_ = "49";
			public static final String appName_ = "thirdparty";
			public static final String mapping_ = "/api/thirdparty/business/businessScopes";

			/**
			 * Coordinates are kept as strings; nothing here parses them or checks their range.
			 */
			private String lng;
			private String lat;

			public RetBoundary() {
			}

			@Override
			public String encode() {
				return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
			}

			public String getLat() {
				return lat;
			}

			public String getLng() {
				return lng;
			}

			public void setLat(String lat) {
				this.lat = lat;
			}

			public void setLng(String lng) {
				this.lng = lng;
			}

			@Override
			public String toString() {
				return String.format("{lng:%s,lat:%s}", lng, lat);
			}

			/**
			 * 响应消息体。
			 * 
			 * @param visitSource
			 *            访问源。
			 * @param keys
			 *            安全密钥。
			 */
			public RetBoundary(VisitSource visitSource, Map<String, SecureKey> keys) {
				isEmpty(visitSource.getValue("sign"));

				// Both coordinates follow the same rule as the outer levels: decrypted only if an
				// "AES" entry exists.
				this.lng = keys.get("AES") == null ? visitSource.getValue("lng")
						: keys.get("AES").decrypt(visitSource.getValue("lng"));
				this.lat = keys.get("AES") == null ? visitSource.getValue("lat")
						: keys.get("AES").decrypt(visitSource.getValue("lat"));

			}

			@Override
			public String encode(VisitObject visitObject) {
				return encode(1, 1, visitObject, context.getSecureKeys());
			}

			@Override
			public String encode(SecureKey secureKey) {
				Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
				secureKeys.put(secureKey.getName(), secureKey);
				return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
			}

			@Override
			public String encode(VisitObject visitObject, SecureKey secureKey) {
				Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
				secureKeys.put(secureKey.getName(), secureKey);
				return encode(1, 1, visitObject, secureKeys);
			}

			/**
			 * A leaf with two scalar fields and no children, so the output is the object begin,
			 * two begin/value/end triples and the object end.
			 */
			public String encode(int index, int length, VisitObject visitObject, Map<String, SecureKey> secureKeys) {
				String lng = secureKeys.get("AES") == null ? this.lng : secureKeys.get("AES").encrypt(this.lng);
				String lat = secureKeys.get("AES") == null ? this.lat : secureKeys.get("AES").encrypt(this.lat);
				StringBuffer result = new StringBuffer();
				result.append(visitObject.onObjectBegin(index, length, "RetBoundary", this));
				result.append(visitObject.onFieldBegin(1, 1, 2, "lng", this));
				result.append(visitObject.onFieldValue(1, 1, 2, lng, this));
				result.append(visitObject.onFieldEnd(1, 1, 2, "lng", this));
				result.append(visitObject.onFieldBegin(1, 2, 2, "lat", this));
				result.append(visitObject.onFieldValue(1, 2, 2, lat, this));
				result.append(visitObject.onFieldEnd(1, 2, 2, "lat", this));
				result.append(visitObject.onObjectEnd(index, length, "RetBoundary", this));
				return result.toString();
			}

			@Override
			public String appId() {
				return appId_;
			}

			@Override
			public String appName() {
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

			@Override
			public String mapping() {
				return mapping_;
			}

		}

	}

}
