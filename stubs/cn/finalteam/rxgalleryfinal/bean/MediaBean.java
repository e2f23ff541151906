// Stand-in for RxGalleryFinal (cn.finalteam.rxgalleryfinal): one picked picture; i() is its file's path.
package cn.finalteam.rxgalleryfinal.bean;

public class MediaBean {
    private final String originalPath;

    public MediaBean(String originalPath) {
        this.originalPath = originalPath;
    }

    public String i() {
        return originalPath;
    }
}
