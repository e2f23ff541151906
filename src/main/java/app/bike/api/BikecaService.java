/*
 * Wraps the bike-sharing web API behind methods that each build one typed request and return the
 * server's reply as an RxJava Observable. Every method follows the same path: the shared
 * BikecaWebAPIContext creates a request object for a URL path, and setters copy in the caller's
 * arguments, some fixed values and often the configured app key. encode() then serialises the
 * request, and the matching BikeCaApi method receives the result. The private constructor also
 * hands the same context to RetrofitFactory when it builds the API client, so the client and every
 * request body share one context object. Apart from these two fields and the singleton reference,
 * no method keeps state between calls.
 */
package app.bike.api;

import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;
import com.meldaza.webapi.bikeca.v1.PostBizinfo;
import com.meldaza.webapi.bikeca.v1.PostCheckBuyOrderStatus;
import com.meldaza.webapi.bikeca.v1.PostCheckCloudPosOrderStatus;
import com.meldaza.webapi.bikeca.v1.PostCheckOrderStatus;
import com.meldaza.webapi.bikeca.v1.PostDisableTrade;
import com.meldaza.webapi.bikeca.v1.PostEnableTrade;
import com.meldaza.webapi.bikeca.v1.PostGetBizAgree;
import com.meldaza.webapi.bikeca.v1.PostGetCardDetailList;
import com.meldaza.webapi.bikeca.v1.PostGetCommonConfigList;
import com.meldaza.webapi.bikeca.v1.PostGetDeviceStatus;
import com.meldaza.webapi.bikeca.v1.PostGetPriceList;
import com.meldaza.webapi.bikeca.v1.PostGetTripInfo;
import com.meldaza.webapi.bikeca.v1.PostInsertReletRecord;
import com.meldaza.webapi.bikeca.v1.PostIntimateBind;
import com.meldaza.webapi.bikeca.v1.PostOpenBizAgree;
import com.meldaza.webapi.bikeca.v1.PostPerTripRecordsNew;
import com.meldaza.webapi.bikeca.v1.PostQueryCardDaysRemainingd;
import com.meldaza.webapi.bikeca.v1.PostQueryDevices;
import com.meldaza.webapi.bikeca.v1.PostQueryProgress;
import com.meldaza.webapi.bikeca.v1.PostQueryUserCard;
import com.meldaza.webapi.bikeca.v1.PostRealNameFreeBet;
import com.meldaza.webapi.bikeca.v1.PostReletPriceList;
import com.meldaza.webapi.bikeca.v1.PostRequest;
import com.meldaza.webapi.bikeca.v1.PostRevokeRefund;
import com.meldaza.webapi.bikeca.v1.PostServiceinfo;
import com.meldaza.webapi.bikeca.v1.PostUseWalletForBusiness;
import com.meldaza.webapi.bikeca.v1.PostUserBuyCard;
import com.meldaza.webapi.bikeca.v1.RetBizinfo;
import com.meldaza.webapi.bikeca.v1.RetCheckBuyOrderStatus;
import com.meldaza.webapi.bikeca.v1.RetCheckCloudPosOrderStatus;
import com.meldaza.webapi.bikeca.v1.RetCheckOrderStatus;
import com.meldaza.webapi.bikeca.v1.RetDisableTrade;
import com.meldaza.webapi.bikeca.v1.RetEnableTrade;
import com.meldaza.webapi.bikeca.v1.RetGetBizAgree;
import com.meldaza.webapi.bikeca.v1.RetGetCardDetailList;
import com.meldaza.webapi.bikeca.v1.RetGetCommonConfigList;
import com.meldaza.webapi.bikeca.v1.RetGetDeviceStatus;
import com.meldaza.webapi.bikeca.v1.RetGetPriceList;
import com.meldaza.webapi.bikeca.v1.RetGetTripInfo;
import com.meldaza.webapi.bikeca.v1.RetInsertReletRecord;
import com.meldaza.webapi.bikeca.v1.RetIntimateBind;
import com.meldaza.webapi.bikeca.v1.RetOpenBizAgree;
import com.meldaza.webapi.bikeca.v1.RetPerTripRecordsNew;
import com.meldaza.webapi.bikeca.v1.RetQueryCardDaysRemaining;
import com.meldaza.webapi.bikeca.v1.RetQueryDevices;
import com.meldaza.webapi.bikeca.v1.RetQueryProgress;
import com.meldaza.webapi.bikeca.v1.RetQueryUserCard;
import com.meldaza.webapi.bikeca.v1.RetRealNameFreeBet;
import com.meldaza.webapi.bikeca.v1.RetReletPriceList;
import com.meldaza.webapi.bikeca.v1.RetRequest;
import com.meldaza.webapi.bikeca.v1.RetRevokeRefund;
import com.meldaza.webapi.bikeca.v1.RetServiceinfo;
import com.meldaza.webapi.bikeca.v1.RetUseWalletForBusiness;
import com.meldaza.webapi.bikeca.v1.RetUserBuyCard;

