package reqe.com.richbikeapp.ui.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import reqe.com.richbikeapp.R;

public class AboutUsActivity$$ViewBinder<T extends AboutUsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.aboutus_phone_tv, "field 'aboutusPhoneTv'");
    target.aboutusPhoneTv = finder.castView(view, R.id.aboutus_phone_tv, "field 'aboutusPhoneTv'");
    view = finder.findRequiredView(source, R.id.tv_about_Email, "field 'aboutEmail'");
    target.aboutEmail = finder.castView(view, R.id.tv_about_Email, "field 'aboutEmail'");
    view = finder.findRequiredView(source, R.id.tv_about_Address, "field 'aboutAddress'");
    target.aboutAddress = finder.castView(view, R.id.tv_about_Address, "field 'aboutAddress'");
    view = finder.findRequiredView(source, R.id.tv_version_number, "field 'tv_version_number'");
    target.tv_version_number = finder.castView(view, R.id.tv_version_number, "field 'tv_version_number'");
    view = finder.findRequiredView(source, R.id.aboutus_phone_ll, "method 'onClickView'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_back, "method 'onClickView'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_new_version, "method 'onClickView'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_tiaoyue_gonggao, "method 'onClickView'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_user_guide, "method 'onClickView'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.aboutusPhoneTv = null;
    target.aboutEmail = null;
    target.aboutAddress = null;
    target.tv_version_number = null;
  }
}
