package reqe.com.richbikeapp.c.b.contract;

import com.meldaza.webapi.bikeca.v1.RetCheckOrderStatus;
import com.meldaza.webapi.bikeca.v1.RetEnableTrade;
import com.meldaza.webapi.bikeca.v1.RetServiceinfo;
import com.meldaza.webapi.bizcoup.v1.RetGetYearCardDetailList;
import com.meldaza.webapi.bizpay.v1.RetGetCharge;
import com.meldaza.webapi.bizpay.v1.RetGetOrder;
import com.meldaza.webapi.certify.v1.RetWhiteListStatus;
import com.meldaza.webapi.dingd.v1.RetUserBuyYearCard;

import io.reactivex.Observable;

import reqe.com.richbikeapp.presenter.PresenterModel;

/**
 * 年卡
 */
public interface YearCardModel extends PresenterModel {

    /**
     * 查询年卡信息
    */
    Observable<RetGetYearCardDetailList> getYearCardDetailList();

    /**
     * 查询订单
     * @param orderId
     * @param accessToken
     */
    Observable<RetGetOrder> getOrder( String orderId,String accessToken);

    //创建订单
    Observable<RetGetCharge> createYearCardCharge( String channel,
                                                      String orderId,
                                                      String accessToken,
                                                      String money,
                                                      String openId);


    /**
     * 查询是否允许交易
     * @param bizType
     * @param certMode
     * @param certParams
     * @param serviceId
     * @param accessToken
     */
    Observable<RetEnableTrade> enableTrade(String bizType, String certMode, String certParams, String serviceId, String accessToken);

    /**
     * 购买年卡
     * @param accessToken
     * @param yearCardId
     * @param bizType
     * @param walletConfigId
     */
    Observable<RetUserBuyYearCard> buyYearCard( String accessToken,
                                                String yearCardId,
                                                String bizType,
                                                String walletConfigId);


    /*查询白名单状态*/
    Observable<RetWhiteListStatus> getWhiteListStatus(String accessToken, String channel);
    //查询订单支付状态
    Observable<RetCheckOrderStatus> checkOrderStatus(String orderId,String accessToken);

    /*获取服务详情*/
    Observable<RetServiceinfo> getServiceInfo(String bizType);


}
