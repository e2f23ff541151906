/*
 * Background thread that owns the barcode decode Handler. run() builds a DecodeHandler on this
 * thread's Looper with fixed ZXing hints, and getHandler lets other threads wait for that handler
 * through a one-count latch.
 */
package reqe.com.richbikeapp.common.qc.decoding;

import android.os.Handler;
import android.os.Looper;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;

import java.util.Hashtable;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;

import reqe.com.richbikeapp.ui.activity.CaptureActivity;

final class DecodeThread extends Thread {

    private final CaptureActivity activity;
    private final Hashtable<DecodeHintType, Object> decodeHints;
    private Handler handler;
    private final CountDownLatch handlerInitLatch;

    DecodeThread(CaptureActivity activity,
                 Vector<BarcodeFormat> decodeFormats) {
        this.activity = activity;
        // Counted down once run() has assigned the handler.
        handlerInitLatch = new CountDownLatch(1);
        decodeHints = new Hashtable<>(3);

        // 扫描格式
        if (decodeFormats == null || decodeFormats.isEmpty()) {
            decodeFormats = new Vector<>();
            decodeFormats.addAll(DecodeFormatManager.BASIC_FORMATS);
            decodeFormats.addAll(DecodeFormatManager.SCAN_FORMATS);
            decodeFormats.addAll(DecodeFormatManager.EXTRA_FORMATS);
        }
        decodeHints.put(DecodeHintType.CHARACTER_SET, "utf-8");
        decodeHints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        // Decoding is limited to SCAN_FORMATS, with UTF-8 text and TRY_HARDER, which favours
        // accuracy over speed.
        decodeHints.put(DecodeHintType.POSSIBLE_FORMATS, DecodeFormatManager.SCAN_FORMATS);
    }

    Handler getHandler() {
        try {
            // Blocks until run() has published the handler; if the wait is interrupted first, the
            // returned handler can still be null.
            handlerInitLatch.await();
        } catch (InterruptedException ie) {
            // continue?
        }
        return handler;
    }

    @Override
    public void run() {
        // prepare must come before creating the handler so it binds to this thread's queue; loop()
        // then blocks here, processing messages.
        Looper.prepare();
        handler = new DecodeHandler(activity
                , decodeHints);
        handlerInitLatch.countDown();
        Looper.loop();
    }

}