import app.config.AppConfig;
import app.api.BikeCaApi;
import app.client.RetrofitFactory;
import app.net.util.StringUtils2;
import io.reactivex.Observable;

public class BikecaService {
	/**
	 * Holds the single lazily created instance returned by getInstance; objects made through the
	 * public two-argument constructor are never stored here.
	 */
	private static BikecaService instance;
	
	/**
	 * Receives every encoded request built below; it is set by either constructor.
	 */
	BikeCaApi bikecaApi;
	/**
	 * Created when the field is initialised, so the private constructor can pass it to
	 * RetrofitFactory; the two-argument constructor replaces it with the caller's context.
	 */
	BikecaWebAPIContext bikecaContext = new BikecaWebAPIContext();
	
	/**
	 * Double-checked lazy initialisation. The lock is taken on BikeCaApi.class, not on this class,
	 * so any other code that synchronises on that class contends with it. Because the field is not
	 * volatile, the outer null check may see a partly published instance on another thread.
	 */
	public static BikecaService getInstance() {
		if (null == instance) {
			synchronized(BikeCaApi.class) {
				// The second check inside the lock stops two threads that both passed the first
				// check from each building an instance.
				if (null == instance)
					instance = new BikecaService();	
			}
		}
		return instance;
	}

	/**
	 * Reachable only through getInstance; it builds the API client against AppConfig's base URL,
	 * using the same context object that later creates the request bodies.
	 */
	private BikecaService() {
		bikecaApi = RetrofitFactory.createService(bikecaContext, AppConfig.getBaseUrl(), BikeCaApi.class);
	}

	/**
	 * Lets callers supply their own API and context; getInstance never returns an object made this
	 * way.
	 */
	public BikecaService(BikeCaApi bikecaApi, BikecaWebAPIContext bikecaContext) {
		this.bikecaApi = bikecaApi;
		this.bikecaContext = bikecaContext;
	}

	public Observable<RetReletPriceList> queryReletPriceList(String serviceId, String bikeType, String userId) {
		// The path given here and the BikeCaApi method called at the end must name the same
		// endpoint, because nothing in this class ties the two together.
		PostReletPriceList postReletPriceList = bikecaContext.createRequestBody("/api/bikeca/business/reletPriceList");

		// appId comes from the global app key rather than a parameter; most methods below do the
		// same, while checkCloudPosOrderStatus, one userBuyCard overload, one getCommonConfigList
		// overload and serviceInfo take appId from the caller.
		postReletPriceList.setAppId(AppConfig.getAppKey());
		postReletPriceList.setServiceId(serviceId);
		postReletPriceList.setBikeType(bikeType);
		postReletPriceList.setUserId(userId);

		// encode() is called only after every field has been set, and its result is what BikeCaApi
		// receives.
		return bikecaApi.reletPriceList(postReletPriceList.encode());
	}

	/**
	 * Sends only the access token; no app key or service id is set on this request.
	 */
	public Observable<RetQueryProgress> queryProgress(String accessToken) {
		PostQueryProgress postQueryProgress = bikecaContext.createRequestBody("/api/bikeca/business/queryProgress");

		postQueryProgress.setAccessToken(accessToken);

		return bikecaApi.queryProgress(postQueryProgress.encode());
	}

	/**
	 * The device id and type are forwarded as given, with no emptiness check.
	 */
	public Observable<RetGetDeviceStatus> getDeviceStatus(String serviceId, String deviceId, String type) {
		PostGetDeviceStatus postGetDeviceStatus = bikecaContext.createRequestBody("/api/bikeca/business/getdevicestatus");

		postGetDeviceStatus.setAppId(AppConfig.getAppKey());
		postGetDeviceStatus.setServiceId(serviceId);
		postGetDeviceStatus.setDeviceId(deviceId);
		postGetDeviceStatus.setType(type);
		return bikecaApi.getDeviceStatus(postGetDeviceStatus.encode());
	}

