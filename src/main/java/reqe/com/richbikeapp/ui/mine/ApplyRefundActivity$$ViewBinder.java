/*
 * Looks up each view of the refund screen by id in the given source, casts it into the matching
 * field of the target activity, and sends clicks on the submit button, the back button and the two
 * payment rows to the target's onClickView. bind must run before any of those fields are read.
 * unbind later sets the fields back to null so the target no longer holds the views.
 */
package reqe.com.richbikeapp.ui.mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import reqe.com.richbikeapp.R;

public class ApplyRefundActivity$$ViewBinder<T extends ApplyRefundActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the field, so a missing id is reported against it. The one
    // local view is reused for every lookup.
    view = finder.findRequiredView(source, R.id.iv_sqtk_zhifubao, "field 'ivZhiFuBao'");
    target.ivZhiFuBao = finder.castView(view, R.id.iv_sqtk_zhifubao, "field 'ivZhiFuBao'");
    view = finder.findRequiredView(source, R.id.iv_sqtk_weixin, "field 'ivWeiXin'");
    target.ivWeiXin = finder.castView(view, R.id.iv_sqtk_weixin, "field 'ivWeiXin'");
    view = finder.findRequiredView(source, R.id.et_sqtk_shoukuan_name, "field 'etName'");
    target.etName = finder.castView(view, R.id.et_sqtk_shoukuan_name, "field 'etName'");
    view = finder.findRequiredView(source, R.id.et_sqtk_shoukuan_zhanghao, "field 'etID'");
    target.etID = finder.castView(view, R.id.et_sqtk_shoukuan_zhanghao, "field 'etID'");
    view = finder.findRequiredView(source, R.id.et_sqtk_yajin, "field 'tvYajin'");
    target.tvYajin = finder.castView(view, R.id.et_sqtk_yajin, "field 'tvYajin'");
    view = finder.findRequiredView(source, R.id.et_sqtk_yuE, "field 'tvYuE'");
    target.tvYuE = finder.castView(view, R.id.et_sqtk_yuE, "field 'tvYuE'");
    view = finder.findRequiredView(source, R.id.et_sqtk_money, "field 'etMoney'");
    target.etMoney = finder.castView(view, R.id.et_sqtk_money, "field 'etMoney'");
    view = finder.findRequiredView(source, R.id.et_sqtk_beizhu, "field 'etBeiZhu'");
    target.etBeiZhu = finder.castView(view, R.id.et_sqtk_beizhu, "field 'etBeiZhu'");
    // The submit button is both stored in a field and given a listener, so its description names
    // the field and the method.
    view = finder.findRequiredView(source, R.id.btn_apply_submits, "field 'btnApplySubmit' and method 'onClickView'");
    target.btnApplySubmit = finder.castView(view, R.id.btn_apply_submits, "field 'btnApplySubmit'");
    // DebouncingOnClickListener ignores a click posted before the previous one has been handled,
    // so a fast double tap reaches onClickView only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // The back button and the two payment rows are wired only to the method and are never stored,
    // so unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.btn_back, "method 'onClickView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_sqtk_zhifubao, "method 'onClickView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_sqtk_weixin, "method 'onClickView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields assigned in bind are cleared. The click listeners stay attached to their
    // views.
    target.ivZhiFuBao = null;
    target.ivWeiXin = null;
    target.etName = null;
    target.etID = null;
    target.tvYajin = null;
    target.tvYuE = null;
    target.etMoney = null;
    target.etBeiZhu = null;
    target.btnApplySubmit = null;
  }
}
