/*
 * Builds the typed body objects for the bikeca web API, version 1, by turning a request path into
 * one of two body classes. createBody matches the exact path string and picks the Post-prefixed
 * class when isPost is true, otherwise the Ret-prefixed class. It then constructs that class
 * either bare or from a visitor source plus a secure-key map, and binds the new body to this
 * context before returning it. The remaining methods read and change the secureKeys map and
 * visitPair fields inherited from AbstractWebAPIContext, and both setters return this so calls can
 * be chained. An unmatched or null path ends in a NullPointerException rather than a null result.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitPair;
import com.meldaza.webapi.WebAPIBody;
import com.meldaza.webapi.WebAPIContext;
import com.meldaza.webapi.impl.AbstractWebAPIContext;

import java.util.Map;

/**
 * Every path handled by this context needs two body classes in this package, one for each value of
 * isPost. Supporting a new path means adding a case to the switch in createBody that names both
 * classes.
 */
public class BikecaWebAPIContext extends AbstractWebAPIContext {
	/**
	 * Public static final ints with constant initializers are compile-time constants, so Java
	 * copies their values into any class that reads them. Changing this or VERSION means
	 * recompiling those readers as well, or they keep the old number.
	 */
	public static final int APP_ID = 37;
	public static final int VERSION = 1;
	
