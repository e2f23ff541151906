// Stand-in for RxGalleryFinal (cn.finalteam.rxgalleryfinal): the app's receiver of a gallery result.
package cn.finalteam.rxgalleryfinal.f;

public abstract class c<T> {
    protected abstract void onEvent(T t) throws Exception;

    /** The gallery's side: hands it a result. */
    public final void accept(T t) throws Exception {
        onEvent(t);
    }
}
