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
     * @param userId
     * @param orderId
     */
    Observable<RetGetOrder> getOrder( String userId,String orderId);

    //创建订单
    Observable<RetGetCharge> createYearCardCharge( String userId,
                                                      String amount,
                                                      String businessType,
                                                      String channel,
                                                      String remark);


    /**
     * 查询是否允许交易
     * @param userId
     * @param channel
     * @param bikeModel
     * @param version
     * @param bikeNumber
     */
    Observable<RetEnableTrade> enableTrade(String userId, String channel, String bikeModel, String version, String bikeNumber);

    /**
     * 购买年卡
     * @param userId
     * @param cardName
     * @param cardNumber
     * @param channel
     */
    Observable<RetUserBuyYearCard> buyYearCard( String userId,
                                                String cardName,
                                                String cardNumber,
                                                String channel);


    /*查询白名单状态*/
    Observable<RetWhiteListStatus> getWhiteListStatus(String userId, String channel);
    //查询订单支付状态
    Observable<RetCheckOrderStatus> checkOrderStatus(String userId,String orderId);

    /*获取服务详情*/
    Observable<RetServiceinfo> getServiceInfo(String userId);


}
