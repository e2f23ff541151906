/*
 * Binds a NoOpModel and NoOpView to the base presenter and adds no behaviour; instances come from
 * injection through the annotated constructor.
 */
package reqe.com.richbikeapp.presenter2;

import javax.inject.Inject;

import reqe.com.richbikeapp.presenter.BasePresenter;
import reqe.com.richbikeapp.c.b.contract.NoOpModel;
import reqe.com.richbikeapp.c.b.contract.NoOpView;

public class ViewPresenter extends BasePresenter<NoOpModel, NoOpView> {
    @Inject
    public ViewPresenter(NoOpModel model, NoOpView view) {
        super(model, view);
    }
}
