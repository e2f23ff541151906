// Stand-in for RxGalleryFinal (cn.finalteam.rxgalleryfinal): a(activity) takes a photo with the phone's camera app into a new file b in the app's
// pictures folder; the result comes back to the activity's onActivityResult with request code 19001.
package cn.finalteam.rxgalleryfinal;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;

public class b {
    public static File b;

    public static void a(Activity activity) {
        File folder = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (folder == null) {
            folder = activity.getFilesDir();
        }
        b = new File(folder, "IMG_" + System.currentTimeMillis() + ".jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(b));
        activity.startActivityForResult(intent, 19001);
    }
}
