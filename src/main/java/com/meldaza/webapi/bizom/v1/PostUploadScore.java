/*
 * Carries a game score upload for its route: an access token, a game id, the score and a score
 * mark, all held as strings. A received request is rebuilt by the two-argument constructor from
 * named VisitSource values, followed by the inherited token check. Outgoing bodies are serialized
 * by the four-argument encode, which every other encode overload calls. The score is stored and
 * written back as the raw string, with no numeric parsing or range check here.
 */
package com.meldaza.webapi.bizom.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostUploadScore extends AbstractWebAPIBody {

	public final static String mapping_ = "/api/bizom/games/uploadScore";

	public final static String appId_ = "23";

	public final static String appName_ = "bizom";

	private static final long serialVersionUID = 1L;

	public PostUploadScore() {
		super();
	}

	public <T extends WebAPIBody> T createResponseBody() {
		if (!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
	    return context.createResponseBody(mapping_);
	  }

	public String encode() {
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	/**
	 * Overrides the inherited accessor so that it reads and writes this class's own accessToken
	 * field.
	 */
	@Override
	public String getAccessToken() {
		return accessToken;
	}



	@Override
	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}



	private String 		accessToken;

	private String 		gameId;

	private String 		score;

	private String 		scoreMark;

	public String getGameId() {
		return gameId;
	}

	public void setGameId(String gameId) {
		this.gameId = gameId;
	}

	public String getScore() {
		return score;
	}

	public void setScore(String score) {
		this.score = score;
	}

	public String getScoreMark() {
		return scoreMark;
	}

	public void setScoreMark(String scoreMark) {
		this.scoreMark = scoreMark;
	}
	
	public String toString() {
		return String.format("{accessToken:%s,gameId:%s,score:%s,scoreMark:%s}", accessToken, gameId, score, scoreMark);
	}

	/**
	 * Sets accessToken before the token check runs, so the check sees the received value. A
	 * missing "authorizeKey" entry passes null to that check.
	 */
	public PostUploadScore(VisitSource visitSource, Map<String,SecureKey> secureKeys) {
		String sign = visitSource.getValue("sign");
		isEmpty(sign);
		accessToken = visitSource.getValue("accessToken");
		gameId = visitSource.getValue("gameId");
		score = visitSource.getValue("score");
		scoreMark = visitSource.getValue("scoreMark");

		accessTokenIsValid(secureKeys.get("authorizeKey"));

	}

	public boolean isRequestBody() {
		return true;
	}


	/**
	 * Passes the argument along with this route's mapping. The guard cannot fire, because
	 * isRequestBody returns true.
	 */
	public <T extends WebAPIBody> T createResponseBody(String argument) {
		if (!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
	    return context.createResponseBody(mapping_, argument);
	  }


	public String encode(VisitObject out) {
		return encode(1, 1, out, context.getSecureKeys());
	}


	/**
	 * Wraps the given key in a single-entry map named by its getName(). The output does not depend
	 * on this map.
	 */
	public String encode(SecureKey secureKey) {
		Map<String,SecureKey> secureKeys = new HashMap<String,SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
	}


	public String encode(VisitObject out, SecureKey secureKey) {
		Map<String,SecureKey> secureKeys = new HashMap<String,SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, out, secureKeys);
	}


	public int getServerMode() {
		return 0;
	}


	public String mapping() {
		return mapping_;
	}


	public String appId() {
		return appId_;
	}


	public String appName() {
		return appName_;
	}

	/**
	 * Emits the four fields in a fixed order: accessToken, gameId, score, scoreMark. Their
	 * callbacks carry (1, 1, 4) through (1, 4, 4), so scoreMark is last, at position 4 of 4.
	 */
	public String encode(int start, int step, VisitObject out, Map<String,SecureKey> secureKeys) {
		String accessToken_ = this.accessToken;
		String gameId_ = this.gameId;
		String score_ = this.score;
		String scoreMark_ = this.scoreMark;
		StringBuffer result_ = new StringBuffer();
		result_.append(out.onObjectBegin(start, step, "PostUploadScore", this));
		result_.append(out.onFieldBegin(1, 1, 4, "accessToken", this));
		result_.append(out.onFieldValue(1, 1, 4, accessToken_, this));
		result_.append(out.onFieldEnd(1, 1, 4, "accessToken", this));
		result_.append(out.onFieldBegin(1, 2, 4, "gameId", this));
		result_.append(out.onFieldValue(1, 2, 4, gameId_, this));
		result_.append(out.onFieldEnd(1, 2, 4, "gameId", this));
		result_.append(out.onFieldBegin(1, 3, 4, "score", this));
		result_.append(out.onFieldValue(1, 3, 4, score_, this));
		result_.append(out.onFieldEnd(1, 3, 4, "score", this));
		result_.append(out.onFieldBegin(1, 4, 4, "scoreMark", this));
		result_.append(out.onFieldValue(1, 4, 4, scoreMark_, this));
		result_.append(out.onFieldEnd(1, 4, 4, "scoreMark", this));
		result_.append(out.onObjectEnd(start, step, "PostUploadScore", this));
		return result_.toString();
	}

}
