// Stand-in for the Aliyun IoT LinkSDK persistent channel (com.aliyun.alink.linksdk.channel.core): a local channel in place of the IoT broker (which
// can't be reached). c() is the channel; a(context, credentials) with valid credentials reports "connected",
// b(topic, listener) subscribes (at once while connected), a(topic, listener) unsubscribes, a() shuts the
// channel and reports "disconnected".
package com.aliyun.alink.linksdk.channel.core.persistent;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.aliyun.alink.linksdk.channel.core.persistent.h.e;
import com.aliyun.alink.linksdk.channel.core.persistent.mqtt.DeviceCredentials;

public class f {
    private static final f INSTANCE = new f();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean connected;

    public static f c() {
        return INSTANCE;
    }

    public void a(Context context, DeviceCredentials credentials) {
        if (credentials != null && credentials.isValid()) {
            connected = true;
            e.b().dispatchState(true);
        }
    }

    public void b(final String topic, final b listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (connected) {
                    listener.a(topic);
                } else {
                    listener.a(topic, new com.aliyun.alink.linksdk.channel.core.base.a(0, "not connected"));
                }
            }
        });
    }

    public void a(final String topic, final b listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.a(topic);
            }
        });
    }

    public void a() {
        if (connected) {
            connected = false;
            e.b().dispatchState(false);
        }
    }
}
