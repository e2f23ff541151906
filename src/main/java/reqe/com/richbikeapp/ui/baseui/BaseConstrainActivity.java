/*
 * Sets the screen's title after the base onCreate, using the string resource id a subclass returns
 * from getTitleResId.
 */
package reqe.com.richbikeapp.ui.baseui;

import android.os.Bundle;

/**
 * A screen whose layout holds its own toolbar; its title comes from getTitleResId().
 */
public class BaseConstrainActivity<P> extends BaseInjectActivity<P> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Zero means there is no title resource, so the default title is left as it is.
        if (getTitleResId() != 0) {
            setTitle(getTitleResId());
        }
    }

    /**
     * Subclasses override this to return a string resource id; zero skips setTitle.
     */
    protected int getTitleResId() {
        return 0;
    }
}