	/**
	 * The parameter order differs from the setter order, and price and hour arrive as strings
	 * forwarded unchanged, so any number formatting is up to the caller.
	 */
	public Observable<RetInsertReletRecord> insertReletRecord(String tripId, String reletPrice, String reletHour, String bikeType, String accessToken) {
		PostInsertReletRecord postInsertReletRecord = bikecaContext.createRequestBody("/api/bikeca/business/insertReletRecord");

		postInsertReletRecord.setAccessToken(accessToken);
		postInsertReletRecord.setTripId(tripId);
		postInsertReletRecord.setReletHour(reletHour);
		postInsertReletRecord.setReletPrice(reletPrice);
		postInsertReletRecord.setBikeType(bikeType);
		return bikecaApi.insertReletRecord(postInsertReletRecord.encode());
	}

	/**
	 * The paging values are strings sent literally with no range check; for example, a begin index
	 * of "0" and a count of "20" go out exactly as "0" and "20".
	 */
	public Observable<RetPerTripRecordsNew> queryPerTripRecords(String beginIndex, String retCount, String accessToken, String serviceId) {
		PostPerTripRecordsNew postPerTripRecordsNew = bikecaContext.createRequestBody("/api/bikeca/business/pertripsNew");

		postPerTripRecordsNew.setAccessToken(accessToken);
		postPerTripRecordsNew.setAppId(AppConfig.getAppKey());
		postPerTripRecordsNew.setServiceId(serviceId);
		postPerTripRecordsNew.setBeginindex(beginIndex);
		postPerTripRecordsNew.setRetcount(retCount);

		return bikecaApi.perTripsRecordsNew(postPerTripRecordsNew.encode());
	}

	/**
	 * Sends the token and grade only; queryCardDaysRemaining2 builds the identical request.
	 */
	public Observable<RetQueryCardDaysRemaining> queryCardDaysRemaining(String accessToken, String grade) {
		PostQueryCardDaysRemainingd postQueryCardDaysRemaining = bikecaContext.createRequestBody("/api/bikeca/card/queryCardDaysRemaining");

		postQueryCardDaysRemaining.setAccessToken(accessToken);
		postQueryCardDaysRemaining.setGrade(grade);
		return bikecaApi.queryCardDaysRemaining(postQueryCardDaysRemaining.encode());
	}

	/**
	 * serviceId is set before coupUsedId, unlike the parameter order; each value still goes to its
	 * own named field, so the order of the setters does not change the request.
	 */
	public Observable<RetUseWalletForBusiness> useWalletForBusiness(String accessToken, String orderId, String usedChannel, String coupUsedId, String serviceId) {
		PostUseWalletForBusiness postUseWalletForBusiness = bikecaContext.createRequestBody("/api/bikeca/business/useWalletForBusiness");

		postUseWalletForBusiness.setAccessToken(accessToken);
		postUseWalletForBusiness.setOrderId(orderId);
		postUseWalletForBusiness.setUsedChannel(usedChannel);
		postUseWalletForBusiness.setServiceId(serviceId);
		postUseWalletForBusiness.setCoupUsedId(coupUsedId);
		return bikecaApi.useWalletForBusiness(postUseWalletForBusiness.encode());
	}

	/**
	 * Looks up one trip by id with the caller's token; no app key or service id is set.
	 */
	public Observable<RetGetTripInfo> getTripInfo(String accessToken, String tripId) {
		PostGetTripInfo postGetTripInfo = bikecaContext.createRequestBody("/api/bikeca/business/getTripInfo");

		postGetTripInfo.setAccessToken(accessToken);
		postGetTripInfo.setTripId(tripId);
		return bikecaApi.getTripInfo(postGetTripInfo.encode());
	}

	/**
	 * Keyword-search overload: no coordinate is set, the coordinate type and range are fixed at
	 * "2" and "500", and the type and keyword come from the caller.
	 */
	public Observable<RetQueryDevices> queryDevices(String type, String keyword, String serviceId) {
		PostQueryDevices postQueryDevices = bikecaContext.createRequestBody("/api/bikeca/business/querydevices");

		postQueryDevices.setAppId(AppConfig.getAppKey());
		postQueryDevices.setServiceId(serviceId);
		postQueryDevices.setCoordType("2");
		postQueryDevices.setRange("500");
		postQueryDevices.setType(type);
		postQueryDevices.setKeyword(keyword);
		return bikecaApi.queryDevices(postQueryDevices.encode());
	}

