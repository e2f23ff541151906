/*
 * Sends a red-packet withdrawal request built from the app info and four caller strings, with the
 * stream bound to the activity's ONDESTORY event. An ApiObserver2 receives the reply: on failure
 * it shows the server's retmsg, and on success it passes the whole reply to showRedPacketWithdraw.
 */
package reqe.com.richbikeapp.presenter2;

import com.meldaza.webapi.dingd.v1.RetRedpacWdraw;

import io.reactivex.annotations.NonNull;

import javax.inject.Inject;

import reqe.com.richbikeapp.presenter.BasePresenter;
import reqe.com.richbikeapp.c.b.contract.RedPacketWithdrawModel;
import reqe.com.richbikeapp.c.b.contract.RedPacketWithdrawView;
import reqe.com.richbikeapp.rx.observer.ApiObserver2;
import reqe.com.richbikeapp.rxjava.rxbean.ActivityEnum;
import reqe.com.richbikeapp.mapservice.AppInfoUtil;

public class RedpacWithdrawPresenter extends BasePresenter<RedPacketWithdrawModel, RedPacketWithdrawView> {



  @Inject
  public RedpacWithdrawPresenter(RedPacketWithdrawModel model, RedPacketWithdrawView view) {
    super(model, view);
  }


  /**
   * All amounts are passed as strings, unchanged. accountFlag is forwarded as given; this
   * method does nothing about repeated submits.
   */
  public void withdrawRedpac(String money, String withdrawAccount, String userName, String accountFlag) {
    // The app info is put first and the four strings follow in the order received, so swapping
    // parameters here changes what the model sends.
    model.withdrawRedPacket(AppInfoUtil.getAppInfo(), money, withdrawAccount, userName, accountFlag)
        .compose(getActivity2().bindUntilEvent(ActivityEnum.ONDESTORY))
        .subscribe(new ApiObserver2<RetRedpacWdraw>(getActivity2()) {

          @Override
          public void onFailure(RetRedpacWdraw retRedpacWdraw) {
            // No view state other than the message is changed on failure.
            view.showMessage(retRedpacWdraw.getRetmsg());
          }

          @Override
          public void onSuccess(@NonNull RetRedpacWdraw retRedpacWdraw) {
            view.showRedPacketWithdraw(retRedpacWdraw);
          }
        });
  }

}
