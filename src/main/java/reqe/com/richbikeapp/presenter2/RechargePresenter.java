/*
 * Holds a PlaceholderModel, an EmptyView and two injected fields, apiContext and bikeCaApi, but
 * defines no requests of its own; any behaviour comes from BasePresenter.
 */
package reqe.com.richbikeapp.presenter2;

import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;

import app.api.BikeCaApi;

import javax.inject.Inject;

import reqe.com.richbikeapp.c.b.contract.EmptyView;
import reqe.com.richbikeapp.c.b.contract.PlaceholderModel;
import reqe.com.richbikeapp.presenter.BasePresenter;

public class RechargePresenter extends BasePresenter<PlaceholderModel, EmptyView> {

    @Inject
    BikecaWebAPIContext apiContext;
    @Inject
    BikeCaApi bikeCaApi;

    @Inject
    public RechargePresenter(PlaceholderModel model, EmptyView emptyView) {
        super(model, emptyView);

    }

}
