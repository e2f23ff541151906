/*
 * Presenter whose injected constructor only hands a BaseModelContract and a BaseViewContract to
 * BasePresenter; it adds no behaviour of its own.
 */
package reqe.com.richbikeapp.presenter2;

import javax.inject.Inject;

import reqe.com.richbikeapp.presenter.BasePresenter;
import reqe.com.richbikeapp.c.b.contract.BaseModelContract;
import reqe.com.richbikeapp.c.b.contract.BaseViewContract;

public class WalletPresenter extends BasePresenter<BaseModelContract,BaseViewContract> {
    @Inject
    public WalletPresenter(BaseModelContract baseModelContract, BaseViewContract baseViewContract) {
        super(baseModelContract, baseViewContract);


    }
}