	/**
	 * Location overload: the coordinate is built longitude first, so 116.4 and 39.9 become
	 * "116.4,39.9". A null Double is concatenated as the text "null" rather than throwing. The
	 * range is fixed at "1000" and the type at "1", and accessToken is accepted but never set on
	 * the request.
	 */
	public Observable<RetQueryDevices> queryDevices(Double longitude, Double latitude, String accessToken, String serviceId, String coordType) {
		PostQueryDevices postQueryDevices = bikecaContext.createRequestBody("/api/bikeca/business/querydevices");

		postQueryDevices.setAppId(AppConfig.getAppKey());
		postQueryDevices.setServiceId(serviceId);
		postQueryDevices.setCoordinate(longitude + "," + latitude);
		postQueryDevices.setCoordType(coordType);
		postQueryDevices.setRange("1000");
		postQueryDevices.setType("1");
		return bikecaApi.queryDevices(postQueryDevices.encode());
	}

	/**
	 * Fills exactly the same fields as request2; the only difference is that this method sends
	 * through BikeCaApi.requestSecondary, while request2 uses BikeCaApi.request.
	 */
	public Observable<RetRequest> request(String cityCode, String deviceId, String parkNum, String bizType, String requestType, String accessToken, String serviceId) {
		PostRequest postRequest = bikecaContext.createRequestBody("/api/bikeca/business/request");

		postRequest.setAccessToken(accessToken);
		postRequest.setAppId(AppConfig.getAppKey());
		postRequest.setServiceId(serviceId);
		postRequest.setTerminalType("8");
		postRequest.setCityCode(cityCode);
		postRequest.setDeviceId(deviceId);
		postRequest.setParkNum(parkNum);
		postRequest.setBizType(bizType);
		postRequest.setRequestType(requestType);
		return bikecaApi.requestSecondary(postRequest.encode());
	}

	/**
	 * Same body as request, including the fixed terminalType "8", but it is sent through
	 * BikeCaApi.request.
	 */
	public Observable<RetRequest> request2(String cityCode, String deviceId, String parkNum, String bizType, String requestType, String accessToken, String serviceId) {
		PostRequest postRequest = bikecaContext.createRequestBody("/api/bikeca/business/request");

		postRequest.setAccessToken(accessToken);
		postRequest.setAppId(AppConfig.getAppKey());
		postRequest.setServiceId(serviceId);
		postRequest.setTerminalType("8");
		postRequest.setCityCode(cityCode);
		postRequest.setDeviceId(deviceId);
		postRequest.setParkNum(parkNum);
		postRequest.setBizType(bizType);
		postRequest.setRequestType(requestType);
		return bikecaApi.request(postRequest.encode());
	}

	/**
	 * The only field set is the access token, which identifies whose cards are returned.
	 */
	public Observable<RetQueryUserCard> queryUserCard(String accessToken) {
		PostQueryUserCard postQueryUserCard = bikecaContext.createRequestBody("/api/bikeca/card/queryUserCard");

		postQueryUserCard.setAccessToken(accessToken);
		return bikecaApi.queryUserCard(postQueryUserCard.encode());
	}

	/**
	 * Unlike most methods, appId is taken from the caller instead of AppConfig, and type is fixed
	 * at "9".
	 */
	public Observable<RetCheckCloudPosOrderStatus> checkCloudPosOrderStatus(String accessToken, String orderId, String appId, String serviceId) {
		PostCheckCloudPosOrderStatus postCheckCloudPosOrderStatus = bikecaContext.createRequestBody("/api/bikeca/business/checkCloudPosOrderStatus");

		postCheckCloudPosOrderStatus.setAccessToken(accessToken);
		postCheckCloudPosOrderStatus.setOrderId(orderId);
		postCheckCloudPosOrderStatus.setAppId(appId);
		postCheckCloudPosOrderStatus.setType("9");
		postCheckCloudPosOrderStatus.setServiceId(serviceId);

		return bikecaApi.checkCloudPosOrderStatus(postCheckCloudPosOrderStatus.encode());
	}

