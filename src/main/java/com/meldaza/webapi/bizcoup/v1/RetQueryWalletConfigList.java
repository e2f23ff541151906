/*
 * Holds the reply to the wallet-config-list call: a return code, a message, a datacount string and
 * a list of GetWalletConfigList entries, each with id, money, giveMoney, order, recommend and
 * remark. The VisitSource constructor reads the scalar fields, then turns each nested source under
 * data into an entry and passes the same key map down to it. Encoding follows the same tree. The
 * outer encode emits its three string fields, then opens the data field and lets each entry encode
 * itself with its position and the list size. The visitor therefore sees the entries nested inside
 * the outer object.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RetQueryWalletConfigList extends AbstractWebAPIBody {
	private static final long serialVersionUID = 1L;
	public static final String appId_ = "40";
	public static final String appName_ = "bizcoup";
	public static final String mapping_ = "/api/coupon/wallet/queryWalletConfigList";
	@Override
	public String appId(){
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
    /**
     * Returns server mode 3, the same value GetWalletConfigList reports.
     */
    @Override
    public int getServerMode() {
        return 3;
    }
    /**
     * isRequestBody returns false here, so this overload and the next always throw
     * RuntimeException without calling the context.
     */
    @Override
    public <T extends WebAPIBody> T createResponseBody() {
        if (this.isRequestBody()){
            return context.createResponseBody(mapping());
        }
        throw new RuntimeException("this object is not a WebAPI RequestBody");
    }
    @Override
    public <T extends WebAPIBody> T createResponseBody(String appName) {
        if (this.isRequestBody()){
            return context.createResponseBody(mapping(),appName);
        }
        throw new RuntimeException("this object is not a WebAPI RequestBody");
    }
    @Override
    public String encode() {
        return encode(1,1,context.getVisitPair().getVisitorObject(),context.getSecureKeys());
    }
	
	@Override
	public boolean isRequestBody() {
		return false;
	}
	 
	/**
	 * Appends to the same list that getData returns and encode walks, so entries are encoded in
	 * the order they were added. datacount is not touched and keeps whatever value was set or
	 * read.
	 */
	public void addData(GetWalletConfigList vo){
		data.add(vo);
	}
	
	public RetQueryWalletConfigList(){
	}
	
	@Override
	public String toString(){
		return String.format("{retcode:%s,retmsg:%s,datacount:%s,data:%s}", retcode,retmsg,datacount,data);
	}
	
	private String retcode;
	@Override
	public String getRetcode(){return retcode;}
	@Override
	public void setRetcode(String retcode){this.retcode = retcode;}
	private String retmsg;
	@Override
	public String getRetmsg(){return retmsg;}
	@Override
	public void setRetmsg(String retmsg){this.retmsg = retmsg;}
	/**
	 * Kept as its own string; it is never compared with the size of data or worked out from it.
	 */
	private String datacount;
	public String getDatacount(){return datacount;}
	public void setDatacount(String datacount){this.datacount = datacount;}
	/**
	 * Starts as an empty ArrayList, so a reply built with the no-argument constructor encodes an
	 * empty data field. getData returns this list itself, so changes made through it show up in
	 * encode and toString.
	 */
	private List<GetWalletConfigList> data = new ArrayList<>();
	public List<GetWalletConfigList> getData(){return data;}
	/**
	 * Reads sign only for the inherited isEmpty check and copies the three scalar fields. It then
	 * builds one entry per nested source under data, in the order the source returns them. Because
	 * the entries are created inside this constructor, each one is bound to this object as its
	 * enclosing instance.
	 */
	public RetQueryWalletConfigList(VisitSource vs,Map<String,SecureKey> keywords){
		String signStr = vs.getValue("sign");
		isEmpty(signStr);
		this.retcode = vs.getValue("retcode");
		this.retmsg = vs.getValue("retmsg");
		this.datacount = vs.getValue("datacount");
		List<VisitSource> data_arr = vs.getNestVisitSources("data");
		for(VisitSource item:data_arr){
			data.add(new GetWalletConfigList(item,keywords));
		}
	}
	@Override
	public String encode(VisitObject vo) {
		return encode(1, 1, vo,context.getSecureKeys());
	}
	@Override
	public String encode(SecureKey keyword) {
		Map<String,SecureKey> keywords = new HashMap<String,SecureKey>();
		keywords.put(keyword.getName(), keyword);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), keywords);
	}
	@Override
	public String encode(VisitObject vo, SecureKey keyword) {
		Map<String,SecureKey> keywords = new HashMap<String,SecureKey>();
		keywords.put(keyword.getName(), keyword);
		return encode(1, 1, vo, keywords);
	}
	/**
	 * Field callbacks pass 1 as the first argument for the three strings and 2 for data, with
	 * positions 1 to 4 out of 4. Between data's begin and end, each entry is encoded with a
	 * 1-based index and the list size as its total; for example, three entries get (1, 3), (2, 3)
	 * and (3, 3). An empty list produces a begin followed directly by an end.
	 */
	public String encode(int index, int size, VisitObject vo,Map<String,SecureKey> keywords) {
		String f_retcode = this.retcode;
		String f_retmsg = this.retmsg;
		String f_datacount = this.datacount;
		StringBuffer sb = new StringBuffer();
		sb.append(vo.onObjectBegin(index, size, "RetQueryWalletConfigList",this));
		sb.append(vo.onFieldBegin(1, 1, 4, "retcode", this));
		sb.append(vo.onFieldValue(1, 1, 4, f_retcode,this));
		sb.append(vo.onFieldEnd(1, 1, 4, "retcode", this));
		sb.append(vo.onFieldBegin(1, 2, 4, "retmsg", this));
		sb.append(vo.onFieldValue(1, 2, 4, f_retmsg,this));
		sb.append(vo.onFieldEnd(1, 2, 4, "retmsg", this));
		sb.append(vo.onFieldBegin(1, 3, 4, "datacount", this));
		sb.append(vo.onFieldValue(1, 3, 4, f_datacount,this));
		sb.append(vo.onFieldEnd(1, 3, 4, "datacount", this));
		sb.append(vo.onFieldBegin(2, 4, 4, "data", this));
		int data_cnt = data.size();
		if (data!=null){
			int childIndex = 1;
			for(GetWalletConfigList child:data){
				sb.append(child.encode(childIndex, data_cnt, vo,keywords));
				childIndex++;
			}
		}
		sb.append(vo.onFieldEnd(2, 4, 4, "data", this));
		sb.append(vo.onObjectEnd(index, size, "RetQueryWalletConfigList", this));
		return sb.toString();
	}

	/**
	 * One wallet-config entry of the list reply, carrying the same route constants as the outer
	 * class. As a non-static inner class it can only be created with an enclosing
	 * RetQueryWalletConfigList, for example outer.new GetWalletConfigList().
	 */
	public class GetWalletConfigList extends AbstractWebAPIBody {
		private static final long serialVersionUID = 1L;
		public static final String appId_ = "40";
		public static final String appName_ = "bizcoup";
		public static final String mapping_ = "/api/coupon/wallet/queryWalletConfigList";
		@Override
		public String appId(){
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
        public int getServerMode() {
            return 3;
        }
		@Override
		public boolean isRequestBody() {
			return false;
		}
	    @Override
	    public String encode() {
	        return encode(1,1,context.getVisitPair().getVisitorObject(),context.getSecureKeys());
	    }
		
		
		public GetWalletConfigList(){
		}
		
		@Override
		public String toString(){
			return String.format("{id:%s,money:%s,giveMoney:%s,order:%s,recommend:%s,remark:%s}", id,money,giveMoney,order,recommend,remark);
		}
		
		private String id;
		public String getId(){return id;}
		public void setId(String id){this.id = id;}
		private String money;
		public String getMoney(){return money;}
		public void setMoney(String money){this.money = money;}
		private String giveMoney;
		public String getGiveMoney(){return giveMoney;}
		public void setGiveMoney(String giveMoney){this.giveMoney = giveMoney;}
		private String order;
		public String getOrder(){return order;}
		public void setOrder(String order){this.order = order;}
		private String recommend;
		public String getRecommend(){return recommend;}
		public void setRecommend(String recommend){this.recommend = recommend;}
		private String remark;
		public String getRemark(){return remark;}
		public void setRemark(String remark){this.remark = remark;}
		/**
		 * Reads sign only for the isEmpty check, then copies the six fields from keys with the
		 * same names.
		 */
		public GetWalletConfigList(VisitSource vs,Map<String,SecureKey> keywords){
			String signStr = vs.getValue("sign");
			isEmpty(signStr);
			this.id = vs.getValue("id");
			this.money = vs.getValue("money");
			this.giveMoney = vs.getValue("giveMoney");
			this.order = vs.getValue("order");
			this.recommend = vs.getValue("recommend");
			this.remark = vs.getValue("remark");
		}
		@Override
		public String encode(VisitObject vo) {
			return encode(1, 1, vo,context.getSecureKeys());
		}
		@Override
		public String encode(SecureKey keyword) {
			Map<String,SecureKey> keywords = new HashMap<String,SecureKey>();
			keywords.put(keyword.getName(), keyword);
			return encode(1, 1, context.getVisitPair().getVisitorObject(), keywords);
		}
		@Override
		public String encode(VisitObject vo, SecureKey keyword) {
			Map<String,SecureKey> keywords = new HashMap<String,SecureKey>();
			keywords.put(keyword.getName(), keyword);
			return encode(1, 1, vo, keywords);
		}
		/**
		 * Writes the entry as one object whose index and size come from the outer encode, followed
		 * by six fields numbered 1 to 6 out of 6 (for example, order is (1, 4, 6)). Each field is
		 * emitted as begin, value and end, in the order shown.
		 */
		public String encode(int index, int size, VisitObject vo,Map<String,SecureKey> keywords) {
			String f_id = this.id;
			String f_money = this.money;
			String f_giveMoney = this.giveMoney;
			String f_order = this.order;
			String f_recommend = this.recommend;
			String f_remark = this.remark;
			StringBuffer sb = new StringBuffer();
			sb.append(vo.onObjectBegin(index, size, "GetWalletConfigList",this));
			sb.append(vo.onFieldBegin(1, 1, 6, "id", this));
			sb.append(vo.onFieldValue(1, 1, 6, f_id,this));
			sb.append(vo.onFieldEnd(1, 1, 6, "id", this));
			sb.append(vo.onFieldBegin(1, 2, 6, "money", this));
			sb.append(vo.onFieldValue(1, 2, 6, f_money,this));
			sb.append(vo.onFieldEnd(1, 2, 6, "money", this));
			sb.append(vo.onFieldBegin(1, 3, 6, "giveMoney", this));
			sb.append(vo.onFieldValue(1, 3, 6, f_giveMoney,this));
			sb.append(vo.onFieldEnd(1, 3, 6, "giveMoney", this));
			sb.append(vo.onFieldBegin(1, 4, 6, "order", this));
			sb.append(vo.onFieldValue(1, 4, 6, f_order,this));
			sb.append(vo.onFieldEnd(1, 4, 6, "order", this));
			sb.append(vo.onFieldBegin(1, 5, 6, "recommend", this));
			sb.append(vo.onFieldValue(1, 5, 6, f_recommend,this));
			sb.append(vo.onFieldEnd(1, 5, 6, "recommend", this));
			sb.append(vo.onFieldBegin(1, 6, 6, "remark", this));
			sb.append(vo.onFieldValue(1, 6, 6, f_remark,this));
			sb.append(vo.onFieldEnd(1, 6, 6, "remark", this));
			sb.append(vo.onObjectEnd(index, size, "GetWalletConfigList", this));
			return sb.toString();
		}
	}
}
