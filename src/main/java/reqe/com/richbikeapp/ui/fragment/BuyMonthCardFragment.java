/*
 * Shows a month-card or year-card purchase screen, chosen by the "type" argument, where "0" means
 * month card and any other value means year card. onCreate stores that type, and initViews uses it
 * to fill the tip texts and background, asks the presenter for the card list and the user's card
 * status, and reads the cached user to set canBuy and the submit text. The presenter answers
 * through three callbacks. showCardDetails fills the list and picks a default cardId,
 * showDaysRemaining shows the remaining days and recomputes canBuy, and showUserBuyCard opens
 * payment. The submit click reads canBuy and cardId, so both depend on those callbacks having run.
 */
package reqe.com.richbikeapp.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meldaza.webapi.bikeca.v1.RetGetCardDetailList;
import com.meldaza.webapi.bikeca.v1.RetQueryCardDaysRemaining;
import com.meldaza.webapi.bikeca.v1.RetUserBuyCard;

import java.util.List;

import reqe.com.richbikeapp.R;
import reqe.com.richbikeapp.mapservice.AppUtils;
import reqe.com.richbikeapp.mapservice.CacheManager;
import reqe.com.richbikeapp.mapservice.ToastUtils;
import reqe.com.richbikeapp.mapservice.UserStatus;
import reqe.com.richbikeapp.bean.User;
import reqe.com.richbikeapp.common.config.SdkConfig;
import reqe.com.richbikeapp.component.AppComponent;
import reqe.com.richbikeapp.component.BuyMonthCardComponentImpl;
import reqe.com.richbikeapp.di.CardModule;
import reqe.com.richbikeapp.presenter2.CardPresenter;
import reqe.com.richbikeapp.c.b.contract.CardView2;
import reqe.com.richbikeapp.ui.activity.ApproveRealNameActivity;
import reqe.com.richbikeapp.ui.activity.CreditExemptionActivity;
import reqe.com.richbikeapp.ui.activity.PayMoneyActivity;
import reqe.com.richbikeapp.ui.activity.WebActivity;
import reqe.com.richbikeapp.ui.adapter.BuyMonthCardAdapter;
import reqe.com.richbikeapp.ui.baseui.MvpFragment;
import reqe.com.richbikeapp.views.TextWithPointView;
import reqe.com.richbikeapp.views.decoration.FirstItemDividerDecoration;
import reqe.com.richbikeapp.views.listener.OnItemClickListener;

public class BuyMonthCardFragment extends MvpFragment<CardPresenter> implements CardView2 {
    @BindView(R.id.ll_contain)
    LinearLayout llContain;
    @BindView(R.id.txt_surplus_days)
    TextView mTxtSurplusDays;

    @BindView(R.id.txt_submit)
    TextView mTxtSubmit;
    @BindView(R.id.tv_mouth_use_tips)
    TextView tvMouthUseTips;
    @BindView(R.id.rv_recharge_list)
    RecyclerView mRvRechargeList;
    @BindView(R.id.tv_month_tip1)
    TextWithPointView tvMonthTip1;
    @BindView(R.id.tv_month_tip2)
    TextWithPointView tvMonthTip2;
    @BindView(R.id.tv_month_tip3)
    TextWithPointView tvMonthTip3;
    @BindView(R.id.tv_month_tip4)
    TextWithPointView tvMonthTip4;
    @BindView(R.id.tv_month_tip5)
    TextWithPointView tvMonthTip5;
    @BindView(R.id.tv_month_tip6)
    TextWithPointView tvMonthTip6;
    @BindView(R.id.tv_month_tip7)
    TextWithPointView tvMonthTip7;
    @BindView(R.id.txt_Buy_History)
    TextView txt_Buy_History;
    @BindView(R.id.iv_card_bg)
    ImageView ivCardBg;
    private BuyMonthCardAdapter cardAdapter;
    private User user;

    /**
     * Id of the selected card: the first list entry once showCardDetails runs, then whichever row
     * was tapped; it stays null until the list arrives, and submit then only shows a toast.
     */
    private String cardId;
    // 卡类型
    private String cardType;
    /**
     * Set from the cached user in initViews and again in showDaysRemaining; it stays false while
     * no user is known.
     */
    private boolean canBuy = false;

    /**
     * The type is stored under "type" and read back in onCreate, so this is the way to create the
     * fragment with its argument in place.
     */
    public static BuyMonthCardFragment newInstance(String type) {
        BuyMonthCardFragment buyMonthCardFragment = new BuyMonthCardFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        buyMonthCardFragment.setArguments(args);
        return buyMonthCardFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_buy_month_card;
    }

