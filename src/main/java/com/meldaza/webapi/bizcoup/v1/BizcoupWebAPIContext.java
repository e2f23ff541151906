/*
 * Turns a request path plus a post flag into a new body object, then binds that body to this
 * context. createBody is a single string switch: the path picks a pair of classes, isPost picks
 * the Post/Get-prefixed class or the Ret-prefixed one, and a null source selects the no-argument
 * constructor. A non-null source is first resolved through the VisitPair argument, and the result
 * is passed to the constructor along with the key map. Paths that match no case raise a
 * NullPointerException naming the path. The remaining methods read and replace the secureKeys map
 * and visitPair field that this class inherits, and each setter returns this so calls can be
 * chained.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitPair;
import com.meldaza.webapi.WebAPIBody;
import com.meldaza.webapi.WebAPIContext;
import com.meldaza.webapi.impl.AbstractWebAPIContext;

import java.util.Map;

/**
 * Routing lives entirely in createBody, and key and visit-pair state sit in the inherited
 * secureKeys and visitPair fields. A new endpoint therefore needs a new case and its two body
 * classes, and no other method changes.
 */
public class BizcoupWebAPIContext extends AbstractWebAPIContext {
    /**
     * Fixed public values carried by this context type. createBody and the accessors below do not
     * read them, so changing them has no effect on routing or key handling here.
     */
    public static final int APP_ID = 40;
    public static final int VERSION = 1;