	/**
	 * Short overload: no coupon fields are set, so only the order id, token, app key and service
	 * id are sent.
	 */
	public Observable<RetCheckOrderStatus> checkOrderStatus(String orderId, String accessToken, String serviceId) {
		PostCheckOrderStatus postCheckOrderStatus = bikecaContext.createRequestBody("/api/bikeca/business/checkOrderStatus");

		postCheckOrderStatus.setAccessToken(accessToken);
		postCheckOrderStatus.setOrderId(orderId);
		postCheckOrderStatus.setAppId(AppConfig.getAppKey());
		postCheckOrderStatus.setServiceId(serviceId);
		return bikecaApi.checkOrderStatus(postCheckOrderStatus.encode());
	}

	/**
	 * Adds the coupon id, coupon type and final amount to the same order check; all three are
	 * strings passed through unchanged.
	 */
	public Observable<RetCheckOrderStatus> checkOrderStatus(String orderId, String coupUsedId, String finalPayMoney, String coupType, String accessToken, String serviceId) {
		PostCheckOrderStatus postCheckOrderStatus = bikecaContext.createRequestBody("/api/bikeca/business/checkOrderStatus");

		postCheckOrderStatus.setAccessToken(accessToken);
		postCheckOrderStatus.setOrderId(orderId);
		postCheckOrderStatus.setAppId(AppConfig.getAppKey());
		postCheckOrderStatus.setServiceId(serviceId);
		postCheckOrderStatus.setCoupType(coupType);
		postCheckOrderStatus.setCoupUsedId(coupUsedId);
		postCheckOrderStatus.setFinalPayMoney(finalPayMoney);
		return bikecaApi.checkOrderStatus(postCheckOrderStatus.encode());
	}

	/**
	 * Picks type from whichever optional id is present, where empty means whatever
	 * StringUtils2.isEmpty reports: a non-empty walletConfigId sets "10", and a non-empty cardId
	 * sets "8". When both ids are empty, no type is set at all.
	 */
	public Observable<RetCheckBuyOrderStatus> checkBuyOrderStatus(String accessToken, String orderId, String walletConfigId, String cardId, String serviceId) {
		PostCheckBuyOrderStatus postCheckBuyOrderStatus = bikecaContext.createRequestBody("/api/bikeca/business/checkBuyOrderStatus");

		postCheckBuyOrderStatus.setAccessToken(accessToken);
		postCheckBuyOrderStatus.setOrderId(orderId);
		postCheckBuyOrderStatus.setAppId(AppConfig.getAppKey());
		postCheckBuyOrderStatus.setServiceId(serviceId);

		if (!StringUtils2.isEmpty(walletConfigId)) {
			postCheckBuyOrderStatus.setWalletConfigId(walletConfigId);
			postCheckBuyOrderStatus.setType("10");
		}
		// This runs after the wallet branch, so when both ids are given, type is overwritten from
		// "10" to "8" while walletConfigId stays set.
		if (!StringUtils2.isEmpty(cardId)) {
			postCheckBuyOrderStatus.setCardId(cardId);
			postCheckBuyOrderStatus.setType("8");
		}
		return bikecaApi.checkBuyOrderStatus(postCheckBuyOrderStatus.encode());
	}

	/**
	 * Card-only form: cardId and type "8" are set with no emptiness check, mirroring the card
	 * branch of the five-argument overload.
	 */
	public Observable<RetCheckBuyOrderStatus> checkBuyOrderStatus(String accessToken, String orderId, String cardId, String serviceId) {
		PostCheckBuyOrderStatus postCheckBuyOrderStatus = bikecaContext.createRequestBody("/api/bikeca/business/checkBuyOrderStatus");

		postCheckBuyOrderStatus.setAccessToken(accessToken);
		postCheckBuyOrderStatus.setOrderId(orderId);
		postCheckBuyOrderStatus.setAppId(AppConfig.getAppKey());
		postCheckBuyOrderStatus.setServiceId(serviceId);
		postCheckBuyOrderStatus.setCardId(cardId);
		postCheckBuyOrderStatus.setType("8");

		return bikecaApi.checkBuyOrderStatus(postCheckBuyOrderStatus.encode());
	}

