/*
 * Receives input text changes, either as the whole text or as change offsets.
 */
package reqe.com.richbikeapp.views.textwatch;

/**
 * 对输入框变化的监听
 */
public interface TextChangedListener {
    void onTextChanged(CharSequence text);

    void onTextChanged(CharSequence s, int start, int before, int count);
}
