/*
 * Owns the single Camera of the scan screen and the squares derived from it. Callers open the
 * driver on a surface, start the preview, then ask for one-shot frames and autofocus turns, whose
 * results come back as Handler messages. Stopping clears a pending frame request, and closing
 * releases the camera. The framing square is computed lazily and cached, in screen pixels for
 * drawing and in preview pixels for cropping frames before decoding.
 */
package reqe.com.richbikeapp.common.qc.camera;

import android.content.Context;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Message;
import android.view.SurfaceHolder;

import com.google.zxing.PlanarYUVLuminanceSource;

import java.io.IOException;
import java.util.List;

/**
 * The scan screen's camera: one per process (init/get). It opens the back camera on the preview surface,
 * hands single preview frames and autofocus turns to the handlers that ask for them, switches the torch,
 * and gives the square in the middle of the preview where a code is looked for.
 */
public final class CameraManager2 {
    /** How long autofocus waits before it is asked again. */
    private static final long AUTO_FOCUS_INTERVAL_MS = 1500L;

    /**
     * Created by get(Context); until then get() returns null.
     */
    private static CameraManager2 cameraManager;

    private final Context context;
    private Camera camera;
    /**
     * Set by startPreview and cleared by stopPreview, so neither call repeats; frame and focus
     * requests are ignored while this is false.
     */
    private boolean previewing;
    /**
     * Captured when the camera opens, and used both for frame sizes and for the preview-space
     * square.
     */
    private Camera.Size previewSize;
    private Rect framingRect;
    private Rect framingRectInPreview;

    private CameraManager2(Context context) {
        this.context = context;
    }

    public static CameraManager2 get(Context context) {
        if (cameraManager == null) {
            cameraManager = new CameraManager2(context.getApplicationContext());
        }
        return cameraManager;
    }

    public static CameraManager2 get() {
        return cameraManager;
    }

    public void openDriver(SurfaceHolder holder) throws IOException {
        if (camera == null) {
            // With no argument this opens the first back-facing camera, or returns null when there
            // is none, hence the check.
            camera = Camera.open();
            if (camera == null) {
                throw new IOException("no camera");
            }
            previewSize = camera.getParameters().getPreviewSize();
            // Clearing the cached squares makes them recompute against the new preview size.
            framingRect = null;
            framingRectInPreview = null;
        }
        camera.setPreviewDisplay(holder);
    }

    public void closeDriver() {
        if (camera != null) {
            camera.release();
            camera = null;
        }
    }

    public void startPreview() {
        if (camera != null && !previewing) {
            camera.startPreview();
            previewing = true;
        }
    }

    public void stopPreview() {
        if (camera != null && previewing) {
            // The pending one-shot callback is dropped first, so no frame arrives after the
            // preview stops.
            camera.setOneShotPreviewCallback(null);
            camera.stopPreview();
            previewing = false;
        }
    }

    /** The next preview frame goes to handler as message: obj the NV21 bytes, arg1/arg2 its size. */
    public void requestPreviewFrame(final Handler handler, final int message) {
        if (camera == null || !previewing || handler == null) {
            return;
        }
        // One-shot: the callback fires for a single frame, so the receiver must call again for
        // each further frame.
        camera.setOneShotPreviewCallback(new Camera.PreviewCallback() {
            @Override
            public void onPreviewFrame(byte[] data, Camera cam) {
                Camera.Size size = previewSize != null ? previewSize : cam.getParameters().getPreviewSize();
                // Example: a 1280x720 preview sends message with arg1 1280, arg2 720 and the frame
                // array as obj.
                handler.obtainMessage(message, size.width, size.height, data).sendToTarget();
            }
        });
    }

    /** After focusing, handler hears message (a little later, so focus is asked for in turns). */
    public void requestAutoFocus(final Handler handler, final int message) {
        if (camera == null || !previewing) {
            return;
        }
        camera.autoFocus(new Camera.AutoFocusCallback() {
            @Override
            public void onAutoFocus(boolean success, Camera cam) {
                if (handler != null) {
                    Message msg = handler.obtainMessage(message, success);
                    // The 1500 ms delay spaces focus attempts when the receiver requests focus
                    // again on this message.
                    handler.sendMessageDelayed(msg, AUTO_FOCUS_INTERVAL_MS);
                }
            }
        });
    }

    public void turnOnTorch() {
        setTorch(Camera.Parameters.FLASH_MODE_TORCH);
    }

    public void turnOffTorch() {
        setTorch(Camera.Parameters.FLASH_MODE_OFF);
    }

    private void setTorch(String mode) {
        if (camera == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        List<String> supportedModes = parameters.getSupportedFlashModes();
        // Devices without a flash report null modes; an unsupported mode is never set, so the call
        // then does nothing.
        if (supportedModes == null || !supportedModes.contains(mode)) {
            return;
        }
        parameters.setFlashMode(mode);
        camera.setParameters(parameters);
    }

    /** The square on screen, 5/8 of the shorter side, in the middle, where the viewfinder is drawn. */
    public Rect getFramingRect() {
        // Computed once from display metrics and then reused; a later rotation does not change it.
        if (framingRect == null) {
            int width = context.getResources().getDisplayMetrics().widthPixels;
            int height = context.getResources().getDisplayMetrics().heightPixels;
            framingRect = centeredSquare(width, height);
        }
        return framingRect;
    }

    /** The same square in preview frame coordinates. */
    public Rect getFramingRectInPreview() {
        if (framingRectInPreview == null) {
            // Before a camera is opened there is no preview size, so null is returned and nothing
            // is cached.
            if (previewSize == null) {
                return null;
            }
            framingRectInPreview = centeredSquare(previewSize.width, previewSize.height);
        }
        return framingRectInPreview;
    }

    private static Rect centeredSquare(int width, int height) {
        // Example: 1080x1920 gives side 1080*5/8 = 675, left (1080-675)/2 = 202, top (1920-675)/2
        // = 622, so the square runs from 202,622 to 877,1297.
        int side = Math.min(width, height) * 5 / 8;
        int left = (width - side) / 2;
        int top = (height - side) / 2;
        return new Rect(left, top, left + side, top + side);
    }

    /** The luminance of a preview frame, cut to the framing square. */
    public PlanarYUVLuminanceSource buildLuminanceSource(byte[] data, int width, int height) {
        Rect rect = getFramingRectInPreview();
        // Null means no preview size yet; DecodeHandler then reports the frame as failed.
        if (rect == null) {
            return null;
        }
        // The final false means no horizontal flip. The crop must fit inside width x height, or
        // the constructor throws IllegalArgumentException.
        return new PlanarYUVLuminanceSource(data, width, height, rect.left, rect.top,
                rect.width(), rect.height(), false);
    }
}
