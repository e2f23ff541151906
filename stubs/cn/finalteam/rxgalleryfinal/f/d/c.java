// Stand-in for RxGalleryFinal (cn.finalteam.rxgalleryfinal): the pictures picked in multiple mode, a().
package cn.finalteam.rxgalleryfinal.f.d;

import cn.finalteam.rxgalleryfinal.bean.MediaBean;

import java.util.List;

public class c {
    private final List<MediaBean> result;

    public c(List<MediaBean> result) {
        this.result = result;
    }

    public List<MediaBean> a() {
        return result;
    }
}
