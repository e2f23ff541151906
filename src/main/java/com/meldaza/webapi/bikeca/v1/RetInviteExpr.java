/*
 * Holds the reply for the /api/bikeca/extra/inviteExpr mapping: a return code and message plus
 * seven string fields about an invite. The VisitSource constructor reads every field by name, and
 * decrypts bizStatus, inviteCode and oppositePhone through the map's "AES" key when one is
 * present. The four-argument encode does the reverse: it encrypts the same three fields, passes
 * all nine fields in a fixed order to a VisitObject, and joins the text the visitor returns. The
 * shorter encode overloads only choose the visitor and key map, taking any missing one from the
 * inherited context, and then delegate to that four-argument form.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetInviteExpr extends AbstractWebAPIBody
{
	private static final long serialVersionUID = 1L;
	
	/**
	 * appId(), appName() and mapping() return these constants, and mapping_ is also the key handed
	 * to the context when a response body is requested.
	 */
	public static final String appId_ = "37";
	public static final String appName_ = "bikeca";
	public static final String mapping_ = "/api/bikeca/extra/inviteExpr";


	private String retcode;
	private String retmsg;

	public RetInviteExpr()
	{
		super();
	}

	@Override
	public <T extends WebAPIBody>T createResponseBody()
	{
		// isRequestBody returns false for this class, so this guard throws on every call and the
		// context is never asked for a response body.
		if( !isRequestBody() )
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return context.createResponseBody(mapping());
	}

	@Override
	public String encode()
	{
		// Both the visitor and the key map are read from the inherited context when the call is
		// made, so that context must be populated first; encoding starts at depths 1, 1.
		return encode(1,1,context.getVisitPair().getVisitorObject(),context.getSecureKeys());
	}

	@Override
	public int getServerMode()
	{
		return 0;
	}

	@Override
	public String getRetcode()
	{
		return retcode;
	}

	@Override
	public String getRetmsg()
	{
		return retmsg;
	}

	@Override
	public boolean isRequestBody()
	{
		return false;
	}

	@Override
	public String mapping()
	{
		return mapping_;
	}


	@Override
	public void setRetcode(String retcode)
	{
		this.retcode = retcode;
	}

	@Override
	public void setRetmsg(String retmsg)
	{
		this.retmsg = retmsg;
	}



	public String getBizStatus()
	{
		return this.bizStatus;
	}

	public String getExprBeginTime()
	{
		return this.exprBeginTime;
	}

	public String getExprEndTime()
	{
		return this.exprEndTime;
	}

	public String getExprRemain()
	{
		return this.exprRemain;
	}

	public String getInviteCode()
	{
		return this.inviteCode;
	}

	public String getInviteStatus()
	{
		return this.inviteStatus;
	}

	public String getOppositePhone()
	{
		return this.oppositePhone;
	}


	public void setBizStatus(String bizStatus)
	{
		this.bizStatus = bizStatus;
	}

	public void setExprBeginTime(String exprBeginTime)
	{
		this.exprBeginTime = exprBeginTime;
	}

	public void setExprEndTime(String exprEndTime)
	{
		this.exprEndTime = exprEndTime;
	}

	public void setExprRemain(String exprRemain)
	{
		this.exprRemain = exprRemain;
	}

	public void setInviteCode(String inviteCode)
	{
		this.inviteCode = inviteCode;
	}

	public void setInviteStatus(String inviteStatus)
	{
		this.inviteStatus = inviteStatus;
	}

	public void setOppositePhone(String oppositePhone)
	{
		this.oppositePhone = oppositePhone;
	}


	@Override
	public String toString()
	{
		return String.format(
			"{retcode:%s,retmsg:%s,bizStatus:%s,inviteStatus:%s,inviteCode:%s,oppositePhone:%s,exprRemain:%s,exprBeginTime:%s,exprEndTime:%s}",
			retcode,retmsg,bizStatus,inviteStatus,inviteCode,oppositePhone,exprRemain,exprBeginTime,exprEndTime);
	}

	public RetInviteExpr(VisitSource vs,Map<String,SecureKey> secureKeys) 
	{
		// The sign value is read and checked with the inherited isEmpty before any field is read;
		// it is not stored in this object.
		String strSign = vs.getValue("sign");
		isEmpty(strSign);
		
		this.retcode = vs.getValue("retcode");
		this.retmsg = vs.getValue("retmsg");
		// Only bizStatus, inviteCode and oppositePhone go through the key, which is looked up by
		// the exact name "AES". If no key is under that name, the three values are kept exactly as
		// received.
		this.bizStatus = (secureKeys.get("AES") != null) ? secureKeys.get("AES").decrypt(vs.getValue("bizStatus")) : vs.getValue("bizStatus");
		this.inviteStatus = vs.getValue("inviteStatus");
		this.inviteCode = (secureKeys.get("AES") != null) ? secureKeys.get("AES").decrypt(vs.getValue("inviteCode")) : vs.getValue("inviteCode");
		this.oppositePhone = (secureKeys.get("AES") != null) ? secureKeys.get("AES").decrypt(vs.getValue("oppositePhone")) : vs.getValue("oppositePhone");
		this.exprRemain = vs.getValue("exprRemain");
		this.exprBeginTime = vs.getValue("exprBeginTime");
		this.exprEndTime = vs.getValue("exprEndTime");
	}

	private String bizStatus;

	private String inviteStatus;

	private String inviteCode;

	private String oppositePhone;

	private String exprRemain;

	private String exprBeginTime;

	private String exprEndTime;
	
	@Override
	public <T extends WebAPIBody>T createResponseBody(String mapping)
	{
		if( !isRequestBody() )
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		// The call would pass both this class's own mapping and the caller's mapping to the
		// context, but the same isRequestBody guard throws first.
		return context.createResponseBody(mapping(),mapping);
	}

	@Override
	public String encode(VisitObject visitor)
	{
		return encode(1,1,visitor,context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey sk)
	{
		// The map is keyed by sk.getName(), and encode looks only for "AES". A key under any other
		// name therefore leaves every field unencrypted in the output.
		Map<String,SecureKey> secureKeys = new HashMap<String,SecureKey>();
		secureKeys.put(sk.getName(), sk);
		return encode(1,1,context.getVisitPair().getVisitorObject(),secureKeys);
	}

	@Override
	public String encode(VisitObject visitor,SecureKey sk)
	{
		Map<String,SecureKey> secureKeys = new HashMap<String,SecureKey>();
		secureKeys.put(sk.getName(), sk);
		return encode(1,1,visitor,secureKeys);
	}
	
	/**
	 * hDepth and iDepth reach only onObjectBegin and onObjectEnd. Every field callback gets the
	 * fixed arguments (1, position, 9), with position running from 1 to 9 in the order written
	 * below.
	 */
	public String encode(int hDepth, int iDepth, VisitObject visitor,Map<String,SecureKey> secureKeys)
	{
		// Values are copied into locals so that the encrypted forms replace the plain ones in the
		// output while the object's own fields stay unchanged.
		String retcode = this.retcode;
		String retmsg = this.retmsg;
		// sensitive fields are encrypted when an AES key is supplied
		String bizStatus = (secureKeys.get("AES") == null) ? this.bizStatus : secureKeys.get("AES").encrypt(this.bizStatus);
		String inviteStatus = this.inviteStatus;
		String inviteCode = (secureKeys.get("AES") == null) ? this.inviteCode : secureKeys.get("AES").encrypt(this.inviteCode);
		String oppositePhone = (secureKeys.get("AES") == null) ? this.oppositePhone : secureKeys.get("AES").encrypt(this.oppositePhone);
		String exprRemain = this.exprRemain;
		String exprBeginTime = this.exprBeginTime;
		String exprEndTime = this.exprEndTime;

		StringBuffer sb = new StringBuffer();

		// Each visitor call returns a fragment, and the fragments are appended in order: object
		// begin, then begin/value/end for each field, then object end.
		sb.append(visitor.onObjectBegin(hDepth, iDepth, "RetInviteExpr", this));

		sb.append(visitor.onFieldBegin(1, 1, 9,"retcode" ,this));
		sb.append(visitor.onFieldValue(1, 1, 9,retcode ,this));
		sb.append(visitor.onFieldEnd(1, 1, 9,"retcode" ,this));

		sb.append(visitor.onFieldBegin(1, 2, 9,"retmsg" ,this));
		sb.append(visitor.onFieldValue(1, 2, 9,retmsg ,this));
		sb.append(visitor.onFieldEnd(1, 2, 9,"retmsg" ,this));

		sb.append(visitor.onFieldBegin(1, 3, 9,"bizStatus" ,this));
		sb.append(visitor.onFieldValue(1, 3, 9,bizStatus ,this));
		sb.append(visitor.onFieldEnd(1, 3, 9,"bizStatus" ,this));

		sb.append(visitor.onFieldBegin(1, 4, 9,"inviteStatus" ,this));
		sb.append(visitor.onFieldValue(1, 4, 9,inviteStatus ,this));
		sb.append(visitor.onFieldEnd(1, 4, 9,"inviteStatus" ,this));

		// Example: inviteCode is field 5 of 9, so its three callbacks receive (1, 5, 9, ...), and
		// its value is the encrypted text when an "AES" key was supplied.
		sb.append(visitor.onFieldBegin(1, 5, 9,"inviteCode" ,this));
		sb.append(visitor.onFieldValue(1, 5, 9,inviteCode ,this));
		sb.append(visitor.onFieldEnd(1, 5, 9,"inviteCode" ,this));

		sb.append(visitor.onFieldBegin(1, 6, 9,"oppositePhone" ,this));
		sb.append(visitor.onFieldValue(1, 6, 9,oppositePhone ,this));
		sb.append(visitor.onFieldEnd(1, 6, 9,"oppositePhone" ,this));

		sb.append(visitor.onFieldBegin(1, 7, 9,"exprRemain" ,this));
		sb.append(visitor.onFieldValue(1, 7, 9,exprRemain ,this));
		sb.append(visitor.onFieldEnd(1, 7, 9,"exprRemain" ,this));

		sb.append(visitor.onFieldBegin(1, 8, 9,"exprBeginTime" ,this));
		sb.append(visitor.onFieldValue(1, 8, 9,exprBeginTime ,this));
		sb.append(visitor.onFieldEnd(1, 8, 9,"exprBeginTime" ,this));

		sb.append(visitor.onFieldBegin(1, 9, 9,"exprEndTime" ,this));
		sb.append(visitor.onFieldValue(1, 9, 9,exprEndTime ,this));
		sb.append(visitor.onFieldEnd(1, 9, 9,"exprEndTime" ,this));

		sb.append(visitor.onObjectEnd(hDepth, iDepth, "RetInviteExpr", this));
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

}
