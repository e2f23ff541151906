// Stand-in for RxGalleryFinal (cn.finalteam.rxgalleryfinal): the result of a pick in single mode (the picture itself goes to the crop listener).
package cn.finalteam.rxgalleryfinal.f.d;

public class d {
}
