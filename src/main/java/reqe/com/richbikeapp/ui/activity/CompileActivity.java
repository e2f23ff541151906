/*
 * Lets the user edit a profile (avatar, nickname, sex, age, job tag and signature) and submit it.
 * The profile arrives as the "userinfo" intent extra, and initListener copies it into the views.
 * After that, values change through pickers, through JobTagActivity (request code 427) and through
 * a cropped gallery image that the presenter uploads. The avatar URL is kept in headImgUrl so that
 * the save started from the toolbar's right item sends it with the other fields. A successful save
 * toasts the server message, sets result 123 and finishes, while a warning message is only
 * toasted.
 */
package reqe.com.richbikeapp.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.finalteam.rxgalleryfinal.RxGalleryFinal;
import cn.finalteam.rxgalleryfinal.f.c;
import cn.finalteam.rxgalleryfinal.f.d.d;
import cn.finalteam.rxgalleryfinal.imageloader.ImageLoaderType;
import cn.finalteam.rxgalleryfinal.ui.RxGalleryListener;
import cn.finalteam.rxgalleryfinal.ui.base.IRadioImageCheckedListener;
import cn.qqtheme.framework.picker.a;
import cn.qqtheme.framework.picker.a.f;
import cn.qqtheme.framework.picker.b;

import com.squareup.picasso.Picasso;
import com.yalantis.ucrop.model.AspectRatio;
import com.meldaza.webapi.uum.v1.RetUpdateMemberInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import reqe.com.richbikeapp.R;
import reqe.com.richbikeapp.bean.UserInfo;
import reqe.com.richbikeapp.mapservice.AppUtils;
import reqe.com.richbikeapp.component.AppComponent;
import reqe.com.richbikeapp.component.CompileComponentImpl;
import reqe.com.richbikeapp.di.RepositoryModule;
import reqe.com.richbikeapp.presenter2.UserInfoPresenter;
import reqe.com.richbikeapp.c.b.contract.MemberInfoView;
import reqe.com.richbikeapp.ui.baseui.PrimaryToolbarActivity;
import reqe.com.richbikeapp.views.DingEditText;
import reqe.com.richbikeapp.views.RoundImageView;

public class CompileActivity extends PrimaryToolbarActivity<UserInfoPresenter> implements MemberInfoView {
    @BindView(R.id.riv_headimg)
    RoundImageView mRivHeadimg;
    @BindView(R.id.ll_compile_headImg)
    LinearLayout mLlCompileHeadImg;
    @BindView(R.id.et_compile_nickName)
    DingEditText mEtCompileNickName;
    @BindView(R.id.ll_nickName)
    LinearLayout mLlNickName;
    @BindView(R.id.txt_user_sex)
    TextView mTxtUserSex;
    @BindView(R.id.ll_user_sex)
    LinearLayout mLlUserSex;
    @BindView(R.id.txt_user_age)
    TextView mTxtUserAge;
    @BindView(R.id.ll_user_age)
    LinearLayout mLlUserAge;
    @BindView(R.id.txt_user_tag)
    TextView mTxtUserTag;
    @BindView(R.id.ll_user_tag)
    LinearLayout mLlUserTag;
    @BindView(R.id.et_compile_signatur)
    DingEditText mEtCompileSignatur;
    @BindView(R.id.ll_signatur)
    LinearLayout mLlSignatur;

    /**
     * The profile passed in by the caller; onRightItemClick builds its own local UserInfo and does
     * not change this one.
     */
    private UserInfo userInfo;
    /**
     * Avatar URL to submit: null at first, seeded from the incoming profile when it has one, and
     * replaced by each uploaded avatar. When neither has happened, null is passed to
     * updateMemberInfo.
     */
    private String headImgUrl = null;

    @Override
    public int count() {
        return R.layout.activity_compile;
    }

    @Override
    public void refresh() {
        setTitleVisibility(View.VISIBLE);
        setSubtitle("编辑资料");
        setTitle("完成");
    }

