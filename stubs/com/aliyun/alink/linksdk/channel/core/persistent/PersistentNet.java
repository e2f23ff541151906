// Stand-in for the Aliyun IoT LinkSDK persistent channel (com.aliyun.alink.linksdk.channel.core): a local channel in place of the IoT broker (which can't be reached): init with valid
// credentials reports "connected", subscribing succeeds at once, destroy reports "disconnected".
package com.aliyun.alink.linksdk.channel.core.persistent;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.aliyun.alink.linksdk.channel.core.base.AError;
import com.aliyun.alink.linksdk.channel.core.persistent.event.PersistentEventDispatcher;
import com.aliyun.alink.linksdk.channel.core.persistent.mqtt.DeviceCredentials;

import java.util.HashSet;
import java.util.Set;

public class PersistentNet {
    private static final PersistentNet INSTANCE = new PersistentNet();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Set<String> topics = new HashSet<>();
    private boolean connected;

    public static PersistentNet getInstance() {
        return INSTANCE;
    }

    public void init(Context context, DeviceCredentials credentials) {
        if (credentials != null && credentials.isValid()) {
            connected = true;
            PersistentEventDispatcher.getInstance().dispatchConnected();
        }
    }

    public void subscribe(final String topic, final IOnSubscribeListener listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (connected) {
                    topics.add(topic);
                    listener.onSuccess(topic);
                } else {
                    AError error = new AError();
                    error.setMsg("not connected");
                    listener.onFailed(topic, error);
                }
            }
        });
    }

    public void unSubscribe(final String topic, final IOnSubscribeListener listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                topics.remove(topic);
                listener.onSuccess(topic);
            }
        });
    }

    public void destroy() {
        if (connected) {
            connected = false;
            topics.clear();
            PersistentEventDispatcher.getInstance().dispatchDisconnected();
        }
    }
}
