/*
 * Wires the payment screen's views to its fields and routes clicks to one handler, for the
 * annotation-based binding library. On bind, each view is looked up by id, cast to its field's
 * type and stored on the target activity. The back button, the two payment-method rows and the
 * next button share one debounced listener that calls onClickView. On unbind, every field is
 * cleared.
 */
package reqe.com.richbikeapp.ui.mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import reqe.com.richbikeapp.R;

public class MoneyRecordActivity$$ViewBinder<T extends MoneyRecordActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required, so a missing id fails here rather than leaving a null field. The
   * description strings name the field and method only for that failure message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_back, "field 'moneyRecordBack' and method 'onClickView'");
    target.moneyRecordBack = finder.castView(view, R.id.btn_back, "field 'moneyRecordBack'");
    // A debounced listener drops rapid repeat taps, so a double tap cannot start two payment flows
    // through onClickView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // The two icons get no listener. Only their enclosing rows react to taps, and onClickView
    // swaps the icons.
    view = finder.findRequiredView(source, R.id.iv_zxzf_zhifubao, "field 'zhifubao'");
    target.zhifubao = finder.castView(view, R.id.iv_zxzf_zhifubao, "field 'zhifubao'");
    view = finder.findRequiredView(source, R.id.iv_zxzf_weixin, "field 'weixinzhifu'");
    target.weixinzhifu = finder.castView(view, R.id.iv_zxzf_weixin, "field 'weixinzhifu'");
    view = finder.findRequiredView(source, R.id.ll_zxzf_zhifubao, "field 'llzhifubao' and method 'onClickView'");
    target.llzhifubao = finder.castView(view, R.id.ll_zxzf_zhifubao, "field 'llzhifubao'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_zxzf_weixin, "field 'llweixin' and method 'onClickView'");
    target.llweixin = finder.castView(view, R.id.ll_zxzf_weixin, "field 'llweixin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_zxzf_inputMoney, "field 'inputMoney'");
    target.inputMoney = finder.castView(view, R.id.et_zxzf_inputMoney, "field 'inputMoney'");
    view = finder.findRequiredView(source, R.id.zxzf_btn_next, "field 'btnNext' and method 'onClickView'");
    target.btnNext = finder.castView(view, R.id.zxzf_btn_next, "field 'btnNext'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  /**
   * Clears every bound field so the views are not held after unbind; the click listeners stay on
   * the views.
   */
  @Override public void unbind(T target) {
    target.moneyRecordBack = null;
    target.zhifubao = null;
    target.weixinzhifu = null;
    target.llzhifubao = null;
    target.llweixin = null;
    target.inputMoney = null;
    target.btnNext = null;
  }
}
