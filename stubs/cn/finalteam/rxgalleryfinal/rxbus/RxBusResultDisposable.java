// Stand-in for RxGalleryFinal (cn.finalteam.rxgalleryfinal): the app's receiver of a gallery result.
package cn.finalteam.rxgalleryfinal.rxbus;

public abstract class RxBusResultDisposable<T> {
    protected abstract void onEvent(T t) throws Exception;
}
