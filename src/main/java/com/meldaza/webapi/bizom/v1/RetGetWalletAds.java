/*
 * Holds the reply of the /api/bizom/activity/getWalletAds route as a response body. The reply has
 * three string fields plus a list of ad details, and each detail is itself a body with ten string
 * fields. A body is filled either through setters and addData, or in one step from a VisitSource,
 * whose nested "data" sources become detail objects. Encoding walks the same structure in order,
 * handing every object and field to a VisitObject and joining the strings it returns. The visitor
 * therefore decides the output format.
 */
package com.meldaza.webapi.bizom.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RetGetWalletAds extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;
	/**
	 * Route returned by mapping() and passed to context.createResponseBody; the detail class
	 * repeats the same value.
	 */
	public static final String mapping_ = "/api/bizom/activity/getWalletAds";
	public static final String appId_ = "23";
	public static final String appName_ = "bizom";
	
	private String retcode;
	private String retmsg;
	private String datacount;
	/**
	 * Starts as an empty list so addData and the decoding constructor can append without creating
	 * it. Insertion order is the order encode emits the details.
	 */
	private List<RetGetWalletAdsDetail> data = new ArrayList<RetGetWalletAdsDetail>();
	
	/**
	 * Appends with no duplicate check, so adding the same detail twice encodes it twice.
	 */
	public void addData(RetGetWalletAdsDetail input){
		data.add(input);
	}	

	@Override
	public String mapping(){
		return mapping_ ;
	}
	@Override
	public String appName(){
		return appName_ ;
	}
	@Override
	public String appId(){
		return appId_ ;
	}
	
	public RetGetWalletAds() {}
	
	/**
	 * Decodes a body from a VisitSource. The sign value is read and passed to isEmpty, then
	 * retcode, retmsg and datacount are copied as strings. Each nested source under "data" becomes
	 * one detail built with the same keyTable. Because the detail is a non-static inner class,
	 * each detail created here is bound to this instance.
	 */
	public RetGetWalletAds(VisitSource _values, Map<String, SecureKey> keyTable){
		String sign = _values.getValue("sign");
		isEmpty(sign);
		this.retcode = _values.getValue("retcode");
		this.retmsg = _values.getValue("retmsg");
		this.datacount = _values.getValue("datacount");
		// The list is still empty here, so the decoded details keep the order getNestVisitSources
		// returns them in.
		List<VisitSource> data_nests = _values.getNestVisitSources("data");
		for(VisitSource _nest : data_nests){
			data.add(new RetGetWalletAdsDetail(_nest, keyTable));
		}
	}
	
	// generate response body
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody() returns false in this class, so this guard throws before context is
		// touched; the interface-name form below behaves the same.
		if (isRequestBody() == false) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return (T) context.createResponseBody(mapping_);
	}
	
	// generate response body with interface
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody(String interfaceName) {
		if (isRequestBody() == false) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return (T) context.createResponseBody(mapping_, interfaceName);
	}
	
	/**
	 * Encodes this body as object 1 of 1, taking the visitor and the key table from context, so
	 * context must be set before the call.
	 */
	public String encode(){
		return encode( 1,1,context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}
	
	public String encode(VisitObject visitor){
		return encode(1,1, visitor, context.getSecureKeys());
	}
	
	/**
	 * Wraps the single key in a one-entry map keyed by its getName(), which replaces the context
	 * key table for this call; the visitor still comes from context.
	 */
	public String encode(SecureKey secureKey){
		Map <String, SecureKey> keyTable = new HashMap<String, SecureKey>();
		keyTable.put(secureKey.getName(), secureKey);
		return encode(1,1,context.getVisitPair().getVisitorObject(), keyTable);		
	}
	
	public String encode(VisitObject visitor, SecureKey secureKey){
		Map <String, SecureKey> keyTable = new HashMap<String, SecureKey>();
		keyTable.put(secureKey.getName(), secureKey);
		return encode(1,1, visitor, keyTable);
	}
	
	/**
	 * Emits onObjectBegin, then a begin/value/end triple per field in declaration order, then
	 * onObjectEnd, and concatenates every visitor result. In field calls the second argument is
	 * the 1-based position and the third is the field count, 4. The first argument is 1 for the
	 * string fields and 2 for the list. total and idx reach only the object begin and end calls.
	 */
	public String encode( int total, int idx, VisitObject visitor, Map<String, SecureKey> keyTable){
		String retcode = this.retcode;
		String retmsg = this.retmsg;
		String datacount = this.datacount;
		StringBuffer sb = new StringBuffer();
		sb.append(visitor.onObjectBegin( total, idx,"RetGetWalletAds", this));			
		sb.append(visitor.onFieldBegin(    1, 1,4,"retcode", this));
		sb.append(visitor.onFieldValue(    1, 1,4, retcode, this));
		sb.append(visitor.onFieldEnd(      1, 1,4,"retcode", this));			
		sb.append(visitor.onFieldBegin(    1, 2,4,"retmsg", this));
		sb.append(visitor.onFieldValue(    1, 2,4, retmsg, this));
		sb.append(visitor.onFieldEnd(      1, 2,4,"retmsg", this));			
		sb.append(visitor.onFieldBegin(    1, 3,4,"datacount", this));
		sb.append(visitor.onFieldValue(    1, 3,4, datacount, this));
		sb.append(visitor.onFieldEnd(      1, 3,4,"datacount", this));			
		// For the list, the value step is replaced by one full encode per detail. With two details
		// the output runs: object begin, three field triples, data begin, detail one, detail two,
		// data end, object end. An empty list puts data end straight after data begin.
		sb.append(visitor.onFieldBegin(    2, 4,4,"data", this));
		int total_data = data.size();
		if(data != null){
			int idx_data = 1;
			for(RetGetWalletAdsDetail _sub : this.data){
				// Every detail gets the same visitor and keyTable, while idx_data counts 1, 2, …
				// through the loop.
				sb.append( _sub.encode(idx_data, total_data, visitor, keyTable));
				idx_data++;
			}
		}
		sb.append(visitor.onFieldEnd(      2, 4,4,"data", this));			
		sb.append(visitor.onObjectEnd(total, idx,"RetGetWalletAds", this));
		return sb.toString();
	}

	public String getDatacount() {
		return datacount;
	}
	
	/**
	 * Returns the live list, not a copy, so changes made through it alter what encode emits.
	 */
	public List<RetGetWalletAdsDetail> getData() {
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
	
	public void setDatacount(String datacount) {
		this.datacount = datacount;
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
	public int getServerMode() {
		return 3 ;
	}
	@Override
	public boolean isRequestBody() {		
		return false ;
	}
		@Override
	public String toString(){
		// The list prints through List.toString, which calls each detail's toString, so detail
		// braces appear nested inside square brackets.
		return String.format("{retcode:%s,retmsg:%s,datacount:%s,data:%s}", retcode,retmsg,datacount,data);
	}

	/**
	 * One ad entry. As a non-static inner class, it can only be created through an enclosing
	 * RetGetWalletAds instance.
	 */
	public class RetGetWalletAdsDetail extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;
	public static final String mapping_ = "/api/bizom/activity/getWalletAds";
	public static final String appId_ = "23";
	public static final String appName_ = "bizom";
	
	private String adId;
	private String appId;
	private String serId;
	private String title;
	private String content;
	private String createTime;
	private String media1;
	private String media2;
	private String media3;
	private String linkURL;
	
		
	@Override
	public String mapping(){
		return mapping_ ;
	}
	@Override
	public String appName(){
		return appName_ ;
	}
	@Override
	public String appId(){
		return appId_ ;
	}
	
	public RetGetWalletAdsDetail() {}
	
	/**
	 * After reading sign and passing it to isEmpty, copies the ten string fields from the source
	 * by name.
	 */
	public RetGetWalletAdsDetail(VisitSource _values, Map<String, SecureKey> keyTable){
		String sign = _values.getValue("sign");
		isEmpty(sign);
		this.adId = _values.getValue("adId");
		this.appId = _values.getValue("appId");
		this.serId = _values.getValue("serId");
		this.title = _values.getValue("title");
		this.content = _values.getValue("content");
		this.createTime = _values.getValue("createTime");
		this.media1 = _values.getValue("media1");
		this.media2 = _values.getValue("media2");
		this.media3 = _values.getValue("media3");
		this.linkURL = _values.getValue("linkURL");
	}
	
	public String encode(){
		return encode( 1,1,context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}
	
	public String encode(VisitObject visitor){
		return encode(1,1, visitor, context.getSecureKeys());
	}
	
	public String encode(SecureKey secureKey){
		Map <String, SecureKey> keyTable = new HashMap<String, SecureKey>();
		keyTable.put(secureKey.getName(), secureKey);
		return encode(1,1,context.getVisitPair().getVisitorObject(), keyTable);		
	}
	
	public String encode(VisitObject visitor, SecureKey secureKey){
		Map <String, SecureKey> keyTable = new HashMap<String, SecureKey>();
		keyTable.put(secureKey.getName(), secureKey);
		return encode(1,1, visitor, keyTable);
	}
	
	/**
	 * Follows the outer encoder's pattern for ten string fields: each field call has first
	 * argument 1, position 1 to 10 and count 10, all wrapped in object begin and end named
	 * RetGetWalletAdsDetail.
	 */
	public String encode( int total, int idx, VisitObject visitor, Map<String, SecureKey> keyTable){
		String adId = this.adId;
		String appId = this.appId;
		String serId = this.serId;
		String title = this.title;
		String content = this.content;
		String createTime = this.createTime;
		String media1 = this.media1;
		String media2 = this.media2;
		String media3 = this.media3;
		String linkURL = this.linkURL;
		StringBuffer sb = new StringBuffer();
		sb.append(visitor.onObjectBegin( total, idx,"RetGetWalletAdsDetail", this));			
		sb.append(visitor.onFieldBegin(    1, 1,10,"adId", this));
		sb.append(visitor.onFieldValue(    1, 1,10, adId, this));
		sb.append(visitor.onFieldEnd(      1, 1,10,"adId", this));			
		sb.append(visitor.onFieldBegin(    1, 2,10,"appId", this));
		sb.append(visitor.onFieldValue(    1, 2,10, appId, this));
		sb.append(visitor.onFieldEnd(      1, 2,10,"appId", this));			
		sb.append(visitor.onFieldBegin(    1, 3,10,"serId", this));
		sb.append(visitor.onFieldValue(    1, 3,10, serId, this));
		sb.append(visitor.onFieldEnd(      1, 3,10,"serId", this));			
		sb.append(visitor.onFieldBegin(    1, 4,10,"title", this));
		sb.append(visitor.onFieldValue(    1, 4,10, title, this));
		sb.append(visitor.onFieldEnd(      1, 4,10,"title", this));			
		sb.append(visitor.onFieldBegin(    1, 5,10,"content", this));
		sb.append(visitor.onFieldValue(    1, 5,10, content, this));
		sb.append(visitor.onFieldEnd(      1, 5,10,"content", this));			
		sb.append(visitor.onFieldBegin(    1, 6,10,"createTime", this));
		sb.append(visitor.onFieldValue(    1, 6,10, createTime, this));
		sb.append(visitor.onFieldEnd(      1, 6,10,"createTime", this));			
		sb.append(visitor.onFieldBegin(    1, 7,10,"media1", this));
		sb.append(visitor.onFieldValue(    1, 7,10, media1, this));
		sb.append(visitor.onFieldEnd(      1, 7,10,"media1", this));			
		sb.append(visitor.onFieldBegin(    1, 8,10,"media2", this));
		sb.append(visitor.onFieldValue(    1, 8,10, media2, this));
		sb.append(visitor.onFieldEnd(      1, 8,10,"media2", this));			
		sb.append(visitor.onFieldBegin(    1, 9,10,"media3", this));
		sb.append(visitor.onFieldValue(    1, 9,10, media3, this));
		sb.append(visitor.onFieldEnd(      1, 9,10,"media3", this));			
		sb.append(visitor.onFieldBegin(    1,10,10,"linkURL", this));
		sb.append(visitor.onFieldValue(    1,10,10, linkURL, this));
		sb.append(visitor.onFieldEnd(      1,10,10,"linkURL", this));			
		sb.append(visitor.onObjectEnd(total, idx,"RetGetWalletAdsDetail", this));
		return sb.toString();
	}

	public String getAdId() {
		return adId;
	}
	
	public String getAppId() {
		return appId;
	}
	
	public String getContent() {
		return content;
	}
	
	public String getCreateTime() {
		return createTime;
	}
	
	public String getLinkURL() {
		return linkURL;
	}
	
	public String getMedia1() {
		return media1;
	}
	
	public String getMedia2() {
		return media2;
	}
	
	public String getMedia3() {
		return media3;
	}
	
	public String getSerId() {
		return serId;
	}
	
	public String getTitle() {
		return title;
	}
	
	public void setAdId(String adId) {
		this.adId = adId;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public void setLinkURL(String linkURL) {
		this.linkURL = linkURL;
	}

	public void setMedia1(String media1) {
		this.media1 = media1;
	}

	public void setMedia2(String media2) {
		this.media2 = media2;
	}

	public void setMedia3(String media3) {
		this.media3 = media3;
	}

	public void setSerId(String serId) {
		this.serId = serId;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	
	@Override
	public int getServerMode() {
		return 3 ;
	}
	@Override
	public boolean isRequestBody() {		
		return false ;
	}
		@Override
	public String toString(){
		// Fields print in declaration order; a null field prints as the text null.
		return String.format("{adId:%s,appId:%s,serId:%s,title:%s,content:%s,createTime:%s,media1:%s,media2:%s,media3:%s,linkURL:%s}", adId,appId,serId,title,content,createTime,media1,media2,media3,linkURL);
	}

	}

}
