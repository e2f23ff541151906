/*
 * Carries a mopedca getdevicestatus reply: a return code and message plus eleven device fields
 * such as position, status and counts, all held as strings. The VisitSource constructor reads
 * every field by name. The encode overloads route into a private encode that walks the fields
 * through a VisitObject's callbacks and ends with the inherited sign. When the key map holds an
 * entry under AES, the eleven device fields are decrypted on the way in and encrypted on the way
 * out, while retcode, retmsg and sign pass as plain text; without that entry every value moves
 * unchanged.
 */
package com.meldaza.webapi.mopedca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetGetDeviceStatus
extends AbstractWebAPIBody
{
	private static final long serialVersionUID = 1L;

	public static final String appName_ = "mopedca";
	public static final String appId_ = "41";
	public static final String mapping_ = "/mopedca/business/getdevicestatus";
	
 	private String rentcount;
 	
	private String retcode;
	
	private String retmsg;
	
	/**
	 * deviceId through posinfos are the eleven fields that pass through the AES key whenever the
	 * key map contains one.
	 */
	private String deviceId;
	private String deviceName;
	private String coordinate;
	private String coordType;
	private String address;
	private String status;
	private String updatetime;
	/**
	 * The counts are kept as strings, so no parsing or range check happens here and the text
	 * travels exactly as received or decrypted.
	 */
	private String totalcount;
	
	private String restorecount;
	private String posinfos;
	
	/**
	 * Counts null, blank, whitespace-only and the word null in any letter case as empty; for
	 * example " null " is empty.
	 */
	private boolean isEmpty_2 ( Object value ) {
		if ( value == null )
			return true;
		String t = value.toString();
		return ( t == null || t.trim().length() == 0 || "null".equalsIgnoreCase( t.trim() ) );
	}
	/**
	 * The guard calls isRequestBody, which in this class returns false, so the call throws
	 * RuntimeException before it reaches the context.
	 */
	public <T extends WebAPIBody> T createResponseBody() {
		if (!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T)context.createResponseBody( "/mopedca/business/getdevicestatus" );
	}
	

	/**
	 * Takes both the visitor and the key map from the inherited context, so that context must be
	 * set first.
	 */
	public String encode() {
		return encode( 1, 1, context.getVisitPair().getVisitorObject(),context.getSecureKeys());
	}
	
	public String getAddress()
	{
		return this.address;
	}
	
	public String getCoordType()
	{
		return this.coordType;
	}
	
	public String getCoordinate()
	{
		return this.coordinate;
	}
	
	public String getDeviceId()
	{
		return this.deviceId;
	}
	
	public String getDeviceName()
	{
		return this.deviceName;
	}
	
	public boolean isRequestBody () {
		return false;
	}
	
	public String getPosinfos()
	{
		return this.posinfos;
	}
	
	public String getRentcount()
	{
		return this.rentcount;
	}
	
	public String getRestorecount()
	{
		return this.restorecount;
	}
	
	public String getRetcode () {
		return retcode;
	}
	
	public String getRetmsg () {
		return retmsg;
	}
	
	public String getStatus()
	{
		return this.status;
	}
	
	public String getTotalcount()
	{
		return this.totalcount;
	}
	
	public String getUpdatetime()
	{
		return this.updatetime;
	}
	
	public void setAddress ( String address ) {
		this.address = address;
	}
	
	public void setCoordType ( String coordType ) {
		this.coordType = coordType;
	}
	
	public void setCoordinate ( String coordinate ) {
		this.coordinate = coordinate;
	}
	
	public void setDeviceId ( String deviceId ) {
		this.deviceId = deviceId;
	}
	
	public void setDeviceName ( String deviceName ) {
		this.deviceName = deviceName;
	}
	
	public void setPosinfos ( String posinfos ) {
		this.posinfos = posinfos;
	}
	
	public void setRentcount ( String rentcount ) {
		this.rentcount = rentcount;
	}
	
	public void setRestorecount ( String restorecount ) {
		this.restorecount = restorecount;
	}
	
	public void setRetcode ( String retcode ) {
		this.retcode = retcode;
	}
	
	public void setRetmsg ( String retmsg ) {
		this.retmsg = retmsg;
	}
	
	public void setStatus ( String status ) {
		this.status = status;
	}
	
	public void setTotalcount ( String totalcount ) {
		this.totalcount = totalcount;
	}
	
	public void setUpdatetime ( String updatetime ) {
		this.updatetime = updatetime;
	}
	
	public <T extends WebAPIBody> T createResponseBody ( String of ) {
		if (!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T)context.createResponseBody( "/mopedca/business/getdevicestatus" , of );
	}
	
	public RetGetDeviceStatus() {}
	/**
	 * The key map must be non-null because every device field looks up AES in it; retcode and
	 * retmsg are copied without that lookup. If decrypt throws on any field, the exception leaves
	 * the constructor and no object is produced.
	 */
	public RetGetDeviceStatus( VisitSource in, Map<String, SecureKey> keys ) {
		
		String self_sign = in.getValue("sign");
		this.isEmpty_2(self_sign);
			
		this.retcode = in.getValue("retcode");
			
		this.retmsg = in.getValue("retmsg");
			
		// With keys holding an entry named AES, the deviceId text goes through its decrypt and the
		// result is stored; with an empty map, the raw text is stored. The same choice repeats for
		// each of the next ten fields.
		this.deviceId = keys.get("AES") == null? in.getValue("deviceId") : keys.get("AES").decrypt(in.getValue("deviceId"));
		this.deviceName = keys.get("AES") == null? in.getValue("deviceName") : keys.get("AES").decrypt(in.getValue("deviceName"));
		this.coordinate = keys.get("AES") == null? in.getValue("coordinate") : keys.get("AES").decrypt(in.getValue("coordinate"));
		this.coordType = keys.get("AES") == null? in.getValue("coordType") : keys.get("AES").decrypt(in.getValue("coordType"));
		this.address = keys.get("AES") == null? in.getValue("address") : keys.get("AES").decrypt(in.getValue("address"));
		this.status = keys.get("AES") == null? in.getValue("status") : keys.get("AES").decrypt(in.getValue("status"));
		this.updatetime = keys.get("AES") == null? in.getValue("updatetime") : keys.get("AES").decrypt(in.getValue("updatetime"));
		this.totalcount = keys.get("AES") == null? in.getValue("totalcount") : keys.get("AES").decrypt(in.getValue("totalcount"));
		this.rentcount = keys.get("AES") == null? in.getValue("rentcount") : keys.get("AES").decrypt(in.getValue("rentcount"));
		this.restorecount = keys.get("AES") == null? in.getValue("restorecount") : keys.get("AES").decrypt(in.getValue("restorecount"));
		this.posinfos = keys.get("AES") == null? in.getValue("posinfos") : keys.get("AES").decrypt(in.getValue("posinfos"));
	}
	
	/**
	 * Uses the given visitor but the context's key map, so whether fields are encrypted depends on
	 * the keys the context holds.
	 */
	public String encode ( VisitObject out ) {
		return encode( 1, 1, out, context.getSecureKeys());
	}
	/**
	 * The key is stored under its own getName, and the private encode looks only for AES. Fields
	 * are therefore encrypted only when this key is named AES; under any other name the output is
	 * plain.
	 */
	public String encode(SecureKey out) {
		Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
		keys.put(out.getName() , out);
		return encode( 1, 1, context.getVisitPair().getVisitorObject(),keys);
	}
	
	public String encode ( VisitObject out , SecureKey key) {
		Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
		keys.put(key.getName() , key);
		return encode( 1, 1, out,keys);
	}
	
	
	/**
	 * Computes every outgoing value before writing anything. The eleven device fields are
	 * encrypted when an AES key is present, and retcode and retmsg are left plain.
	 */
	private String encode ( int i , int j, VisitObject out, Map<String, SecureKey> keys ) {
		String f_retcode_0 = this.retcode;
		String f_retmsg_1 = this.retmsg;
		String f_deviceId_2 = keys.get("AES") == null? this.deviceId : keys.get("AES").encrypt(this.deviceId);
		String f_deviceName_3 = keys.get("AES") == null? this.deviceName : keys.get("AES").encrypt(this.deviceName);
		String f_coordinate_4 = keys.get("AES") == null? this.coordinate : keys.get("AES").encrypt(this.coordinate);
		String f_coordType_5 = keys.get("AES") == null? this.coordType : keys.get("AES").encrypt(this.coordType);
		String f_address_6 = keys.get("AES") == null? this.address : keys.get("AES").encrypt(this.address);
		String f_status_7 = keys.get("AES") == null? this.status : keys.get("AES").encrypt(this.status);
		String f_updatetime_8 = keys.get("AES") == null? this.updatetime : keys.get("AES").encrypt(this.updatetime);
		String f_totalcount_9 = keys.get("AES") == null? this.totalcount : keys.get("AES").encrypt(this.totalcount);
		String f_rentcount_10 = keys.get("AES") == null? this.rentcount : keys.get("AES").encrypt(this.rentcount);
		String f_restorecount_11 = keys.get("AES") == null? this.restorecount : keys.get("AES").encrypt(this.restorecount);
		String f_posinfos_12 = keys.get("AES") == null? this.posinfos : keys.get("AES").encrypt(this.posinfos);
			
		StringBuffer buffer = new StringBuffer();
		
		buffer.append(out.onObjectBegin(i, j, "RetGetDeviceStatus" , this ) );
		
		// Each field call passes 1, its position and 14, the total count including sign; for
		// example deviceId is 3 of 14 and posinfos is 13 of 14. Adding a field means renumbering
		// every later position and raising the total in all calls.
		buffer.append(out.onFieldBegin( 1, 1, 14, "retcode" , this ) );
		buffer.append(out.onFieldValue( 1, 1, 14, f_retcode_0 , this )  );
		buffer.append(out.onFieldEnd( 1, 1, 14, "retcode" , this ) );
			
		buffer.append(out.onFieldBegin( 1, 2, 14, "retmsg" , this ) );
		buffer.append(out.onFieldValue( 1, 2, 14, f_retmsg_1 , this )  );
		buffer.append(out.onFieldEnd( 1, 2, 14, "retmsg" , this ) );
			
		buffer.append(out.onFieldBegin( 1, 3, 14, "deviceId" , this ) );
		buffer.append(out.onFieldValue( 1, 3, 14, f_deviceId_2 , this )  );
		buffer.append(out.onFieldEnd( 1, 3, 14, "deviceId" , this ) );
			
		buffer.append(out.onFieldBegin( 1, 4, 14, "deviceName" , this ) );
		buffer.append(out.onFieldValue( 1, 4, 14, f_deviceName_3 , this )  );
		buffer.append(out.onFieldEnd( 1, 4, 14, "deviceName" , this ) );
			
		buffer.append(out.onFieldBegin( 1, 5, 14, "coordinate" , this ) );
		buffer.append(out.onFieldValue( 1, 5, 14, f_coordinate_4 , this )  );
		buffer.append(out.onFieldEnd( 1, 5, 14, "coordinate" , this ) );
			
		buffer.append(out.onFieldBegin( 1, 6, 14, "coordType" , this ) );
		buffer.append(out.onFieldValue( 1, 6, 14, f_coordType_5 , this )  );
		buffer.append(out.onFieldEnd( 1, 6, 14, "coordType" , this ) );
			
		buffer.append(out.onFieldBegin( 1, 7, 14, "address" , this ) );
		buffer.append(out.onFieldValue( 1, 7, 14, f_address_6 , this )  );
		buffer.append(out.onFieldEnd( 1, 7, 14, "address" , this ) );
			
		buffer.append(out.onFieldBegin( 1, 8, 14, "status" , this ) );
		buffer.append(out.onFieldValue( 1, 8, 14, f_status_7 , this )  );
		buffer.append(out.onFieldEnd( 1, 8, 14, "status" , this ) );
			
		buffer.append(out.onFieldBegin( 1, 9, 14, "updatetime" , this ) );
		buffer.append(out.onFieldValue( 1, 9, 14, f_updatetime_8 , this )  );
		buffer.append(out.onFieldEnd( 1, 9, 14, "updatetime" , this ) );
			
		buffer.append(out.onFieldBegin( 1, 10, 14, "totalcount" , this ) );
		buffer.append(out.onFieldValue( 1, 10, 14, f_totalcount_9 , this )  );
		buffer.append(out.onFieldEnd( 1, 10, 14, "totalcount" , this ) );
			
		buffer.append(out.onFieldBegin( 1, 11, 14, "rentcount" , this ) );
		buffer.append(out.onFieldValue( 1, 11, 14, f_rentcount_10 , this )  );
		buffer.append(out.onFieldEnd( 1, 11, 14, "rentcount" , this ) );
			
		buffer.append(out.onFieldBegin( 1, 12, 14, "restorecount" , this ) );
		buffer.append(out.onFieldValue( 1, 12, 14, f_restorecount_11 , this )  );
		buffer.append(out.onFieldEnd( 1, 12, 14, "restorecount" , this ) );
			
		buffer.append(out.onFieldBegin( 1, 13, 14, "posinfos" , this ) );
		buffer.append(out.onFieldValue( 1, 13, 14, f_posinfos_12 , this )  );
		buffer.append(out.onFieldEnd( 1, 13, 14, "posinfos" , this ) );
		
		// sign is written last, taken from the inherited field and never encrypted.
		buffer.append(out.onFieldBegin( 1, 14, 14, "sign" , this ) );
		buffer.append(out.onFieldValue( 1, 14, 14, this.sign , this )  );
		buffer.append(out.onFieldEnd( 1, 14, 14, "sign" , this ) );
		
		buffer.append(out.onObjectEnd(i, j, "RetGetDeviceStatus" , this) );
	
		return buffer.toString();	
	}
	
	public String appName () {
		return "mopedca";
	}
	
	public String appId () {
		return "41";
	}
	
	/**
	 * Returns the same text as the mapping_ constant and the path passed to createResponseBody, so
	 * all three must change together.
	 */
	public String mapping () {
		return "/mopedca/business/getdevicestatus";
	}

	public int getServerMode() {
		return 3;
	}
	
}