	/**
	 * Wallet-only form: it always sets walletConfigId and type "10", and it also sends money,
	 * which the other checkBuyOrderStatus overloads never set.
	 */
	public Observable<RetCheckBuyOrderStatus> checkBuyOrderStatus2(String accessToken, String orderId, String walletConfigId, String serviceId, String money) {
		PostCheckBuyOrderStatus postCheckBuyOrderStatus = bikecaContext.createRequestBody("/api/bikeca/business/checkBuyOrderStatus");

		postCheckBuyOrderStatus.setAccessToken(accessToken);
		postCheckBuyOrderStatus.setOrderId(orderId);
		postCheckBuyOrderStatus.setAppId(AppConfig.getAppKey());
		postCheckBuyOrderStatus.setServiceId(serviceId);
		postCheckBuyOrderStatus.setWalletConfigId(walletConfigId);
		postCheckBuyOrderStatus.setMoney(money);
		postCheckBuyOrderStatus.setType("10");
		return bikecaApi.checkBuyOrderStatus(postCheckBuyOrderStatus.encode());
	}

	/**
	 * certMode and certParams are optional, and each is set only when StringUtils2.isEmpty reports
	 * it non-empty, so empty values leave the field unset; bizLevel is always "0".
	 */
	public Observable<RetEnableTrade> enableTrade(String bizType, String certMode, String certParams, String serviceId, String accessToken) {
		PostEnableTrade postEnableTrade = bikecaContext.createRequestBody("/api/bikeca/business/enabletrade");

		postEnableTrade.setAccessToken(accessToken);
		postEnableTrade.setBizType(bizType);
		postEnableTrade.setAppId(AppConfig.getAppKey());
		postEnableTrade.setServiceId(serviceId);
		postEnableTrade.setBizLevel("0");

		if (!StringUtils2.isEmpty(certMode)) {
			postEnableTrade.setCertMode(certMode);
		}
		if (!StringUtils2.isEmpty(certParams)) {
			postEnableTrade.setCertParams(certParams);
		}
		return bikecaApi.enableTrade(postEnableTrade.encode());
	}

	/**
	 * Builds exactly the same request as enableTrade and calls the same API method.
	 */
	public Observable<RetEnableTrade> enableTrade2(String bizType, String certMode, String certParams, String serviceId, String accessToken) {
		PostEnableTrade postEnableTrade = bikecaContext.createRequestBody("/api/bikeca/business/enabletrade");

		postEnableTrade.setAccessToken(accessToken);
		postEnableTrade.setBizType(bizType);
		postEnableTrade.setAppId(AppConfig.getAppKey());
		postEnableTrade.setServiceId(serviceId);
		postEnableTrade.setBizLevel("0");

		if (!StringUtils2.isEmpty(certMode)) {
			postEnableTrade.setCertMode(certMode);
		}
		if (!StringUtils2.isEmpty(certParams)) {
			postEnableTrade.setCertParams(certParams);
		}
		return bikecaApi.enableTrade(postEnableTrade.encode());
	}

	/**
	 * Three-argument form with bizType first, then accessToken; no reason or terminal type is
	 * sent.
	 */
	public Observable<RetDisableTrade> disableTrade(String bizType, String accessToken, String serviceId) {
		PostDisableTrade postDisableTrade = bikecaContext.createRequestBody("/api/bikeca/business/disabletrade");

		postDisableTrade.setAccessToken(accessToken);
		postDisableTrade.setAppId(AppConfig.getAppKey());
		postDisableTrade.setServiceId(serviceId);
		postDisableTrade.setBizType(bizType);

		return bikecaApi.disableTrade(postDisableTrade.encode());
	}

	/**
	 * Builds the same request as the three-argument disableTrade and calls the same API method.
	 */
	public Observable<RetDisableTrade> disableTrade2(String bizType, String accessToken, String serviceId) {
		PostDisableTrade postDisableTrade = bikecaContext.createRequestBody("/api/bikeca/business/disabletrade");

		postDisableTrade.setAccessToken(accessToken);
		postDisableTrade.setAppId(AppConfig.getAppKey());
		postDisableTrade.setServiceId(serviceId);
		postDisableTrade.setBizType(bizType);

		return bikecaApi.disableTrade(postDisableTrade.encode());
	}

