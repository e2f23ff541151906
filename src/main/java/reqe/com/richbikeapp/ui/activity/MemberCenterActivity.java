/*
 * Member center screen that places the user's points on the member level ladder and links to
 * points details, card purchase and web pages. initData adds seven placeholder benefit items and
 * asks the presenter for the levels. showMemberLevel stores the levels and only then requests the
 * points, so memberLevels is set before the points request goes out. showMemberPoints walks the
 * levels in order to find where the points fall, then fills the level labels, progress range and
 * level icon. initListener sets up the horizontal benefit row and shows the purchase entry only
 * for some channels.
 */
package reqe.com.richbikeapp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meldaza.webapi.bizcoup.v1.RetMemberLevel;
import com.meldaza.webapi.bizcoup.v1.RetMemberPoints;

import java.util.ArrayList;
import java.util.List;

import reqe.com.richbikeapp.R;
import reqe.com.richbikeapp.mapservice.AppUtils;
import reqe.com.richbikeapp.mapservice.UserStatus;
import reqe.com.richbikeapp.common.config.LevelIconMapper;
import reqe.com.richbikeapp.common.config.SdkConfig;
import reqe.com.richbikeapp.component.AppComponent;
import reqe.com.richbikeapp.component.MemberCenterInjectorComponent;
import reqe.com.richbikeapp.di.ServiceModule;
import reqe.com.richbikeapp.presenter2.MemberPresenter;
import reqe.com.richbikeapp.c.b.contract.MemberPointsLevelView;
import reqe.com.richbikeapp.ui.adapter.MemberBenefitAdapter;
import reqe.com.richbikeapp.ui.baseui.BaseInjectActivity;
import reqe.com.richbikeapp.views.GoodProgressView;
import reqe.com.richbikeapp.views.adapter.BaseAdapter2;

public class MemberCenterActivity extends BaseInjectActivity<MemberPresenter> implements MemberPointsLevelView {


    @BindView(R.id.iv_member_back)
    ImageView ivMemberBack;
    @BindView(R.id.tv_right_detail)
    TextView tvRightDetail;
    @BindView(R.id.iv_member_buy_mouth)
    ImageView ivMemberBuyMouth;
    @BindView(R.id.iv_member_lever_bg)
    ImageView ivMemberLeverBg;
    @BindView(R.id.tv_level_name)
    TextView tvLevelName;
    @BindView(R.id.tv_leverPoints_min)
    TextView tvLeverPointsMin;
    @BindView(R.id.tv_leverPoints_max)
    TextView tvLeverPointsMax;
    @BindView(R.id.tv_leverName)
    TextView tvLeverName;
    @BindView(R.id.tv_member_points_details)
    TextView tvMemberPointsDetails;
    @BindView(R.id.tv_member_upgrade_details)
    TextView tvMemberUpgradeDetails;
    @BindView(R.id.rv_member_benefit)
    RecyclerView rvMemberBenefit;
    @BindView(R.id.goodProgressView)
    GoodProgressView goodProgressView;
    @BindView(R.id.iv_member_lever_flag)
    ImageView ivMemberLeverFlag;


    /**
     * One empty placeholder per benefit entry; initData adds seven.
     */
    private List<String> benefitItems = new ArrayList<>();

    /**
     * Level ladder from the server, walked in list order by showMemberPoints. Each entry's
     * levelPoints is compared as the points needed for that level, so the walk reads the list as
     * rising by levelPoints.
     */
    private List<RetMemberLevel.MemberLevel> memberLevels;

    @Override
    public int count() {
        return R.layout.activity_member;
    }


    @Override
    public void onEvent2(AppComponent component) {
        // Builds the injector with the app component and a ServiceModule bound to this view, then
        // injects this activity's fields.
        MemberCenterInjectorComponent.MemberCenterComponentBuilder builder = MemberCenterInjectorComponent.newBuilder();
        builder.setAppComponent(component);
        builder.setServiceModule(new ServiceModule(this));
        builder.build().inject(this);
    }

    @Override
    public void refresh() {
        statusBarConfig.a(false).b();
    }

    @Override
    public void initListener() {
        super.initListener();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvMemberBenefit.setLayoutManager(linearLayoutManager);


        // Default level background; showMemberPoints replaces it once the last level is reached.
        ivMemberLeverBg.setBackgroundResource(R.mipmap.icon_member_level_normal);
        BaseAdapter2<String> adapter = new MemberBenefitAdapter(this);
        adapter.appendAll(benefitItems);
        rvMemberBenefit.setAdapter(adapter);

        // The purchase image and right detail text appear only when the channel name contains
        // "month", ignoring case.
        if (SdkConfig.getChannel().toLowerCase().contains("month")) {
            ivMemberBuyMouth.setVisibility(View.VISIBLE);
            tvRightDetail.setVisibility(View.VISIBLE);
        } else {
            ivMemberBuyMouth.setVisibility(View.GONE);
            tvRightDetail.setVisibility(View.GONE);
        }

    }


    @OnClick({R.id.iv_member_back, R.id.tv_member_points_details, R.id.iv_member_buy_mouth, R.id.tv_member_upgrade_details,R.id.tv_privilege_detail})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_member_back:
                finish();
                break;
            case R.id.tv_member_points_details:
                Bundle bundle = new Bundle();
                bundle.putString("detailType", "pointsType");
                startActivityWithBundle(DetailActivity.class, bundle);
                break;