    /**
     * Builds the card component with a CardModule bound to this fragment as its view and injects
     * this fragment, so presenter callbacks come back to the show methods below.
     */
    @Override
    public void onEvent(AppComponent appComponent) {
        super.onEvent(appComponent);
        BuyMonthCardComponentImpl.Builder buy = BuyMonthCardComponentImpl.builder();
        buy.setComponent(appComponent);
        buy.setModule(new CardModule(this));
        buy.build().inject(this);
    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {
        AppUtils.setUnderlineText(txt_Buy_History);
        // 0  月卡
        if ("0".equals(cardType)) {
            // The use-tips text is shown only when the enabled types from SdkConfig contain "YJ".
            if (SdkConfig.getEnabledTypes().contains("YJ")) {
                tvMouthUseTips.setVisibility(View.VISIBLE);
            } else {
                tvMouthUseTips.setVisibility(View.GONE);
            }
            tvMonthTip1.setText(getString(R.string.tip_month_card1));
            tvMonthTip2.setText(getString(R.string.tip_month_card4));
            tvMonthTip3.setText(getString(R.string.tip_month_card3));
            tvMonthTip4.setText(getString(R.string.tip_month_card7));
            tvMonthTip5.setText(getString(R.string.tip_month_card6));
            tvMonthTip6.setText(getString(R.string.tip_month_card2));
            tvMonthTip7.setVisibility(View.GONE);
            ivCardBg.setImageResource(R.mipmap.img_card_1);
        } else {
            tvMonthTip1.setText(getString(R.string.tip_year_card1));
            tvMonthTip2.setText(getString(R.string.tip_year_card5));
            tvMonthTip3.setText(getString(R.string.tip_year_card4));
            tvMonthTip4.setText(getString(R.string.tip_year_card8));
            tvMonthTip5.setText(getString(R.string.tip_year_card7));
            tvMonthTip6.setText(getString(R.string.tip_year_card3));
            tvMonthTip7.setText(getString(R.string.tip_year_card2));
            tvMonthTip7.setVisibility(View.VISIBLE);
            ivCardBg.setImageResource(R.mipmap.img_card_2);
        }

        // Both requests finish asynchronously through showCardDetails and showDaysRemaining, so
        // cardId and the final canBuy are not yet set when this method returns.
        presenter.loadCardDetails(cardType);
        presenter.loadUserCardInfo(cardType);
        // If no user is cached, canBuy stays false and the submit text keeps its layout value
        // until showDaysRemaining runs.
        User userInCache = CacheManager.getInstance(getContext()).get("user", User.class);
        user = userInCache;
        if (userInCache != null) {
            // With an active order, canBuy is cleared but the submit text and its enabled state
            // are left as they are.
            if (UserStatus.hasActiveOrder(userInCache)) {
                canBuy = false;

            } else if ("1".equalsIgnoreCase(user.getRefund()) && "1006".equalsIgnoreCase(user.getBizStatus())) {
                // A refund flag of "1" together with biz status "1006" shows the refund message
                // and disables the submit view.
                mTxtSubmit.setText("您在退款中，暂不可购买套餐");
                mTxtSubmit.setEnabled(false);
                canBuy = false;

            } else {
                canBuy = true;
                mTxtSubmit.setText("请加入会员，享受套餐优惠价");
            }
        }

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    /**
     * getArguments() is dereferenced without a check, so the fragment must be created through
     * newInstance.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cardType = getArguments().getString("type");
    }

    /**
     * Null or empty messages are dropped, so failed calls with no text show nothing.
     */
    @Override
    public void showMessage(String message) {
        if (!AppUtils.isNullOrEmpty(message)) {
            ToastUtils.showToast(getContext(), message);
        }
    }

    @Override
    public void showMessageRes(int resId) {

    }

    /**
     * Status "5003" fills the remaining-days text and sets the continue-buying label, and every
     * other status sets the agree-and-buy label. The user checks from initViews then run again and
     * can overwrite that label. For example, with status "5003" and an eligible user, the days
     * show, the label becomes the join-member prompt, and canBuy becomes true.
     */
    @Override
    public void showDaysRemaining(RetQueryCardDaysRemaining retQueryCardDaysRemaining) {
        if ("5003".equalsIgnoreCase(retQueryCardDaysRemaining.getUserCardStatus())) {
            mTxtSurplusDays.setText(getString(R.string.days_remain, retQueryCardDaysRemaining.getDaysRemaining()));
            mTxtSubmit.setText("继续购买");
        } else {
            mTxtSubmit.setText("我已阅读并同意，立即购买");
        }

        // The user field comes from initViews; if none was cached there, buying stays blocked.
        if (user == null) {
            canBuy = false;
        } else if (UserStatus.hasActiveOrder(user)) {
            canBuy = false;

        } else if ("1".equalsIgnoreCase(user.getRefund()) && "1006".equalsIgnoreCase(user.getBizStatus())) {
            mTxtSubmit.setText("您在退款中，暂不可购买套餐");
            mTxtSubmit.setEnabled(false);
            canBuy = false;

        } else {
            canBuy = true;
            mTxtSubmit.setText("请加入会员，享受套餐优惠价");
        }
    }


    /**
     * Clicks come from the two views bound in the view binding; the history view opens WebActivity
     * with a fixed page address under "url".
     */
    @OnClick({R.id.txt_submit, R.id.txt_Buy_History})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_Buy_History:
                Bundle bundle1 = new Bundle();
                bundle1.putString("url", "https://portal.example/page/h5/html/month_record.html");
                navigateTo(WebActivity.class, bundle1);
                break;
            case R.id.txt_submit:

                // canBuy is set true only in branches where user is non-null, so the user calls in
                // this branch see a non-null user. When real-name config is enabled and the user
                // is not certified, the real-name screen opens first. Otherwise biz status "1001"
                // or "1002" opens credit exemption, and any other status does nothing.
                if (canBuy) {
                    if (AppUtils.isConfigEnabled() && !UserStatus.isCertified(user)) {
                        navigateTo(ApproveRealNameActivity.class);
                    } else if ("1002".equals(user.getBizStatus()) || "1001".equals(user.getBizStatus())) {
                        navigateTo(CreditExemptionActivity.class);
                    }

                } else {
                    // Without a cardId, meaning the list has not loaded, a failure toast is shown
                    // instead of a purchase request.
                    if (!AppUtils.isNullOrEmpty(cardId)) {
                        presenter.buyCard(cardId);
                    } else {
                        ToastUtils.showToast(getContext(), "查询套餐列表失败！");
                    }
                }
                break;
        }
    }

