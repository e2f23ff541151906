/*
 * Carries a year-card status update for bizcoup as seven string fields plus the inherited sign,
 * which is what sets it apart from its sibling bodies. Both directions derive the sign the same
 * way: the text accessToken=<token> is passed through a.b, then b.a, and turned into a String. The
 * VisitSource constructor compares that value with the incoming sign and stops early on a
 * mismatch. The four-argument encode stores the value in sign and emits it as an eighth field
 * after the data fields. All other encode overloads feed into that four-argument form.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

import n.a.a.a.a.b;
import n.a.a.a.b.a;

public class PostSaveYearCardStatus extends AbstractWebAPIBody
{
	private static final long serialVersionUID = 1L;

	/**
	 * Endpoint path shared by mapping() and both createResponseBody overloads.
	 */
	public final static String mapping_ = "/api/coupon/purchase/saveUserYearCardStatus";
	public final static String appId_ = "40";
	public final static String appName_ = "bizcoup";
	
	
	/**
	 * Seven data fields, all text; the start time, end time and status are not parsed here, and
	 * sign is inherited rather than declared.
	 */
	private String accessToken;
	private String id;
	private String userId;
	private String userPhone;
	private String yearCardStartTime;
	private String yearCardEndTime;
	private String yearCardStatus;
	

	/**
	 * Used when building a request to send; sign gets a value only when encode runs.
	 */
	public PostSaveYearCardStatus()
	{
	}
	
	@Override
	public <T extends WebAPIBody> T createResponseBody()
	{
		if (!isRequestBody())
		{
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return context.createResponseBody(mapping_);
	}
	
	@Override
	public String encode()
	{
		// Level 1 and index 1, with visitor and keys from the context, which must already hold a
		// visit pair.
		return encode(	1,1,context.getVisitPair().getVisitorObject(),context.getSecureKeys());
	}
	
	@Override
	public String getAccessToken()
	{
		return accessToken;
	}

	public String getId()
	{
		return id;
	}
	
	public String getUserId()
	{
		return userId;
	}
	
	public String getUserPhone()
	{
		return userPhone;
	}
	
	public String getYearCardEndTime()
	{
		return yearCardEndTime;
	}

	public String getYearCardStartTime()
	{
		return yearCardStartTime;
	}

	public String getYearCardStatus()
	{
		return yearCardStatus;
	}
	@Override
	public void setAccessToken(String accessToken)
	{
		this.accessToken = accessToken;
	}
	
	public void setId(String id)
	{
		this.id = id;
	}
	
	public void setUserId(String userId)
	{
		this.userId = userId;
	}
	

	public void setUserPhone(String userPhone)
	{
		this.userPhone = userPhone;
	}
	
	public void setYearCardEndTime(String yearCardEndTime)
	{
		this.yearCardEndTime = yearCardEndTime;
	}

	
	public void setYearCardStartTime(String yearCardStartTime)
	{
		this.yearCardStartTime = yearCardStartTime;
	}
	
	public void setYearCardStatus(String yearCardStatus)
	{
		this.yearCardStatus = yearCardStatus;
	}
	
	@Override
	public String toString()
	{
		// Leaves out sign, so the printed form does not show the value encode would send.
		return String
				.format("{accessToken:%s,id:%s,userId:%s,userPhone:%s,yearCardStartTime:%s,yearCardEndTime:%s,yearCardStatus:%s}",
						accessToken, id, userId, userPhone, yearCardStartTime,
						yearCardEndTime, yearCardStatus);
	}

	public PostSaveYearCardStatus(VisitSource visitSource,Map<String,SecureKey> secureKeys)
	{
		// _flag only matters inside the sign branch. With no sign, the constructor leaves isValid
		// as it was and goes on to read the fields.
		boolean _flag = false;
		String _headSign = visitSource.getValue("sign");
		// when a sign is supplied it must match the digest of the access token
		if(!isEmpty(_headSign))
		{
			StringBuffer _signSource = new StringBuffer();
			// Built from the raw incoming token; a missing token appends the text null, giving
			// accessToken=null.
			_signSource.append("accessToken").append("=").append(visitSource.getValue("accessToken"));
			String _toSign = new String(b.a(a.b(_signSource.toString())));
			// Exact, case-sensitive String comparison of the derived text with the sign read again
			// from the source.
			_flag = _toSign.equals(visitSource.getValue("sign"));
			// Records the outcome in isValid. On a mismatch, the constructor returns before any
			// field is assigned and before accessTokenIsValid runs, so a rejected body has every
			// field null.
			if (!(this.isValid = _flag))
			{
				return;
			}
		}
		this.accessToken = visitSource.getValue("accessToken");
		this.id = visitSource.getValue("id");
		this.userId = visitSource.getValue("userId");
		this.userPhone = visitSource.getValue("userPhone");
		this.yearCardStartTime = visitSource.getValue("yearCardStartTime");
		this.yearCardEndTime = visitSource.getValue("yearCardEndTime");
		this.yearCardStatus = visitSource.getValue("yearCardStatus");
		
		// Reached only when no sign was supplied or the sign matched.
		this.accessTokenIsValid(secureKeys.get("authorizeKey"));
		
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(String url)
	{
		if (!isRequestBody())
		{
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return context.createResponseBody(mapping_,url);
	}

	@Override
	public String encode(VisitObject visitObject)
	{
		return encode(
				1,
				1,
				visitObject,
				context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey challengeKey)
	{
		// Swaps the context keys for a single entry named after challengeKey; a null key throws at
		// getName().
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
		sks.put(challengeKey.getName(),challengeKey);
		return encode(
				1,
				1,
				visitObject,
				sks);
	}

	public String encode(int visitAuthorizeLevel, int visitAuthorizeIndex, VisitObject visitObject, Map<String, SecureKey> secureKeys)
	{
		// Locals snapshot the data fields; sign is written to the object itself just below.
		String _lv_accessToken = this.accessToken;
		String _lv_id = this.id;
		String _lv_userId = this.userId;
		String _lv_userPhone = this.userPhone;
		String _lv_yearCardStartTime = this.yearCardStartTime;
		String _lv_yearCardEndTime = this.yearCardEndTime;
		String _lv_yearCardStatus = this.yearCardStatus;
		
		// the sign is computed over the access token only
		StringBuffer _signSource = new StringBuffer();
		// Uses the current accessToken, so a token changed through setAccessToken shows up in the
		// next encode. A null token yields accessToken=null, the same text the constructor derives
		// for a missing token.
		_signSource.append("accessToken").append("=").append(this.accessToken);
		String _toSign = new String(b.a(a.b(_signSource.toString())));
		// Overwrites the inherited sign on every call, so encoding changes this object's state.
		this.sign = _toSign;
		
		StringBuffer _sb = new StringBuffer();
		_sb.append(visitObject.onObjectBegin(visitAuthorizeLevel,visitAuthorizeIndex,"PostSaveYearCardStatus",this));
		// The total is 8 because sign counts as the last field; for example, userPhone goes out as
		// (1, 4, 8) and sign as (1, 8, 8).
		_sb.append(visitObject.onFieldBegin(1, 1, 8, "accessToken", this)).append(visitObject.onFieldValue(1, 1, 8, _lv_accessToken , this)).append(visitObject.onFieldEnd(1, 1, 8, "accessToken", this));
		_sb.append(visitObject.onFieldBegin(1, 2, 8, "id", this)).append(visitObject.onFieldValue(1, 2, 8, _lv_id , this)).append(visitObject.onFieldEnd(1, 2, 8, "id", this));
		_sb.append(visitObject.onFieldBegin(1, 3, 8, "userId", this)).append(visitObject.onFieldValue(1, 3, 8, _lv_userId , this)).append(visitObject.onFieldEnd(1, 3, 8, "userId", this));
		_sb.append(visitObject.onFieldBegin(1, 4, 8, "userPhone", this)).append(visitObject.onFieldValue(1, 4, 8, _lv_userPhone , this)).append(visitObject.onFieldEnd(1, 4, 8, "userPhone", this));
		_sb.append(visitObject.onFieldBegin(1, 5, 8, "yearCardStartTime", this)).append(visitObject.onFieldValue(1, 5, 8, _lv_yearCardStartTime , this)).append(visitObject.onFieldEnd(1, 5, 8, "yearCardStartTime", this));
		_sb.append(visitObject.onFieldBegin(1, 6, 8, "yearCardEndTime", this)).append(visitObject.onFieldValue(1, 6, 8, _lv_yearCardEndTime , this)).append(visitObject.onFieldEnd(1, 6, 8, "yearCardEndTime", this));
		_sb.append(visitObject.onFieldBegin(1, 7, 8, "yearCardStatus", this)).append(visitObject.onFieldValue(1, 7, 8, _lv_yearCardStatus , this)).append(visitObject.onFieldEnd(1, 7, 8, "yearCardStatus", this));
		// Reads this.sign rather than a local, which is why sign has to be assigned above before
		// this line.
		_sb.append(visitObject.onFieldBegin(1, 8, 8, "sign", this)).append(visitObject.onFieldValue(1, 8, 8, this.sign , this)).append(visitObject.onFieldEnd(1, 8, 8, "sign", this));
		_sb.append(visitObject.onObjectEnd(visitAuthorizeLevel,visitAuthorizeIndex,"PostSaveYearCardStatus",this));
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
