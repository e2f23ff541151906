/*
 * Builds twelve TextView keys into a three-column grid once, in the constructor. Each click goes
 * to the listener set through setIOnKeyboardListener, which is read at click time; clicks are
 * ignored while no listener is set.
 */
package reqe.com.richbikeapp.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.GridLayout;
import android.widget.TextView;

/**
 * The on-screen number pad of the phone input screen: digits 1-9 and 0, and a delete key.
 */
public class XNumberKeyboardView extends GridLayout {

    public interface OnKeyboardListener {
        void onKeyInput(String text);

        void onKeyDelete();
    }

    /**
     * Keys are listed row by row for a 3-by-4 grid. The empty string leaves the bottom-left cell
     * blank, and the last entry is the delete glyph.
     */
    private static final String[] KEYS = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "\u232b"};

    private OnKeyboardListener listener;

    public XNumberKeyboardView(Context context) {
        this(context, null);
    }

    public XNumberKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColumnCount(3);
        for (int i = 0; i < KEYS.length; i++) {
            final String key = KEYS[i];
            // The delete key is recognised by its position, not its label, so the last entry must
            // stay the delete key.
            final boolean delete = i == KEYS.length - 1;
            TextView keyView = new TextView(context);
            keyView.setText(key);
            keyView.setGravity(Gravity.CENTER);
            keyView.setTextSize(22);
            // Key index i goes to row i / 3 and column i % 3. Index 10, the 0 key, lands in row 3,
            // column 1, the bottom middle.
            LayoutParams lp = new LayoutParams(GridLayout.spec(i / 3, 1f), GridLayout.spec(i % 3, 1f));
            // Zero width with a column weight of 1 splits the width equally among the three
            // columns.
            lp.width = 0;
            // 52 dp converted to pixels: at density 2 each key is at least 104 px tall.
            keyView.setMinHeight((int) (52 * getResources().getDisplayMetrics().density));
            // The blank cell gets no click listener, so tapping it does nothing.
            if (!key.isEmpty()) {
                keyView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener == null) {
                            return;
                        }
                        if (delete) {
                            listener.onKeyDelete();
                        } else {
                            listener.onKeyInput(key);
                        }
                    }
                });
            }
            addView(keyView, lp);
        }
    }

    public void setIOnKeyboardListener(OnKeyboardListener listener) {
        this.listener = listener;
    }
}
