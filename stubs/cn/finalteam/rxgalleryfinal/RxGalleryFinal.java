// Stand-in for RxGalleryFinal (cn.finalteam.rxgalleryfinal): keeps the gallery options the app chose; openGallery shows no gallery here, it registers the
// app's receiver on RxBus for the kind of result the options ask for (one picture, or several).
package cn.finalteam.rxgalleryfinal;

import android.content.Context;

import com.yalantis.ucrop.model.AspectRatio;

import cn.finalteam.rxgalleryfinal.imageloader.ImageLoaderType;
import cn.finalteam.rxgalleryfinal.rxbus.RxBus;
import cn.finalteam.rxgalleryfinal.rxbus.RxBusResultDisposable;
import cn.finalteam.rxgalleryfinal.rxbus.event.BaseResultEvent;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageMultipleResultEvent;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageRadioResultEvent;

public class RxGalleryFinal {
    private final Context context;
    private boolean image;
    private boolean radio;
    private boolean crop;
    private int maxSize = 1;
    private ImageLoaderType imageLoaderType;
    private AspectRatio[] aspectRatios;
    private RxBusResultDisposable<? extends BaseResultEvent> receiver;

    private RxGalleryFinal(Context context) {
        this.context = context;
    }

    public static RxGalleryFinal with(Context context) {
        return new RxGalleryFinal(context);
    }

    public RxGalleryFinal image() {
        image = true;
        return this;
    }

    public RxGalleryFinal radio() {
        radio = true;
        return this;
    }

    public RxGalleryFinal multiple() {
        radio = false;
        return this;
    }

    public RxGalleryFinal crop() {
        crop = true;
        return this;
    }

    public RxGalleryFinal maxSize(int maxSize) {
        this.maxSize = maxSize;
        return this;
    }

    public RxGalleryFinal imageLoader(ImageLoaderType imageLoaderType) {
        this.imageLoaderType = imageLoaderType;
        return this;
    }

    public RxGalleryFinal cropAspectRatioOptions(int selectedIndex, AspectRatio... aspectRatios) {
        this.aspectRatios = aspectRatios;
        return this;
    }

    public RxGalleryFinal subscribe(RxBusResultDisposable<? extends BaseResultEvent> receiver) {
        this.receiver = receiver;
        return this;
    }

    public void openGallery() {
        if (receiver != null) {
            RxBus.getDefault().add(receiver, radio ? ImageRadioResultEvent.class : ImageMultipleResultEvent.class);
        }
    }
}
