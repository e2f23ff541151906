/*
 * Holds the business scopes response for the businessScopesNew path as a three-level tree:
 * top-level retcode, retmsg and datacount, a list of named details, and under each detail a list
 * of lng/lat points. The VisitSource constructors store every value exactly as read and build one
 * child per nested source, in order. The four-argument encode methods report each object and field
 * to a VisitObject in a fixed order and concatenate the callbacks' output. No level reads the key
 * maps it is given; they are only passed on to children.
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
public class RetGetScopesNew extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;

	public static final String appId_ = "49";
	public static final String appName_ = "thirdparty";
	/**
	 * Routing constants returned by appId(), appName() and mapping(); the detail and point classes
	 * below declare the same three values separately.
	 */
	public static final String mapping_ = "/api/thirdparty/business/businessScopesNew";

	/**
	 * Values are kept exactly as read or set; nothing in this class transforms them before storing
	 * or encoding.
	 */
	private String datacount;
	private String retcode;
	private String retmsg;
	/**
	 * Starts empty, so a default-constructed object encodes the data field as just its begin and
	 * end callbacks.
	 */
	private List<RetGetScopesDetailNew> data = new ArrayList<RetGetScopesDetailNew>();

	public RetGetScopesNew() {
	}

	/**
	 * Appends to the list getData() returns; call order fixes each detail's encode index.
	 */
	public void addData(RetGetScopesDetailNew data) {
		this.data.add(data);
	}

	/**
	 * isRequestBody() is always false here, so this always throws before reaching the context.
	 */
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return context.createResponseBody(mapping());
	}

	@Override
	public String encode() {
		// Encodes as the single top-level object (index 1 of 1), using the visitor and keys from
		// the context.
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	/**
	 * Returns the field itself, so edits through it affect encode and toString.
	 */
	public List<RetGetScopesDetailNew> getData() {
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

	@Override
	public String toString() {
		// Details print through their own toString, giving nested text such as
		// {retcode:0,retmsg:ok,datacount:1,data:[{name:a,boundary:[{lng:1,lat:2}]}]}.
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
	public RetGetScopesNew(VisitSource visitSource, Map<String, SecureKey> keys) {
		isEmpty(visitSource.getValue("sign"));

		// Values are stored as read; the keys argument is not consulted at this level.
		this.retcode = visitSource.getValue("retcode");
		this.retmsg = visitSource.getValue("retmsg");
		this.datacount = visitSource.getValue("datacount");
		// One detail per nested "data" source, in source order; keys are handed down, but no level
		// below reads them either.
		java.util.List<VisitSource> data_visitSources = visitSource.getNestVisitSources("data");
		for (VisitSource data_item_visitSource : data_visitSources) {
			this.data.add(new RetGetScopesDetailNew(data_item_visitSource, keys));
		}

	}

	/**
	 * Same guard as the no-argument form, so this also always throws.
	 */
	@Override
	public <T extends WebAPIBody> T createResponseBody(String language) {
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return context.createResponseBody(mapping(), language);
	}

	/**
	 * Caller's visitor, with the key map from the context.
	 */
	@Override
	public String encode(VisitObject visitObject) {
		return encode(1, 1, visitObject, context.getSecureKeys());
	}

	/**
	 * Wraps the key in a one-entry map under its getName() to fit the four-argument encode, which
	 * only forwards it; for a given visitor, the output is the same whichever key is supplied.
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
	 * index and length reach only the object begin and end callbacks. Field callbacks get 1 for
	 * the three scalars and 2 for the list, then the 1-based position and the field count 4.
	 */
	public String encode(int index, int length, VisitObject visitObject, Map<String, SecureKey> secureKeys) {
		String retcode = this.retcode;
		String retmsg = this.retmsg;
		String datacount = this.datacount;
		StringBuffer result = new StringBuffer();
		result.append(visitObject.onObjectBegin(index, length, "RetGetScopesNew", this));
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
		// Children are numbered from 1, with the list size as their length: two details get (1,2)
		// and (2,2).
		int i = 1;
		int data_length = this.data.size();
		if (this.data != null) {
			for (RetGetScopesDetailNew data_object : this.data) {
				result.append(data_object.encode(i, data_length, visitObject, secureKeys));
				i++;
			}
		}
		result.append(visitObject.onFieldEnd(2, 4, 4, "data", this));
		result.append(visitObject.onObjectEnd(index, length, "RetGetScopesNew", this));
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
	 * Fixed false at every level, which makes both createResponseBody overloads throw.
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
	 * Inner rather than static class, so each detail needs an enclosing RetGetScopesNew instance
	 * to be created.
	 */
	public class RetGetScopesDetailNew extends AbstractWebAPIBody {

		private static final long serialVersionUID = 1L;

		public static final String appId_ = "49";
		public static final String appName_ = "thirdparty";
		public static final String mapping_ = "/api/thirdparty/business/businessScopesNew";

		private String name;
		/**
		 * Empty by default; the order of points becomes their encode index.
		 */
		private List<RetBoundaryNew> boundary = new ArrayList<RetBoundaryNew>();

		public RetGetScopesDetailNew() {
		}

		public void addBoundary(RetBoundaryNew boundary) {
			this.boundary.add(boundary);
		}

		/**
		 * A detail can also be encoded on its own as a top-level object, with the visitor and keys
		 * from its context.
		 */
		@Override
		public String encode() {
			return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
		}

		public List<RetBoundaryNew> getBoundary() {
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
		public RetGetScopesDetailNew(VisitSource visitSource, Map<String, SecureKey> keys) {
			isEmpty(visitSource.getValue("sign"));

			// name is stored as read; keys is only forwarded to the point constructors.
			this.name = visitSource.getValue("name");
			java.util.List<VisitSource> boundary_visitSources = visitSource.getNestVisitSources("boundary");
			for (VisitSource boundary_item_visitSource : boundary_visitSources) {
				this.boundary.add(new RetBoundaryNew(boundary_item_visitSource, keys));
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
		 * Reports name at position 1 with 1 as its first argument and the boundary list at
		 * position 2 with 2, both with count 2; the secureKeys argument is only passed on.
		 */
		public String encode(int index, int length, VisitObject visitObject, Map<String, SecureKey> secureKeys) {
			String name = this.name;
			StringBuffer result = new StringBuffer();
			result.append(visitObject.onObjectBegin(index, length, "RetGetScopesDetailNew", this));
			result.append(visitObject.onFieldBegin(1, 1, 2, "name", this));
			result.append(visitObject.onFieldValue(1, 1, 2, name, this));
			result.append(visitObject.onFieldEnd(1, 1, 2, "name", this));
			result.append(visitObject.onFieldBegin(2, 2, 2, "boundary", this));
			// Points are numbered 1 to the list size, each with the list size as its length.
			int i = 1;
			int boundary_length = this.boundary.size();
			if (this.boundary != null) {
				for (RetBoundaryNew boundary_object : this.boundary) {
					result.append(boundary_object.encode(i, boundary_length, visitObject, secureKeys));
					i++;
				}
			}
			result.append(visitObject.onFieldEnd(2, 2, 2, "boundary", this));
			result.append(visitObject.onObjectEnd(index, length, "RetGetScopesDetailNew", this));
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
		 * Inner class of RetGetScopesDetailNew, so a point can only be created through a detail
		 * instance.
		 */
		public class RetBoundaryNew extends AbstractWebAPIBody {

			private static final long serialVersionUID = 1L;

			public static final String appId_ = "49";
			public static final String appName_ = "thirdparty";
			public static final String mapping_ = "/api/thirdparty/business/businessScopesNew";

			/**
			 * Coordinates are kept as strings; nothing here parses or range-checks them.
			 */
			private String lng;
			private String lat;

			public RetBoundaryNew() {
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
			public RetBoundaryNew(VisitSource visitSource, Map<String, SecureKey> keys) {
				isEmpty(visitSource.getValue("sign"));

				// Both coordinates are stored as read; keys is unused at this level.
				this.lng = visitSource.getValue("lng");
				this.lat = visitSource.getValue("lat");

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
			 * A leaf with no children: object begin, two begin/value/end triples with count 2,
			 * then object end.
			 */
			public String encode(int index, int length, VisitObject visitObject, Map<String, SecureKey> secureKeys) {
				String lng = this.lng;
				String lat = this.lat;
				StringBuffer result = new StringBuffer();
				result.append(visitObject.onObjectBegin(index, length, "RetBoundaryNew", this));
				result.append(visitObject.onFieldBegin(1, 1, 2, "lng", this));
				result.append(visitObject.onFieldValue(1, 1, 2, lng, this));
				result.append(visitObject.onFieldEnd(1, 1, 2, "lng", this));
				result.append(visitObject.onFieldBegin(1, 2, 2, "lat", this));
				result.append(visitObject.onFieldValue(1, 2, 2, lat, this));
				result.append(visitObject.onFieldEnd(1, 2, 2, "lat", this));
				result.append(visitObject.onObjectEnd(index, length, "RetBoundaryNew", this));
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
