package com.alibaba.sdk.android.oss;

import com.alibaba.sdk.android.oss.model.PutObjectRequest;

/**
 * A stand-in for Aliyun OSS's client interface (the OSS service can't be reached here): only the
 * member the app calls.
 */
public interface OSS {
    void putObject(PutObjectRequest request) throws Exception;
}
