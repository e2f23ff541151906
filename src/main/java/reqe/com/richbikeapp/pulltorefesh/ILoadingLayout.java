package reqe.com.richbikeapp.pulltorefesh;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

/**
 *
 * 加载视图图层的接口
 */
public interface ILoadingLayout {

    /**
     * 设置最后更新的标签
     *
     * @param label 标签
     */
    void setLastUpdatedLabel(CharSequence label);

    /**
     * 设置下载可绘制的
     *
     * @param drawable 可绘制
     */
    void setLoadingDrawable(Drawable drawable);

    /**
     * 设置拉动的标签
     *
     * @param pullLabel 标签
     */
    void setPullLabel(CharSequence pullLabel);

    /**
     * 设置刷新的标签
     *
     * @param refreshingLabel 标签
     */
    void setRefreshingLabel(CharSequence refreshingLabel);

    /**
     * 设置释放标签
     *
     * @param releaseLabel 标签
     */
    void setReleaseLabel(CharSequence releaseLabel);

    /**
     * 设置字体
     *
     * @param tf 字体
     */
    public void setTextTypeface(Typeface tf);
}
