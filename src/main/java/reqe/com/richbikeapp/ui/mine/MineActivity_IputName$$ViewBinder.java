/*
 * Wires the nickname screen's views to its fields once the layout is inflated: the save menu, the
 * title text and the input box. Clicks on the save menu are routed to the activity's save handler,
 * and unbind drops the three references.
 */
package reqe.com.richbikeapp.ui.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import reqe.com.richbikeapp.R;

public class MineActivity_IputName$$ViewBinder<T extends MineActivity_IputName> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is missing from the layout,
    // so the layout must hold all three ids.
    view = finder.findRequiredView(source, R.id.toolbar_menu, "field 'toolbarmenu' and method 'setOnClickListener'");
    target.toolbarmenu = finder.castView(view, R.id.toolbar_menu, "field 'toolbarmenu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnClickListener();
      }
    });
    view = finder.findRequiredView(source, R.id.ivTitle, "field 'ivTitle'");
    target.ivTitle = finder.castView(view, R.id.ivTitle, "field 'ivTitle'");
    view = finder.findRequiredView(source, R.id.et_input_content, "field 'inputcontent'");
    target.inputcontent = finder.castView(view, R.id.et_input_content, "field 'inputcontent'");
  }

  @Override public void unbind(T target) {
    target.toolbarmenu = null;
    target.ivTitle = null;
    target.inputcontent = null;
  }
}
