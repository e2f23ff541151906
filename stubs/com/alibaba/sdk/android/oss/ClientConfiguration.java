// Stand-in for Aliyun OSS (com.alibaba.sdk.android.oss.ClientConfiguration): the client's network settings; the local store that the
// stand-in client writes to needs none of them.
package com.alibaba.sdk.android.oss;

public class ClientConfiguration {
    public void setConnectionTimeout(int connectionTimeout) {
    }

    public void setSocketTimeout(int socketTimeout) {
    }

    public void setMaxConcurrentRequest(int maxConcurrentRequest) {
    }

    public void setMaxErrorRetry(int maxErrorRetry) {
    }
}
