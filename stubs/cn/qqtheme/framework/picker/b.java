// Stand-in for AndroidPicker (cn.qqtheme.framework): picks one text out of a list (a NumberPicker wheel); a(listener) is told b(index, text).
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.view.View;
import android.widget.NumberPicker;

import java.util.List;

public class b extends WheelPicker {
    public interface a {
        void b(int index, String item);
    }

    private final List<String> items;
    private a listener;
    private NumberPicker wheel;

    public b(Activity activity, List<String> items) {
        super(activity);
        this.items = items;
    }

    public void a(a listener) {
        this.listener = listener;
    }

    @Override
    protected View makeCenterView() {
        wheel = new NumberPicker(activity);
        wheel.setMinValue(0);
        wheel.setMaxValue(Math.max(0, items.size() - 1));
        if (!items.isEmpty()) {
            wheel.setDisplayedValues(items.toArray(new String[0]));
        }
        wheel.setWrapSelectorWheel(false);
        return wheel;
    }

    @Override
    protected void onSubmit() {
        if (listener != null && !items.isEmpty()) {
            int index = wheel.getValue();
            listener.b(index, items.get(index));
        }
    }
}