	/**
	 * Four-argument overload with accessToken first, unlike the three-argument form where it comes
	 * second; it also sends refReason and a fixed terminalType of "8".
	 */
	public Observable<RetDisableTrade> disableTrade(String accessToken, String bizType, String refReason, String serviceId) {
		PostDisableTrade postDisableTrade = bikecaContext.createRequestBody("/api/bikeca/business/disabletrade");

		postDisableTrade.setAppId(AppConfig.getAppKey());
		postDisableTrade.setAccessToken(accessToken);
		postDisableTrade.setBizType(bizType);
		postDisableTrade.setRefReason(refReason);
		postDisableTrade.setServiceId(serviceId);
		postDisableTrade.setTerminalType("8");

		return bikecaApi.disableTrade(postDisableTrade.encode());
	}

	/**
	 * Sends only the token and service id, with no app key.
	 */
	public Observable<RetRealNameFreeBet> realNameFreeBet(String accessToken, String serviceId) {
		PostRealNameFreeBet postRealNameFreeBet = bikecaContext.createRequestBody("/api/bikeca/business/realNameFreeBet");

		postRealNameFreeBet.setAccessToken(accessToken);
		postRealNameFreeBet.setServiceId(serviceId);
		return bikecaApi.realNameFreeBet(postRealNameFreeBet.encode());
	}

	/**
	 * Card purchase form: the app key comes from AppConfig, and neither money nor buyChannel is
	 * set.
	 */
	public Observable<RetUserBuyCard> userBuyCard(String cardId, String accessToken, String serviceId) {
		PostUserBuyCard postUserBuyCard = bikecaContext.createRequestBody("/api/bikeca/card/userBuyCard");

		postUserBuyCard.setAccessToken(accessToken);
		postUserBuyCard.setAppId(AppConfig.getAppKey());
		postUserBuyCard.setCardId(cardId);
		postUserBuyCard.setServiceId(serviceId);

		return bikecaApi.userBuyCard(postUserBuyCard.encode());
	}

	/**
	 * Wallet purchase form: appId comes from the caller, money is sent, and buyChannel is fixed at
	 * "1"; no cardId is set.
	 */
	public Observable<RetUserBuyCard> userBuyCard(String accessToken, String appId, String serviceId, String walletConfigId, String money) {
		PostUserBuyCard postUserBuyCard = bikecaContext.createRequestBody("/api/bikeca/card/userBuyCard");

		postUserBuyCard.setAccessToken(accessToken);
		postUserBuyCard.setAppId(appId);
		postUserBuyCard.setWalletConfigId(walletConfigId);
		postUserBuyCard.setServiceId(serviceId);
		postUserBuyCard.setMoney(money);
		postUserBuyCard.setBuyChannel("1");

		return bikecaApi.userBuyCard(postUserBuyCard.encode());
	}

	/**
	 * terminalType is always "8". Only when bizType equals "4" is the pamrams field set to "-1".
	 * The literal is written first in the comparison, so a null bizType simply skips the branch
	 * instead of throwing.
	 */
	public Observable<RetOpenBizAgree> openBizAgree(String accessToken, String bizType, String version) {
		PostOpenBizAgree postOpenBizAgree = bikecaContext.createRequestBody("/api/bikeca/business/openBizAgree");

		postOpenBizAgree.setAccessToken(accessToken);
		postOpenBizAgree.setBizType(bizType);
		postOpenBizAgree.setVersion(version);
		postOpenBizAgree.setTerminalType("8");
		if ("4".equals(bizType)) {
			postOpenBizAgree.setPamrams("-1");
		}
		return bikecaApi.openBizAgree(postOpenBizAgree.encode());
	}

	/**
	 * Sends only the access token.
	 */
	public Observable<RetGetBizAgree> getBizAgree(String accessToken) {
		PostGetBizAgree postGetBizAgree = bikecaContext.createRequestBody("/api/bikeca/business/getBizAgree");

		postGetBizAgree.setAccessToken(accessToken);
		return bikecaApi.getBizAgree(postGetBizAgree.encode());
	}

	/**
	 * Builds the same request, to the same path and API method, as queryCardDaysRemaining.
	 */
	public Observable<RetQueryCardDaysRemaining> queryCardDaysRemaining2(String accessToken, String grade) {
		PostQueryCardDaysRemainingd postQueryCardDaysRemaining = bikecaContext.createRequestBody("/api/bikeca/card/queryCardDaysRemaining");

		postQueryCardDaysRemaining.setAccessToken(accessToken);
		postQueryCardDaysRemaining.setGrade(grade);
		return bikecaApi.queryCardDaysRemaining(postQueryCardDaysRemaining.encode());
	}

