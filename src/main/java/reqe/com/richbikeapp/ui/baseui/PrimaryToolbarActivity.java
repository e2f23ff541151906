/*
 * Wraps each screen's layout in one shared toolbar frame. setContentView(int) inflates that frame,
 * inflates the screen's layout into its content container, then keeps the title and right-hand
 * text views. It also wires the back arrow to finish() and the right-hand text to
 * onRightItemClick, which subclasses override along with initTitleBar.
 */
package reqe.com.richbikeapp.ui.baseui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import reqe.com.richbikeapp.R;

/**
 * A screen under the app's toolbar: back arrow, title (setSubtitle) and a right-hand item
 * (setTitle, onRightItemClick). The screen's own layout goes below it.
 */
public class PrimaryToolbarActivity<P> extends BaseInjectActivity<P> {

    /** The presenter, under the name some screens use. */
    protected P mPresenter;

    protected TextView txtToolbarTitle;
    protected TextView txtToolbarRight;

    @Override
    public void setContentView(int layoutResID) {
        // The frame goes in first so that its content container exists for the next lookup; only
        // this int overload adds the frame.
        super.setContentView(R.layout.activity_primary_toolbar);
        ViewGroup content = findViewById(R.id.ll_toolBat_content);
        // attachToRoot true adds the screen's tree to the container and sizes it with that
        // container's layout params.
        LayoutInflater.from(this).inflate(layoutResID, content, true);
        // Both text fields stay null until this method runs, so setSubtitle or setTitle called
        // before setContentView throws NullPointerException.
        txtToolbarTitle = findViewById(R.id.txt_toolBar_title);
        txtToolbarRight = findViewById(R.id.txt_toolBar_right);
        findViewById(R.id.img_toolBar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        txtToolbarRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRightItemClick(v);
            }
        });
    }

    /**
     * Its only step is the empty initTitleBar hook, which subclasses fill.
     */
    public void initToolbar() {
        initTitleBar();
    }

    public void initTitleBar() {
    }

    public void setSubtitle(CharSequence title) {
        txtToolbarTitle.setText(title);
    }

    /** The screens name their right-hand item with setTitle (their title with setSubtitle). */
    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        txtToolbarRight.setText(title);
    }

    /**
     * Acts on the whole toolbar view, so the back arrow and the right-hand item go with it.
     */
    public void setTitleVisibility(int visibility) {
        findViewById(R.id.toolbar).setVisibility(visibility);
    }

    public void onRightItemClick(View view) {
    }
}