    /**
     * The unchecked suppression covers the final cast to T. Because T is erased, that cast checks
     * nothing at runtime. If a caller asks for a type that does not match the class the path
     * selects, the ClassCastException is thrown at the caller's assignment, not inside this
     * method.
     */
    @SuppressWarnings("unchecked")
    @Override
    protected <T extends WebAPIBody> T createBody(
            boolean isPost,
            String path,
            String source,
            VisitPair visitPair,
            Map<String, SecureKey> keys) {
        // Declared without an initializer on purpose. Java's definite-assignment check then forces
        // every branch of every case, including default, to assign it, so a new case that forgets
        // one branch fails to compile instead of returning garbage.
        WebAPIBody body;
        // A switch on a String compares with equals, so matching is exact and case-sensitive, and
        // the order of cases has no effect. A null path throws NullPointerException here, before
        // the explicit not-found check further down. Adding a case label that duplicates an
        // existing one is a compile error.
        switch (path) {
            // This label is all lower case, unlike most paths below, so
            // "/api/coupon/business/getCouponList" does not match it and falls through to default.
            // Example: isPost=true and source=null yields new PostCouponList(); isPost=false and
            // source="x" yields new RetCouponList(visitPair.getVisitorSource("x"), keys).
            case "/api/coupon/business/getcouponlist":
                if (isPost) {
                    // A null source means no visitor lookup is done, so the visitPair argument is
                    // not touched on this path and may itself be null. The no-argument constructor
                    // is used in that case.
                    if (source == null) {
                        body = new PostCouponList();
                    } else {
                        // With a non-null source, the visitPair argument must be non-null or this
                        // call throws NullPointerException. Whatever getVisitorSource returns for
                        // that source is handed to the constructor unchanged, together with the
                        // same keys map the caller supplied.
                        body = new PostCouponList(visitPair.getVisitorSource(source), keys);
                    }
                } else {
                    // The non-post branch mirrors the post branch exactly: the same null-source
                    // test picks between the no-argument and two-argument constructors, but the
                    // Ret-prefixed class is built instead.
                    if (source == null) {
                        body = new RetCouponList();
                    } else {
                        body = new RetCouponList(visitPair.getVisitorSource(source), keys);
                    }
                }
                break;
            // This path and the "receivecouponnotoken" path below share a prefix but are separate
            // labels. Because matching is exact, neither one is treated as a prefix of the other.
            case "/api/coupon/business/receivecoupon":
                if (isPost) {
                    if (source == null) {
                        body = new PostReceiveCoupon();
                    } else {
                        body = new PostReceiveCoupon(visitPair.getVisitorSource(source), keys);
                    }
                } else {
                    if (source == null) {
                        body = new RetReceiveCoupon();
                    } else {
                        body = new RetReceiveCoupon(visitPair.getVisitorSource(source), keys);
                    }
                }
                break;
            // This label is also all lower case. A camel-cased spelling of it from a client
            // reaches default and the not-found exception.
            case "/api/coupon/business/receivecouponnotoken":
                if (isPost) {
                    if (source == null) {
                        body = new PostReceiveCouponNotoken();
                    } else {
                        body = new PostReceiveCouponNotoken(visitPair.getVisitorSource(source), keys);
                    }
                } else {
                    if (source == null) {
                        body = new RetReceiveCouponNotoken();
                    } else {
                        body = new RetReceiveCouponNotoken(visitPair.getVisitorSource(source), keys);
                    }
                }
                break;
            // Same four-way pattern again, isPost by source-null, with the RecCouponExe pair. The
            // path string is lower case apart from the leading segments.
            case "/api/coupon/business/reccouponexe":
                if (isPost) {
                    if (source == null) {
                        body = new PostRecCouponExe();
                    } else {
                        body = new PostRecCouponExe(visitPair.getVisitorSource(source), keys);
                    }
                } else {
                    if (source == null) {
                        body = new RetRecCouponExe();
                    } else {
                        body = new RetRecCouponExe(visitPair.getVisitorSource(source), keys);
                    }
                }
                break;
            // From here the business labels switch to camel case ("giveByCouponId"), so a
            // maintainer must copy the exact spelling when adding or matching routes.
            case "/api/coupon/business/giveByCouponId":
                if (isPost) {
                    if (source == null) {
                        body = new PostGiveByCouponId();
                    } else {
                        body = new PostGiveByCouponId(visitPair.getVisitorSource(source), keys);
                    }
                } else {
                    if (source == null) {
                        body = new RetGiveByCouponId();
                    } else {
                        body = new RetGiveByCouponId(visitPair.getVisitorSource(source), keys);
                    }
                }
                break;
            case "/api/coupon/business/invitedCoupon":
                if (isPost) {
                    if (source == null) {
                        body = new PostInvitedCoupon();
                    } else {
                        body = new PostInvitedCoupon(visitPair.getVisitorSource(source), keys);
                    }
                } else {
                    if (source == null) {
                        body = new RetInvitedCoupon();
                    } else {
                        body = new RetInvitedCoupon(visitPair.getVisitorSource(source), keys);
                    }
                }
                break;
            // The class names for this path carry a "Coup" prefix ("PostCoupPayMoney") that the
            // path segment "payMoney" does not. Renaming either side does not affect the other,
            // since routing depends only on the string.
            case "/api/coupon/business/payMoney":
                if (isPost) {
                    if (source == null) {
                        body = new PostCoupPayMoney();
                    } else {
                        body = new PostCoupPayMoney(visitPair.getVisitorSource(source), keys);
                    }
                } else {
                    if (source == null) {
                        body = new RetCoupPayMoney();
                    } else {
                        body = new RetCoupPayMoney(visitPair.getVisitorSource(source), keys);
                    }
                }
                break;
            // A path with a trailing slash, for example "/api/coupon/business/percouponlist/", is
            // a different string and lands in default rather than here.
            case "/api/coupon/business/percouponlist":
                if (isPost) {
                    if (source == null) {
                        body = new PostPerCouponList();
                    } else {
                        body = new PostPerCouponList(visitPair.getVisitorSource(source), keys);
                    }
                } else {
                    if (source == null) {
                        body = new RetPerCouponList();
                    } else {
                        body = new RetPerCouponList(visitPair.getVisitorSource(source), keys);
                    }
                }
                break;
            // "updateCoupStatus" and "cancelCoupUse" below each follow the same rule: one path
            // gives one Post class and one Ret class, and neither class is shared with any other
            // path.
            case "/api/coupon/business/updateCoupStatus":
                if (isPost) {
                    if (source == null) {
                        body = new PostUpdateCoupStatus();
                    } else {
                        body = new PostUpdateCoupStatus(visitPair.getVisitorSource(source), keys);
                    }
                } else {
                    if (source == null) {
                        body = new RetUpdateCoupStatus();
                    } else {
                        body = new RetUpdateCoupStatus(visitPair.getVisitorSource(source), keys);
                    }
                }
                break;
            case "/api/coupon/business/cancelCoupUse":
                if (isPost) {
                    if (source == null) {
                        body = new PostCancelCoupUse();
                    } else {
                        body = new PostCancelCoupUse(visitPair.getVisitorSource(source), keys);
                    }
                } else {
                    if (source == null) {
                        body = new RetCancelCoupUse();
                    } else {
                        body = new RetCancelCoupUse(visitPair.getVisitorSource(source), keys);
                    }
                }
                break;
            // This label uses the wallet segment although it sits among business cases. Placement
            // inside the switch does not matter, because each label is matched on its full string.
            case "/api/coupon/wallet/queryCoupUsedById":
                if (isPost) {
                    if (source == null) {
                        body = new PostQueryCoupUsedById();
                    } else {
                        body = new PostQueryCoupUsedById(visitPair.getVisitorSource(source), keys);
                    }
                } else {
                    if (source == null) {
                        body = new RetQueryCoupUsedById();
                    } else {
                        body = new RetQueryCoupUsedById(visitPair.getVisitorSource(source), keys);
                    }
                }
                break;
            // Spacing in this and the following activity cases differs from the cases above, but
            // the branches are identical in behaviour: the flag first, then the source null test,
            // then construction.
            case "/api/coupon/business/hzActivity":
                if(isPost){
                    if(source == null){
                        body = new PostHzActivity();
                    }else{
                        body = new PostHzActivity(visitPair.getVisitorSource(source),keys);
                    }
                }else{
                    if(source == null){
                        body = new RetHzActivity();
                    }else{
                        body = new RetHzActivity(visitPair.getVisitorSource(source),keys);
                    }
                }
                break;
            // First of the "/api/coupon/activity/" routes. Each one still maps to its own pair of
            // classes, with no shared handling across that segment.
            case "/api/coupon/activity/nationalUserDraw":
                if(isPost){
                    if(source == null){
                        body = new PostNationalUserDraw();
                    }else{
                        body = new PostNationalUserDraw(visitPair.getVisitorSource(source),keys);
                    }
                }else{
                    if(source == null){
                        body = new RetNationalUserDraw();
                    }else{
                        body = new RetNationalUserDraw(visitPair.getVisitorSource(source),keys);
                    }
                }
                break;
            case "/api/coupon/activity/newYearUserDraw":
                if(isPost){
                    if(source == null){
                        body = new PostNewYearUserDraw();
                    }else{
                        body = new PostNewYearUserDraw(visitPair.getVisitorSource(source),keys);
                    }
                }else{
                    if(source == null){
                        body = new RetNewYearUserDraw();
                    }else{
                        body = new RetNewYearUserDraw(visitPair.getVisitorSource(source),keys);
                    }
                }
                break;
            // Same pattern for the step-number query. A source value that getVisitorSource cannot
            // resolve is handled by that method and by the body constructor, not checked here.
            case "/api/coupon/activity/queryUserStepNum":
                if(isPost){
                    if(source == null){
                        body = new PostQueryUserStepNum();
                    }else{
                        body = new PostQueryUserStepNum(visitPair.getVisitorSource(source),keys);
                    }
                }else{
                    if(source == null){
                        body = new RetQueryUserStepNum();
                    }else{
                        body = new RetQueryUserStepNum(visitPair.getVisitorSource(source),keys);
                    }
                }
                break;
            case "/api/coupon/activity/queryUserAward":
                if (isPost) {
                    if(source == null) {
                        body = new PostQueryUserAward();
                    }else{
                        body = new PostQueryUserAward(visitPair.getVisitorSource(source), keys);
                    }
                } else {
                    if(source == null) {
                        body = new RetQueryUserAward();
                    }else{
                        body = new RetQueryUserAward(visitPair.getVisitorSource(source), keys);
                    }
                }
                break;
            // The class names here ("ActivityUserCard") do not echo the path segment
            // "getUserCardNum". Only the label string decides which pair of classes is built.
            case "/api/coupon/activity/getUserCardNum":
                if (isPost) {
                    if(source == null) {
                        body = new PostActivityUserCard();
                    }else{
                        body = new PostActivityUserCard(visitPair.getVisitorSource(source), keys);
                    }
                } else {
                    if(source == null) {
                        body = new RetActivityUserCard();
                    }else{
                        body = new RetActivityUserCard(visitPair.getVisitorSource(source), keys);
                    }
                }
                break;
            case "/api/coupon/activity/nationalDrawCoupon":
                if (isPost) {
                    if(source == null) {
                        body = new PostNationalDrawCoupon();
                    }else{
                        body = new PostNationalDrawCoupon(visitPair.getVisitorSource(source), keys);
                    }
                } else {
                    if(source == null) {
                        body = new RetNationalDrawCoupon();
                    }else{
                        body = new RetNationalDrawCoupon(visitPair.getVisitorSource(source), keys);
                    }
                }
                break;
            // Exchange route in the activity group. The constructor receives the full keys map,
            // not a single key, so any key selection happens inside the body class.
            case "/api/coupon/activity/exchangeKingCard":
                if (isPost) {
                    if(source == null) {
                        body = new PostExchangeKingCard();
                    }else{
                        body = new PostExchangeKingCard(visitPair.getVisitorSource(source), keys);
                    }
                } else {
                    if(source == null) {
                        body = new RetExchangeKingCard();
                    }else{
                        body = new RetExchangeKingCard(visitPair.getVisitorSource(source), keys);
                    }
                }
                break;
            // Same four-way construction. The keys map is passed by reference to every
            // two-argument constructor in this switch.
            case "/api/coupon/activity/userOtherChance":
                if(isPost){
                    if(source == null){
                        body = new PostUserOtherChance();
                    }else{
                        body = new PostUserOtherChance(visitPair.getVisitorSource(source),keys);
                    }
                }else{
                    if(source == null){
                        body = new RetUserOtherChance();
                    }else{
                        body = new RetUserOtherChance(visitPair.getVisitorSource(source),keys);
                    }
                }
                break;
            case "/api/coupon/activity/getUserDrawtime":
                if(isPost){
                    if(source == null){
                        body = new PostUserDrawtime();
                    }else{
                        body = new PostUserDrawtime(visitPair.getVisitorSource(source),keys);
                    }
                }else{
                    if(source == null){
                        body = new RetUserDrawtime();
                    }else{
                        body = new RetUserDrawtime(visitPair.getVisitorSource(source),keys);
                    }
                }
                break;
            // Start of the "/api/coupon/wallet/" group. Every wallet case below follows the
            // unchanged isPost-then-source selection.
            case "/api/coupon/wallet/userBuyWallet":
                if (isPost) {
                    if(source == null) {
                        body = new PostUserBuyWallet();
                    }else{
                        body = new PostUserBuyWallet(visitPair.getVisitorSource(source), keys);
                    }
                } else {
                    if(source == null) {
                        body = new RetUserBuyWallet();
                    }else{
                        body = new RetUserBuyWallet(visitPair.getVisitorSource(source), keys);
                    }
                }
                break;
            // The year-card purchase through the wallet uses its own pair of classes, separate
            // from the "/api/coupon/purchase/buyYearCard" route further down.
            case "/api/coupon/wallet/yearCardBuyWallet":
                if (isPost) {
                    if(source == null) {
                        body = new PostYearCardBuyWallet();
                    }else{
                        body = new PostYearCardBuyWallet(visitPair.getVisitorSource(source), keys);
                    }
                } else {
                    if(source == null) {
                        body = new RetYearCardBuyWallet();
                    }else{
                        body = new RetYearCardBuyWallet(visitPair.getVisitorSource(source), keys);
                    }
                }
                break;
            case "/api/coupon/wallet/queryUserWallet":
                if (isPost) {
                    if(source == null) {
                        body = new PostQueryUserWallet();
                    }else{
                        body = new PostQueryUserWallet(visitPair.getVisitorSource(source), keys);
                    }
                } else {
                    if(source == null) {
                        body = new RetQueryUserWallet();
                    }else{
                        body = new RetQueryUserWallet(visitPair.getVisitorSource(source), keys);
                    }
                }
                break;
            // The two configuration queries, "queryWalletConfigList" and "queryWalletConfigById"
            // further below, are distinct labels with distinct class pairs, even though their
            // names overlap.
            case "/api/coupon/wallet/queryWalletConfigList":
                if (isPost) {
                    if(source == null) {
                        body = new PostQueryWalletConfigList();
                    }else{
                        body = new PostQueryWalletConfigList(visitPair.getVisitorSource(source), keys);
                    }
                } else {
                    if(source == null) {
                        body = new RetQueryWalletConfigList();
                    }else{
                        body = new RetQueryWalletConfigList(visitPair.getVisitorSource(source), keys);
                    }
                }
                break;
            case "/api/coupon/wallet/getWalletBuyRecord":
                if (isPost) {
                    if(source == null) {
                        body = new PostGetWalletBuyRecord();
                    }else{
                        body = new PostGetWalletBuyRecord(visitPair.getVisitorSource(source), keys);
                    }
                } else {
                    if(source == null) {
                        body = new RetGetWalletBuyRecord();
                    }else{
                        body = new RetGetWalletBuyRecord(visitPair.getVisitorSource(source), keys);
                    }
                }
                break;
            // The consume-record query follows the same pattern. Routing does not inspect request
            // content, only the path and the two flags.
            case "/api/coupon/wallet/userWalletConsumeRecord":
                if (isPost) {
                    if(source == null) {
                        body = new PostUserWalletConsumeRecord();
                    }else{
                        body = new PostUserWalletConsumeRecord(visitPair.getVisitorSource(source), keys);
                    }
                } else {
                    if(source == null) {
                        body = new RetUserWalletConsumeRecord();
                    }else{
                        body = new RetUserWalletConsumeRecord(visitPair.getVisitorSource(source), keys);
                    }
                }
                break;
            case "/api/coupon/wallet/queryWalletConfigById":
                if (isPost) {
                    if(source == null) {
                        body = new PostQueryWalletConfigById();
                    }else{
                        body = new PostQueryWalletConfigById(visitPair.getVisitorSource(source), keys);
                    }
                } else {
                    if(source == null) {
                        body = new RetQueryWalletConfigById();
                    }else{
                        body = new RetQueryWalletConfigById(visitPair.getVisitorSource(source), keys);
                    }
                }
                break;
            // "useWallet" and "walletRefund" below are two separate routes. Neither case shares a
            // body instance with the other, because each call constructs a fresh object.
            case "/api/coupon/wallet/useWallet":
                if (isPost) {
                    if(source == null) {
                        body = new PostUseWallet();
                    }else{
                        body = new PostUseWallet(visitPair.getVisitorSource(source), keys);
                    }
                } else {
                    if(source == null) {
                        body = new RetUseWallet();
                    }else{
                        body = new RetUseWallet(visitPair.getVisitorSource(source), keys);
                    }
                }
                break;
            case "/api/coupon/wallet/walletRefund":
                if (isPost) {
                    if(source == null) {
                        body = new PostWalletRefund();
                    }else{
                        body = new PostWalletRefund(visitPair.getVisitorSource(source), keys);
                    }
                } else {
                    if(source == null) {
                        body = new RetWalletRefund();
                    }else{
                        body = new RetWalletRefund(visitPair.getVisitorSource(source), keys);
                    }
                }
                break;
            // The naming here is asymmetric: the post branch builds PostQueryCouponUsedInfo, while
            // the non-post branch builds RetQueryUsedInfo. Anyone searching by class name must
            // look for both spellings.
            case "/api/coupon/business/getCoupUsedInfoById":
                if (isPost) {
                    if(source == null) {
                        body = new PostQueryCouponUsedInfo();
                    }else{
                        body = new PostQueryCouponUsedInfo(visitPair.getVisitorSource(source), keys);
                    }
                } else {
                    if(source == null) {
                        body = new RetQueryUsedInfo();
                    }else{
                        body = new RetQueryUsedInfo(visitPair.getVisitorSource(source), keys);
                    }
                }
                break;
            // Start of the "/api/coupon/sign/" routes. Their construction matches every other
            // case.
            case "/api/coupon/sign/getSignListAndStatus":
                if (isPost) {
                    if (source == null) {
                        body = new PostSignListAndStatus();
                    } else {
                        body = new PostSignListAndStatus(visitPair.getVisitorSource(source), keys);
                    }
                } else {
                    if (source == null) {
                        body = new RetSignListAndStatus();
                    } else {
                        body = new RetSignListAndStatus(visitPair.getVisitorSource(source), keys);
                    }
                }
                break;
            // "signForDD" is matched exactly as written, including the upper-case "DD".
            case "/api/coupon/sign/signForDD":
                if (isPost) {
                    if (source == null) {
                        body = new PostSignForDD();
                    } else {
                        body = new PostSignForDD(visitPair.getVisitorSource(source), keys);
                    }
                } else {
                    if (source == null) {
                        body = new RetSignForDD();
                    } else {
                        body = new RetSignForDD(visitPair.getVisitorSource(source), keys);
                    }
                }
                break;
            // Start of the "/api/coupon/redpac/" group. Each case there yields its own Post and
            // Ret classes.
            case "/api/coupon/redpac/userRedpac":
                if (isPost) {
                    if (source == null) {
                        body = new PostUserRedpac();
                    } else {
                        body = new PostUserRedpac(visitPair.getVisitorSource(source), keys);
                    }
                } else {
                    if (source == null) {
                        body = new RetUserRedpac();
                    } else {
                        body = new RetUserRedpac(visitPair.getVisitorSource(source), keys);
                    }
                }
                break;
            case "/api/coupon/redpac/getRedpacObtainRecord":
                if (isPost) {
                    if (source == null) {
                        body = new PostGetRedpacObtainRecord();
                    } else {
                        body = new PostGetRedpacObtainRecord(visitPair.getVisitorSource(source), keys);
                    }
                } else {
                    if (source == null) {
                        body = new RetGetRedpacObtainRecord();
                    } else {
                        body = new RetGetRedpacObtainRecord(visitPair.getVisitorSource(source), keys);
                    }
                }
                break;
            case "/api/coupon/redpac/useRedpacRecord":
                if (isPost) {
                    if (source == null) {
                        body = new PostUseRedpacRecord();
                    } else {
                        body = new PostUseRedpacRecord(visitPair.getVisitorSource(source), keys);
                    }
                } else {
                    if (source == null) {
                        body = new RetUseRedpacRecord();
                    } else {
                        body = new RetUseRedpacRecord(visitPair.getVisitorSource(source), keys);
                    }
                }
                break;
            // The label keeps the spelling "shiftToBanlance", and the classes use the same
            // spelling. A client sending a differently spelled path reaches default.
            case "/api/coupon/redpac/shiftToBanlance":
                if (isPost) {
                    if (source == null) {
                        body = new PostShiftToBanlance();
                    } else {
                        body = new PostShiftToBanlance(visitPair.getVisitorSource(source), keys);
                    }
                } else {
                    if (source == null) {
                        body = new RetShiftToBanlance();
                    } else {
                        body = new RetShiftToBanlance(visitPair.getVisitorSource(source), keys);
                    }
                }
                break;
            case "/api/coupon/redpac/redpacWithdraw":
                if (isPost) {
                    if (source == null) {
                        body = new PostRedpacWithdraw();
                    } else {
                        body = new PostRedpacWithdraw(visitPair.getVisitorSource(source), keys);
                    }
                } else {
                    if (source == null) {
                        body = new RetRedpacWithdraw();
                    } else {
                        body = new RetRedpacWithdraw(visitPair.getVisitorSource(source), keys);
                    }
                }
                break;
            // The receive route for this group, with the standard selection. The visitor source is
            // resolved once per call and is not cached here.
            case "/api/coupon/redpac/receiveRedpac":
                if (isPost) {
                    if (source == null) {
                        body = new PostReceiveRedpac();
                    } else {
                        body = new PostReceiveRedpac(visitPair.getVisitorSource(source), keys);
                    }
                } else {
                    if (source == null) {
                        body = new RetReceiveRedpac();
                    } else {
                        body = new RetReceiveRedpac(visitPair.getVisitorSource(source), keys);
                    }
                }
                break;
            case "/api/coupon/redpac/updateRedpacWithDraw":
                if (isPost) {
                    if (source == null) {
                        body = new PostUpdateRedpacWithDraw();
                    } else {
                        body = new PostUpdateRedpacWithDraw(visitPair.getVisitorSource(source), keys);
                    }
                } else {
                    if (source == null) {
                        body = new RetUpdateRedpacWithDraw();
                    } else {
                        body = new RetUpdateRedpacWithDraw(visitPair.getVisitorSource(source), keys);
                    }
                }
                break;
            // Start of the "/api/coupon/points/" group, covering member level, points and points
            // record.
            case "/api/coupon/points/getMemberLevel":
                if (isPost) {
                    if (source == null) {
                        body = new PostMemberLevel();
                    } else {
                        body = new PostMemberLevel(visitPair.getVisitorSource(source), keys);
                    }
                } else {
                    if (source == null) {
                        body = new RetMemberLevel();
                    } else {
                        body = new RetMemberLevel(visitPair.getVisitorSource(source), keys);
                    }
                }
                break;
            case "/api/coupon/points/getMemberPoints":
                if (isPost) {
                    if (source == null) {
                        body = new PostMemberPoints();
                    } else {
                        body = new PostMemberPoints(visitPair.getVisitorSource(source), keys);
                    }
                } else {
                    if (source == null) {
                        body = new RetMemberPoints();
                    } else {
                        body = new RetMemberPoints(visitPair.getVisitorSource(source), keys);
                    }
                }
                break;
            case "/api/coupon/points/getMemberPointsRecord":
                if (isPost) {
                    if (source == null) {
                        body = new PostMemberPointsRecord();
                    } else {
                        body = new PostMemberPointsRecord(visitPair.getVisitorSource(source), keys);
                    }
                } else {
                    if (source == null) {
                        body = new RetMemberPointsRecord();
                    } else {
                        body = new RetMemberPointsRecord(visitPair.getVisitorSource(source), keys);
                    }
                }
                break;
            // A deeper path with an extra "yueshi" segment. The class casing differs between
            // branches: PostYueshiGetURLRecord on the post side and RetYueShiGetURLRecord on the
            // other.
            case "/api/coupon/points/yueshi/getURL":
                if (isPost) {
                    if (source == null) {
                        body = new PostYueshiGetURLRecord();
                    } else {
                        body = new PostYueshiGetURLRecord(visitPair.getVisitorSource(source), keys);
                    }
                } else {
                    if (source == null) {
                        body = new RetYueShiGetURLRecord();
                    } else {
                        body = new RetYueShiGetURLRecord(visitPair.getVisitorSource(source), keys);
                    }
                }
                break;
            // Unlike nearly every other case, the post branch here builds a Get-prefixed class,
            // GetYueshiDeductionIntegralRecord. The non-post branch still builds the Ret-prefixed
            // class.
            case "/api/coupon/points/yueshi/deductionIntegral":
                if (isPost) {
                    if (source == null) {
                        body = new GetYueshiDeductionIntegralRecord();
                    } else {
                        body = new GetYueshiDeductionIntegralRecord(visitPair.getVisitorSource(source), keys);
                    }
                } else {
                    if (source == null) {
                        body = new RetYueshiDeductionIntegralRecord();
                    } else {
                        body = new RetYueshiDeductionIntegralRecord(visitPair.getVisitorSource(source), keys);
                    }
                }
                break;
            // The same Get-prefixed choice applies to the post branch of this notification route:
            // GetYueshiResultNotificationRecord is built when isPost is true.
            case "/api/coupon/points/yueshi/resultNotification":
                if (isPost) {
                    if (source == null) {
                        body = new GetYueshiResultNotificationRecord();
                    } else {
                        body = new GetYueshiResultNotificationRecord(visitPair.getVisitorSource(source), keys);
                    }
                } else {
                    if (source == null) {
                        body = new RetYueshiResultNotificationRecord();
                    } else {
                        body = new RetYueshiResultNotificationRecord(visitPair.getVisitorSource(source), keys);
                    }
                }
                break;
            // This business-segment route comes after the points group. Its position is
            // immaterial, because the switch compares whole strings.
            case "/api/coupon/business/queryYearCardDaysRemaining":
                if(isPost){
                    if(source == null){
                        body = new PostQueryYearCardDaysRemaining();
                    }else{
                        body = new PostQueryYearCardDaysRemaining(visitPair.getVisitorSource(source),keys);
                    }
                }else{
                    if(source == null){
                        body = new RetQueryYearCardDaysRemaining();
                    }else{
                        body = new RetQueryYearCardDaysRemaining(visitPair.getVisitorSource(source),keys);
                    }
                }
                break;
            // Start of the "/api/coupon/purchase/" routes, which all deal with the year-card
            // classes.
            case "/api/coupon/purchase/getYearCardDetailList":
                if(isPost){
                    if(source == null){
                        body = new PostGetYearCardDetailList();
                    }else{
                        body = new PostGetYearCardDetailList(visitPair.getVisitorSource(source),keys);
                    }
                }else{
                    if(source == null){
                        body = new RetGetYearCardDetailList();
                    }else{
                        body = new RetGetYearCardDetailList(visitPair.getVisitorSource(source),keys);
                    }
                }
                break;
            case "/api/coupon/purchase/getUserBuyYearCardList":
                if(isPost){
                    if(source == null){
                        body = new PostGetUserBuyYearCardList();
                    }else{
                        body = new PostGetUserBuyYearCardList(visitPair.getVisitorSource(source),keys);
                    }
                }else{
                    if(source == null){
                        body = new RetGetUserBuyYearCardList();
                    }else{
                        body = new RetGetUserBuyYearCardList(visitPair.getVisitorSource(source),keys);
                    }
                }
                break;
            case "/api/coupon/purchase/getUserBuyYearCard":
                if(isPost){
                    if(source == null){
                        body = new PostGetUserBuyYearCard();
                    }else{
                        body = new PostGetUserBuyYearCard(visitPair.getVisitorSource(source),keys);
                    }
                }else{
                    if(source == null){
                        body = new RetGetUserBuyYearCard();
                    }else{
                        body = new RetGetUserBuyYearCard(visitPair.getVisitorSource(source),keys);
                    }
                }
                break;
            case "/api/coupon/purchase/saveUserBuyYearCard":
                if(isPost){
                    if(source == null){
                        body = new PostSaveUserBuyYearCard();
                    }else{
                        body = new PostSaveUserBuyYearCard(visitPair.getVisitorSource(source),keys);
                    }
                }else{
                    if(source == null){
                        body = new RetSaveUserBuyYearCard();
                    }else{
                        body = new RetSaveUserBuyYearCard(visitPair.getVisitorSource(source),keys);
                    }
                }
                break;
            // "queryUserYearCardStatus" and "saveUserYearCardStatus" map to differently named
            // pairs: UserYearCardStatus for the query, SaveYearCardStatus for the save.
            case "/api/coupon/purchase/queryUserYearCardStatus":
                if(isPost){
                    if(source == null){
                        body = new PostUserYearCardStatus();
                    }else{
                        body = new PostUserYearCardStatus(visitPair.getVisitorSource(source),keys);
                    }
                }else{
                    if(source == null){
                        body = new RetUserYearCardStatus();
                    }else{
                        body = new RetUserYearCardStatus(visitPair.getVisitorSource(source),keys);
                    }
                }
                break;
            case "/api/coupon/purchase/saveUserYearCardStatus":
                if(isPost){
                    if(source == null){
                        body = new PostSaveYearCardStatus();
                    }else{
                        body = new PostSaveYearCardStatus(visitPair.getVisitorSource(source),keys);
                    }
                }else{
                    if(source == null){
                        body = new RetSaveYearCardStatus();
                    }else{
                        body = new RetSaveYearCardStatus(visitPair.getVisitorSource(source),keys);
                    }
                }
                break;
            // The class names here begin with a lower-case "year" after the prefix
            // ("PostyearCardStatusInvalid"). They are referenced exactly as spelled.
            case "/api/coupon/purchase/yearCardStatusInvalid":
                if(isPost){
                    if(source == null){
                        body = new PostyearCardStatusInvalid();
                    }else{
                        body = new PostyearCardStatusInvalid(visitPair.getVisitorSource(source),keys);
                    }
                }else{
                    if(source == null){
                        body = new RetyearCardStatusInvalid();
                    }else{
                        body = new RetyearCardStatusInvalid(visitPair.getVisitorSource(source),keys);
                    }
                }
                break;
            case "/api/coupon/purchase/getYearCardDetail":
                if(isPost){
                    if(source == null){
                        body = new PostGetYearCardDetail();
                    }else{
                        body = new PostGetYearCardDetail(visitPair.getVisitorSource(source),keys);
                    }
                }else{
                    if(source == null){
                        body = new RetGetYearCardDetail();
                    }else{
                        body = new RetGetYearCardDetail(visitPair.getVisitorSource(source),keys);
                    }
                }
                break;
            case "/api/coupon/purchase/getInvalidYearCardList":
                if(isPost){
                    if(source == null){
                        body = new PostGetInvalidYearCardList();
                    }else{
                        body = new PostGetInvalidYearCardList(visitPair.getVisitorSource(source),keys);
                    }
                }else{
                    if(source == null){
                        body = new RetGetInvalidYearCardList();
                    }else{
                        body = new RetGetInvalidYearCardList(visitPair.getVisitorSource(source),keys);
                    }
                }
                break;
            // This purchase route is separate from the wallet's "yearCardBuyWallet" route, and it
            // builds its own BuyYearCard pair.
            case "/api/coupon/purchase/buyYearCard":
                if(isPost){
                    if(source == null){
                        body = new PostBuyYearCard();
                    }else{
                        body = new PostBuyYearCard(visitPair.getVisitorSource(source),keys);
                    }
                }else{
                    if(source == null){
                        body = new RetBuyYearCard();
                    }else{
                        body = new RetBuyYearCard(visitPair.getVisitorSource(source),keys);
                    }
                }
                break;
            // Two activity routes appear after the purchase group. They follow the same
            // construction rule as the earlier activity cases.
            case "/api/coupon/activity/catchDoll":
                if (isPost) {
                    if(source == null) {
                        body = new PostCatchDoll();
                    }else{
                        body = new PostCatchDoll(visitPair.getVisitorSource(source), keys);
                    }
                } else {
                    if(source == null) {
                        body = new RetCatchDoll();
                    }else{
                        body = new RetCatchDoll(visitPair.getVisitorSource(source), keys);
                    }
                }
                break;
            // Last mapped path. Any later addition must go before default and assign body on both
            // branches.
            case "/api/coupon/activity/queryAward":
                if (isPost) {
                    if(source == null) {
                        body = new PostQueryAward();
                    }else{
                        body = new PostQueryAward(visitPair.getVisitorSource(source), keys);
                    }
                } else {
                    if(source == null) {
                        body = new RetQueryAward();
                    }else{
                        body = new RetQueryAward(visitPair.getVisitorSource(source), keys);
                    }
                }
                break;

            // Only reached when no label equals the path. The explicit null keeps body definitely
            // assigned, and the check below turns it into an error.
            default:
                body = null;
                break;

        }

        // Every named case assigns the result of new, which is never null, so this condition is
        // true exactly when default ran.
        if (body == null) {
            // Unknown paths surface as NullPointerException rather than a dedicated exception
            // type, with the path embedded in brackets. For example, "/api/x" gives the message
            // "request path not found [/api/x]". Callers that catch for not-found must catch this
            // type.
            throw new NullPointerException(String.format("request path not found [%s]", path));
        } else {
            // Binds the new body to this context before the caller sees it. Skipping this step
            // would hand back a body with no link to the keys and visit pair held here.
            body.setContext(this);
        }
        // Returns the freshly built body, cast to the caller's T without any runtime check.
        return (T) body;
    }

