/*
 * View callback that takes the withdrawal result that RedPacketWithdrawModel emits.
 */
package reqe.com.richbikeapp.c.b.contract;

import com.meldaza.webapi.dingd.v1.RetRedpacWdraw;

import reqe.com.richbikeapp.presenter.PresenterView;

/**
 * 红包提现
 */

public interface RedPacketWithdrawView extends PresenterView {

    void showRedPacketWithdraw(RetRedpacWdraw retRedpacWdraw);
}
