// Stand-in for the Aliyun IoT LinkSDK persistent channel (com.aliyun.alink.linksdk.channel.core): tells the registered listeners of the channel's
// state, on the main thread. b() is the dispatcher; a(listener, onUiThread) registers, a(listener) unregisters.
// The IoT broker can't be reached here, so no message is ever pushed to a registered push listener.
package com.aliyun.alink.linksdk.channel.core.persistent.h;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class e {
    private static final e INSTANCE = new e();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<a> stateListeners = new ArrayList<>();

    public static e b() {
        return INSTANCE;
    }

    public void a(a listener, boolean runOnUiThread) {
        if (!stateListeners.contains(listener)) {
            stateListeners.add(listener);
        }
    }

    public void a(a listener) {
        stateListeners.remove(listener);
    }

    public void a(c listener, boolean runOnUiThread) {
    }

    public void a(c listener) {
    }

    /** The channel's side: tells each state listener that it connected, or disconnected. */
    public void dispatchState(final boolean connected) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (a listener : new ArrayList<>(stateListeners)) {
                    if (connected) {
                        listener.onConnected();
                    } else {
                        listener.a();
                    }
                }
            }
        });
    }
}
