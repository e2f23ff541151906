// Stand-in for Tencent Bugly (com.tencent.bugly.beta.interfaces.BetaPatchListener): patch events.
package com.tencent.bugly.beta.interfaces;

/**
 * Callbacks for receiving, downloading, applying and rolling back a patch.
 */
public interface BetaPatchListener {
    void onPatchReceived(String patchFileUrl);

    void onDownloadReceived(long savedLength, long totalLength);

    void onDownloadSuccess(String msg);

    void onDownloadFailure(String msg);

    void onApplySuccess(String msg);

    void onApplyFailure(String msg);

    void onPatchRollback();
}
