/*
 * Builds bizom request and response bodies from a mapping path and attaches itself to each as its
 * context. createBody picks a pair of classes by exact mapping. With no content it returns a blank
 * instance, and with content it parses through the visit pair's source using the given secure
 * keys. An unknown path fails at once. The visit pair and the name-keyed secure-key map are fields
 * of the parent class, set through the chainable setVisitPair and setSecureKey, and bodies read
 * them back through this context when they encode.
 */
package com.meldaza.webapi.bizom.v1;

import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitPair;
import com.meldaza.webapi.WebAPIBody;
import com.meldaza.webapi.WebAPIContext;
import com.meldaza.webapi.impl.AbstractWebAPIContext;

import java.util.Map;

public class BizomWebAPIContext extends AbstractWebAPIContext 
{
	/** 统一后台服务编码 */
	public static final int APP_ID = 23;
	/** 服务版本 */
	public static final int VERSION = 1;

	/**
	 * $isRequestBody picks the Post class or the Ret class of a pair, and $content picks between
	 * the blank constructor and the reading one; $visitPair and $secureKeys are used only on the
	 * reading path. A null $mapping throws NullPointerException from the string switch itself,
	 * before any case is tried.
	 */
	protected <T extends WebAPIBody> T createBody(boolean $isRequestBody, String $mapping, String $content, VisitPair $visitPair, Map<String, SecureKey> $secureKeys)
	{
		WebAPIBody $requestBody = null;
		
		// Every case has the same shape; adding an endpoint means adding one case with both its
		// request and response class, and a repeated label would not compile.
		switch ($mapping)
		{

			// Null content gives a blank PostGetDynamicAds or RetGetDynamicAds to be filled
			// through setters before encoding; otherwise the content is first turned into a
			// VisitSource, and the body's constructor reads its fields from that source.
			case "/api/bizom/activity/getDynamicAds":
			{
				if ($isRequestBody)
				{
					if ($content == null)
						$requestBody = new PostGetDynamicAds();
					else
						$requestBody = new PostGetDynamicAds($visitPair.getVisitorSource($content), $secureKeys);
				}
				else
				{
					if ($content == null)
						$requestBody = new RetGetDynamicAds();
					else
						$requestBody = new RetGetDynamicAds($visitPair.getVisitorSource($content), $secureKeys);
				}
				// Without this break control would fall into the next case and replace the body
				// just built with a getAPPAds body.
				break;
			}

			// Here the request class is PostGetAPPAdss and the response class RetGetAPPAds; the
			// pairing comes from this case, not from matching class names.
			case "/api/bizom/activity/getAPPAds":
			{
				if ($isRequestBody)
				{
					if ($content == null)
						$requestBody = new PostGetAPPAdss();
					else
						$requestBody = new PostGetAPPAdss($visitPair.getVisitorSource($content), $secureKeys);
				}
				else
				{
					if ($content == null)
						$requestBody = new RetGetAPPAds();
					else
						$requestBody = new RetGetAPPAds($visitPair.getVisitorSource($content), $secureKeys);
				}
				break;
			}
			
			case "/api/bizom/activity/getActivityConfig":
			{
				if ($isRequestBody)
				{
					if ($content == null)
						$requestBody = new PostGetActivityConfig();
					else
						$requestBody = new PostGetActivityConfig($visitPair.getVisitorSource($content), $secureKeys);
				}
				else
				{
					if ($content == null)
						$requestBody = new RetGetActivityConfig();
					else
						$requestBody = new RetGetActivityConfig($visitPair.getVisitorSource($content), $secureKeys);
				}
				break;
			}
			
			case "/api/bizom/games/getGamesLists":
			{
				if ($isRequestBody)
				{
					if ($content == null)
						$requestBody = new PostGetGamesLists();
					else
						$requestBody = new PostGetGamesLists($visitPair.getVisitorSource($content), $secureKeys);
				}
				else
				{
					if ($content == null)
						$requestBody = new RetGetGamesLists();
					else
						$requestBody = new RetGetGamesLists($visitPair.getVisitorSource($content), $secureKeys);
				}
				break;
			}
			
			// The getQuestionAnswer path builds the QuestionKeyWord pair, so the class names do
			// not follow the path's last segment.
			case "/api/bizom/advisory/getQuestionAnswer":
			{
				if ($isRequestBody)
				{
					if ($content == null)
						$requestBody = new PostQuestionKeyWord();
					else
						$requestBody = new PostQuestionKeyWord($visitPair.getVisitorSource($content), $secureKeys);
				}
				else
				{
					if ($content == null)
						$requestBody = new RetQuestionKeyWord();
					else
						$requestBody = new RetQuestionKeyWord($visitPair.getVisitorSource($content), $secureKeys);
				}
				break;
			}

			case "/api/bizom/advisory/QAFeedback":
			{
				if ($isRequestBody)
				{
					if ($content == null)
						$requestBody = new PostQAFeedback();
					else
						$requestBody = new PostQAFeedback($visitPair.getVisitorSource($content), $secureKeys);
				}
				else
				{
					if ($content == null)
						$requestBody = new RetQAFeedback();
					else
						$requestBody = new RetQAFeedback($visitPair.getVisitorSource($content), $secureKeys);
				}
				break;
			}

			// Both games paths, uploadScore and listRankUser, match only the full string, so a
			// path such as /api/bizom/games/uploadScore/ with a trailing slash falls through to
			// the not-found exception.
			case "/api/bizom/games/uploadScore":
			{
				if ($isRequestBody)
				{
					if ($content == null)
						$requestBody = new PostUploadScore();
					else
						$requestBody = new PostUploadScore($visitPair.getVisitorSource($content), $secureKeys);
				}
				else
				{
					if ($content == null)
						$requestBody = new RetUploadScore();
					else
						$requestBody = new RetUploadScore($visitPair.getVisitorSource($content), $secureKeys);
				}
				break;
			}

			case "/api/bizom/games/listRankUser":
			{
				if ($isRequestBody)
				{
					if ($content == null)
						$requestBody = new PostListRankUser();
					else
						$requestBody = new PostListRankUser($visitPair.getVisitorSource($content), $secureKeys);
				}
				else
				{
					if ($content == null)
						$requestBody = new RetListRankUser();
					else
						$requestBody = new RetListRankUser($visitPair.getVisitorSource($content), $secureKeys);
				}
				break;
			}
			
			case "/api/bizom/activity/getActivities":
			{
				if ($isRequestBody)
				{
					if ($content == null)
						$requestBody = new PostGetActivities();
					else
						$requestBody = new PostGetActivities($visitPair.getVisitorSource($content), $secureKeys);
				}
				else
				{
					if ($content == null)
						$requestBody = new RetGetActivities();
					else
						$requestBody = new RetGetActivities($visitPair.getVisitorSource($content), $secureKeys);
				}
				break;
			}
			
			// The label is PostAccessKey's own constant rather than a literal, which Java allows
			// because mapping_ is a static final String set to a constant; it stands for
			// /api/bizom/oss/getOssAccessKey.
			case PostAccessKey.mapping_:
			{
				if ($isRequestBody)
				{
					if ($content == null)
						$requestBody = new PostAccessKey();
					else
						$requestBody = new PostAccessKey($visitPair.getVisitorSource($content), $secureKeys);
				}
				else
				{
					if ($content == null)
						$requestBody = new RetAccessKey();
					else
						$requestBody = new RetAccessKey($visitPair.getVisitorSource($content), $secureKeys);
				}
				break;
			}
			
			case "/api/bizom/activity/getNotices":
			{
				if ($isRequestBody)
				{
					if ($content == null)
						$requestBody = new PostGetNotices();
					else
						$requestBody = new PostGetNotices($visitPair.getVisitorSource($content), $secureKeys);
				}
				else
				{
					if ($content == null)
						$requestBody = new RetGetNotices();
					else
						$requestBody = new RetGetNotices($visitPair.getVisitorSource($content), $secureKeys);
				}
				break;
			}
			
			case "/api/bizom/activity/applyForReturnPlace":
			{
				if ($isRequestBody)
				{
					if ($content == null)
						$requestBody = new PostApplyForReturnPlace();
					else
						$requestBody = new PostApplyForReturnPlace($visitPair.getVisitorSource($content), $secureKeys);
				}
				else
				{
					if ($content == null)
						$requestBody = new RetApplyForReturnPlace();
					else
						$requestBody = new RetApplyForReturnPlace($visitPair.getVisitorSource($content), $secureKeys);
				}
				break;
			}
			
			case "/api/bizom/activity/createActivity":
			{
				if ($isRequestBody)
				{
					if ($content == null)
						$requestBody = new PostCreateAcitvity();
					else
						$requestBody = new PostCreateAcitvity($visitPair.getVisitorSource($content), $secureKeys);
				}
				else
				{
					if ($content == null)
						$requestBody = new RetCreateAcitvity();
					else
						$requestBody = new RetCreateAcitvity($visitPair.getVisitorSource($content), $secureKeys);
				}
				break;
			}
			
			case "/api/bizom/activity/getUserActivities":
			{
				if ($isRequestBody)
				{
					if ($content == null)
						$requestBody = new PostGetUserActivities();
					else
						$requestBody = new PostGetUserActivities($visitPair.getVisitorSource($content), $secureKeys);
				}
				else
				{
					if ($content == null)
						$requestBody = new RetGetUserActivities();
					else
						$requestBody = new RetGetUserActivities($visitPair.getVisitorSource($content), $secureKeys);
				}
				break;
			}
			
			case "/api/bizom/record/insertMinutes":
			{
				if ($isRequestBody)
				{
					if ($content == null)
						$requestBody = new PostInsertMinutes();
					else
						$requestBody = new PostInsertMinutes($visitPair.getVisitorSource($content), $secureKeys);
				}
				else
				{
					if ($content == null)
						$requestBody = new RetInsertMinutes();
					else
						$requestBody = new RetInsertMinutes($visitPair.getVisitorSource($content), $secureKeys);
				}
				break;
			}
			
			// The app module, city and hot paths differ only in their later segments, e.g.
			// insertAppCityInfo and insertAppCityConfig share /api/bizom/app/city/ yet are
			// separate cases, so only the exact string selects one.
			case "/api/bizom/app/module/insertAppModuleInfo":
			{
				if ($isRequestBody)
				{
					if ($content == null)
						$requestBody = new PostInsertAppModuleInfo();
					else
						$requestBody = new PostInsertAppModuleInfo($visitPair.getVisitorSource($content), $secureKeys);
				}
				else
				{
					if ($content == null)
						$requestBody = new RetInsertAppModuleInfo();
					else
						$requestBody = new RetInsertAppModuleInfo($visitPair.getVisitorSource($content), $secureKeys);
				}
				break;
			}
			
			case "/api/bizom/app/city/insertAppCityInfo":
			{
				if ($isRequestBody)
				{
					if ($content == null)
						$requestBody = new PostInsertAppCityInfo();
					else
						$requestBody = new PostInsertAppCityInfo($visitPair.getVisitorSource($content), $secureKeys);
				}
				else
				{
					if ($content == null)
						$requestBody = new RetInsertAppCityInfo();
					else
						$requestBody = new RetInsertAppCityInfo($visitPair.getVisitorSource($content), $secureKeys);
				}
				break;
			}
			
			case "/api/bizom/app/city/insertAppCityConfig":
			{
				if ($isRequestBody)
				{
					if ($content == null)
						$requestBody = new PostInsertAppCityConfig();
					else
						$requestBody = new PostInsertAppCityConfig($visitPair.getVisitorSource($content), $secureKeys);
				}
				else
				{
					if ($content == null)
						$requestBody = new RetInsertAppCityConfig();
					else
						$requestBody = new RetInsertAppCityConfig($visitPair.getVisitorSource($content), $secureKeys);
				}
				break;
			}
			
			case "/api/bizom/app/hot/insertAppHotInfo":
			{
				if ($isRequestBody)
				{
					if ($content == null)
						$requestBody = new PostInsertAppHotInfo();
					else
						$requestBody = new PostInsertAppHotInfo($visitPair.getVisitorSource($content), $secureKeys);
				}
				else
				{
					if ($content == null)
						$requestBody = new RetInsertAppHotInfo();
					else
						$requestBody = new RetInsertAppHotInfo($visitPair.getVisitorSource($content), $secureKeys);
				}
				break;
			}
			
			case "/api/bizom/app/hot/appHotSearch":
			{
				if ($isRequestBody)
				{
					if ($content == null)
						$requestBody = new PostAppHotSearch();
					else
						$requestBody = new PostAppHotSearch($visitPair.getVisitorSource($content), $secureKeys);
				}
				else
				{
					if ($content == null)
						$requestBody = new RetAppHotSearch();
					else
						$requestBody = new RetAppHotSearch($visitPair.getVisitorSource($content), $secureKeys);
				}
				break;
			}
			
			case "/api/bizom/app/module/appModuleSearch":
			{
				if ($isRequestBody)
				{
					if ($content == null)
						$requestBody = new PostAppModuleSearch();
					else
						$requestBody = new PostAppModuleSearch($visitPair.getVisitorSource($content), $secureKeys);
				}
				else
				{
					if ($content == null)
						$requestBody = new RetAppModuleSearch();
					else
						$requestBody = new RetAppModuleSearch($visitPair.getVisitorSource($content), $secureKeys);
				}
				break;
			}
			
			// The two query paths sit under different middle segments, manager and business; a
			// request for queryRichText under business matches nothing.
			case "/api/bizom/manager/queryRichText":
			{
				if ($isRequestBody)
				{
					if ($content == null)
						$requestBody = new PostRichText();
					else
						$requestBody = new PostRichText($visitPair.getVisitorSource($content), $secureKeys);
				}
				else
				{
					if ($content == null)
						$requestBody = new RetRichText();
					else
						$requestBody = new RetRichText($visitPair.getVisitorSource($content), $secureKeys);
				}
				break;
			}
			
			case "/api/bizom/business/queryRemindContent":
			{
				if ($isRequestBody)
				{
					if ($content == null)
						$requestBody = new PostRemindContent();
					else
						$requestBody = new PostRemindContent($visitPair.getVisitorSource($content), $secureKeys);
				}
				else
				{
					if ($content == null)
						$requestBody = new RetRemindContent();
					else
						$requestBody = new RetRemindContent($visitPair.getVisitorSource($content), $secureKeys);
				}
				break;
			}
		} //end switch (mapping)
		
		// $requestBody stays null only when no case matched, because every case assigns it on both
		// branches; the message carries the path, e.g. request path not found [/api/bizom/x].
		if (null == $requestBody) //当找不到路径对应的body对象时应该立刻抛出异常
			throw new NullPointerException(String.format("request path not found [%s]", $mapping));

		// Attaching the context is what lets the returned body's no-argument encode and
		// createResponseBody reach the visit pair and keys.
		$requestBody.setContext(this);
		// Unchecked cast: the caller's target type fixes T, so assigning a RetAccessKey result to
		// a PostAccessKey variable fails with ClassCastException at the caller, not here.
		return (T) $requestBody;
	}

	public SecureKey getSecureKey(String $fieldName)
	{
		// Returns null when no key is stored under that name.
		return this.secureKeys.get($fieldName);
	}

	@SuppressWarnings("unchecked")
	public Map<String, SecureKey> getSecureKeys()
	{
		// Returns the stored map itself, not a copy, so entries the caller adds or removes are
		// seen by later createBody calls and encodes.
		return this.secureKeys;
	}

	public VisitPair getVisitPair()
	{
		return this.visitPair;
	}

	public WebAPIContext setSecureKey(SecureKey $fieldSecureKey)
	{
		// Keys are stored by their own name, so a second key with the same name replaces the
		// first; a key named AES is the one PostAccessKey uses for appId and serId.
		this.secureKeys.put($fieldSecureKey.getName(), $fieldSecureKey);
		return this;
	}

	public WebAPIContext setVisitPair(VisitPair $visitPair)
	{
		// Replaces the pair that bodies read through getVisitPair; returning this lets the setters
		// be chained.
		this.visitPair = $visitPair;
		return this;
	}

}
