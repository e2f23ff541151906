/*
 * Decodes preview frames one message at a time on the looper it was created on. Each decode
 * message carries a frame from the camera. The frame is cropped to the framing square, binarized,
 * and passed to a MultiFormatReader set up with the given hints. Every outcome is reported to the
 * activity's handler, so the capture side can act on a result or request the next frame; quit
 * stops the looper.
 */
package reqe.com.richbikeapp.common.qc.decoding;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.Hashtable;

import reqe.com.richbikeapp.common.qc.camera.CameraManager2;
import reqe.com.richbikeapp.ui.activity.CaptureActivity;
import reqe.com.richbikeapp.R;

/**
 * Runs on the decode thread: decodes one preview frame (decode), or ends the thread (quit). A found code
 * goes to the activity's handler as decode_succeeded with the cut frame as "barcode_bitmap"; otherwise
 * decode_failed asks for the next frame.
 */
final class DecodeHandler extends Handler {
    private final CaptureActivity activity;
    /**
     * One reader is reused for every frame. Hints are set once here, so decodeWithState can skip
     * applying them again per frame.
     */
    private final MultiFormatReader multiFormatReader;

    DecodeHandler(CaptureActivity activity, Hashtable<DecodeHintType, Object> hints) {
        this.activity = activity;
        multiFormatReader = new MultiFormatReader();
        multiFormatReader.setHints(hints);
    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            case R.id.decode:
                decode((byte[]) message.obj, message.arg1, message.arg2);
                break;
            case R.id.quit:
                // Stops this thread's looper, so no further frames are handled and queued messages
                // are dropped.
                Looper.myLooper().quit();
                break;
            default:
                break;
        }
    }

    private void decode(byte[] data, int width, int height) {
        Result rawResult = null;
        PlanarYUVLuminanceSource source = CameraManager2.get().buildLuminanceSource(data, width, height);
        if (source != null) {
            BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(source));
            try {
                rawResult = multiFormatReader.decodeWithState(bitmap);
            } catch (ReaderException re) {
                // no code in this frame
            } finally {
                // Reset in finally, so reader state from one frame never carries into the next,
                // whether decoding succeeded or threw.
                multiFormatReader.reset();
            }
        }
        // Without an activity handler the outcome is dropped, and no further frame is requested
        // from here.
        Handler handler = activity.getHandler();
        if (handler == null) {
            return;
        }
        if (rawResult != null) {
            Message message = Message.obtain(handler, R.id.decode_succeeded, rawResult);
            Bundle bundle = new Bundle();
            // source is non-null here, because rawResult is only set inside the source check.
            int[] pixels = source.renderThumbnail();
            // The thumbnail is rendered from the cropped luminance, so the bitmap shows only the
            // framing square.
            bundle.putParcelable("barcode_bitmap", Bitmap.createBitmap(pixels, source.getThumbnailWidth(),
                    source.getThumbnailHeight(), Bitmap.Config.ARGB_8888));
            message.setData(bundle);
            message.sendToTarget();
        } else {
            // A failure carries no data; the receiver decides whether to ask for another frame.
            Message.obtain(handler, R.id.decode_failed).sendToTarget();
        }
    }
}
