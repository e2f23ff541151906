/*
 * Shows the user-guide menu: each bound row opens its own guide screen on top of this one, and the
 * back button finishes it.
 */
package reqe.com.richbikeapp.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import reqe.com.richbikeapp.R;
import reqe.com.richbikeapp.ui.baseui.BaseActivity;

/**
 * <p>
 * 用户指南
 */
public class AboutUserGuideActivity extends BaseActivity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_userguide_layout);
        // Binding must come after setContentView so the click handler below attaches to views in
        // the inflated layout.
        ButterKnife.bind(this);
        setTitle(R.string.title_yhzn);

    }

    @OnClick({R.id.btn_back, R.id.ll_chongzhi_shuoming, R.id.ll_zuche_shuoming, R.id.ll_huanche_shuoming,
            R.id.ll_tuikuan_shuoming, R.id.ll_guzhang, R.id.ll_shixiao})
    public void OnClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.ll_chongzhi_shuoming:
                //充值说明
                intent = new Intent(this, AboutUserGuideCZActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_zuche_shuoming:
                //租车说明
                Intent zuche = new Intent(this, AboutUserGuideZCActivity.class);
                startActivity(zuche);
                break;
            case R.id.ll_huanche_shuoming:
                //还车说明
                Intent huanche = new Intent(this, AboutUserGuideHCActivity.class);
                startActivity(huanche);
                break;
            case R.id.ll_tuikuan_shuoming:
                //退款说明
                Intent tuikuan = new Intent(this, AboutUserGuideTKActivity.class);
                startActivity(tuikuan);
                break;
            case R.id.ll_guzhang:
                //故障处理
                Intent guzhang = new Intent(this, AboutUserGuideGZActivity.class);
                startActivity(guzhang);
                break;
            case R.id.ll_shixiao:
                //失效处理
                Intent shixiao = new Intent(this, AboutUserGuideSXActivity.class);
                startActivity(shixiao);
                break;
            case R.id.btn_back:
                // Closes only this menu and leaves the screen that started it in place.
                finish();
                break;
        }
    }
}
