// Stand-in for the Aliyun IoT LinkSDK persistent channel (com.aliyun.alink.linksdk.channel.core): tells the registered listeners of channel state and of pushed messages, on the main thread.
// The IoT broker can't be reached here, so pushed messages come only from dispatchPush.
package com.aliyun.alink.linksdk.channel.core.persistent.event;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class PersistentEventDispatcher {
    private static final PersistentEventDispatcher INSTANCE = new PersistentEventDispatcher();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<IConnectionStateListener> stateListeners = new ArrayList<>();
    private final List<IOnPushListener> pushListeners = new ArrayList<>();

    public static PersistentEventDispatcher getInstance() {
        return INSTANCE;
    }

    public void registerOnTunnelStateListener(IConnectionStateListener listener, boolean runOnUiThread) {
        if (!stateListeners.contains(listener)) {
            stateListeners.add(listener);
        }
    }

    public void unregisterOnTunnelStateListener(IConnectionStateListener listener) {
        stateListeners.remove(listener);
    }

    public void registerOnPushListener(IOnPushListener listener, boolean runOnUiThread) {
        if (!pushListeners.contains(listener)) {
            pushListeners.add(listener);
        }
    }

    public void dispatchConnected() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (IConnectionStateListener listener : new ArrayList<>(stateListeners)) {
                    listener.onConnected();
                }
            }
        });
    }

    public void dispatchDisconnected() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (IConnectionStateListener listener : new ArrayList<>(stateListeners)) {
                    listener.onDisconnect();
                }
            }
        });
    }

    public void dispatchPush(final String topic, final String data) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (IOnPushListener listener : new ArrayList<>(pushListeners)) {
                    if (listener.shouldHandle(topic)) {
                        listener.onCommand(topic, data);
                    }
                }
            }
        });
    }
}
