/*
 * Wires RendRecordActivity's layout views into its fields and routes their clicks to its handler.
 * bind looks up each required view by id in the source and casts it into the target's field. For
 * the back button and the toolbar menu image it also installs a debouncing listener that passes
 * the clicked view to onClickView. unbind clears the same four fields so the activity stops
 * holding view references.
 */
package reqe.com.richbikeapp.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import reqe.com.richbikeapp.R;

public class RendRecordActivity$$ViewBinder<T extends reqe.com.richbikeapp.ui.mine.RendRecordActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from the layout, naming the field in its
    // message, so a renamed id or field must be changed here too.
    view = finder.findRequiredView(source, R.id.btn_back, "field 'rendRecordBack' and method 'onClickView'");
    target.rendRecordBack = finder.castView(view, R.id.btn_back, "field 'rendRecordBack'");
    // Both click listeners forward to the same onClickView, which tells the two views apart by
    // their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClickView(
          p0
        );
      }
    });
    view = finder.findRequiredView(source, R.id.ivTitle, "field 'rendRecordTitle'");
    target.rendRecordTitle = finder.castView(view, R.id.ivTitle, "field 'rendRecordTitle'");
    view = finder.findRequiredView(source, R.id.toolbar_menu_im, "field 'leaseDetailImg' and method 'onClickView'");
    target.leaseDetailImg = finder.castView(view, R.id.toolbar_menu_im, "field 'leaseDetailImg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClickView(
          p0
        );
      }
    });
    view = finder.findRequiredView(source, R.id.rg_btn, "field 'rgbtn'");
    target.rgbtn = finder.castView(view, R.id.rg_btn, "field 'rgbtn'");
  }

  /**
   * Only the fields are cleared; the listeners stay on the views.
   */
  @Override public void unbind(T target) {
    target.rendRecordBack = null;
    target.rendRecordTitle = null;
    target.leaseDetailImg = null;
    target.rgbtn = null;
  }
}
