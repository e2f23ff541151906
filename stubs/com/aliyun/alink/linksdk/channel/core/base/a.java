// Stand-in for the Aliyun IoT LinkSDK persistent channel (com.aliyun.alink.linksdk.channel.core): an error, b() its code and a() its message.
package com.aliyun.alink.linksdk.channel.core.base;

public class a {
    private final int code;
    private final String msg;

    public a(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int b() {
        return code;
    }

    public String a() {
        return msg;
    }
}