	/**
	 * This form takes appId from the caller and calls BikeCaApi.getCommonConfigList; the
	 * one-argument form uses AppConfig's key and calls getCommonConfigListSecondary instead.
	 */
	public Observable<RetGetCommonConfigList> getCommonConfigList(String serviceId, String appId) {
		PostGetCommonConfigList postGetCommonConfigList = bikecaContext.createRequestBody("/api/bikeca/config/getCommonConfigList");

		postGetCommonConfigList.setServiceId(serviceId);
		postGetCommonConfigList.setAppId(appId);

		return bikecaApi.getCommonConfigList(postGetCommonConfigList.encode());
	}

	public Observable<RetGetCommonConfigList> getCommonConfigList(String serviceId) {
		PostGetCommonConfigList postGetCommonConfigList = bikecaContext.createRequestBody("/api/bikeca/config/getCommonConfigList");

		postGetCommonConfigList.setAppId(AppConfig.getAppKey());
		postGetCommonConfigList.setServiceId(serviceId);

		return bikecaApi.getCommonConfigListSecondary(postGetCommonConfigList.encode());
	}

	/**
	 * Sends the card grade with the app key and service id; no access token is set.
	 */
	public Observable<RetGetCardDetailList> getCardDetailList(String grade, String serviceId) {
		PostGetCardDetailList postGetCardDetailList = bikecaContext.createRequestBody("/api/bikeca/card/getCardDetailList");

		postGetCardDetailList.setAppId(AppConfig.getAppKey());
		postGetCardDetailList.setServiceId(serviceId);
		postGetCardDetailList.setGrade(grade);

		return bikecaApi.getCardDetailList(postGetCardDetailList.encode());
	}

	/**
	 * Adds the fixed terminalType "8" alongside the token, app key and service id.
	 */
	public Observable<RetBizinfo> queryBizInfo(String accessToken, String serviceId) {
		PostBizinfo postBizinfo = bikecaContext.createRequestBody("/api/bikeca/business/bizinfo");

		postBizinfo.setAccessToken(accessToken);
		postBizinfo.setTerminalType("8");
		postBizinfo.setAppId(AppConfig.getAppKey());
		postBizinfo.setServiceId(serviceId);

		return bikecaApi.bizInfo(postBizinfo.encode());
	}

	/**
	 * This path sits under /extra rather than /business, and no app key or service id is sent.
	 */
	public Observable<RetIntimateBind> intimateBind(String accessToken, String reqType, String intimatePhone) {
		PostIntimateBind postIntimateBind = bikecaContext.createRequestBody("/api/bikeca/extra/intimateBind");

		postIntimateBind.setAccessToken(accessToken);
		postIntimateBind.setReqType(reqType);
		postIntimateBind.setIntimatePhone(intimatePhone);

		return bikecaApi.intimateBind(postIntimateBind.encode());
	}

	/**
	 * Needs only the service id plus the app key; no access token is set.
	 */
	public Observable<RetGetPriceList> getPriceList(String serviceId) {
		PostGetPriceList postPriceList = bikecaContext.createRequestBody("/api/bikeca/business/getPriceList");

		postPriceList.setAppId(AppConfig.getAppKey());
		postPriceList.setServiceId(serviceId);

		return bikecaApi.getPriceList(postPriceList.encode());
	}

	/**
	 * appId comes from the caller, and no access token is sent.
	 */
	public Observable<RetServiceinfo> serviceInfo(String appId, String serviceId, String bizType) {
		PostServiceinfo postServiceinfo = bikecaContext.createRequestBody("/api/bikeca/business/serviceInfo");

		postServiceinfo.setAppId(appId);
		postServiceinfo.setBizType(bizType);
		postServiceinfo.setServiceId(serviceId);

		return bikecaApi.serviceInfo(postServiceinfo.encode());
	}

	/**
	 * Sends only the access token.
	 */
	public Observable<RetRevokeRefund> revokeRefund(String accessToken) {
		PostRevokeRefund postRevokeRefund = bikecaContext.createRequestBody("/api/bikeca/business/revokeRefund");

		postRevokeRefund.setAccessToken(accessToken);

		return bikecaApi.revokeRefund(postRevokeRefund.encode());
	}
}
