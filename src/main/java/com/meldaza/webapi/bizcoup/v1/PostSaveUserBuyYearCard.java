/*
 * Carries a request for the bizcoup year-card purchase endpoint as twelve string fields, and works
 * in two directions. On the receiving side, the VisitSource constructor copies each field from the
 * key of the same name. It then hands the authorizeKey entry of the key map to accessTokenIsValid.
 * On the sending side, callers fill the fields through setters and call an encode overload. Every
 * overload ends in the four-argument encode, which walks the fields through a VisitObject. The
 * path in mapping_ is what both createResponseBody overloads pass to the inherited context.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostSaveUserBuyYearCard extends AbstractWebAPIBody
{
	private static final long serialVersionUID = 1L;

	/**
	 * Endpoint path returned by mapping() and passed to context.createResponseBody by both
	 * overloads, with the url in the one-argument form.
	 */
	public final static String mapping_ = "/api/coupon/purchase/saveUserBuyYearCard";
	/**
	 * Returned unchanged by appId(), as appName_ is by appName(); the other bodies in this package
	 * use the same pair.
	 */
	public final static String appId_ = "40";
	public final static String appName_ = "bizcoup";
	
	
	/**
	 * All twelve fields are plain strings with no parsing or validation here, so prices, times and
	 * discounts travel as text. A field left unset is null and is still handed to the visitor by
	 * encode.
	 */
	private String accessToken;
	private String yearCardId;
	private String yearCardName;
	private String yearCardRentPrice;
	private String returnCurrency;
	private String depositTime;
	private String yearCardDiscount;
	private String createTime;
	private String serviceId;
	private String buyChannel;
	private String orderId;
	private String rechargeChannel;
	

	/**
	 * Used when building a request to send: set the fields, then encode. Nothing here sets the
	 * context that encode() and createResponseBody() read.
	 */
	public PostSaveUserBuyYearCard()
	{
	}
	
	@Override
	public <T extends WebAPIBody> T createResponseBody()
	{
		// isRequestBody() always returns true in this class, so this exception cannot be reached
		// here; the guard only matters for a subclass that overrides it.
		if (!isRequestBody())
		{
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return context.createResponseBody(mapping_);
	}
	
	@Override
	public String encode()
	{
		// Defaults to level 1 and index 1 and takes both the visitor and the key map from the
		// context, so the context and its visit pair must be present before calling.
		return encode(	1,1,context.getVisitPair().getVisitorObject(),context.getSecureKeys());
	}
	
	@Override
	public String getAccessToken()
	{
		return accessToken;
	}
	
	public String getBuyChannel()
	{
		return buyChannel;
	}
	
	public String getCreateTime()
	{
		return createTime;
	}
	
	public String getDepositTime()
	{
		return depositTime;
	}
	
	public String getOrderId()
	{
		return orderId;
	}

	public String getRechargeChannel()
	{
		return rechargeChannel;
	}
	
	public String getReturnCurrency()
	{
		return returnCurrency;
	}
	
	public String getServiceId()
	{
		return serviceId;
	}
	
	public String getYearCardDiscount()
	{
		return yearCardDiscount;
	}
	
	public String getYearCardId()
	{
		return yearCardId;
	}
	
	public String getYearCardName()
	{
		return yearCardName;
	}
	
	public String getYearCardRentPrice()
	{
		return yearCardRentPrice;
	}
	
	@Override
	public void setAccessToken(String accessToken)
	{
		this.accessToken = accessToken;
	}
	
	public void setBuyChannel(String buyChannel)
	{
		this.buyChannel = buyChannel;
	}
	
	public void setCreateTime(String createTime)
	{
		this.createTime = createTime;
	}
	
	public void setDepositTime(String depositTime)
	{
		this.depositTime = depositTime;
	}
	
	public void setOrderId(String orderId)
	{
		this.orderId = orderId;
	}


	public void setRechargeChannel(String rechargeChannel)
	{
		this.rechargeChannel = rechargeChannel;
	}


	public void setReturnCurrency(String returnCurrency)
	{
		this.returnCurrency = returnCurrency;
	}

	
	public void setServiceId(String serviceId)
	{
		this.serviceId = serviceId;
	}
	
	public void setYearCardDiscount(String yearCardDiscount)
	{
		this.yearCardDiscount = yearCardDiscount;
	}

	public void setYearCardId(String yearCardId)
	{
		this.yearCardId = yearCardId;
	}

	
	public void setYearCardName(String yearCardName)
	{
		this.yearCardName = yearCardName;
	}
	
	public void setYearCardRentPrice(String yearCardRentPrice)
	{
		this.yearCardRentPrice = yearCardRentPrice;
	}
	
	@Override
	public String toString()
	{
		// Lists every field in declaration order, access token included; String.format prints
		// unset fields as null.
		return String
				.format("{accessToken:%s,yearCardId:%s,yearCardName:%s,yearCardRentPrice:%s,returnCurrency:%s,depositTime:%s,yearCardDiscount:%s,createTime:%s,serviceId:%s,buyChannel:%s,orderId:%s,rechargeChannel:%s}",
						accessToken, yearCardId, yearCardName,
						yearCardRentPrice, returnCurrency, depositTime,
						yearCardDiscount, createTime, serviceId, buyChannel,
						orderId, rechargeChannel);
	}

	/**
	 * Each field takes whatever getValue returns for the key of the same name, so the body mirrors
	 * the incoming source field for field.
	 */
	public PostSaveUserBuyYearCard(VisitSource visitSource,Map<String,SecureKey> secureKeys)
	{
		String _headSign = visitSource.getValue("sign");
		isEmpty(_headSign);
		this.accessToken = visitSource.getValue("accessToken");
		this.yearCardId = visitSource.getValue("yearCardId");
		this.yearCardName = visitSource.getValue("yearCardName");
		this.yearCardRentPrice = visitSource.getValue("yearCardRentPrice");
		this.returnCurrency = visitSource.getValue("returnCurrency");
		this.depositTime = visitSource.getValue("depositTime");
		this.yearCardDiscount = visitSource.getValue("yearCardDiscount");
		this.createTime = visitSource.getValue("createTime");
		this.serviceId = visitSource.getValue("serviceId");
		this.buyChannel = visitSource.getValue("buyChannel");
		this.orderId = visitSource.getValue("orderId");
		this.rechargeChannel = visitSource.getValue("rechargeChannel");
		// Runs after every field is assigned, so whatever it reads from this object is already
		// populated. Map.get yields null when there is no authorizeKey entry, and that null is
		// what reaches accessTokenIsValid.
		this.accessTokenIsValid(secureKeys.get("authorizeKey"));
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(String url)
	{
		if (!isRequestBody())
		{
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		// Same guard as the no-argument form; the url is handed to the context together with the
		// mapping.
		return context.createResponseBody(mapping_,url);
	}

	@Override
	public String encode(VisitObject visitObject)
	{
		// Uses the caller's visitor but still the context's key map, so only the visitor differs
		// from encode().
		return encode(
				1,
				1,
				visitObject,
				context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey challengeKey)
	{
		// Replaces the context's keys with a one-entry map keyed by the challenge key's own name.
		// A null challengeKey throws NullPointerException at getName().
		Map<String, SecureKey>  sks = new HashMap<String, SecureKey>();
		sks.put(challengeKey.getName(),challengeKey);
		return encode(
				1,
				1,
				context.getVisitPair().getVisitorObject(),
				sks);
	}

	@Override
	public String encode(VisitObject visitObject, SecureKey challengeKey)
	{
		Map<String, SecureKey>  sks = new HashMap<String, SecureKey>();
		// Combines the two overrides above: the caller's visitor plus a one-entry key map built
		// from the challenge key.
		sks.put(challengeKey.getName(),challengeKey);
		return encode(
				1,
				1,
				visitObject,
				sks);
	}

	public String encode(int visitAuthorizeLevel, int visitAuthorizeIndex, VisitObject visitObject, Map<String, SecureKey> secureKeys)
	{
		// Snapshots the fields into locals before any visitor callback runs; onFieldValue receives
		// the value read here even if a callback changes this object.
		String _lv_accessToken = this.accessToken;
		String _lv_yearCardId = this.yearCardId;
		String _lv_yearCardName = this.yearCardName;
		String _lv_yearCardRentPrice = this.yearCardRentPrice;
		String _lv_returnCurrency = this.returnCurrency;
		String _lv_depositTime = this.depositTime;
		String _lv_yearCardDiscount = this.yearCardDiscount;
		String _lv_createTime = this.createTime;
		String _lv_serviceId = this.serviceId;
		String _lv_buyChannel = this.buyChannel;
		String _lv_orderId = this.orderId;
		String _lv_rechargeChannel = this.rechargeChannel;
		
		// Collects the visitor's output in call order; the result is the plain concatenation of
		// what each callback returns.
		StringBuffer _sb = new StringBuffer();
		// The object begin and end calls get the caller's level and index rather than the fixed 1
		// used for fields, plus the class name as a literal string.
		_sb.append(visitObject.onObjectBegin(visitAuthorizeLevel,visitAuthorizeIndex,"PostSaveUserBuyYearCard",this));
		// Each field is three calls (begin, value, end), each given level 1, the field's position
		// and the total of 12. For example, yearCardId goes out as (1, 2, 12) and rechargeChannel
		// as (1, 12, 12). Adding or removing a field means renumbering positions and changing 12
		// on every line.
		_sb.append(visitObject.onFieldBegin(1, 1, 12, "accessToken", this)).append(visitObject.onFieldValue(1, 1, 12, _lv_accessToken , this)).append(visitObject.onFieldEnd(1, 1, 12, "accessToken", this));
		_sb.append(visitObject.onFieldBegin(1, 2, 12, "yearCardId", this)).append(visitObject.onFieldValue(1, 2, 12, _lv_yearCardId , this)).append(visitObject.onFieldEnd(1, 2, 12, "yearCardId", this));
		_sb.append(visitObject.onFieldBegin(1, 3, 12, "yearCardName", this)).append(visitObject.onFieldValue(1, 3, 12, _lv_yearCardName , this)).append(visitObject.onFieldEnd(1, 3, 12, "yearCardName", this));
		_sb.append(visitObject.onFieldBegin(1, 4, 12, "yearCardRentPrice", this)).append(visitObject.onFieldValue(1, 4, 12, _lv_yearCardRentPrice , this)).append(visitObject.onFieldEnd(1, 4, 12, "yearCardRentPrice", this));
		_sb.append(visitObject.onFieldBegin(1, 5, 12, "returnCurrency", this)).append(visitObject.onFieldValue(1, 5, 12, _lv_returnCurrency , this)).append(visitObject.onFieldEnd(1, 5, 12, "returnCurrency", this));
		_sb.append(visitObject.onFieldBegin(1, 6, 12, "depositTime", this)).append(visitObject.onFieldValue(1, 6, 12, _lv_depositTime , this)).append(visitObject.onFieldEnd(1, 6, 12, "depositTime", this));
		_sb.append(visitObject.onFieldBegin(1, 7, 12, "yearCardDiscount", this)).append(visitObject.onFieldValue(1, 7, 12, _lv_yearCardDiscount , this)).append(visitObject.onFieldEnd(1, 7, 12, "yearCardDiscount", this));
		_sb.append(visitObject.onFieldBegin(1, 8, 12, "createTime", this)).append(visitObject.onFieldValue(1, 8, 12, _lv_createTime , this)).append(visitObject.onFieldEnd(1, 8, 12, "createTime", this));
		_sb.append(visitObject.onFieldBegin(1, 9, 12, "serviceId", this)).append(visitObject.onFieldValue(1, 9, 12, _lv_serviceId , this)).append(visitObject.onFieldEnd(1, 9, 12, "serviceId", this));
		_sb.append(visitObject.onFieldBegin(1, 10, 12, "buyChannel", this)).append(visitObject.onFieldValue(1, 10, 12, _lv_buyChannel , this)).append(visitObject.onFieldEnd(1, 10, 12, "buyChannel", this));
		_sb.append(visitObject.onFieldBegin(1, 11, 12, "orderId", this)).append(visitObject.onFieldValue(1, 11, 12, _lv_orderId , this)).append(visitObject.onFieldEnd(1, 11, 12, "orderId", this));
		_sb.append(visitObject.onFieldBegin(1, 12, 12, "rechargeChannel", this)).append(visitObject.onFieldValue(1, 12, 12, _lv_rechargeChannel , this)).append(visitObject.onFieldEnd(1, 12, 12, "rechargeChannel", this));
		_sb.append(visitObject.onObjectEnd(visitAuthorizeLevel,visitAuthorizeIndex,"PostSaveUserBuyYearCard",this));
		return _sb.toString();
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
	public int getServerMode()
	{
		return 0;
	}


	@Override
	public boolean isRequestBody()
	{
		return true;
	}

	@Override
	public String mapping()
	{
		return mapping_;
	}

}
