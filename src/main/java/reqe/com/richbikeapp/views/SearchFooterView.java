/*
 * A RelativeLayout that inflates the layout_footer_search layout into itself, so it can be placed
 * in XML or built in code; each of its three constructors inflates after the superclass
 * constructor has run.
 */
package reqe.com.richbikeapp.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import reqe.com.richbikeapp.R;

public class SearchFooterView extends RelativeLayout {


    public SearchFooterView(Context context) {
        super(context);

        initView(context);
    }

    private void  initView(Context context)
    {
        // Passing this as the root attaches the inflated children directly to this view.
        RelativeLayout.inflate(context, R.layout.layout_footer_search, this);

    }
    public SearchFooterView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        initView(context);
    }

    public SearchFooterView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context);
    }
}
