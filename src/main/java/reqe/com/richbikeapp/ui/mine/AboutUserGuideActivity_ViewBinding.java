/*
 * Wires up the user guide menu of AboutUserGuideActivity: the back button and six rows all send
 * their clicks to target.OnClick, which receives the clicked view and tells them apart by it. Each
 * view is kept in a field so unbind can remove its listener and drop the reference. unbind may run
 * only once.
 */
package reqe.com.richbikeapp.ui.mine;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import reqe.com.richbikeapp.R;

public class AboutUserGuideActivity_ViewBinding implements Unbinder {
  private AboutUserGuideActivity target;

  /**
   * Each of these fields holds one bound view so unbind can detach its listener; all of them are
   * null after unbind.
   */
  private View view_btn_back;

  private View view_ll_chongzhi_shuoming;

  private View view_ll_zuche_shuoming;

  private View view_ll_huanche_shuoming;

  private View view_ll_tuikuan_shuoming;

  private View view_ll_guzhang;

  private View view_ll_shixiao;

  @UiThread
  public AboutUserGuideActivity_ViewBinding(AboutUserGuideActivity target) {
    // Uses the window's decor view as the root, so every id is looked up across the whole
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutUserGuideActivity_ViewBinding(final AboutUserGuideActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent and names OnClick in the message, so a layout
    // missing any of these seven ids fails when binding.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'OnClick'");
    view_btn_back = view;
    // DebouncingOnClickListener ignores clicks that follow one another very quickly, so a double
    // tap does not run OnClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Each row below follows the same pattern: find the view, keep it, and pass it to OnClick when
    // clicked.
    view = Utils.findRequiredView(source, R.id.ll_chongzhi_shuoming, "method 'OnClick'");
    view_ll_chongzhi_shuoming = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zuche_shuoming, "method 'OnClick'");
    view_ll_zuche_shuoming = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_huanche_shuoming, "method 'OnClick'");
    view_ll_huanche_shuoming = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tuikuan_shuoming, "method 'OnClick'");
    view_ll_tuikuan_shuoming = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_guzhang, "method 'OnClick'");
    view_ll_guzhang = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shixiao, "method 'OnClick'");
    view_ll_shixiao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is cleared first, so a second call throws instead of reaching the view fields that
    // are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners matters because each anonymous listener holds a reference to the
    // activity.
    view_btn_back.setOnClickListener(null);
    view_btn_back = null;
    view_ll_chongzhi_shuoming.setOnClickListener(null);
    view_ll_chongzhi_shuoming = null;
    view_ll_zuche_shuoming.setOnClickListener(null);
    view_ll_zuche_shuoming = null;
    view_ll_huanche_shuoming.setOnClickListener(null);
    view_ll_huanche_shuoming = null;
    view_ll_tuikuan_shuoming.setOnClickListener(null);
    view_ll_tuikuan_shuoming = null;
    view_ll_guzhang.setOnClickListener(null);
    view_ll_guzhang = null;
    view_ll_shixiao.setOnClickListener(null);
    view_ll_shixiao = null;
  }
}
