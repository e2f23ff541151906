/*
 * Model contract for withdrawing red packet money to a third-party payment card.
 */
package reqe.com.richbikeapp.c.b.contract;

import com.meldaza.webapi.dingd.v1.RetRedpacWdraw;

import io.reactivex.Observable;

import reqe.com.richbikeapp.presenter.PresenterModel;

/**
 * 红包提现
 */

public interface RedPacketWithdrawModel extends PresenterModel {

    /**
     * The amount is a String, like the card number, name and phone.
     */
    Observable<RetRedpacWdraw> withdrawRedPacket(
            String userId,
            String amount,     //提取金额
            String thirdPayCardNumber,
            String trueName,
            String phoneNumber
    );

}
