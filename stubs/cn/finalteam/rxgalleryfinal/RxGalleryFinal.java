// Stand-in for RxGalleryFinal (cn.finalteam.rxgalleryfinal): d() opens the phone's own picture picker (one picture, or several up to the maximum)
// in place of the library's gallery screen. The picked pictures are copied into the app's pictures folder and
// handed to the app's receiver (f.d.d for one, f.d.c for several); with crop on, the one picture also goes to
// RxGalleryListener's crop listener as it is (there is no crop screen here).
package cn.finalteam.rxgalleryfinal;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.yalantis.ucrop.model.AspectRatio;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import cn.finalteam.rxgalleryfinal.bean.MediaBean;
import cn.finalteam.rxgalleryfinal.f.c;
import cn.finalteam.rxgalleryfinal.f.d.d;
import cn.finalteam.rxgalleryfinal.imageloader.ImageLoaderType;
import cn.finalteam.rxgalleryfinal.ui.RxGalleryListener;
import cn.finalteam.rxgalleryfinal.ui.base.IRadioImageCheckedListener;

public class RxGalleryFinal {
    private final Context context;
    private boolean radio;
    private boolean crop;
    private int maxSize = 1;
    private c<?> receiver;

    private RxGalleryFinal(Context context) {
        this.context = context;
    }

    public static RxGalleryFinal with(Context context) {
        return new RxGalleryFinal(context);
    }

    /** Pictures (all that this picker offers). */
    public RxGalleryFinal b() {
        return this;
    }

    /** One picture. */
    public RxGalleryFinal e() {
        radio = true;
        return this;
    }

    /** Several pictures. */
    public RxGalleryFinal c() {
        radio = false;
        return this;
    }

    /** At most this many pictures. */
    public RxGalleryFinal a(int maxSize) {
        this.maxSize = maxSize;
        return this;
    }

    /** Crop the one picture. */
    public RxGalleryFinal a() {
        crop = true;
        return this;
    }

    /** The phone's picker draws its own thumbnails. */
    public RxGalleryFinal imageLoader(ImageLoaderType imageLoaderType) {
        return this;
    }

    /** There is no crop screen to offer the ratios in. */
    public RxGalleryFinal cropAspectRatioOptions(int selectedIndex, AspectRatio... aspectRatios) {
        return this;
    }

    public RxGalleryFinal subscribe(c<?> receiver) {
        this.receiver = receiver;
        return this;
    }

    /** Opens the picker. */
    public void d() {
        Picker picker = new Picker();
        picker.gallery = this;
        ((FragmentActivity) context).getSupportFragmentManager().beginTransaction().add(picker, "rxgalleryfinal").commitNow();
        picker.startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, !radio), 1);
    }

    @SuppressWarnings("unchecked")
    private void onPicked(Intent data) throws Exception {
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        for (int i = 0; clip != null && i < clip.getItemCount(); i++) {
            uris.add(clip.getItemAt(i).getUri());
        }
        if (clip == null && data.getData() != null) {
            uris.add(data.getData());
        }
        List<MediaBean> picked = new ArrayList<>();
        File folder = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // The phone's picker lets any number of pictures be chosen, so pictures beyond maxSize (or
        // beyond the first in single mode) are silently dropped here, whereas the library's own
        // gallery stops the user from choosing more than the maximum.
        for (int i = 0; i < uris.size() && i < (radio ? 1 : maxSize); i++) {
            File file = new File(folder == null ? context.getFilesDir() : folder, "IMG_" + System.currentTimeMillis() + "_" + i + ".jpg");
            try (InputStream in = context.getContentResolver().openInputStream(uris.get(i));
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            }
            picked.add(new MediaBean(file.getPath()));
        }
        if (picked.isEmpty() || receiver == null) {
            return;
        }
        if (!radio) {
            ((c<Object>) receiver).accept(new cn.finalteam.rxgalleryfinal.f.d.c(picked));
            return;
        }
        ((c<Object>) receiver).accept(new d());
        IRadioImageCheckedListener cropListener = RxGalleryListener.getInstance().getRadioImageCheckedListener();
        if (crop && cropListener != null) {
            cropListener.cropAfter(picked.get(0).i());
        }
    }

    /** Receives the picker's answer for the gallery, then leaves. */
    public static class Picker extends Fragment {
        RxGalleryFinal gallery;

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (resultCode != Activity.RESULT_OK || data == null || gallery == null) {
                return;
            }
            try {
                gallery.onPicked(data);
            } catch (Exception e) {
                cn.finalteam.rxgalleryfinal.g.h.b("pick failed: " + e);
            }
        }
    }
}
