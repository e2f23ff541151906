// Stand-in for CompressHelper (com.nanchen.compresshelper): a(file) scales a picture down to fit the maximum width/height and writes it in the
// chosen format and quality to a file in the app's cache folder. Its builder b_2: b(max width), a(max height),
// a(quality), a(format), a() builds.
package com.nanchen.compresshelper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Scales a picture down, never up, to fit both limits and writes it to the cache folder under the
 * input's base name with the format's extension. An undecodable picture or a failed write returns
 * the input file unchanged. For example, 1440x1920 with the 720x960 defaults gives a scale of 0.5
 * and a 720x960 picture.
 */
public class b {
    private final Context context;
    private final float maxWidth;
    private final float maxHeight;
    private final int quality;
    private final Bitmap.CompressFormat format;

    private b(b_2 builder) {
        this.context = builder.context;
        this.maxWidth = builder.maxWidth;
        this.maxHeight = builder.maxHeight;
        this.quality = builder.quality;
        this.format = builder.format;
    }

    public File a(File file) {
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
        if (bitmap == null) {
            return file;
        }
        float scale = Math.min(1f, Math.min(maxWidth / bitmap.getWidth(), maxHeight / bitmap.getHeight()));
        if (scale < 1f) {
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        }
        String extension = format == Bitmap.CompressFormat.PNG ? ".png" : format == Bitmap.CompressFormat.JPEG ? ".jpg" : ".webp";
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        File out = new File(context.getCacheDir(), (dot > 0 ? name.substring(0, dot) : name) + extension);
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(format, quality, stream);
        } catch (IOException e) {
            return file;
        }
        return out;
    }

    public static class b_2 {
        private final Context context;
        private float maxWidth = 720f;
        private float maxHeight = 960f;
        private int quality = 80;
        private Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;

        public b_2(Context context) {
            this.context = context;
        }

        public b_2 b(float maxWidth) {
            this.maxWidth = maxWidth;
            return this;
        }

        public b_2 a(float maxHeight) {
            this.maxHeight = maxHeight;
            return this;
        }

        public b_2 a(int quality) {
            this.quality = quality;
            return this;
        }

        public b_2 a(Bitmap.CompressFormat format) {
            this.format = format;
            return this;
        }

        public b a() {
            return new b(this);
        }
    }
}
