/*
 * Shows the user's rental history split into a normal tab and an exception tab. onCreate starts an
 * asynchronous history query and then builds the tab adapter. When the response arrives, the
 * parsed lists are pushed into the two fragment instances created with the activity, so those same
 * instances must be the ones handed to FragmentTabAdapter. A progress dialog covers the request
 * and is dismissed on every response and error path. The back button closes the screen and the
 * toolbar image opens LeaseExeceptionActivity.
 */
package reqe.com.richbikeapp.ui.mine;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.util.ArrayList;
import java.util.List;

import reqe.com.richbikeapp.R;
import reqe.com.richbikeapp.adapter.FragmentTabAdapter;
import reqe.com.richbikeapp.base.BaseActivity;
import reqe.com.richbikeapp.entity.entity.HireRestoreEntity;
import reqe.com.richbikeapp.entity.entity.ParentHireRestoreEntity;
import reqe.com.richbikeapp.entity.http.ResponseObject;
import reqe.com.richbikeapp.net.Listener;
import reqe.com.richbikeapp.net.NetQueue;
import reqe.com.richbikeapp.net.Request;
import reqe.com.richbikeapp.ui.home.LeaseExeceptionActivity;
import reqe.com.richbikeapp.util.T;

public class RendRecordActivity extends BaseActivity {

	@Bind(R.id.btn_back) TextView rendRecordBack;
	@Bind(R.id.ivTitle) TextView rendRecordTitle;
	@Bind(R.id.toolbar_menu_im) ImageView leaseDetailImg;
	@Bind(R.id.rg_btn) RadioGroup rgbtn;

	List<HireRestoreEntity> listNormal;
	List<HireRestoreEntity> listErr;
	private List<Fragment> listTab = new ArrayList<>();
	/**
	 * Created when the activity is constructed, so getData's callback can hand them data whether
	 * or not the tabs have been built yet.
	 */
	NormalFragment normalFragment = new NormalFragment();
	ExeceptionFagment execeptionFragment = new ExeceptionFagment();

	private ProgressDialog progressDialog;


	private FragmentTabAdapter mAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_zhrecord_layout);
		setToolbarTitle(R.string.title_zhjl);
		// getData only queues the request, so initData always runs before any response arrives.
		getData();
		initData();
	}

	private void intView() {
		rendRecordTitle.setVisibility(View.GONE);
		rgbtn.setVisibility(View.VISIBLE);
		leaseDetailImg.setVisibility(View.VISIBLE);
	}

	private void getData() {
		showProgres();
		SharedPreferences pre = getSharedPreferences("Mypref", Context.MODE_PRIVATE);
		// The stored token is sent as tokenValue; when none is saved the fallback string is sent
		// instead, and the server's reply decides the outcome.
		String tokenv = pre.getString("token", " ");
		Request rr = new Request("http://203.0.113.10:8069/RichBike/app/BikeCommon");
		rr.put("method", "queryBikeHistory");
		rr.put("tokenValue", tokenv);
		rr.setListener(new Listener() {
			@Override
			public void onResponseListener(String result) {
				// The dialog is dismissed before any parsing, so it cannot stay up when parsing
				// fails.
				if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
				Log.i("rrrrrrrrrrrr", String.valueOf(result));
				if (result != null) {
					Gson gson = new Gson();
					ParentHireRestoreEntity parentHire;
					try {
						// A malformed body raises JsonParseException, and an empty body makes Gson
						// return null; both end in the same connection-failure message below.
						parentHire = gson.fromJson(result, ParentHireRestoreEntity.class);
					} catch (JsonParseException e) {
						parentHire = null;
					}
					if(parentHire == null){
						T.showLong(RendRecordActivity.this, "连接服务器失败，请查看网络");
					}else if(parentHire.getResult()==0){
						listNormal = parentHire.getNormalData();
						listErr = parentHire.getErrorData();
						// The fragments receive the lists directly; this activity does not keep
						// the tabs in sync with listNormal or listErr afterwards.
						normalFragment.setNormalData(listNormal);
						execeptionFragment.setErrData(listErr);
					}else{
						T.showLong(RendRecordActivity.this,parentHire.getMessage());
					}

				} else {
					T.showLong(RendRecordActivity.this, "连接服务器失败，请查看网络");
				}
			}

			@Override
			public void onErrorListener(String error) {
				if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
				T.showLong(RendRecordActivity.this, "连接服务器失败，请查看网络");

			}
		});

		NetQueue.getInstance().netRequest(rr);
	}

	private void initData() {
		listTab.add(normalFragment);
		listTab.add(execeptionFragment);
		// The fragments are added normal first, then exception, and handed together with rgbtn and
		// main_container to FragmentTabAdapter.
		mAdapter = new FragmentTabAdapter(this, listTab, R.id.main_container, rgbtn);
	}

	public @OnClick({ R.id.btn_back, R.id.toolbar_menu_im }) void onClickView(View v) {
		switch (v.getId()) {
		case R.id.btn_back:
			finish();
			break;
		case R.id.toolbar_menu_im:
			Intent intentErr = new Intent(RendRecordActivity.this, LeaseExeceptionActivity.class);
			startActivity(intentErr);
			break;

		default:
			break;
		}
	}

	@Override
	public void doResponse(int requestCode, ResponseObject responseObject) {

	}
	private void showProgres() {
		// The dialog is created once and reused, so later calls only show it again.
		if (progressDialog == null) {
			progressDialog = new ProgressDialog(this);
			progressDialog.setMessage("正在加载，请稍等...");
			progressDialog.setCanceledOnTouchOutside(false);
		}
		progressDialog.show();
	}

}
