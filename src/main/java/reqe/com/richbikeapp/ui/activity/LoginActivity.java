/*
 * An activity whose count returns 0 and whose refresh does nothing, with Object as the presenter
 * type.
 */
package reqe.com.richbikeapp.ui.activity;

import reqe.com.richbikeapp.ui.baseui.BaseInjectActivity;

public class LoginActivity extends BaseInjectActivity<Object> {

    @Override
    public int count() {
        return 0;
    }

    @Override
    public void refresh() {

    }
}
