package reqe.com.richbikeapp.rxjava.rxbean;

/**
 * A Bluetooth lock's answer, posted on the event bus: the state, the values it carried (data) and
 * the screen that asked (nowNeedMessageActivity).
 */
public enum BackLockState {
    OnAuthenSuccess, OnAuthenFailure, OnOpenLockSuccess, OnCloseLockSuccess, OnCloseLock, OnLockError,
    OnCommandFail, OnCommandError, OnParameterError, OnCommandTimeout, OnBthServiceBeNull, OnUnKnowError,
    onEnableFailure, onWriteFailure, onConnectInterrupt, BluetoothClose;

    private String[] data;
    private String nowNeedMessageActivity;

    public String[] getData() {
        return data;
    }

    public void setData(String[] data) {
        this.data = data;
    }

    public String getNowNeedMessageActivity() {
        return nowNeedMessageActivity;
    }

    public void setNowNeedMessageActivity(String nowNeedMessageActivity) {
        this.nowNeedMessageActivity = nowNeedMessageActivity;
    }
}
