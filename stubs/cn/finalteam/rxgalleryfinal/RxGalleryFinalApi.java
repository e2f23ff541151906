// Stand-in for RxGalleryFinal (cn.finalteam.rxgalleryfinal): takes a photo with the phone's camera app into a new file in the app's pictures folder; the
// result comes back to the activity's onActivityResult with TAKE_IMAGE_REQUEST_CODE.
package cn.finalteam.rxgalleryfinal;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;

public class RxGalleryFinalApi {
    public static final int TAKE_IMAGE_REQUEST_CODE = 19001;
    public static File fileImagePath;

    public static void openZKCamera(Activity activity) {
        File folder = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (folder == null) {
            folder = activity.getFilesDir();
        }
        fileImagePath = new File(folder, "IMG_" + System.currentTimeMillis() + ".jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(fileImagePath));
        activity.startActivityForResult(intent, TAKE_IMAGE_REQUEST_CODE);
    }
}
