/*
 * Wires a RefundMsgActivity to its layout. It finds each required view under the source root,
 * casts it to the activity field's type, and sends clicks on twelve views to the activity's single
 * onViewClicked(View) handler. The cause EditText gets only a field reference and no listener. The
 * constructor keeps its own reference to every clickable view, so unbind can detach the listeners
 * later without searching again. unbind is meant to run once after construction; a second call
 * throws.
 */
package reqe.com.richbikeapp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import reqe.com.richbikeapp.R;

public class RefundMsgActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind. unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private RefundMsgActivity target;

  /**
   * These twelve fields each keep one clickable view found in the constructor, so unbind can clear
   * its listener. A view bound without a listener, such as the cause field, gets no entry here.
   */
  private View view2131231684;

  private View view2131231689;

  private View view2131231688;

  private View view2131231682;

  private View view2131231681;

  private View view2131231686;

  private View view2131231685;

  private View view2131231680;

  private View view2131231683;

  private View view2131231687;

  private View view2131231660;

  private View view2131231728;

  @UiThread
  public RefundMsgActivity_ViewBinding(final RefundMsgActivity target, View source) {
    this.target = target;

    // view is reused for each clickable lookup. The raw View is stored and given a listener, and
    // the cast result is assigned to the activity field.
    View view;
    view = Utils.findRequiredView(source, R.id.txt_item_one, "field 'mTxtItemOne' and method 'onViewClicked'");
    target.mTxtItemOne = Utils.castView(view, R.id.txt_item_one, "field 'mTxtItemOne'", TextView.class);
    view2131231684 = view;
    // The clicked view is passed on to onViewClicked, which is how the one handler tells the
    // twelve views apart. The debouncing base class filters rapid repeat clicks before doClick
    // runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_item_two, "field 'mTxtItemTwo' and method 'onViewClicked'");
    target.mTxtItemTwo = Utils.castView(view, R.id.txt_item_two, "field 'mTxtItemTwo'", TextView.class);
    view2131231689 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_item_three, "field 'mTxtItemThree' and method 'onViewClicked'");
    target.mTxtItemThree = Utils.castView(view, R.id.txt_item_three, "field 'mTxtItemThree'", TextView.class);
    view2131231688 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_item_four, "field 'mTxtItemFour' and method 'onViewClicked'");
    target.mTxtItemFour = Utils.castView(view, R.id.txt_item_four, "field 'mTxtItemFour'", TextView.class);
    view2131231682 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_item_five, "field 'mTxtItemFive' and method 'onViewClicked'");
    target.mTxtItemFive = Utils.castView(view, R.id.txt_item_five, "field 'mTxtItemFive'", TextView.class);
    view2131231681 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_item_six, "field 'mTxtItemSix' and method 'onViewClicked'");
    target.mTxtItemSix = Utils.castView(view, R.id.txt_item_six, "field 'mTxtItemSix'", TextView.class);
    view2131231686 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_item_seven, "field 'mTxtItemSeven' and method 'onViewClicked'");
    target.mTxtItemSeven = Utils.castView(view, R.id.txt_item_seven, "field 'mTxtItemSeven'", TextView.class);
    view2131231685 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_item_eight, "field 'mTxtItemEight' and method 'onViewClicked'");
    target.mTxtItemEight = Utils.castView(view, R.id.txt_item_eight, "field 'mTxtItemEight'", TextView.class);
    view2131231680 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_item_nine, "field 'mTxtItemNine' and method 'onViewClicked'");
    target.mTxtItemNine = Utils.castView(view, R.id.txt_item_nine, "field 'mTxtItemNine'", TextView.class);
    view2131231683 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_item_ten, "field 'mTxtItemTen' and method 'onViewClicked'");
    target.mTxtItemTen = Utils.castView(view, R.id.txt_item_ten, "field 'mTxtItemTen'", TextView.class);
    view2131231687 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The cause input is only looked up and cast. It has no click listener and so needs no stored
    // view for unbind.
    target.mEtCause = Utils.findRequiredViewAsType(source, R.id.et_cause, "field 'mEtCause'", EditText.class);
    view = Utils.findRequiredView(source, R.id.txt_cancel, "field 'mTxtCancel' and method 'onViewClicked'");
    target.mTxtCancel = Utils.castView(view, R.id.txt_cancel, "field 'mTxtCancel'", TextView.class);
    view2131231660 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The submit view is bound last, but it goes through the same handler as the ten items and
    // cancel.
    view = Utils.findRequiredView(source, R.id.txt_submit, "field 'mTxtSubmit' and method 'onViewClicked'");
    target.mTxtSubmit = Utils.castView(view, R.id.txt_submit, "field 'mTxtSubmit'", TextView.class);
    view2131231728 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Keeping a local copy lets this.target be cleared first while the activity's fields can still
    // be reset through the local reference.
    RefundMsgActivity target = this.target;
    // target is null only after an earlier unbind, so calling unbind twice fails here instead of
    // on a null dereference further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Resetting the activity fields means any access after unbind sees null rather than a view
    // from a layout that is no longer in use.
    target.mTxtItemOne = null;
    target.mTxtItemTwo = null;
    target.mTxtItemThree = null;
    target.mTxtItemFour = null;
    target.mTxtItemFive = null;
    target.mTxtItemSix = null;
    target.mTxtItemSeven = null;
    target.mTxtItemEight = null;
    target.mTxtItemNine = null;
    target.mTxtItemTen = null;
    target.mEtCause = null;
    target.mTxtCancel = null;
    target.mTxtSubmit = null;

    // Removing each listener drops the anonymous listener objects, which capture target. After
    // this the views no longer reference the activity.
    view2131231684.setOnClickListener(null);
    view2131231684 = null;
    view2131231689.setOnClickListener(null);
    view2131231689 = null;
    view2131231688.setOnClickListener(null);
    view2131231688 = null;
    view2131231682.setOnClickListener(null);
    view2131231682 = null;
    view2131231681.setOnClickListener(null);
    view2131231681 = null;
    view2131231686.setOnClickListener(null);
    view2131231686 = null;
    view2131231685.setOnClickListener(null);
    view2131231685 = null;
    view2131231680.setOnClickListener(null);
    view2131231680 = null;
    view2131231683.setOnClickListener(null);
    view2131231683 = null;
    view2131231687.setOnClickListener(null);
    view2131231687 = null;
    view2131231660.setOnClickListener(null);
    view2131231660 = null;
    view2131231728.setOnClickListener(null);
    view2131231728 = null;
  }
}