            case R.id.iv_member_buy_mouth:
                // With the config check off, or with a certified user, the tap goes straight to
                // BuyCardActivity. Otherwise it sends the user to real-name approval first.
                if (!AppUtils.isConfigEnabled()|| UserStatus.isCertified(user)) {
                    startActivityByClass(BuyCardActivity.class);
                } else {
                    startActivityByClass(ApproveRealNameActivity.class);
                }
                break;
            // Both web entries pass a fixed page address under the url key to WebActivity.
            case R.id.tv_privilege_detail:
                Bundle bundle1 = new Bundle();
                bundle1.putString("url", "https://h5.bikeshare.example/page/h5/html/agreement/rightsDetails.html");
                startActivityWithBundle(WebActivity.class, bundle1);
                break;
            case R.id.tv_member_upgrade_details:
                Bundle bundle2 = new Bundle();
                bundle2.putString("url", "https://h5.bikeshare.example/page/h5/html/agreement/updateDetails.html");
                startActivityWithBundle(WebActivity.class, bundle2);
                break;
            default:
                break;
        }
    }


    @Override
    public void initData() {
        super.initData();
        //会员权益 item
        for (int i = 0; i < 7; i++) {
            benefitItems.add("");
        }
        // Points are requested later, from showMemberLevel, once the levels have arrived.
        presenter.loadMemberLevel();
    }

    @Override
    public void showMemberPoints(RetMemberPoints memberPoints) {

        String points = memberPoints.getTotalPoints();
        // Null or empty points show the server's message as a toast instead.
        if (!AppUtils.isNullOrEmpty(points)) {
            int i1 = Integer.valueOf(points);
            // Example with thresholds 0, 100, 500. At 250 points, i=0 continues because 250 >=
            // 100. At i=1, 250 < 500, so the bar spans 100..500 and the next level is named. At
            // 600 points, i=2 is the last level: the bar is 500..500 and the max reads infinity.
            for (int i = 0; i < memberLevels.size(); i++) {
                RetMemberLevel.MemberLevel memberLevel = memberLevels.get(i);//当前
                String levelPoints = memberLevel.getLevelPoints();
                String levelName = memberLevel.getLevelName();
                // A missing levelPoints counts as 0.
                int first = 0;

                if (!AppUtils.isNullOrEmpty(levelPoints)) {
                    first = Integer.valueOf(levelPoints);
                }
                // Points below this level's threshold: this threshold becomes the max label.
                if (first > i1) {
                    tvLeverPointsMax.setText(memberLevel.getLevelPoints());//下一个等级
                    // On the first level the range starts at 0 and the flag uses the icon for
                    // level "0". For example, threshold 50 with 20 points gives range 0..50.
                    if ((i - 1) < 0) {
                        tvLeverName.setText(getString(R.string.text_member_center_2, levelName));
                        tvLeverPointsMin.setText("0");
                        goodProgressView.setRange(0, Integer.valueOf(levelPoints));
                        goodProgressView.animateProgress(i1);
                        ivMemberLeverFlag.setImageResource(LevelIconMapper.getLevelIcon("0"));
                        return;
                    }
                    // Otherwise the previous level counts as the current one and supplies the
                    // minimum and the flag icon.
                    RetMemberLevel.MemberLevel memberLevel2 = memberLevels.get(i - 1);
                    tvLeverPointsMin.setText(Integer.valueOf(memberLevel2.getLevelPoints()) + "");
                    tvLeverName.setText(getString(R.string.text_member_center_4, levelName));
                    goodProgressView.setRange((Integer.valueOf(memberLevel2.getLevelPoints())), Integer.valueOf(levelPoints));
                    goodProgressView.animateProgress(i1);

                    ivMemberLeverFlag.setImageResource(LevelIconMapper.getLevelIcon(memberLevel2.getLevel()));
                    return;
                }
                // Last level with points at or above its threshold: the bar is a zero-width range
                // at that threshold, the max shows infinity and the special background is set.
                if (i + 1 >= memberLevels.size()) {//越界了 到顶了
                    tvLeverName.setText(getString(R.string.text_member_center_3, memberLevel.getLevelName()));
                    tvLevelName.setText(memberLevel.getLevelName());
                    tvLeverPointsMin.setText(memberLevel.getLevelPoints());
                    goodProgressView.setRange(first, first);
                    goodProgressView.animateProgress(i1);
                    tvLeverPointsMax.setText("\u221E");
                    ivMemberLeverBg.setBackgroundResource(R.mipmap.icon_member_level_diy);

                    ivMemberLeverFlag.setImageResource(LevelIconMapper.getLevelIcon(memberLevel.getLevel()));
                    return;
                }
                // Points at or past the next threshold mean the user is beyond level i, so the
                // walk moves on.
                int min = Integer.valueOf(memberLevels.get(i + 1).getLevelPoints());//下一个等级
                if (i1 >= min) {
                    continue;
                }
                // Here threshold(i) <= points < threshold(i+1). Level i is current, level i+1 is
                // shown as the next, and the bar spans the two thresholds.
                tvLevelName.setText(memberLevels.get(i + 1).getLevelName());//下一个等级
                tvLeverName.setText(getString(R.string.text_member_center_4, memberLevel.getLevelName()));
                tvLeverPointsMax.setText(memberLevels.get(i + 1).getLevelPoints());//下一个等级
                tvLeverPointsMin.setText(memberLevel.getLevelPoints());
                goodProgressView.setRange(first, min);
                goodProgressView.animateProgress(i1);//绿条当前位置

                ivMemberLeverFlag.setImageResource(LevelIconMapper.getLevelIcon(memberLevel.getLevel()));
                return;
            }
        } else {
            // Non-empty points never reach this toast; it shows the server's message only when
            // points are missing.
            showToast4(memberPoints.getRetmsg());
        }
    }

    @Override
    public void showMemberLevel(RetMemberLevel level) {
        // The levels must be stored before the points request, because showMemberPoints reads
        // them.
        memberLevels = level.getData();
        presenter.loadMemberPoints();
    }
}
