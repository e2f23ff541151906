package reqe.com.richbikeapp.rx.observer;

/**
 * Implementers receive the result code of a share (0 done, -2 cancelled, -4 refused).
 */
public interface ShareView {
    /**
     * 分享结果回调
     *
     * @param resultCode 结果码
     */
    void onShareResult(int resultCode);
}
