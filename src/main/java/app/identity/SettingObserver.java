/*
 * Forwards content-change notifications to an IdProvider, together with the index and key this
 * observer was created with.
 */
package app.identity;

import android.database.ContentObserver;

public class SettingObserver extends ContentObserver {

    private IdProvider listener;

    private int index;

    private String key;


    public SettingObserver(IdProvider listener, int index, String key) {
        // A null Handler means onChange is called directly on the thread that delivers the
        // notification, not posted to another thread.
        super(null);
        this.listener=listener;
        this.index=index;
        this.key=key;
    }

    @Override
    public void onChange(boolean selfChange) {
        // A null listener makes notifications a no-op instead of throwing.
        if(listener!=null){
            listener.onSettingChanged(index, key);
        }
    }


}