    /**
     * Looks up a single key by name in the inherited map.
     */
    @Override
    public SecureKey getSecureKey(String name) {
        // Names are the same ones setSecureKey uses as map keys, namely each key's getName(). What
        // a missing name returns depends on the inherited map's implementation.
        return this.secureKeys.get(name);
    }

    /**
     * Gives callers direct access to the inherited key map.
     */
    @Override
    public Map<String, SecureKey> getSecureKeys() {
        // Returns the field's own reference, not a copy. Callers that add or remove entries change
        // the keys this context later looks up by name.
        return this.secureKeys;
    }

    /**
     * Reads the stored visit pair. createBody does not read this field; it uses the visitPair
     * argument passed to it, so the caller must supply that argument explicitly.
     */
    @Override
    public VisitPair getVisitPair() {
        return this.visitPair;
    }

    /**
     * Registers a key under its own name, and returns this so setters can be chained.
     */
    @Override
    public WebAPIContext setSecureKey(SecureKey key) {
        // Map put semantics apply here: a second key with the same getName() replaces the first. A
        // null key throws NullPointerException on the getName() call before the map is touched.
        this.secureKeys.put(key.getName(), key);
        // Returning the context lets a caller write
        // setSecureKey(a).setSecureKey(b).setVisitPair(p) in one expression.
        return this;
    }

    /**
     * Replaces the stored visit pair, and returns this for chaining.
     */
    @Override
    public WebAPIContext setVisitPair(VisitPair visitPair) {
        // Overwrites any earlier value, with no null check, so passing null clears the field and
        // getVisitPair then returns null.
        this.visitPair = visitPair;
        return this;
    }
}
