package com.meldaza.webapi.msc.v1;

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
 * <pre>
 * Web API Mapping: /api/msc/business/getMscPriceConfig
 * </pre>
 * <pre>
 * Web API ReturnBody 数据结构
 * 
 * ---------------------------------------------------------
 * | 字段路径         | 字段名称        |  字段类型  |  字段说明  |
 * | retcode          |              error code      |   String |   错误代码 |
 * | retmsg         |              error message      |   String |   错误说明 |
 * | datacount          |              data count      |   String |   数据个数 |
 * | data         |              price config      | RetMscPriceConfigInfo List |   返回数据 |
 * | data.id         |              config ID（配置编码）       |   String |   配置ID（配置编码） |
 * | data.hireTime         |              hire time（雇佣时间）       |   String |   雇佣时间 |
 * | data.price         |              price（单价）       |   String |   单价 |
 * 
 * </pre>
 */
public class RetMscPriceConfig extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;

	
	
	/**
	 * 应用ID
	 */
	public static final String appId_ = "51";
	
	/**
	 * 应用名称
	 */
	public static final String appName_ = "msc";
	
	/**
	 * Web API Mapping: /api/msc/business/getMscPriceConfig
	 */
	public static final String mapping_ = "/api/msc/business/getMscPriceConfig";
	
	
	private String retcode;
	
	private String retmsg;
	
	private String datacount;
	
	/**
	 * Starts as an empty list, so a default-constructed object encodes a "data" field that has no
	 * entries.
	 */
	private List<RetMscPriceConfigInfo> data = new ArrayList<RetMscPriceConfigInfo>();
	
	/**
	 * 默认构造函数
	 */
	public RetMscPriceConfig()
	{
	}
	/**
	 * 添加{@link com.meldaza.webapi.msc.v1.RetMscPriceConfig.RetMscPriceConfigInfo}节点
	 */
	public void addData(RetMscPriceConfigInfo value)
	{
		// Appends in call order. The encoder numbers entries 1..n in this same order.
		this.data.add(value);
	}
	
	/**
	 * 创建并返回ResponseBody对象
	 *
	 * @return WebAPI ResponseBody Object（WebAPI返回体对象）
	 */
	@Override
	public <T extends WebAPIBody> T createResponseBody()
	{
		// isRequestBody() on this class always returns false, so this check always throws.
		if (!this.isRequestBody())
		{
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		// 返回 RequestBody 的 ResponseBody对象
		return this.context.createResponseBody("/api/msc/business/getMscPriceConfig");
	}
	
	/**
	 * 使用系统默认的公私钥对 WebAPIBody 进行签名，并把签名结果进行返回。
	 * 
	 * @return 签名后的字串数据
	 */
	@Override
	public String encode()
	{
		// Uses start and end mode 1 for a top-level object, the context visitor, and the context's
		// full key group.
		return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
	}
		
	

	
	/**
	 * API 错误编码
	 */
	public String getRetcode()
	{
		return retcode;
	}

	/**
	 * API 错误描述
	 */
	public String getRetmsg()
	{
		return retmsg;
	}

	/**
	 * 数据个数
	 */
	public String getDatacount()
	{
		return datacount;
	}

	/**
	 * 返回数据
	 */
	public List<RetMscPriceConfigInfo> getData()
	{
		// Returns the live list, so changes made by a caller show up in the next encode.
		return data;
	}

	/**
	 * API 错误编码
	 */	
	public void setRetcode(String value)
	{
		this.retcode = value;
	}

	/**
	 * API 错误描述
	 */	
	public void setRetmsg(String value)
	{
		this.retmsg = value;
	}

	/**
	 * 数据个数
	 */	
	public void setDatacount(String value)
	{
		this.datacount = value;
	}

	
						
	/**
	 * 转换成字符串格式
	 */
	@Override
	public String toString()
	{
		// The list is printed through its own toString, and each entry prints in the form
		// {id:..,hireTime:..,price:..}.
		return String.format("{retcode:%s,retmsg:%s,datacount:%s,data:%s}", retcode,retmsg,datacount,data);

	}
	
	/**
	 * 使用VisitSource对象来构造WebAPI ResponseBody对象
	 * 
	 * @param vs 访问源对象，来源于对请求的解析
	 * @param keyGroup 双边安全密钥组
	 */
	public RetMscPriceConfig(VisitSource vs, Map<String, SecureKey> keyGroup)
	{
		isEmpty(vs.getValue("sign"));
		retcode = vs.getValue("retcode");
		retmsg = vs.getValue("retmsg");
		// The data count is read as a separate value. It is not derived from the number of nested
		// entries.
		datacount = vs.getValue("datacount");
		
		// Each nested source under "data" becomes one entry, and the entries keep the order of the
		// source. The key group is passed on to each entry.
		List<VisitSource> tmpSrcList = vs.getNestVisitSources("data");
		for(VisitSource v : tmpSrcList)
		{
			// RetMscPriceConfigInfo is an inner class, so every entry built here is bound to this
			// outer instance.
			data.add(new RetMscPriceConfigInfo(v, keyGroup));
		}
	}

	/**
	 * 公钥返回对象
	 * <pre>
	 * 创建公钥【返回】类对象, 等待对返回请求体进行加密
	 * </pre>
	 * @param encryptPublicKey 用于加密的公钥（对方的公钥）
	 *
	 * @return WebAPIBody 返回类对象
	 */
	@Override
	public <T extends WebAPIBody> T createResponseBody(String encryptPublicKey)
	{
		// This check always throws for this class, because isRequestBody() returns false.
		if (!this.isRequestBody())
		{
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		// 返回 RequestBody 的 ResponseBody对象
		return this.context.createResponseBody("/api/msc/business/getMscPriceConfig", encryptPublicKey);
	}
	
	/**
	 * 从VisitObject中返回签名后的字串值
	 * 
	 * @return 签名后的Body体
	 */
	@Override
	public String encode(VisitObject visitObject)
	{
		return this.encode(1, 1, visitObject, this.context.getSecureKeys());
	}
	
	/**
	 * <pre>
	 * 使用指定的公私钥对进行签名，并把签名结果返回到指定的VISITOBJECT对象里，VISITOBJECT对象一般为系统默认
	 * </pre>
	 * @param secureKey 指定的公私钥对
	 *
	 * @return 签名后的字串数据
	 */
	@Override
	public String encode(SecureKey secureKey)
	{
		//　使用指定的SecureKey（公钥）进行签名
		Map<String, SecureKey> keyGroup = new HashMap<String, SecureKey>();
		// A one-entry key group keyed by the key's name. It is passed down to every nested entry
		// during encoding.
		keyGroup.put(secureKey.getName(), secureKey);
		return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), keyGroup);
	}
	
	/**
	 * <pre>
	 * 用指定的公私钥对进行签名，并把签名结果返回到指定的VISITOBJECT对象里
	 * </pre>
	 *
	 * @return 签名后的字串数据
	 */
	@Override
	public String encode(VisitObject visitObject, SecureKey secureKey)
	{
		//　使用指定的SecureKey（公钥）进行签名
		Map<String, SecureKey> keyGroup = new HashMap<String, SecureKey>();
		keyGroup.put(secureKey.getName(), secureKey);
		return this.encode(1, 1, visitObject, keyGroup);
	}
	
	/**
	 * <pre>
	 * 由前台指定公私钥进行签名
	 * </pre>
	 * 
	 * @param vo 签名结果返回的对象，【VisitObject】对象
	 * @param keyGroup 【公私钥组】对象
	 *
	 * @return 签名后的字串数据
	 */
	public String encode(int startMode, int endMode, VisitObject vo, Map<String, SecureKey> keyGroup)
	{
		// Only the scalar fields are copied here. The list is walked directly below.
		String tmpvar1 = this.retcode;
		String tmpvar2 = this.retmsg;
		String tmpvar3 = this.datacount;
		
		StringBuffer sb = new StringBuffer();
		sb.append(vo.onObjectBegin(startMode, endMode, "RetMscPriceConfig", this));
		// The three scalar fields are kind 1 at positions 1 to 3. The list occupies position 4 of
		// 4.
		sb.append(vo.onFieldBegin(1, 1, 4, "retcode", this));
		sb.append(vo.onFieldValue(1, 1, 4, tmpvar1, this));
		sb.append(vo.onFieldEnd(1, 1, 4, "retcode", this));
		sb.append(vo.onFieldBegin(1, 2, 4, "retmsg", this));
		sb.append(vo.onFieldValue(1, 2, 4, tmpvar2, this));
		sb.append(vo.onFieldEnd(1, 2, 4, "retmsg", this));
		sb.append(vo.onFieldBegin(1, 3, 4, "datacount", this));
		sb.append(vo.onFieldValue(1, 3, 4, tmpvar3, this));
		sb.append(vo.onFieldEnd(1, 3, 4, "datacount", this));		
		// Kind 2 marks a list field. Its entries are written between this begin and the matching
		// end at kind 2.
		sb.append(vo.onFieldBegin(2, 4, 4, "data", this));
		// The entry count is passed as each entry's end mode. For example, with 3 entries the
		// calls are encode(1,3), encode(2,3) and encode(3,3), so the visitor can tell the first
		// and last entries apart.
		int tmplen = data.size();
		if (data != null)
		{
			int j = 1;
			for(RetMscPriceConfigInfo v : data)
			{
				// The post-increment numbers entries from 1. The same visitor and key group are
				// shared by every entry, so nested output joins the outer buffer.
				sb.append(v.encode(j++, tmplen, vo , keyGroup));
			}
		}
		sb.append(vo.onFieldEnd(2, 4, 4, "data", this));
		sb.append(vo.onObjectEnd(startMode, endMode, "RetMscPriceConfig", this));
		
		return sb.toString();
	}
	
	@Override
	public String appId()
	{
		return appId_;
	}
	
	@Override
	public String appName()
	{
		return appName_;
	}
	
	@Override
	public String mapping()
	{
		return mapping_;
	}
	
	@Override
	public boolean isRequestBody()
	{
		return false;
	}

	@Override
	public int getServerMode()
	{
		// Server mode 3, the same value as the nested entry class.
		return 3;
	}

		
	/**
	 *　<pre>
	 * Web API Mapping: /api/msc/business/getMscPriceConfig
	 * </pre>
	 * <pre>
	 * Web API 数据结构
	 * 
	 * --------------------------------------------------------
	 * | 字段路径         | 字段名称   |  字段类型  |  字段说明    |
	 * | data.id         |              config ID（配置编码）       |   String |   配置ID（配置编码） |
	 * | data.hireTime         |              hire time（雇佣时间）       |   String |   雇佣时间 |
	 * | data.price         |              price（单价）       |   String |   单价 |
	 * 
	 * </pre>
	 */
	public class RetMscPriceConfigInfo extends AbstractWebAPIBody {

		/**
		 * An inner class that keeps its own app id, name and mapping, all equal to those of the
		 * outer class, so each entry reports the same route.
		 */
		private static final long serialVersionUID = 1L;

		
		
		/**
		 * 应用ID
		 */
		public static final String appId_ = "51";
		
		/**
		 * 应用名称
		 */
		public static final String appName_ = "msc";
		
		/**
		 * Web API Mapping: /api/msc/business/getMscPriceConfig
		 */
		public static final String mapping_ = "/api/msc/business/getMscPriceConfig";
		
		
		private String id;
		
		private String hireTime;
		
		private String price;
		
		/**
		 * 默认构造函数
		 */
		public RetMscPriceConfigInfo()
		{
		}
		
				
		/**
		 * 使用系统默认的公私钥对 WebAPIBody 进行签名，并把签名结果进行返回。
		 * 
		 * @return 签名后的字串数据
		 */
		@Override
		public String encode()
		{
			// A standalone call encodes this entry as a single top-level object with mode 1 of 1.
			return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
		}
			
					
	
		
		
		/**
		 * config ID（配置编码）
		 */
		public String getId()
		{
			return id;
		}

		/**
		 * hire time（雇佣时间）
		 */
		public String getHireTime()
		{
			return hireTime;
		}

		/**
		 * price（单价）
		 */
		public String getPrice()
		{
			return price;
		}

		/**
		 * config ID（配置编码）
		 */	
		public void setId(String value)
		{
			this.id = value;
		}

		/**
		 * hire time（雇佣时间）
		 */	
		public void setHireTime(String value)
		{
			this.hireTime = value;
		}

		/**
		 * price（单价）
		 */	
		public void setPrice(String value)
		{
			this.price = value;
		}

		
		
							
		/**
		 * 转换成字符串格式
		 */
		@Override
		public String toString()
		{
			return String.format("{id:%s,hireTime:%s,price:%s}", id,hireTime,price);

		}
		
		/**
		 * 使用VisitSource对象来构造WebAPI ResponseBody对象
		 * 
		 * @param vs 访问源对象，来源于对请求的解析
		 * @param keyGroup 双边安全密钥组
		 */
		public RetMscPriceConfigInfo(VisitSource vs, Map<String, SecureKey> keyGroup)
		{
			// The field names read here must match the ones written by the entry encoder: id,
			// hireTime and price.
			isEmpty(vs.getValue("sign"));
			id = vs.getValue("id");
			hireTime = vs.getValue("hireTime");
			price = vs.getValue("price");
		}
		
		/**
		 * 从VisitObject中返回签名后的字串值
		 * 
		 * @return 签名后的Body体
		 */
		@Override
		public String encode(VisitObject visitObject)
		{
			return this.encode(1, 1, visitObject, this.context.getSecureKeys());
		}
		
		/**
		 * <pre>
		 * 使用指定的公私钥对进行签名，并把签名结果返回到指定的VISITOBJECT对象里，VISITOBJECT对象一般为系统默认
		 * </pre>
		 * @param secureKey 指定的公私钥对
		 *
		 * @return 签名后的字串数据
		 */
		@Override
		public String encode(SecureKey secureKey)
		{
			//　使用指定的SecureKey（公钥）进行签名
			Map<String, SecureKey> keyGroup = new HashMap<String, SecureKey>();
			keyGroup.put(secureKey.getName(), secureKey);
			return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), keyGroup);
		}
		
		/**
		 * <pre>
		 * 用指定的公私钥对进行签名，并把签名结果返回到指定的VISITOBJECT对象里
		 * </pre>
		 *
		 * @return 签名后的字串数据
		 */
		@Override
		public String encode(VisitObject visitObject, SecureKey secureKey)
		{
			//　使用指定的SecureKey（公钥）进行签名
			Map<String, SecureKey> keyGroup = new HashMap<String, SecureKey>();
			keyGroup.put(secureKey.getName(), secureKey);
			return this.encode(1, 1, visitObject, keyGroup);
		}
		
		/**
		 * <pre>
		 * 由前台指定公私钥进行签名
		 * </pre>
		 * 
		 * @param vo 签名结果返回的对象，【VisitObject】对象
		 * @param keyGroup 【公私钥组】对象
		 *
		 * @return 签名后的字串数据
		 */
		public String encode(int startMode, int endMode, VisitObject vo, Map<String, SecureKey> keyGroup)
		{
			String tmpvar1 = this.id;
			String tmpvar2 = this.hireTime;
			String tmpvar3 = this.price;
			
			StringBuffer sb = new StringBuffer();
			// The startMode and endMode values come from the outer list as position and total. For
			// a standalone call they are 1 and 1.
			sb.append(vo.onObjectBegin(startMode, endMode, "RetMscPriceConfigInfo", this));
			// The three fields are kind 1 at positions 1 to 3 of 3.
			sb.append(vo.onFieldBegin(1, 1, 3, "id", this));
			sb.append(vo.onFieldValue(1, 1, 3, tmpvar1, this));
			sb.append(vo.onFieldEnd(1, 1, 3, "id", this));
			sb.append(vo.onFieldBegin(1, 2, 3, "hireTime", this));
			sb.append(vo.onFieldValue(1, 2, 3, tmpvar2, this));
			sb.append(vo.onFieldEnd(1, 2, 3, "hireTime", this));
			sb.append(vo.onFieldBegin(1, 3, 3, "price", this));
			sb.append(vo.onFieldValue(1, 3, 3, tmpvar3, this));
			sb.append(vo.onFieldEnd(1, 3, 3, "price", this));		
			sb.append(vo.onObjectEnd(startMode, endMode, "RetMscPriceConfigInfo", this));
			
			return sb.toString();
		}
		
		@Override
		public String appId()
		{
			return appId_;
		}
		
		@Override
		public String appName()
		{
			return appName_;
		}
		
		@Override
		public String mapping()
		{
			return mapping_;
		}
		
		@Override
		public boolean isRequestBody()
		{
			// Entries are return data only. This body never acts as a request.
			return false;
		}
		
		@Override
		public int getServerMode()
		{
			return 3;
		}
	}
	
	
}
