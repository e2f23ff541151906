/*
 * A callback with no arguments, invoked when an action happens.
 */
package reqe.com.richbikeapp.views.listener;

//无参数的通用回调接口
public interface ActionCallback {
    void onAction();
}
