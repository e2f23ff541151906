/*
 * Checks the member's current password before moving on. Next hashes the typed password with a
 * fixed suffix, rotates the digest, and sends it with the stored token as updatePhoneJudge. A zero
 * result opens MineActivity_IputGaimi; any other result or an error only shows a toast.
 */
package reqe.com.richbikeapp.ui.mine;

import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;

import reqe.com.richbikeapp.R;
import reqe.com.richbikeapp.base.BaseActivity;
import reqe.com.richbikeapp.entity.http.ResponseObject;
import reqe.com.richbikeapp.net.Listener;
import reqe.com.richbikeapp.net.NetQueue;
import reqe.com.richbikeapp.net.Request;
import reqe.com.richbikeapp.net.Result;
import reqe.com.richbikeapp.util.Md5;
import reqe.com.richbikeapp.util.T;

public class GaimiMainActivity extends BaseActivity
{
	@Bind(R.id.toolbar_menu)
	TextView toolbarmenu;
	@Bind(R.id.et_input_originalpwd)
	TextView inputOriginalPwd;
	@Bind(R.id.btn_gaiphone_next)
	Button btnGaiPhoneNext;
	public static final int TYPE = 2;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_mine_gaiphone_item);
		ButterKnife.bind(this);
		setToolbarTitle("更改密码");
	}
	@OnClick(R.id.btn_gaiphone_next)
	public void setOnClickListener()
	{
		// 用户点击按钮的时候，验证用户输入的内容是否正确。
		setOnPostRequest();
	}

	private void setOnPostRequest()
	{
		String OriginalPwd = inputOriginalPwd.getText().toString().trim();// 获取用户输入的原密码
// 将一个字符串进行MD5加密，返回MD5的摘要，由32个字符组成,进行拼接,最后将加密的（前6位放置到末尾（包含前6位））
		String md5pwd = Md5.getMd5(OriginalPwd + "ReQe_Rich", false);

		// Rotates the digest left by six: characters 6 onward come first, then 0 to 5, so "abcdef"
		// + rest becomes rest + "abcdef".
		String completion = md5pwd.substring(6, md5pwd.length()) + md5pwd.substring(0, 6);
		// When no token is stored, a single space is sent instead.
		String tokenv = getSharedPreferences("Mypref", ContextWrapper.MODE_PRIVATE).getString("token", " ");
		
		Request r = new Request("http://203.0.113.10:8069/RichBike/app/BikeCommon");
		r.put("method", "updatePhoneJudge");
		r.put("tokenValue", tokenv);
		r.put("password", completion);
		r.setListener(new Listener()
		{

			@Override
			public void onResponseListener(String result)
			{

				Gson gson = new Gson();
				Result json = gson.fromJson(result, Result.class);

				// Only result 0 proceeds. The next screen is started without finishing this one,
				// so it stays in the back stack.
				if (json.getResult() == 0)
				{
					System.out.println("response:result***"+json);
					T.showShort(GaimiMainActivity.this, "原密码匹配成功...");
					Intent in = new Intent(GaimiMainActivity.this, MineActivity_IputGaimi.class);
					startActivity(in);

				} else
				{
					T.showShort(GaimiMainActivity.this, "原密码匹配失败...");
				}
			}

			@Override
			public void onErrorListener(String error)
			{

				T.showShort(GaimiMainActivity.this, "保存失败...");
				System.out.println("error:" + error);
			}

		});

		NetQueue.getInstance().netRequest(r);

	}

	@Override
	public void doResponse(int Action, ResponseObject responseObject)
	{

	}
	
}