    @Override
    public void initListener() {
        super.initListener();
        // The launching intent must carry extras; if the "userinfo" entry is absent, the method
        // returns here, so the views stay unfilled and no crop listener is registered.
        userInfo = (UserInfo) getIntent().getExtras().get("userinfo");
        if (userInfo == null) return;
        fillUserInfo(userInfo);

        // The listener is set on the instance returned by getInstance; the empty onEvent in
        // showImagePicker starts nothing, so this cropAfter callback is what starts the upload.
        RxGalleryListener.getInstance().setRadioImageCheckedListener(new IRadioImageCheckedListener() {
            @Override
            public void cropAfter(Object t) {
                t.toString();
                String path = t.toString();
                File file = new File(path);
                // Only a path that exists on disk is uploaded; any other path is ignored with no
                // message.
                if (file.exists()) {
                    presenter.uploadAvatar(path, CompileActivity.this);
                }
            }

            @Override
            public boolean isActivityFinish() {
                return true;
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 123 with a non-empty "job_tag" extra changes the tag text; any other
        // result keeps the current text.
        if (requestCode == 427 && resultCode == 123) {
            String jobTag = data.getStringExtra("job_tag");
            if (!AppUtils.isNullOrEmpty(jobTag))
                mTxtUserTag.setText(jobTag);
        }
    }

    @Override
    public void onRightItemClick(View view) {
        super.onRightItemClick(view);
        UserInfo userInfo = new UserInfo();
        String nickName = mEtCompileNickName.getText().toString();
        // The nickname must be 1 to 10 characters: an empty or 11-character name toasts and
        // returns before anything is sent, while a 1-character name passes.
        if (nickName.length() < 1 || nickName.length() > 10) {
            showToast4("昵称为2到10个字符");
            return;
        } else {
            userInfo.setNickName(nickName);
        }

        if (nickName.length() > 0 && nickName.length() <= 10) {
            String signatur = mEtCompileSignatur.getText().toString();
            userInfo.setSignStr(signatur);
            // Sex is derived from the displayed label: the male label gives "1" and any other text
            // gives "0", so "女" sends "0".
            boolean isMan = "男".equals(mTxtUserSex.getText());
            String sex = "0";
            if (isMan) sex = "1";
            userInfo.setMan(isMan);

            // Age and job tag are sent as the text their views currently hold, which may be empty
            // if the profile had none and nothing was picked.
            String age = mTxtUserAge.getText().toString();
            userInfo.setAgeTag(age);

            String tag = mTxtUserTag.getText().toString();
            userInfo.setJobTag(tag);

            userInfo.setUrl(headImgUrl);

            // headImgUrl may still be null here when the profile had no avatar and no upload
            // finished.
            presenter.updateMemberInfo(headImgUrl, nickName, sex, age, tag, signatur);
        } else {
            showToast4("昵称长度在1到10个字符之间！");
        }
    }

    @OnClick({R.id.ll_compile_headImg, R.id.ll_nickName, R.id.ll_user_sex, R.id.ll_user_age, R.id.ll_user_tag})
    public void onViewClicked(View view) {
        // ll_nickName is bound to this handler but has no case, so clicks on that row do nothing
        // here.
        switch (view.getId()) {
            case R.id.ll_compile_headImg:
                showImagePicker();
                break;
            case R.id.ll_user_sex:
                List<String> list = new ArrayList<>();
                list.add("男");
                list.add("女");
                showSexPicker(list, mTxtUserSex);
                break;
            case R.id.ll_user_age:
                showAgePicker(mTxtUserAge);
                break;
            case R.id.ll_user_tag:
                // Request code 427 is the one onActivityResult checks before reading the chosen
                // tag.
                startActivityForResultByClass(JobTagActivity.class, 427);
                break;
        }
    }

    private void showImagePicker() {
        RxGalleryFinal rxGalleryFinal = RxGalleryFinal.with(this);
        rxGalleryFinal.b();
        rxGalleryFinal.e();
        // Offers a single 1:1 crop ratio option and loads images with Picasso.
        rxGalleryFinal.cropAspectRatioOptions(0, new AspectRatio("1:1", 30, 30)).a().imageLoader(ImageLoaderType.PICASSO).subscribe(new c<d>() {
            @Override
            protected void onEvent(d eventObject) {
                //图片选择，点击事件回调
            }
        }).d();
    }

    /**
     * Receives the URL of the uploaded avatar; it stores the URL for the next save and shows it
     * right away.
     */
    @Override
    public void showUploadedAvatar(String url) {
        this.headImgUrl = url;
        Picasso.with(this).load(url).into(mRivHeadimg);
    }

    @Override
    public void showMemberInfo(RetUpdateMemberInfo ret) {
        // Result 123 is set before finish so the caller can see that the save succeeded.
        showToast4(ret.getRetmsg());
        setResult(123);
        finish();
    }

    @Override
    public void showMemberWarning(String msg) {
        showToast4(msg);
    }

    @Override
    public void onEvent2(AppComponent appComponent) {
        super.onEvent2(appComponent);
        // Builds the component from the app component and a RepositoryModule created with this
        // activity, then injects this activity.
        CompileComponentImpl.builder().appComponent(appComponent).repositoryModule(new RepositoryModule(CompileActivity.this)).build().inject(this);
    }

    private void fillUserInfo(UserInfo userInfo) {
        // An existing avatar URL is also stored in headImgUrl, so saving without a new upload
        // sends the same avatar again.
        if (!AppUtils.isNullOrEmpty(userInfo.getUrl())) {
            headImgUrl = userInfo.getUrl();
            Picasso.with(this).load(userInfo.getUrl()).into(mRivHeadimg);
        }
        mEtCompileNickName.setEmojiFilter(30);
        mEtCompileSignatur.setEmojiFilter(0);
        if (!AppUtils.isNullOrEmpty(userInfo.getNickName())) {
            mEtCompileNickName.setText(userInfo.getNickName());
            // Puts the cursor at the end of the prefilled nickname; the signature below is handled
            // the same way.
            mEtCompileNickName.setSelection(userInfo.getNickName().length());
        }
        // The sex label is always set, and it shows the female label whenever isMan is false.
        if (userInfo.isMan()) {
            mTxtUserSex.setText("男");
        } else {
            mTxtUserSex.setText("女");
        }
        if (!AppUtils.isNullOrEmpty(userInfo.getAgeTag())) {
            mTxtUserAge.setText(userInfo.getAgeTag());
        }
        if (!AppUtils.isNullOrEmpty(userInfo.getJobTag())) {
            mTxtUserTag.setText(userInfo.getJobTag());
        }
        if (!AppUtils.isNullOrEmpty(userInfo.getSignStr())) {
            mEtCompileSignatur.setText(userInfo.getSignStr());
            mEtCompileSignatur.setSelection(userInfo.getSignStr().length());
        }
    }

    private void showSexPicker(List<String> list, final TextView textView) {
        // The picker is built over the given list, and its selection callback writes the chosen
        // item straight into the target TextView.
        final b picker = new b(this, list);
        picker.a("取消");
        picker.b("确认");
        picker.b(ContextCompat.getColor(this, R.color.color_4A4A4A));
        picker.c(ContextCompat.getColor(this, R.color.color_1EC28B));
        picker.d(1);
        picker.a(R.style.DialogAnimationStyle);
        picker.a(new b.a() {
            @Override
            public void b(int index, String item) {
                textView.setText(item);
                picker.a();
            }
        });
        if (picker.b()) {
            picker.a();
        }
        picker.e();
    }

    private void showAgePicker(final TextView textView) {
        a picker = new a(this);
        Date date = new Date();
        // The current time in milliseconds is formatted as yyyy-MM-dd and split on dashes into
        // year, month and day. Those parts are the first limit, and the second limit is 31
        // December of the year a hundred years earlier (current year Y gives Y-100).
        String data = "" + date.getTime();
        String startLog = "showTimePicker: " + date.getTime();
        data = AppUtils.formatTimestamp(data, "yyyy-MM-dd");
        String endLog = "showTimePicker: " + date.getTime();
        String dates[] = data.split("-");
        int year = Integer.parseInt(dates[0]);
        picker.d(year, Integer.parseInt(dates[1]), Integer.parseInt(dates[2]));
        picker.c(year - 100, 12, 31);
        picker.a("取消");
        picker.b("确认");
        picker.b(ContextCompat.getColor(this, R.color.color_4A4A4A));
        picker.c(ContextCompat.getColor(this, R.color.color_1EC28B));
        picker.d(1);
        picker.a(R.style.DialogAnimationStyle);
        picker.a(new f() {
            @Override
            public void a(String year, String month, String day) {
                // The chosen date is written as year-month-day joined by dashes, and
                // onRightItemClick later sends that text as the age value.
                textView.setText(year + "-" + month + "-" + day);
            }
        });
        if (picker.b()) {
            picker.a();
        }
        picker.e();
    }
}
