/*
 * Runs the scan state machine: the constructor starts a decode thread and the camera preview, then
 * asks for one frame to decode. A failed decode requests the next frame. A success passes the
 * Result and an optional bitmap to CaptureActivity, then waits for restart_preview. The state
 * field gates autofocus and restarting, and quitSynchronously stops the camera and the decode
 * thread.
 */
package reqe.com.richbikeapp.common.qc.decoding;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import java.util.Vector;

import reqe.com.richbikeapp.common.qc.camera.CameraManager2;
import reqe.com.richbikeapp.ui.activity.CaptureActivity;
import reqe.com.richbikeapp.R;

/**
 * 这个类主要是控制扫描成功后，viewfinder该何去何从~（是否预览、或重复预览啊之类的）
 * This class handles all the messaging which comprises the state machine for
 * capture.
 */
public final class CaptureActivityHandler extends Handler {

    private final static String TAG = CaptureActivityHandler.class
            .getSimpleName();
    private final CaptureActivity activity;
    private final DecodeThread decodeThread;//解码线程的实例
    /**
     * PREVIEW while frames are being decoded, SUCCESS after a result, DONE after
     * quitSynchronously.
     */
    private State state;

    private enum State {
        PREVIEW, SUCCESS, DONE
    }

    public CaptureActivityHandler(CaptureActivity activity,
                                  Vector<BarcodeFormat> decodeFormats, String characterSet) {
        this.activity = activity;
        decodeThread = new DecodeThread(activity,
                decodeFormats);
        decodeThread.start();
        // Starting in SUCCESS lets the restartPreviewAndDecode call below pass its guard.
        state = State.SUCCESS;
        CameraManager2.get().startPreview();
        restartPreviewAndDecode();
    }

    /**
     * 处理消息
     */
    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            case R.id.restart_preview:
                restartPreviewAndDecode();
                break;
            case R.id.decode_succeeded:
                state = State.SUCCESS;
                Bundle bundle = message.getData();
                // Without a bundle, or without a barcode_bitmap entry, the activity receives a
                // null bitmap.
                Bitmap barcode = bundle == null ? null : (Bitmap) bundle
                        .getParcelable("barcode_bitmap");
                activity.handleDecode((Result) message.obj, barcode);
                break;
            case R.id.decode_failed:
                state = State.PREVIEW;
                // Each request delivers one frame to the decode thread, so scanning continues only
                // by asking again.
                CameraManager2.get().requestPreviewFrame(decodeThread.getHandler(),
                        R.id.decode);
                break;

            case R.id.return_scan_result:
                Intent intent = (Intent) message.obj;
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
                break;
            case R.id.launch_product_query:
                String url = (String) message.obj;
                Intent intentUrl = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                intentUrl.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
                activity.startActivity(intentUrl);
                break;
            case R.id.auto_focus:
                // Autofocus re-arms itself only while previewing, so the loop ends after a success
                // or a quit.
                if (state == State.PREVIEW) {
                    CameraManager2.get().requestAutoFocus(this, R.id.auto_focus);
                }
                break;
            default:
                break;
        }
        return;
    }

    public void quitSynchronously() {
        // DONE stops autofocus re-arming and makes restartPreviewAndDecode do nothing.
        state = State.DONE;
        CameraManager2.get().stopPreview();
        Message quit = Message.obtain(decodeThread.getHandler(), R.id.quit);
        quit.sendToTarget();
        try {
            // Blocks until the decode thread ends; an interrupt just abandons the wait.
            decodeThread.join();
        } catch (InterruptedException e) {
            // continue
        }

        // Drops results queued before the decode thread stopped, so none reach the activity
        // afterwards.
        removeMessages(R.id.decode_succeeded);
        removeMessages(R.id.decode_failed);
    }

    private void restartPreviewAndDecode() {
        // Only acts from SUCCESS, so a restart_preview that arrives while already previewing
        // requests no second frame.
        if (state == State.SUCCESS) {
            state = State.PREVIEW;
            CameraManager2.get().requestPreviewFrame(decodeThread.getHandler(),
                    R.id.decode);
            CameraManager2.get().requestAutoFocus(this, R.id.auto_focus);
            activity.refreshViewfinder();
        }
    }
}