    /**
     * Handles the presenter's reply to buyCard: request status "5000" continues to payment and
     * anything else shows retmsg.
     */
    @Override
    public void showUserBuyCard(RetUserBuyCard data) {
        if ("5000".equals(data.getReqStatus())) {
            Bundle bundle = new Bundle();
            bundle.putString("orderid_tag", "3");
            bundle.putString("orderId", data.getOrderId());
            bundle.putString("wallet_channel_way", "2");
            // Month cards ("0") get the package-payment title and tip, and every other type gets
            // the year-card ones.
            if ("0".equals(cardType)) {
                bundle.putString("payTitle", "套餐支付");
                bundle.putString("pay_item_one", getString(R.string.buy_month_card_tip));
            } else {
                bundle.putString("payTitle", "通卡支付");
                bundle.putString("pay_item_one", getString(R.string.buy_year_card_tip));
            }
            bundle.putBoolean("ticket", true);
            // The chosen cardId is written onto the cached user before payment opens, so later
            // reads of "user" from the cache carry it.
            if (user != null) {
                user.setCardId(cardId);
                CacheManager.getInstance(getContext()).put("user", user);
            }
            navigateTo(PayMoneyActivity.class, bundle);
        } else {
            showMessage(data.getRetmsg());
        }

    }

    /**
     * datas.get(0) requires a non-empty list, and the first entry becomes the default cardId
     * before any tap. Each call builds a new adapter and sets a new layout manager.
     */
    @Override
    public void showCardDetails(final List<RetGetCardDetailList.GetCardDetailList> datas) {
        cardId = datas.get(0).getId();
        mRvRechargeList.setLayoutManager(new LinearLayoutManager(getContext()));
        cardAdapter = new BuyMonthCardAdapter(getContext());

        cardAdapter.replaceData(datas);
        // Highlighting maps each visible child to its adapter position.
        cardAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                List<RetGetCardDetailList.GetCardDetailList> itemsList = cardAdapter.getData();
                final RetGetCardDetailList.GetCardDetailList item = itemsList.get(position);
                cardId = item.getId();
                // Only children currently attached to the RecyclerView are restyled: the one whose
                // adapter position equals the tapped position gets the chosen background, and the
                // rest get the unchosen one.
                for (int i = 0; i < mRvRechargeList.getChildCount(); i++) {
                    // The cast requires each item's root view to be a RelativeLayout.
                    RelativeLayout rl = (RelativeLayout) mRvRechargeList.getChildAt(i);
                    if (mRvRechargeList.getChildAdapterPosition(rl) == position) {
                        rl.setBackgroundResource(R.mipmap.bg_choose_card_yes);

                    } else {
                        rl.setBackgroundResource(R.mipmap.bg_choose_card_no);

                    }
                }
            }
        });
        // The divider uses the card_margin height and bg_color, and is added before the adapter is
        // set.
        FirstItemDividerDecoration.HeaderDividerBuilder decoration = new FirstItemDividerDecoration.HeaderDividerBuilder(getContext());
        decoration.setHeight(R.dimen.card_margin);
        decoration.setColor(getResources().getColor(R.color.bg_color));
        FirstItemDividerDecoration headerDividerDecoration = decoration.build();
        mRvRechargeList.addItemDecoration(headerDividerDecoration);
        mRvRechargeList.setAdapter(cardAdapter);
    }
}
