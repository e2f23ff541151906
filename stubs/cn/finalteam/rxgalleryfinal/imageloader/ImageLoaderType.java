// Stand-in for RxGalleryFinal (cn.finalteam.rxgalleryfinal): which image loader the gallery would use.
package cn.finalteam.rxgalleryfinal.imageloader;

public enum ImageLoaderType {
    PICASSO
}