	/**
	 * Returns a new body for path, with T chosen by the caller. The visitPair and secureKeys
	 * parameters shadow the inherited fields of the same names, so every constructor below
	 * receives the caller's arguments, not this context's own stored state.
	 */
	@Override
	protected <T extends WebAPIBody> T createBody(boolean isPost, String path, String visitorId, VisitPair visitPair, Map<String, SecureKey> secureKeys) {
		// Starts as null so that a path reaching the default branch is caught by the check after
		// the switch instead of returning an unbuilt body.
		WebAPIBody body = null;
		
	  	// A switch on a String compares whole strings with equals, so matching is exact and
	  	// case-sensitive. "/api/bikeca/business/queryDevices" would not hit the "querydevices"
	  	// case, and a trailing slash also misses. A null path throws NullPointerException right
	  	// here, before any case is tried and without the formatted message used below.
	  	switch(path) {
			// Every case has the same shape: isPost picks between the Post and Ret class for that
			// path, and visitorId picks the constructor. With visitorId null the no-argument
			// constructor is used and visitPair is never touched, so it may be null then. With
			// visitorId set, visitPair must be non-null or the getVisitorSource call throws
			// NullPointerException.
			case "/api/bikeca/extra/getInvitationInfo":
				if(isPost) {
					// For example, isPost true with visitorId "v1" builds new
					// PostGetInvitationInfo(visitPair.getVisitorSource("v1"), secureKeys). isPost
					// false with visitorId null builds new RetGetInvitationInfo(), and no secure
					// keys reach the body.
					body = visitorId == null ? new PostGetInvitationInfo() : new PostGetInvitationInfo(visitPair.getVisitorSource(visitorId), secureKeys);
				}
				else {
					body = visitorId == null ? new RetGetInvitationInfo() : new RetGetInvitationInfo(visitPair.getVisitorSource(visitorId), secureKeys);
				}
				// Each break leaves the switch with body set. Without it, execution would fall
				// into the next case and overwrite body with that path's class.
				break;
			case "/api/bikeca/extra/inviteExpr":
				if(isPost) {
					body = visitorId == null ? new PostInviteExpr() : new PostInviteExpr(visitPair.getVisitorSource(visitorId), secureKeys);
				}
				else {
					body = visitorId == null ? new RetInviteExpr() : new RetInviteExpr(visitPair.getVisitorSource(visitorId), secureKeys);
				}
				break;
			case "/api/bikeca/extra/intimateBind":
				if(isPost) {
					body = visitorId == null ? new PostIntimateBind() : new PostIntimateBind(visitPair.getVisitorSource(visitorId), secureKeys);
				}
				else {
					body = visitorId == null ? new RetIntimateBind() : new RetIntimateBind(visitPair.getVisitorSource(visitorId), secureKeys);
				}
				break;
			// Paths share a middle segment such as extra, card, business, purchase, config, inner
			// or external, but the cases are not ordered by group. Search the whole switch before
			// adding a path, since Java rejects a duplicate case label at compile time.
			case "/api/bikeca/card/freeCardActivity":
				if(isPost) {
					body = visitorId == null ? new PostFreeCardActivity() : new PostFreeCardActivity(visitPair.getVisitorSource(visitorId), secureKeys);
				}
				else {
					body = visitorId == null ? new RetFreeCardActivity() : new RetFreeCardActivity(visitPair.getVisitorSource(visitorId), secureKeys);
				}
				break;
			case "/api/bikeca/business/getCouponUser":
				if(isPost) {
					body = visitorId == null ? new PostGetCouponUser() : new PostGetCouponUser(visitPair.getVisitorSource(visitorId), secureKeys);
				}
				else {
					body = visitorId == null ? new RetGetCouponUser() : new RetGetCouponUser(visitPair.getVisitorSource(visitorId), secureKeys);
				}
				break;
			case "/api/bikeca/business/pushReminder":
				if(isPost) {
					body = visitorId == null ? new PostPushReminder() : new PostPushReminder(visitPair.getVisitorSource(visitorId), secureKeys);
				}
				else {
					body = visitorId == null ? new RetPushReminder() : new RetPushReminder(visitPair.getVisitorSource(visitorId), secureKeys);
				}
				break;
			case "/api/bikeca/card/userBuyCard":
				if(isPost) {
					body = visitorId == null ? new PostUserBuyCard() : new PostUserBuyCard(visitPair.getVisitorSource(visitorId), secureKeys);
				}
				else {
					body = visitorId == null ? new RetUserBuyCard() : new RetUserBuyCard(visitPair.getVisitorSource(visitorId), secureKeys);
				}
				break;
			case "/api/bikeca/card/queryCardDaysRemaining":
				if(isPost) {
					// Here the Post and Ret class names are not spelled alike:
					// PostQueryCardDaysRemainingd pairs with RetQueryCardDaysRemaining. Each
					// side's class name has to be checked on its own rather than copied from the
					// other.
					body = visitorId == null ? new PostQueryCardDaysRemainingd() : new PostQueryCardDaysRemainingd(visitPair.getVisitorSource(visitorId), secureKeys);
				}
				else {
					body = visitorId == null ? new RetQueryCardDaysRemaining() : new RetQueryCardDaysRemaining(visitPair.getVisitorSource(visitorId), secureKeys);
				}
				break;
			case "/api/bikeca/card/queryUserCard":
				if(isPost) {
					body = visitorId == null ? new PostQueryUserCard() : new PostQueryUserCard(visitPair.getVisitorSource(visitorId), secureKeys);
				}
				else {
					body = visitorId == null ? new RetQueryUserCard() : new RetQueryUserCard(visitPair.getVisitorSource(visitorId), secureKeys);
				}
				break;
			case "/api/bikeca/card/queryCardAndDaysRemaining":
				if(isPost) {
					// As in the days-remaining case, the Post class name here ends in d while the
					// Ret class name does not.
					body = visitorId == null ? new PostQueryCardAndDaysRemainingd() : new PostQueryCardAndDaysRemainingd(visitPair.getVisitorSource(visitorId), secureKeys);
				}
				else {
					body = visitorId == null ? new RetQueryCardAndDaysRemaining() : new RetQueryCardAndDaysRemaining(visitPair.getVisitorSource(visitorId), secureKeys);
				}
				break;
			case "/api/bikeca/card/getCardDetailList":
				if(isPost) {
					body = visitorId == null ? new PostGetCardDetailList() : new PostGetCardDetailList(visitPair.getVisitorSource(visitorId), secureKeys);
				}
				else {
					body = visitorId == null ? new RetGetCardDetailList() : new RetGetCardDetailList(visitPair.getVisitorSource(visitorId), secureKeys);
				}
				break;
			case "/api/bikeca/card/getCardByCardId":
				if(isPost) {
					body = visitorId == null ? new PostGetCardByCardId() : new PostGetCardByCardId(visitPair.getVisitorSource(visitorId), secureKeys);
				}
				else {
					body = visitorId == null ? new RetGetCardByCardId() : new RetGetCardByCardId(visitPair.getVisitorSource(visitorId), secureKeys);
				}
				break;
			case "/api/bikeca/card/getUserBuyCardList":
				if(isPost) {
					body = visitorId == null ? new PostGetUserBuyCardList() : new PostGetUserBuyCardList(visitPair.getVisitorSource(visitorId), secureKeys);
				}
				else {
					body = visitorId == null ? new RetGetUserBuyCardList() : new RetGetUserBuyCardList(visitPair.getVisitorSource(visitorId), secureKeys);
				}
				break;
			case "/api/bikeca/business/checkBuyOrderStatus":
				if(isPost) {
					body = visitorId == null ? new PostCheckBuyOrderStatus() : new PostCheckBuyOrderStatus(visitPair.getVisitorSource(visitorId), secureKeys);
				}
				else {
					body = visitorId == null ? new RetCheckBuyOrderStatus() : new RetCheckBuyOrderStatus(visitPair.getVisitorSource(visitorId), secureKeys);
				}
				break;
			case "/api/bikeca/purchase/yearCardInvalid":
				if(isPost) {
					body = visitorId == null ? new PostYearCardInvalid() : new PostYearCardInvalid(visitPair.getVisitorSource(visitorId), secureKeys);
				}
				else {
					body = visitorId == null ? new RetYearCardInvalid() : new RetYearCardInvalid(visitPair.getVisitorSource(visitorId), secureKeys);
				}
				break;
			case "/api/bikeca/purchase/yearCardPlaceAnOrder":
				if(isPost) {
					body = visitorId == null ? new PostYearCardPlaceAnOrder() : new PostYearCardPlaceAnOrder(visitPair.getVisitorSource(visitorId), secureKeys);
				}
				else {
					body = visitorId == null ? new RetYearCardPlaceAnOrder() : new RetYearCardPlaceAnOrder(visitPair.getVisitorSource(visitorId), secureKeys);
				}
				break;
			// Class names do not always follow the last path segment. This path builds
			// PostUserValidCards or RetUserValidCards, without the query part.
			case "/api/bikeca/card/queryUserValidCards":
				if(isPost) {
					body = visitorId == null ? new PostUserValidCards() : new PostUserValidCards(visitPair.getVisitorSource(visitorId), secureKeys);
				}
				else {
					body = visitorId == null ? new RetUserValidCards() : new RetUserValidCards(visitPair.getVisitorSource(visitorId), secureKeys);
				}
				break;
			case "/api/bikeca/business/serviceInfo":
				if(isPost) {
					body = visitorId == null ? new PostServiceinfo() : new PostServiceinfo(visitPair.getVisitorSource(visitorId), secureKeys);
				}
				else {
					body = visitorId == null ? new RetServiceinfo() : new RetServiceinfo(visitPair.getVisitorSource(visitorId), secureKeys);
				}
				break;
			case "/api/bikeca/business/reletPriceList":
				if(isPost) {
					body = visitorId == null ? new PostReletPriceList() : new PostReletPriceList(visitPair.getVisitorSource(visitorId), secureKeys);
				}
				else {
					body = visitorId == null ? new RetReletPriceList() : new RetReletPriceList(visitPair.getVisitorSource(visitorId), secureKeys);
				}
				break;
			case "/api/bikeca/business/getPriceList":
				if(isPost) {
					body = visitorId == null ? new PostGetPriceList() : new PostGetPriceList(visitPair.getVisitorSource(visitorId), secureKeys);
				}
				else {
					body = visitorId == null ? new RetGetPriceList() : new RetGetPriceList(visitPair.getVisitorSource(visitorId), secureKeys);
				}
				break;
			case "/api/bikeca/config/getCommonConfigList":
				if(isPost) {
					body = visitorId == null ? new PostGetCommonConfigList() : new PostGetCommonConfigList(visitPair.getVisitorSource(visitorId), secureKeys);
				}
				else {
					body = visitorId == null ? new RetGetCommonConfigList() : new RetGetCommonConfigList(visitPair.getVisitorSource(visitorId), secureKeys);
				}
				break;
			case "/api/bikeca/business/calculationFee":
				if(isPost) {
					body = visitorId == null ? new PostCalculationFee() : new PostCalculationFee(visitPair.getVisitorSource(visitorId), secureKeys);
				}
				else {
					body = visitorId == null ? new RetCalculationFee() : new RetCalculationFee(visitPair.getVisitorSource(visitorId), secureKeys);
				}
				break;
			// The last segment of this path and of getdevicestatus is all lower case, unlike most
			// others. Because matching is exact, a camel-case path reaches the not-found
			// exception.
			case "/api/bikeca/business/querydevices":
				if(isPost) {
					body = visitorId == null ? new PostQueryDevices() : new PostQueryDevices(visitPair.getVisitorSource(visitorId), secureKeys);
				}
				else {
					body = visitorId == null ? new RetQueryDevices() : new RetQueryDevices(visitPair.getVisitorSource(visitorId), secureKeys);
				}
				break;
			case "/api/bikeca/business/getdevicestatus":
				if(isPost) {
					body = visitorId == null ? new PostGetDeviceStatus() : new PostGetDeviceStatus(visitPair.getVisitorSource(visitorId), secureKeys);
				}
				else {
					body = visitorId == null ? new RetGetDeviceStatus() : new RetGetDeviceStatus(visitPair.getVisitorSource(visitorId), secureKeys);
				}
				break;
			case "/api/bikeca/inner/updateBizStatusByService":
				if(isPost) {
					body = visitorId == null ? new PostUpdateBizStatus() : new PostUpdateBizStatus(visitPair.getVisitorSource(visitorId), secureKeys);
				}
				else {
					body = visitorId == null ? new RetUpdateBizStatus() : new RetUpdateBizStatus(visitPair.getVisitorSource(visitorId), secureKeys);
				}
				break;
			case "/api/bikeca/inner/updateIbikeUserStatus":
				if(isPost) {
					body = visitorId == null ? new PostUpdateIbikeUserStatus() : new PostUpdateIbikeUserStatus(visitPair.getVisitorSource(visitorId), secureKeys);
				}
				else {
					body = visitorId == null ? new RetUpdateIbikeUserStatus() : new RetUpdateIbikeUserStatus(visitPair.getVisitorSource(visitorId), secureKeys);
				}
				break;
			case "/api/bikeca/business/changeUserStatus":
				if(isPost) {
					body = visitorId == null ? new PostChangeUserStatus() : new PostChangeUserStatus(visitPair.getVisitorSource(visitorId), secureKeys);
				}
				else {
					body = visitorId == null ? new RetChangeUserStatus() : new RetChangeUserStatus(visitPair.getVisitorSource(visitorId), secureKeys);
				}
				break;
			// This path carries the extra inner/service segment and must be sent in full;
			// "/api/bikeca/inner/getExtCityInfo" does not match.
			case "/api/bikeca/inner/service/getExtCityInfo":
				if(isPost) {
					body = visitorId == null ? new PostGetExtCityInfo() : new PostGetExtCityInfo(visitPair.getVisitorSource(visitorId), secureKeys);
				}
				else {
					body = visitorId == null ? new RetGetExtCityInfo() : new RetGetExtCityInfo(visitPair.getVisitorSource(visitorId), secureKeys);
				}
				break;
			case "/api/bikeca/business/request":
				if(isPost) {
					body = visitorId == null ? new PostRequest() : new PostRequest(visitPair.getVisitorSource(visitorId), secureKeys);
				}
				else {
					body = visitorId == null ? new RetRequest() : new RetRequest(visitPair.getVisitorSource(visitorId), secureKeys);
				}
				break;
			case "/api/bikeca/business/hireinfo":
				if(isPost) {
					body = visitorId == null ? new PostHireinfo() : new PostHireinfo(visitPair.getVisitorSource(visitorId), secureKeys);
				}
				else {
					body = visitorId == null ? new RetHireinfo() : new RetHireinfo(visitPair.getVisitorSource(visitorId), secureKeys);
				}
				break;
			case "/api/bikeca/business/restoreinfo":
				if(isPost) {
					body = visitorId == null ? new PostRestoreinfo() : new PostRestoreinfo(visitPair.getVisitorSource(visitorId), secureKeys);
				}
				else {
					body = visitorId == null ? new RetRestoreinfo() : new RetRestoreinfo(visitPair.getVisitorSource(visitorId), secureKeys);
				}
				break;
			case "/api/bikeca/business/errorhdlinfo":
				if(isPost) {
					body = visitorId == null ? new PostErrorhdlinfo() : new PostErrorhdlinfo(visitPair.getVisitorSource(visitorId), secureKeys);
				}
				else {
					body = visitorId == null ? new RetErrorhdlinfo() : new RetErrorhdlinfo(visitPair.getVisitorSource(visitorId), secureKeys);
				}
				break;
			case "/api/bikeca/business/pertrips":
				if(isPost) {
					body = visitorId == null ? new PostPerTripRecords() : new PostPerTripRecords(visitPair.getVisitorSource(visitorId), secureKeys);
				}
				else {
					body = visitorId == null ? new RetPerTripRecords() : new RetPerTripRecords(visitPair.getVisitorSource(visitorId), secureKeys);
				}
				break;
			// pertrips and pertripsNew are separate cases with separate classes. Because whole
			// strings are compared, neither one matches as a prefix of the other.
			case "/api/bikeca/business/pertripsNew":
				if(isPost) {
					body = visitorId == null ? new PostPerTripRecordsNew() : new PostPerTripRecordsNew(visitPair.getVisitorSource(visitorId), secureKeys);
				}
				else {
					body = visitorId == null ? new RetPerTripRecordsNew() : new RetPerTripRecordsNew(visitPair.getVisitorSource(visitorId), secureKeys);
				}
				break;
			case "/api/bikeca/business/checkTodayCyc":
				if(isPost) {
					body = visitorId == null ? new PostCheckTodayCyc() : new PostCheckTodayCyc(visitPair.getVisitorSource(visitorId), secureKeys);
				}
				else {
					body = visitorId == null ? new RetCheckTodayCyc() : new RetCheckTodayCyc(visitPair.getVisitorSource(visitorId), secureKeys);
				}
				break;
			case "/api/bikeca/business/insertReletRecord":
				if(isPost) {
					body = visitorId == null ? new PostInsertReletRecord() : new PostInsertReletRecord(visitPair.getVisitorSource(visitorId), secureKeys);
				}
				else {
					body = visitorId == null ? new RetInsertReletRecord() : new RetInsertReletRecord(visitPair.getVisitorSource(visitorId), secureKeys);
				}
				break;
			case "/api/bikeca/business/deleteReletRecord":
				if(isPost) {
					body = visitorId == null ? new PostDeleteReletRecord() : new PostDeleteReletRecord(visitPair.getVisitorSource(visitorId), secureKeys);
				}
				else {
					body = visitorId == null ? new RetDeleteReletRecord() : new RetDeleteReletRecord(visitPair.getVisitorSource(visitorId), secureKeys);
				}
				break;
			case "/api/bikeca/business/tripOverView":
				if(isPost) {
					body = visitorId == null ? new PostTripOverView() : new PostTripOverView(visitPair.getVisitorSource(visitorId), secureKeys);
				}
				else {
					body = visitorId == null ? new RetTripOverView() : new RetTripOverView(visitPair.getVisitorSource(visitorId), secureKeys);
				}
				break;
			case "/api/bikeca/business/getTripInfo":
				if(isPost) {
					body = visitorId == null ? new PostGetTripInfo() : new PostGetTripInfo(visitPair.getVisitorSource(visitorId), secureKeys);
				}
				else {
					body = visitorId == null ? new RetGetTripInfo() : new RetGetTripInfo(visitPair.getVisitorSource(visitorId), secureKeys);
				}
				break;
			case "/api/bikeca/business/overNight":
				if(isPost) {
					body = visitorId == null ? new PostOverNight() : new PostOverNight(visitPair.getVisitorSource(visitorId), secureKeys);
				}
				else {
					body = visitorId == null ? new RetOverNight() : new RetOverNight(visitPair.getVisitorSource(visitorId), secureKeys);
				}
				break;
			case "/api/bikeca/business/suppl":
				if(isPost) {
					body = visitorId == null ? new PostSuppl() : new PostSuppl(visitPair.getVisitorSource(visitorId), secureKeys);
				}
				else {
					body = visitorId == null ? new RetSuppl() : new RetSuppl(visitPair.getVisitorSource(visitorId), secureKeys);
				}
				break;
			case "/api/bikeca/business/returnfaulthandle":
				if(isPost) {
					body = visitorId == null ? new PostFaultHandle() : new PostFaultHandle(visitPair.getVisitorSource(visitorId), secureKeys);
				}
				else {
					body = visitorId == null ? new RetFaultHandle() : new RetFaultHandle(visitPair.getVisitorSource(visitorId), secureKeys);
				}
				break;
			case "/api/bikeca/business/queryhiretrip":
				if(isPost) {
					body = visitorId == null ? new PostHireTrip() : new PostHireTrip(visitPair.getVisitorSource(visitorId), secureKeys);
				}
				else {
					body = visitorId == null ? new RetHireTrip() : new RetHireTrip(visitPair.getVisitorSource(visitorId), secureKeys);
				}
				break;
			case "/api/bikeca/business/bizinfo":
				if(isPost) {
					body = visitorId == null ? new PostBizinfo() : new PostBizinfo(visitPair.getVisitorSource(visitorId), secureKeys);
				}
				else {
					body = visitorId == null ? new RetBizinfo() : new RetBizinfo(visitPair.getVisitorSource(visitorId), secureKeys);
				}
				break;
			case "/api/bikeca/business/enabletrade":
				if(isPost) {
					body = visitorId == null ? new PostEnableTrade() : new PostEnableTrade(visitPair.getVisitorSource(visitorId), secureKeys);
				}
				else {
					body = visitorId == null ? new RetEnableTrade() : new RetEnableTrade(visitPair.getVisitorSource(visitorId), secureKeys);
				}
				break;
			case "/api/bikeca/business/disabletrade":
				if(isPost) {
					body = visitorId == null ? new PostDisableTrade() : new PostDisableTrade(visitPair.getVisitorSource(visitorId), secureKeys);
				}
				else {
					body = visitorId == null ? new RetDisableTrade() : new RetDisableTrade(visitPair.getVisitorSource(visitorId), secureKeys);
				}
				break;
			case "/api/bikeca/business/checkOrderStatus":
				if(isPost) {
					body = visitorId == null ? new PostCheckOrderStatus() : new PostCheckOrderStatus(visitPair.getVisitorSource(visitorId), secureKeys);
				}
				else {
					body = visitorId == null ? new RetCheckOrderStatus() : new RetCheckOrderStatus(visitPair.getVisitorSource(visitorId), secureKeys);
				}
				break;
			case "/api/bikeca/business/checkCertifyStatus":
				if(isPost) {
					body = visitorId == null ? new PostCheckCertifyStatus() : new PostCheckCertifyStatus(visitPair.getVisitorSource(visitorId), secureKeys);
				}
				else {
					body = visitorId == null ? new RetCheckCertifyStatus() : new RetCheckCertifyStatus(visitPair.getVisitorSource(visitorId), secureKeys);
				}
				break;
			case "/api/bikeca/business/getUserInfo":
				if(isPost) {
					body = visitorId == null ? new PostGetUserInfo() : new PostGetUserInfo(visitPair.getVisitorSource(visitorId), secureKeys);
				}
				else {
					body = visitorId == null ? new RetGetUserInfo() : new RetGetUserInfo(visitPair.getVisitorSource(visitorId), secureKeys);
				}
				break;
			case "/api/bikeca/business/queryProgress":
				if(isPost) {
					body = visitorId == null ? new PostQueryProgress() : new PostQueryProgress(visitPair.getVisitorSource(visitorId), secureKeys);
				}
				else {
					body = visitorId == null ? new RetQueryProgress() : new RetQueryProgress(visitPair.getVisitorSource(visitorId), secureKeys);
				}
				break;
			case "/api/bikeca/business/revokeRefund":
				if(isPost) {
					body = visitorId == null ? new PostRevokeRefund() : new PostRevokeRefund(visitPair.getVisitorSource(visitorId), secureKeys);
				}
				else {
					body = visitorId == null ? new RetRevokeRefund() : new RetRevokeRefund(visitPair.getVisitorSource(visitorId), secureKeys);
				}
				break;
			case "/api/bikeca/business/changeRefund":
				if(isPost) {
					body = visitorId == null ? new PostChangeRefund() : new PostChangeRefund(visitPair.getVisitorSource(visitorId), secureKeys);
				}
				else {
					body = visitorId == null ? new RetChangeRefund() : new RetChangeRefund(visitPair.getVisitorSource(visitorId), secureKeys);
				}
				break;
			case "/api/bikeca/business/openBizAgree":
				if(isPost) {
					body = visitorId == null ? new PostOpenBizAgree() : new PostOpenBizAgree(visitPair.getVisitorSource(visitorId), secureKeys);
				}
				else {
					body = visitorId == null ? new RetOpenBizAgree() : new RetOpenBizAgree(visitPair.getVisitorSource(visitorId), secureKeys);
				}
				break;
			case "/api/bikeca/business/getBizAgree":
				if(isPost) {
					body = visitorId == null ? new PostGetBizAgree() : new PostGetBizAgree(visitPair.getVisitorSource(visitorId), secureKeys);
				}
				else {
					body = visitorId == null ? new RetGetBizAgree() : new RetGetBizAgree(visitPair.getVisitorSource(visitorId), secureKeys);
				}
				break;
			case "/api/bikeca/business/checkCloudPosOrderStatus":
				if(isPost) {
					body = visitorId == null ? new PostCheckCloudPosOrderStatus() : new PostCheckCloudPosOrderStatus(visitPair.getVisitorSource(visitorId), secureKeys);
				}
				else {
					body = visitorId == null ? new RetCheckCloudPosOrderStatus() : new RetCheckCloudPosOrderStatus(visitPair.getVisitorSource(visitorId), secureKeys);
				}
				break;
			case "/api/bikeca/business/useWalletForBusiness":
				if(isPost) {
					body = visitorId == null ? new PostUseWalletForBusiness() : new PostUseWalletForBusiness(visitPair.getVisitorSource(visitorId), secureKeys);
				}
				else {
					body = visitorId == null ? new RetUseWalletForBusiness() : new RetUseWalletForBusiness(visitPair.getVisitorSource(visitorId), secureKeys);
				}
				break;
			// The callback path under external builds PostCall or RetCall, another case where the
			// class name differs from the path segment.
			case "/api/bikeca/external/callback":
				if(isPost) {
					body = visitorId == null ? new PostCall() : new PostCall(visitPair.getVisitorSource(visitorId), secureKeys);
				}
				else {
					body = visitorId == null ? new RetCall() : new RetCall(visitPair.getVisitorSource(visitorId), secureKeys);
				}
				break;
			case "/api/bikeca/business/realNameFreeBet":
				if(isPost) {
					body = visitorId == null ? new PostRealNameFreeBet() : new PostRealNameFreeBet(visitPair.getVisitorSource(visitorId), secureKeys);
				}
				else {
					body = visitorId == null ? new RetRealNameFreeBet() : new RetRealNameFreeBet(visitPair.getVisitorSource(visitorId), secureKeys);
				}
				break;
			case "/api/bikeca/business/userUnbind":
				if(isPost) {
					body = visitorId == null ? new PostUserUnbind() : new PostUserUnbind(visitPair.getVisitorSource(visitorId), secureKeys);
				}
				else {
					body = visitorId == null ? new RetUserUnbind() : new RetUserUnbind(visitPair.getVisitorSource(visitorId), secureKeys);
				}
				break;
			case "/api/bikeca/business/openZhiMaXY":
				if(isPost) {
					body = visitorId == null ? new PostOpenZhiMaXY() : new PostOpenZhiMaXY(visitPair.getVisitorSource(visitorId), secureKeys);
				}
				else {
					body = visitorId == null ? new RetOpenZhiMaXY() : new RetOpenZhiMaXY(visitPair.getVisitorSource(visitorId), secureKeys);
				}
				break;
			// getHealthCode maps to PostHealthCode and RetHealthCode, dropping the get part of the
			// segment.
			case "/api/bikeca/business/getHealthCode":
				if(isPost) {
					body = visitorId == null ? new PostHealthCode() : new PostHealthCode(visitPair.getVisitorSource(visitorId), secureKeys);
				}
				else {
					body = visitorId == null ? new RetHealthCode() : new RetHealthCode(visitPair.getVisitorSource(visitorId), secureKeys);
				}
				break;
			// Any path not listed above lands here and leaves body null.
			default:
				break;
		}
		
		// An unmatched path surfaces as a NullPointerException carrying the path. For example,
		// "/api/bikeca/card/unknown" gives the message "request path not found
		// [/api/bikeca/card/unknown]". Callers that need to tell an unsupported path apart from
		// other failures have to catch this exception type and read its message.
		if(body == null) {
		    throw new NullPointerException(String.format("request path not found [%s]", path));
		}
		
		// The context is attached only after the path check, so every body this method returns has
		// it set. Bodies from both the bare and the visitor-source constructors get the same
		// instance, this one.
		body.setContext(this);

		// Because of type erasure this cast checks nothing at runtime and cannot fail here. If the
		// caller asks for a T that does not match the built class, the ClassCastException appears
		// where the caller stores the result.
		return (T)body;
	}

