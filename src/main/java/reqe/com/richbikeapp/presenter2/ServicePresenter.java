/*
 * Only joins a RedpacBasePresenter model and a BalanceBaseView through the BasePresenter
 * constructor; it adds no requests or state of its own.
 */
package reqe.com.richbikeapp.presenter2;

import javax.inject.Inject;

import reqe.com.richbikeapp.presenter.BasePresenter;
import reqe.com.richbikeapp.c.b.contract.BalanceBaseView;
import reqe.com.richbikeapp.c.b.contract.RedpacBasePresenter;

public class ServicePresenter extends BasePresenter<RedpacBasePresenter, BalanceBaseView> {
    @Inject
    public ServicePresenter(RedpacBasePresenter redpacBasePresenter, BalanceBaseView balanceBaseView) {
        super(redpacBasePresenter, balanceBaseView);
    }
}
