// Stand-in for RxGalleryFinal (cn.finalteam.rxgalleryfinal): told when a single picked picture has been cropped.
package cn.finalteam.rxgalleryfinal.ui.base;

public interface IRadioImageCheckedListener {
    void cropAfter(Object t);

    boolean isActivityFinish();
}