	/**
	 * Looks up the key by the name it was stored under in setSecureKey. By Map.get's contract, an
	 * unknown name gives null rather than an exception, so callers must check the result.
	 */
	@Override
	public SecureKey getSecureKey(String secureKeyName) {
		return secureKeys.get(secureKeyName);
	}

	/**
	 * Returns the inherited map itself rather than a copy. Entries a caller adds or removes
	 * through it change what getSecureKey later finds.
	 */
	@Override
	public Map<String, SecureKey> getSecureKeys() {
		return secureKeys;
	}

	@Override
	public VisitPair getVisitPair() {
		return visitPair;
	}

	/**
	 * Stores the key under secureKey.getName(), so a second key with the same name replaces the
	 * first. For example, setSecureKey(a).setSecureKey(b) with both named "main" leaves only b. A
	 * null argument throws NullPointerException from getName before the map changes. Returning
	 * this lets calls chain.
	 */
	@Override
	public WebAPIContext setSecureKey(SecureKey secureKey) {
		secureKeys.put(secureKey.getName(), secureKey);
		return this;
	}

	/**
	 * Replaces the stored visitPair outright. No check is made, so null is accepted, and
	 * getVisitPair then returns whatever was set last. Returns this for chaining, like
	 * setSecureKey.
	 */
	@Override
	public WebAPIContext setVisitPair(VisitPair visitPair) {
		this.visitPair = visitPair;
		return this;
	}
}
