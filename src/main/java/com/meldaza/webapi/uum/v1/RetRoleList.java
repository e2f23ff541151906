/*
 * Holds the role-list response: two status strings plus a list of RetRole entries, each carrying
 * one role id. An instance is built either empty, then filled through the setters and addData, or
 * from a parsed VisitSource, whose nested "data" sources each become a RetRole. Every encode
 * overload ends in encode(int, int, VisitObject, Map). That method asks the visitor for an object
 * begin marker, then each field in declared order, then an end marker, and joins the returned
 * strings. Each list entry encodes itself with its own position and the list size.
 */
package com.meldaza.webapi.uum.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("serial")
public class RetRoleList extends AbstractWebAPIBody
{
	/**
	 * Returned by appName(), appId() and mapping(); mapping_ is also the key passed to
	 * context.createResponseBody. RetRole repeats the same three values.
	 */
	public static final String appName_              = "uum";
	public static final String appId_                = "20";
	public static final String mapping_              = "/api/uum/security/getRoleList";
	private static final long serialVersionUID       = 1L;

	public RetRoleList() {}
	
//@disablegen_field;

	private String retcode;
	private String retmsg;

	/**
	 * Starts as an empty list so that addData and the VisitSource constructor can append at once.
	 * getData returns this same list, so a caller who changes it changes what encode and toString
	 * produce.
	 */
	private List<RetRole> data = new ArrayList<RetRole>();;
	
//@disablegen_field$;
//@disablegen_method;
	public void addData(RetRole object) {data.add(object);}
	
	
	@SuppressWarnings("unchecked")
	@Override 
	public <T extends WebAPIBody> T  createResponseBody()
	{
		// isRequestBody is fixed to false in this class, so this guard throws on every call and
		// the context lookup below is never reached.
		if( isRequestBody() == false ) throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T)context.createResponseBody(mapping());
	}
	

	@Override
	public String encode() 
	{
		// Uses the visitor from the context's visit pair and the context's key map, and encodes
		// this object as item 1 of 1.
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	public List<RetRole> getData() {
		return data;
	}

	@Override
	public String getRetcode() {
		return retcode;
	}

	@Override
	public String getRetmsg() {
		return retmsg;
	}

	@Override
	public void setRetcode(String retcode) {
		this.retcode = retcode;
	}

	@Override
	public void setRetmsg(String retmsg) {
		this.retmsg = retmsg;
	}

	@Override
	public boolean isRequestBody() {
		return false;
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
	public String mapping() {
		return mapping_;
	}
	@Override
	public int  getServerMode() {
		return 0;
	}

	@Override
	public String toString() {
		// List.toString calls RetRole.toString for each entry, so one role gives, for example,
		// {retcode:0,retmsg:ok,data:[{roleId:7}]}; unset strings print as null.
		StringBuilder sb = new StringBuilder();
		sb.append("{");
		sb.append("retcode:").append(retcode);
		sb.append(",retmsg:").append(retmsg);
		sb.append(",data:").append(data);
		sb.append("}");
		
		return sb.toString();
	}
//@disablegen_method$;
	
	public RetRoleList(final VisitSource visitSource, final Map<String, SecureKey> secureKeys) {
		String sign = visitSource.getValue("sign"); isEmpty(sign);
		retcode = visitSource.getValue("retcode");
		retmsg = visitSource.getValue("retmsg");
		{
			// Each nested source under "data" becomes one RetRole, appended in the order the
			// source lists them; an empty list leaves data empty. RetRole is an inner class, so
			// each entry is created bound to this RetRoleList.
			List<VisitSource> nestVisitSources = visitSource.getNestVisitSources("data");
			for(VisitSource nestVisitSource : nestVisitSources) {
				RetRole nestObject = new RetRole(nestVisitSource, secureKeys);
				data.add(nestObject);
			}
		}
	}
	
	@Override 
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T  createResponseBody(String serviceId)
	{
		if( isRequestBody() == false ) throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T)context.createResponseBody(mapping(), serviceId);
	}
	
	@Override
	public String encode(VisitObject visitObject) {
		return encode(1, 1, visitObject, context.getSecureKeys());
	}
	
	@Override
	public String encode(final SecureKey secureKey) {
		// Wraps the single key in a new map under its own name, so the encoding sees only this key
		// instead of the context's key map.
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
	}

	@Override
	public String encode(final VisitObject visitObject, final SecureKey secureKey) {
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, visitObject, secureKeys);
	}

	/**
	 * fieldIndex and fieldSize tell the visitor where this object sits among its siblings.
	 * Top-level calls pass 1 and 1, and list entries pass their 1-based position and the list
	 * size.
	 */
	public String encode(int fieldIndex, int fieldSize, final VisitObject visitObject, Map<String, SecureKey> secureKeys)
	{
		String $retcode = getRetcode();
		String $retmsg = getRetmsg();
		StringBuffer sb = new StringBuffer();

		sb.append(visitObject.onObjectBegin(fieldIndex, fieldSize, "RetRoleList", this));
		{
			// Each onField call gets a first argument of 1 for the plain string fields and 2 for
			// the list field data, then the field's 1-based position and the field count, 3.
			sb.append(visitObject.onFieldBegin(1, 1, 3, "retcode", this));
			sb.append(visitObject.onFieldValue(1, 1, 3, $retcode, this));
			sb.append(visitObject.onFieldEnd(1, 1, 3, "retcode", this));
			
			sb.append(visitObject.onFieldBegin(1, 2, 3, "retmsg", this));
			sb.append(visitObject.onFieldValue(1, 2, 3, $retmsg, this));
			sb.append(visitObject.onFieldEnd(1, 2, 3, "retmsg", this));
			
			sb.append(visitObject.onFieldBegin(2, 3, 3, "data", this));
			{
				// With two roles, the first is encoded with (1, 2) and the second with (2, 2).
				// Each nested call emits its own object begin and end markers between the data
				// field markers, and an empty list emits nothing there.
				int fSize = data.size();
				int fIndex = 1;
				if(data != null) {
					for(RetRole field : data) {
						sb.append(field.encode(fIndex, fSize, visitObject, secureKeys ));
						fIndex++;
					}
				}
			}
			sb.append(visitObject.onFieldEnd(2, 3, 3, "data", this));
		}
		sb.append(visitObject.onObjectEnd(fieldIndex, fieldSize, "RetRoleList", this));

		return sb.toString();
	}

	//@disablegen_class;
	@SuppressWarnings("serial")
	public class RetRole extends AbstractWebAPIBody
	{
		public static final String appName_              = "uum";
		public static final String appId_                = "20";
		public static final String mapping_              = "/api/uum/security/getRoleList";
		private static final long serialVersionUID       = 1L;

		public RetRole() {}
		
		/**
		 * The only payload field; encode, toString and the VisitSource constructor all handle just
		 * this value.
		 */
		private String roleId;

		@Override
		public String encode() {
			return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
		}
		
		public String getRoleId() {
			return roleId;
		}

		public void setRoleId(String roleId) {
			this.roleId = roleId;
		}
		
		@Override
		public String toString() {
			StringBuilder builder = new StringBuilder();
			builder.append("{");
			builder.append("roleId:").append(roleId);
			
			builder.append("}");
			
			return builder.toString();
		}

		@Override
		public boolean isRequestBody() {
			return false;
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
		public String mapping() {
			return mapping_;
		}

		@Override
		public int  getServerMode() {
			return 0;
		}
		
	/**
	 * Creating a RetRole needs an enclosing RetRoleList instance, which the outer constructor
	 * supplies implicitly.
	 */
	public RetRole(final VisitSource visitSource, final Map<String, SecureKey> secureKeys)
	{
		String sign = visitSource.getValue("sign"); isEmpty(sign);
		roleId = visitSource.getValue("roleId");
	}

		@Override
		public String encode(VisitObject visitObject) {
			return encode(1, 1, visitObject, context.getSecureKeys());
		}
		
		@Override
		public String encode(final SecureKey secureKey) {
			Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
			secureKeys.put(secureKey.getName(), secureKey);
			return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
		}

		@Override
		public String encode(final VisitObject visitObject, final SecureKey secureKey) {
			Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
			secureKeys.put(secureKey.getName(), secureKey);
			return encode(1, 1, visitObject, secureKeys);
		}

		public String encode(int fieldIndex, int fieldSize, final VisitObject visitObject, Map<String, SecureKey> secureKeys)
	{
		String $roleId = getRoleId();
		StringBuffer sb = new StringBuffer();
			
		sb.append(visitObject.onObjectBegin(fieldIndex, fieldSize, "RetRole", this));
		{
			// A single field, so position and count are both 1; the object's own place in the list
			// comes from fieldIndex and fieldSize.
			sb.append(visitObject.onFieldBegin(1, 1, 1, "roleId", this));
			sb.append(visitObject.onFieldValue(1, 1, 1, $roleId, this));
			sb.append(visitObject.onFieldEnd(1, 1, 1, "roleId", this));
			
		}
		sb.append(visitObject.onObjectEnd(fieldIndex, fieldSize, "RetRole", this));
		return sb.toString();
	}

	}
	//@disablegen_class$;

//@disablegen_class_finish;
}
