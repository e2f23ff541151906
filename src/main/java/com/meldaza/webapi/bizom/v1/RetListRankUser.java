/*
 * Holds the bizom game-ranking query result, which has four scalar fields and a list of
 * RankUserData rows with one row per ranked user. Encoding writes the scalars as fields 1 to 4 of
 * 5 and then a data field, inside which each row encodes itself with its position in the list. The
 * row count reaches each row as an index and size pair, so the visitor knows where each row falls.
 * Decoding mirrors this: the outer constructor reads the scalars by key and builds one
 * RankUserData for each nested source named data. Rows are inner objects and so can only be
 * created through an enclosing RetListRankUser.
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

/**
 * 查询参与过游戏的用户信息
 * @Name RetListRankUser
 */
public class RetListRankUser extends AbstractWebAPIBody
{
	private static final long serialVersionUID = 1L;

	public static final String appName_ = "bizom";
	public static final String appId_ = "23";
	public static final String mapping_ = "/api/bizom/games/listRankUser";

	@Override
	public int getServerMode()
	{
		return 0;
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

	@Override
	public String mapping()
	{
		return mapping_;
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody()
	{
		// isRequestBody is hard-wired to false, so both createResponseBody forms always end in the
		// RuntimeException.
		if( isRequestBody() )
			return (T) context.createResponseBody(mapping_);
		else
			throw new RuntimeException("this object is not a WebAPI RequestBody");
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody(String mapping)
	{
		if( isRequestBody() )
			return (T) context.createResponseBody(mapping_, mapping);
		else
			throw new RuntimeException("this object is not a WebAPI RequestBody");
	}

	@Override
	public String encode(VisitObject visitObj)
	{
		return this.encode(1, 1, visitObj, this.context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey secureKey)
	{
		// The passed key becomes the sole entry of a new map, and that map reaches every row
		// through the four-argument encode.
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), secureKeys);
	}

	@Override
	public String encode(VisitObject visitObj, SecureKey secureKey)
	{
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return this.encode(1, 1, visitObj, secureKeys);
	}

	@Override
	public String encode()
	{
		return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
	}

	/**
	 * This method emits the object begin marker, four scalar fields, a data field wrapping all
	 * rows, and then the object end marker, joining the visitor's text in that order. secureKeys
	 * is not used for the scalars and is handed on to each row.
	 */
	public String encode(int nsIndex, int nsSize, VisitObject visitObj, Map<String, SecureKey> secureKeys)
	{
		String name = "RetListRankUser";//this is the class name of RetListRankUser

			{
				String val1 = this.retcode;
				String val2 = this.retmsg;
				String val3 = this.bizStatus;
				// datacount is written as stored; nothing here derives it from the size of the
				// data list.
				String val4 = this.datacount;
				StringBuffer buffer = new StringBuffer();
				buffer.append(visitObj.onObjectBegin(nsIndex, nsSize, name, this));

				buffer.append(visitObj.onFieldBegin(1, 1, 5, "retcode", this));
				buffer.append(visitObj.onFieldValue(1, 1, 5, val1, this));
				buffer.append(visitObj.onFieldEnd(1, 1, 5, "retcode", this));

				buffer.append(visitObj.onFieldBegin(1, 2, 5, "retmsg", this));
				buffer.append(visitObj.onFieldValue(1, 2, 5, val2, this));
				buffer.append(visitObj.onFieldEnd(1, 2, 5, "retmsg", this));

				buffer.append(visitObj.onFieldBegin(1, 3, 5, "bizStatus", this));
				buffer.append(visitObj.onFieldValue(1, 3, 5, val3, this));
				buffer.append(visitObj.onFieldEnd(1, 3, 5, "bizStatus", this));

				buffer.append(visitObj.onFieldBegin(1, 4, 5, "datacount", this));
				buffer.append(visitObj.onFieldValue(1, 4, 5, val4, this));
				buffer.append(visitObj.onFieldEnd(1, 4, 5, "datacount", this));


				String namespace = "data";
				// The data field is opened with 2 as its first argument, where the scalar fields
				// use 1, and sits at position 5 of 5; the row text is appended between its begin
				// and end markers.
				buffer.append(visitObj.onFieldBegin(2, 5, 5, namespace, this));
				// Rows are numbered from 1 against the list size, so three rows are encoded as
				// (1,3), (2,3) and (3,3); index++ hands over the current number and then advances.
				int index = 1;
				int size = this.data.size();
				if( this.data != null )
					for(RankUserData item : this.data)
						buffer.append(item.encode(index++, size, visitObj, secureKeys));
				buffer.append(visitObj.onFieldEnd(2, 5, 5, namespace, this));


				buffer.append(visitObj.onObjectEnd(nsIndex, nsSize, name, this));

				return buffer.toString();
		}
	}

	/**
	 * 查询参与过游戏的用户信息
	 * <p/>@Name RankUserData
	 */
	public class RankUserData extends AbstractWebAPIBody
	{
		private static final long serialVersionUID = 1L;

		/**
		 * A row reports the same app name, id and mapping as its outer result.
		 */
		public static final String appName_ = "bizom";
		public static final String appId_ = "23";
		public static final String mapping_ = "/api/bizom/games/listRankUser";

		@Override
		public int getServerMode()
		{
			return 0;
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

		@Override
		public String mapping()
		{
			return mapping_;
		}

		@Override
		public String encode(VisitObject visitObj)
		{
			// When a row is encoded on its own, it is treated as item 1 of 1 rather than by its
			// place in a list.
			return this.encode(1, 1, visitObj, this.context.getSecureKeys());
		}

		@Override
		public String encode(SecureKey secureKey)
		{
			Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
			secureKeys.put(secureKey.getName(), secureKey);
			return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), secureKeys);
		}

		@Override
		public String encode(VisitObject visitObj, SecureKey secureKey)
		{
			Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
			secureKeys.put(secureKey.getName(), secureKey);
			return this.encode(1, 1, visitObj, secureKeys);
		}

		@Override
		public String encode()
		{
			return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
		}

		/**
		 * This works like the outer encode but over seven fields, each given its position out of 7
		 * (for example, avatar is 7 of 7). When it is called from the outer encode, instIndex and
		 * instSize carry the row's place in the data list.
		 */
		public String encode(int instIndex, int instSize, VisitObject visitObj, Map<String, SecureKey> secureKeys)
		{
			String name = "RankUserData";//this is the class name of RankUserData

			{			
				String val1 = this.userId;
				String val2 = this.phoneNum;
				String val3 = this.rank;
				String val4 = this.score;
				String val5 = this.scoreMark;
				String val6 = this.nickName;
				String val7 = this.avatar;
				StringBuffer buffer = new StringBuffer();
				buffer.append(visitObj.onObjectBegin(instIndex, instSize, name, this));

				buffer.append(visitObj.onFieldBegin(1, 1, 7, "userId", this));
				buffer.append(visitObj.onFieldValue(1, 1, 7, val1, this));
				buffer.append(visitObj.onFieldEnd(1, 1, 7, "userId", this));

				buffer.append(visitObj.onFieldBegin(1, 2, 7, "phoneNum", this));
				buffer.append(visitObj.onFieldValue(1, 2, 7, val2, this));
				buffer.append(visitObj.onFieldEnd(1, 2, 7, "phoneNum", this));

				buffer.append(visitObj.onFieldBegin(1, 3, 7, "rank", this));
				buffer.append(visitObj.onFieldValue(1, 3, 7, val3, this));
				buffer.append(visitObj.onFieldEnd(1, 3, 7, "rank", this));

				buffer.append(visitObj.onFieldBegin(1, 4, 7, "score", this));
				buffer.append(visitObj.onFieldValue(1, 4, 7, val4, this));
				buffer.append(visitObj.onFieldEnd(1, 4, 7, "score", this));

				buffer.append(visitObj.onFieldBegin(1, 5, 7, "scoreMark", this));
				buffer.append(visitObj.onFieldValue(1, 5, 7, val5, this));
				buffer.append(visitObj.onFieldEnd(1, 5, 7, "scoreMark", this));

				buffer.append(visitObj.onFieldBegin(1, 6, 7, "nickName", this));
				buffer.append(visitObj.onFieldValue(1, 6, 7, val6, this));
				buffer.append(visitObj.onFieldEnd(1, 6, 7, "nickName", this));

				buffer.append(visitObj.onFieldBegin(1, 7, 7, "avatar", this));
				buffer.append(visitObj.onFieldValue(1, 7, 7, val7, this));
				buffer.append(visitObj.onFieldEnd(1, 7, 7, "avatar", this));

				buffer.append(visitObj.onObjectEnd(instIndex, instSize, name, this));

				return buffer.toString();
			}
		}

		//start parameters//
		/**
		 * 用户ID
		 */
		private String userId;

		/**
		 * 手机号
		 */
		private String phoneNum;

		/**
		 * 排名
		 */
		private String rank;

		/**
		 * 分数
		 */
		private String score;

		/**
		 * 分数对应的含义
		 */
		private String scoreMark;

		/**
		 * 用户昵称
		 */
		private String nickName;

		/**
		 * 用户头像
		 */
		private String avatar;

		//start methods//
		/**
		 * 用户ID
		 */
		public String getUserId()
		{
			return userId;
		}

		/**
		 * 用户ID
		 */
		public void setUserId(String param)
		{
			this.userId = param;
		}

		/**
		 * 手机号
		 */
		public String getPhoneNum()
		{
			return phoneNum;
		}

		/**
		 * 手机号
		 */
		public void setPhoneNum(String param)
		{
			this.phoneNum = param;
		}

		/**
		 * 排名
		 */
		public String getRank()
		{
			return rank;
		}

		/**
		 * 排名
		 */
		public void setRank(String param)
		{
			this.rank = param;
		}

		/**
		 * 分数
		 */
		public String getScore()
		{
			return score;
		}

		/**
		 * 分数
		 */
		public void setScore(String param)
		{
			this.score = param;
		}

		/**
		 * 分数对应的含义
		 */
		public String getScoreMark()
		{
			return scoreMark;
		}

		/**
		 * 分数对应的含义
		 */
		public void setScoreMark(String param)
		{
			this.scoreMark = param;
		}

		/**
		 * 用户昵称
		 */
		public String getNickName()
		{
			return nickName;
		}

		/**
		 * 用户昵称
		 */
		public void setNickName(String param)
		{
			this.nickName = param;
		}

		/**
		 * 用户头像
		 */
		public String getAvatar()
		{
			return avatar;
		}

		/**
		 * 用户头像
		 */
		public void setAvatar(String param)
		{
			this.avatar = param;
		}

		@Override
		public String toString()
		{
			// Any field that is unset is printed as null by String.format.
			return String.format("{userId:%s,phoneNum:%s,rank:%s,score:%s,scoreMark:%s,nickName:%s,avatar:%s}", this.userId, this.phoneNum, this.rank, this.score, this.scoreMark, this.nickName, this.avatar);
		}


		//************************ [auto decoder] ************************//
		public RankUserData()
		{
			super();
		}

		/**
		 * RankUserData is a non-static inner class, so this constructor needs an enclosing
		 * RetListRankUser instance; the outer decoder supplies itself when it creates rows.
		 */
		public RankUserData(VisitSource visitObj, Map<String, SecureKey> secureKeys)
		{
			super();
			// The row reads the sign entry from its own nested source, not from the outer source.
			isEmpty(visitObj.getValue("sign"));
			this.userId = visitObj.getValue("userId");
			this.phoneNum = visitObj.getValue("phoneNum");
			this.rank = visitObj.getValue("rank");
			this.score = visitObj.getValue("score");
			this.scoreMark = visitObj.getValue("scoreMark");
			this.nickName = visitObj.getValue("nickName");
			this.avatar = visitObj.getValue("avatar");
		}

	};
//start parameters//
	/**
	 * 返回值标识
	 */
	private String retcode;

	/**
	 * 返回消息
	 */
	private String retmsg;

	/**
	 * 查询结果信息
	 */
	private String bizStatus;

	/**
	 * 排行数量
	 */
	private String datacount;

	/**
	 * The list starts empty, so a result that has not been decoded encodes a data field with no
	 * rows.
	 */
	private List<RankUserData> data = new ArrayList<RankUserData>();

	//start methods//
	/**
	 * 返回值标识
	 */
	@Override
	public String getRetcode()
	{
		return retcode;
	}

	/**
	 * 返回值标识
	 */
	@Override
	public void setRetcode(String param)
	{
		this.retcode = param;
	}

	/**
	 * 返回消息
	 */
	@Override
	public String getRetmsg()
	{
		return retmsg;
	}

	/**
	 * 返回消息
	 */
	@Override
	public void setRetmsg(String param)
	{
		this.retmsg = param;
	}

	/**
	 * 查询结果信息
	 */
	public String getBizStatus()
	{
		return bizStatus;
	}

	/**
	 * 查询结果信息
	 */
	public void setBizStatus(String param)
	{
		this.bizStatus = param;
	}

	/**
	 * 排行数量
	 */
	public String getDatacount()
	{
		return datacount;
	}

	/**
	 * 排行数量
	 */
	public void setDatacount(String param)
	{
		this.datacount = param;
	}

	/**
	 * The live list is returned, so changes a caller makes to it show up in later encode and
	 * toString calls.
	 */
	public List<RankUserData> getData()
	{
		return data;
	}

	/**
	 * Rows are appended at the end, and the append order is the order in which encode numbers
	 * them.
	 */
	public void addData(RankUserData item)
	{
		this.data.add(item);
	}

	@Override
	public String toString()
	{
		// The list is formatted through its own toString, which prints each row with the
		// RankUserData toString.
		return String.format("{retcode:%s,retmsg:%s,bizStatus:%s,datacount:%s,data:%s}", this.retcode, this.retmsg, this.bizStatus, this.datacount, this.data);
	}


	//************************ [auto decoder] ************************//
	public RetListRankUser()
	{
		super();
	}

	public RetListRankUser(VisitSource visitObj, Map<String, SecureKey> secureKeys)
	{
		super();
		isEmpty(visitObj.getValue("sign"));
		this.retcode = visitObj.getValue("retcode");
		this.retmsg = visitObj.getValue("retmsg");
		this.bizStatus = visitObj.getValue("bizStatus");
		this.datacount = visitObj.getValue("datacount");
		// Nested sources become rows in the order getNestVisitSources returns them, and each row
		// receives the same key map.
		for(VisitSource nestVisitSource : visitObj.getNestVisitSources("data"))
			data.add(new RankUserData(nestVisitSource, secureKeys));
	}
};
