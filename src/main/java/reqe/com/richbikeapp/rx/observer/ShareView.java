package reqe.com.richbikeapp.rx.observer;

/**
 * Implementers receive the current position as an int each time it changes.
 */
public interface ShareView {
    /**
     * 位置变化回调
     *
     * @param position 当前位置
     */
    void onPositionChanged(int position);
}
