/*
 * Holds an order lookup result (return code, message, id, status, start and close values, all
 * strings) and converts it to and from the visitor-based wire form. The VisitSource constructor
 * reads the six values, decrypting each one when the key map has an "AES" entry. encode does the
 * reverse: it encrypts into locals and emits the six fields in a fixed order through a
 * VisitObject. The shorter encode overloads take the context's visitor or keys, or wrap a single
 * key, and delegate to the four-argument form.
 */
package com.meldaza.webapi.thirdparty.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetGetOrder extends AbstractWebAPIBody
{


	/**
	 * All six values are stored as plaintext strings. startedAt and closedAt are kept as received
	 * and are not parsed into time types.
	 */
	private String retcode;
	private String retmsg;
	private String id;
	private String status;
	private String startedAt;
	private String closedAt;

	public static final String appId_ = "49";
	public static final String appName_ = "thirdparty";
	public static final String mapping_ = "/api/thirdparty/business/getOrder";
	/**
	 * Returns 0, where the city result classes in this package return 3.
	 */
	@Override
	public int getServerMode() {
		return 0;
	}
	public RetGetOrder()
	{

	}

	/**
	 * isRequestBody returns false in this class, so the guard throws before the context is
	 * reached. The same applies to the retcode overload.
	 */
	@Override
	public <T extends WebAPIBody> T createResponseBody()
	{
		if (!isRequestBody())
		{
			throw new RuntimeException(
					"this object is not a WebAPI RequestBody");
		}
		return (T) context.createResponseBody(mapping_);
	}
	@Override
	public String encode() {
		return encode(1,1,context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}


	public String getClosedAt()
	{
		return closedAt;
	}

	public String getId()
	{
		return id;
	}

	public String getRetcode()
	{
		return retcode;
	}

	public String getRetmsg()
	{
		return retmsg;
	}

	public String getStartedAt()
	{
		return startedAt;
	}

	public String getStatus()
	{
		return status;
	}

	public void setClosedAt(String closedAt)
	{
		this.closedAt = closedAt;
	}

	public void setId(String id)
	{
		this.id = id;
	}

	public void setRetcode(String retcode)
	{
		this.retcode = retcode;
	}

	public void setRetmsg(String retmsg)
	{
		this.retmsg = retmsg;
	}

	public void setStartedAt(String startedAt)
	{
		this.startedAt = startedAt;
	}

	public void setStatus(String status)
	{
		this.status = status;
	}

	/**
	 * Prints the stored plaintext values, not the encrypted form that encode produces.
	 */
	@Override
	public String toString()
	{
		return String.format(
				"{retcode:%s,retmsg:%s,id:%s,status:%s,startedAt:%s,closedAt:%s}",
				retcode, retmsg, id, status, startedAt, closedAt);
	}


	/**
	 * Each of the six values is decrypted only when the map holds an "AES" key; otherwise it is
	 * copied as read. There are no nested sources to build.
	 */
	public RetGetOrder(VisitSource src,Map<String, SecureKey> secureKeys)
	{
		isEmpty(src.getValue("sign"));

		this.retcode = (secureKeys.get("AES")!= null )? (secureKeys.get("AES").decrypt(src.getValue("retcode"))) :src.getValue("retcode");
		this.retmsg = (secureKeys.get("AES")!= null )? (secureKeys.get("AES").decrypt(src.getValue("retmsg"))) :src.getValue("retmsg");
		this.id = (secureKeys.get("AES")!= null )? (secureKeys.get("AES").decrypt(src.getValue("id"))) :src.getValue("id");
		this.status = (secureKeys.get("AES")!= null )? (secureKeys.get("AES").decrypt(src.getValue("status"))) :src.getValue("status");
		this.startedAt = (secureKeys.get("AES")!= null )? (secureKeys.get("AES").decrypt(src.getValue("startedAt"))) :src.getValue("startedAt");
		this.closedAt = (secureKeys.get("AES")!= null )? (secureKeys.get("AES").decrypt(src.getValue("closedAt"))) :src.getValue("closedAt");
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(String retcode)
	{
		if (!isRequestBody())
		{
			throw new RuntimeException(
					"this object is not a WebAPI RequestBody");
		}
		return  (T) context.createResponseBody(mapping_,retcode);
	}

	@Override
	public String encode( VisitObject visitobj)
	{
		return encode(1,1,visitobj,context.getSecureKeys());
	}
	/**
	 * Puts the key in a one-entry map under its own name. Encryption therefore applies only when
	 * s.getName() equals "AES"; any other name yields plaintext output.
	 */
	@Override
	public String encode( SecureKey s)
	{
		Map<String, SecureKey> secureKeys = new HashMap<>();
		secureKeys.put(s.getName(), s);
		return encode(1,1,context.getVisitPair().getVisitorObject(),secureKeys);
	}
	@Override
	public String encode( VisitObject visitobj,SecureKey s)
	{
		Map<String, SecureKey> secureKeys = new HashMap<>();
		secureKeys.put(s.getName(), s);
		return encode(1,1,visitobj,secureKeys);
	}


	/**
	 * With an "AES" key every value is encrypted into a local copy, retcode included, and the
	 * fields themselves stay plaintext. Fields are numbered 1 to 6 of 6 in the order retcode,
	 * retmsg, id, status, startedAt, closedAt. Reordering these blocks changes the indexes the
	 * visitor sees.
	 */
	public String encode( int pos, int npos, VisitObject visitobj,Map<String, SecureKey> secureKeys)
	{
		String retcode = secureKeys.get("AES") == null ? this.retcode : secureKeys.get("AES").encrypt(this.retcode);
		String retmsg = secureKeys.get("AES") == null ? this.retmsg : secureKeys.get("AES").encrypt(this.retmsg);
		String id = secureKeys.get("AES") == null ? this.id : secureKeys.get("AES").encrypt(this.id);
		String status = secureKeys.get("AES") == null ? this.status : secureKeys.get("AES").encrypt(this.status);
		String startedAt = secureKeys.get("AES") == null ? this.startedAt : secureKeys.get("AES").encrypt(this.startedAt);
		String closedAt = secureKeys.get("AES") == null ? this.closedAt : secureKeys.get("AES").encrypt(this.closedAt);
		StringBuffer sb = new StringBuffer();

		// pos and npos are passed through unchanged; the shorter overloads always supply 1 and 1.
		sb.append(visitobj.onObjectBegin(pos, npos,"RetGetOrder",this));
		sb.append(visitobj.onFieldBegin(1, 1, 6,"retcode",this));
		sb.append(visitobj.onFieldValue(1, 1, 6,retcode,this));
		sb.append(visitobj.onFieldEnd(1, 1, 6,"retcode",this));
		sb.append(visitobj.onFieldBegin(1, 2, 6,"retmsg",this));
		sb.append(visitobj.onFieldValue(1, 2, 6,retmsg,this));
		sb.append(visitobj.onFieldEnd(1, 2, 6,"retmsg",this));
		sb.append(visitobj.onFieldBegin(1, 3, 6,"id",this));
		sb.append(visitobj.onFieldValue(1, 3, 6,id,this));
		sb.append(visitobj.onFieldEnd(1, 3, 6,"id",this));
		sb.append(visitobj.onFieldBegin(1, 4, 6,"status",this));
		sb.append(visitobj.onFieldValue(1, 4, 6,status,this));
		sb.append(visitobj.onFieldEnd(1, 4, 6,"status",this));
		sb.append(visitobj.onFieldBegin(1, 5, 6,"startedAt",this));
		sb.append(visitobj.onFieldValue(1, 5, 6,startedAt,this));
		sb.append(visitobj.onFieldEnd(1, 5, 6,"startedAt",this));
		sb.append(visitobj.onFieldBegin(1, 6, 6,"closedAt",this));
		sb.append(visitobj.onFieldValue(1, 6, 6,closedAt,this));
		sb.append(visitobj.onFieldEnd(1, 6, 6,"closedAt",this));
		sb.append(visitobj.onObjectEnd(pos, npos,"RetGetOrder",this));

		return sb.toString();
	}

	private static final long serialVersionUID = 1L;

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
