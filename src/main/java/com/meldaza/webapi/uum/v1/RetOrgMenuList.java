/*
 * Holds the reply for the org menu list mapping: a return code and message, the organization's id
 * and name, and an ordered list of menu entries. A reply is built in one of two ways. It can be
 * built from a VisitSource, reading top-level values by key and turning each nested source under
 * "data" into a RetMenu. Or it can be filled through setters and addData. Encoding walks the same
 * fields in a fixed order through a VisitObject generator, nests each menu's own callbacks inside
 * the "data" field, and concatenates the strings the generator returns. The encode overloads
 * differ only in whether the generator and keys come from arguments or from the inherited context.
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

public class RetOrgMenuList extends AbstractWebAPIBody {
	
	private static final long serialVersionUID = 1L;
	
	public static final String appId_ = "20";
	public static final String appName_ = "uum";
	public static final String mapping_ = "/api/uum/security/getOrgMenuList";
	
	private String retcode;
	private String retmsg;
	private String orgId;
	private String orgName;
	/**
	 * Starts as an empty list, so the parsing constructor and addData can append without a null
	 * check. getData hands out this same list, so changes made through it show up in encode and
	 * toString.
	 */
	private List<RetMenu> data = new ArrayList<RetMenu>();
	
 	/**
 	 * Non-static inner class, so every RetMenu needs an enclosing RetOrgMenuList. The parsing
 	 * constructor supplies it implicitly, while outside code must write outer.new RetMenu(). It
 	 * repeats the outer reply's app id, name and mapping, and encodes its four fields the same way
 	 * the outer class does.
 	 */
 	public class RetMenu extends AbstractWebAPIBody  {
		private static final long serialVersionUID = 1L;
		
		public static final String appId_ = "20";
		public static final String appName_ = "uum";
		public static final String mapping_ = "/api/uum/security/getOrgMenuList";
		
		private String menuId;
		private String menuAppId;
		private String menuName;
		private String menuParentId;
		
		public RetMenu() {
		}
		
		public String getMenuAppId() {
			return menuAppId;
		}
		public String getMenuId() {
			return menuId;
		}
		public String getMenuName() {
			return menuName;
		}
		public String getMenuParentId() {
			return menuParentId;
		}
		public void setMenuAppId(String menuAppId) {
			this.menuAppId = menuAppId;
		}
		public void setMenuId(String menuId) {
			this.menuId = menuId;
		}
		public void setMenuName(String menuName) {
			this.menuName = menuName;
		}
		public void setMenuParentId(String menuParentId) {
			this.menuParentId = menuParentId;
		}
		
		@Override
		public String toString() {
			return String.format("{menuId:%s,menuAppId:%s,menuName:%s,menuParentId:%s}", 
				menuId, menuAppId, menuName, menuParentId);
		}
		
		public RetMenu(VisitSource visitMenu, Map<String, SecureKey> secureKeys) {
			// the sign value is looked up but not checked
			isEmpty(visitMenu.getValue("sign"));
			
			// Keys read here match the field names encode writes, so a decoded menu encodes back
			// under the same names.
			menuId = visitMenu.getValue("menuId");
			menuAppId = visitMenu.getValue("menuAppId");
			menuName = visitMenu.getValue("menuName");
			menuParentId = visitMenu.getValue("menuParentId");
		}
		
		/**
		 * Wraps the menu in onObjectBegin and onObjectEnd using the current and total passed in by
		 * the caller. Each field goes out as begin, value, end with its 1-based position out of 4;
		 * for example, menuName is position 3 of 4.
		 */
		public String encode(int current, int total, VisitObject generator, Map<String, SecureKey> secureKeys) {
			StringBuffer buffer = new StringBuffer();
			return buffer.append(generator.onObjectBegin(current, total, RetMenu.class.getSimpleName(), this))
				 .append(generator.onFieldBegin(1, 1, 4, "menuId", this))
				 .append(generator.onFieldValue(1, 1, 4, menuId, this))
				 .append(generator.onFieldEnd(1, 1, 4, "menuId", this))
				 .append(generator.onFieldBegin(1, 2, 4, "menuAppId", this))
				 .append(generator.onFieldValue(1, 2, 4, menuAppId, this))
				 .append(generator.onFieldEnd(1, 2, 4, "menuAppId", this))
				 .append(generator.onFieldBegin(1, 3, 4, "menuName", this))
				 .append(generator.onFieldValue(1, 3, 4, menuName, this))
				 .append(generator.onFieldEnd(1, 3, 4, "menuName", this))
				 .append(generator.onFieldBegin(1, 4, 4, "menuParentId", this))
				 .append(generator.onFieldValue(1, 4, 4, menuParentId, this))
				 .append(generator.onFieldEnd(1, 4, 4, "menuParentId", this))
				 .append(generator.onObjectEnd(current, total, RetMenu.class.getSimpleName(), this)).toString();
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
		public String encode() {
			return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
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
		public String encode(VisitObject generator) {
			return encode(1, 1, generator, context.getSecureKeys()) ;
		}

		@Override
		public String encode(SecureKey secureKey) {
			Map<String, SecureKey> secureMap = new HashMap<String, SecureKey>();
			secureMap.put(secureKey.getName(), secureKey);
			// Wraps the single key in a one-entry map under its own name, so the four-argument
			// encode receives the same map shape as with context.getSecureKeys().
			return encode(1, 1, context.getVisitPair().getVisitorObject(), secureMap);
		}

		@Override
		public String encode(VisitObject generator, SecureKey secureKey) {
			Map<String, SecureKey> secureMap = new HashMap<String, SecureKey>();
			secureMap.put(secureKey.getName(), secureKey);
			return encode(1, 1, generator, secureMap);
		}

		@Override
		public String mapping() {
			return mapping_;
		}
	}
	
	public RetOrgMenuList() {
	}
	
	public List<RetMenu> getData() {
		return data;
	}
	
	public String getOrgId() {
		return orgId;
	}
	
	public String getOrgName() {
		return orgName;
	}
	
	@Override
	public String getRetcode() {
		return retcode;
	}

	@Override
	public String getRetmsg() {
		return retmsg;
	}
	
	public void setOrgId(String orgId) {
		this.orgId = orgId;
	}

	public void setOrgName(String orgName) {
		this.orgName = orgName;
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
	public String toString() {
		// data is formatted through List.toString, which calls each RetMenu.toString, giving for
		// example data:[{menuId:a,...},{menuId:b,...}].
		return String.format("{retcode:%s,retmsg:%s,orgId:%s,orgName:%s,data:%s}", 
			retcode, retmsg, orgId, orgName, data);
	}
	
	public RetOrgMenuList(VisitSource visitRetOrgMenuList, Map<String, SecureKey> secureKeys) {
		// the sign value is looked up but not checked
		isEmpty(visitRetOrgMenuList.getValue("sign"));
		
		retcode = visitRetOrgMenuList.getValue("retcode");
		retmsg = visitRetOrgMenuList.getValue("retmsg");
		orgId = visitRetOrgMenuList.getValue("orgId");
		orgName = visitRetOrgMenuList.getValue("orgName");
		// Each nested source under "data" becomes a RetMenu in source order. Each menu is created
		// as an inner instance of this reply and receives the same key map.
		List<VisitSource> visitSources = visitRetOrgMenuList.getNestVisitSources("data");
		for (VisitSource visitSource : visitSources) {
			data.add(new RetMenu(visitSource, secureKeys));
		}
	}
	
	public void addData(RetMenu retMenu) {
		data.add(retMenu);
	}
	
	@Override
	public String encode(VisitObject generator) {
		return encode(1, 1, generator, context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey secureKey) {
		Map<String, SecureKey> secureMap = new HashMap<String, SecureKey>();
		secureMap.put(secureKey.getName(), secureKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), secureMap);
	}

	@Override
	public String encode(VisitObject generator, SecureKey secureKey) {
		Map<String, SecureKey> secureMap = new HashMap<String, SecureKey>();
		secureMap.put(secureKey.getName(), secureKey);
		return encode(1, 1, generator, secureMap);
	}

	/**
	 * Writes the four scalar fields as positions 1 to 4 of 5. It then opens "data" as position 5
	 * of 5, passing 2 as the first argument where the scalar fields pass 1, and nests every menu's
	 * encoding inside it before closing the field and the object.
	 */
	public String encode(int current, int total, VisitObject generator, Map<String, SecureKey> secureKeys) {
		// Fields are read once into locals before any generator callback runs.
		String _retcode = retcode;
		String _retmsg = retmsg;
		String _orgId = orgId;
		String _orgName = orgName;
		StringBuffer sb = new StringBuffer();
		sb.append(generator.onObjectBegin(current, total, RetOrgMenuList.class.getSimpleName(), this))
				 .append(generator.onFieldBegin(1, 1, 5, "retcode", this))
				 .append(generator.onFieldValue(1, 1, 5, _retcode, this))
				 .append(generator.onFieldEnd(1, 1, 5, "retcode", this))
				 .append(generator.onFieldBegin(1, 2, 5, "retmsg", this))
				 .append(generator.onFieldValue(1, 2, 5, _retmsg, this))
				 .append(generator.onFieldEnd(1, 2, 5, "retmsg", this))
				 .append(generator.onFieldBegin(1, 3, 5, "orgId", this))
				 .append(generator.onFieldValue(1, 3, 5, _orgId, this))
				 .append(generator.onFieldEnd(1, 3, 5, "orgId", this))
				 .append(generator.onFieldBegin(1, 4, 5, "orgName", this))
				 .append(generator.onFieldValue(1, 4, 5, _orgName, this))
				 .append(generator.onFieldEnd(1, 4, 5, "orgName", this))
				 .append(generator.onFieldBegin(2, 5, 5, "data", this));
		// Menus are numbered from 1, with total set to the list size, so three menus are encoded
		// as 1 of 3, 2 of 3 and 3 of 3. An empty list still produces the data field's begin and
		// end with nothing between them.
		if (data != null) {
			int count = 1;
			for (RetMenu _data: data) {
				sb.append(_data.encode(count, data.size(), generator, secureKeys));
				++ count;
			}
		}
		return sb.append(generator.onFieldEnd(2, 5, 5, "data", this)).append(generator.onObjectEnd(current, total, RetOrgMenuList.class.getSimpleName(), this)).toString();
	}

	@Override
	public String encode() {
		// Takes both the generator and the key map from the inherited context, so context must be
		// available when this is called.
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// Because isRequestBody in this class returns false, this throws RuntimeException instead
		// of asking context for a response body. The overload taking a mapping behaves the same
		// way.
		if (!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return context.createResponseBody(mapping_);
	}
	
	@Override
	public String mapping() {
		return mapping_;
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
		return 0;
	}

	@Override
	public boolean isRequestBody() {
		return false;
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(String mapping) {
		if (!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return context.createResponseBody(mapping_, mapping);
	}
}
