/*
 * ButterKnife view binder for MapListAdapter.EntityHolder. bind looks up the four text views and
 * the go-to image by id in the source and casts each into its holder field, using the quoted field
 * name in errors for a missing or mistyped view. unbind sets all five fields back to null.
 */
package reqe.com.richbikeapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import reqe.com.richbikeapp.R;

public class MapListAdapter$EntityHolder$$ViewBinder<T extends MapListAdapter.EntityHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lg_addr, "field 'lgAddr'");
    target.lgAddr = finder.castView(view, R.id.lg_addr, "field 'lgAddr'");
    view = finder.findRequiredView(source, R.id.lg_distance, "field 'lgDistance'");
    target.lgDistance = finder.castView(view, R.id.lg_distance, "field 'lgDistance'");
    view = finder.findRequiredView(source, R.id.lg_mes, "field 'lgMes'");
    target.lgMes = finder.castView(view, R.id.lg_mes, "field 'lgMes'");
    view = finder.findRequiredView(source, R.id.lg_mes01, "field 'lgMes01'");
    target.lgMes01 = finder.castView(view, R.id.lg_mes01, "field 'lgMes01'");
    view = finder.findRequiredView(source, R.id.lg_goto_iv, "field 'lgGotoIv'");
    target.lgGotoIv = finder.castView(view, R.id.lg_goto_iv, "field 'lgGotoIv'");
  }

  @Override public void unbind(T target) {
    target.lgAddr = null;
    target.lgDistance = null;
    target.lgMes = null;
    target.lgMes01 = null;
    target.lgGotoIv = null;
  }
}
