// Stand-in for Aliyun OSS (com.alibaba.sdk.android.oss.OSS): the client interface (the OSS service can't be reached here).
package com.alibaba.sdk.android.oss;

import com.alibaba.sdk.android.oss.model.PutObjectRequest;

public interface OSS {
    /**
     * Returns nothing here, unlike the library's putObject, which returns a PutObjectResult.
     */
    void putObject(PutObjectRequest request) throws Exception;
}
