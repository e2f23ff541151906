/*
 * Keeps the access token under one fixed key through PreferenceUtil, using a lazily created
 * singleton. Save, read and logout all use that one key, and logout writes an empty string in
 * place of the token instead of removing the entry.
 */
package reqe.com.richbikeapp;

import reqe.com.richbikeapp.util.PreferenceUtil;

/**
 *
 *@description:把用户信息放共享里面
 */
public class UserInfoManager {
	private static UserInfoManager sUserInfoManager;
	private final PreferenceUtil mPreferenceUtil = PreferenceUtil.getInstance();
	private static final String PREF_ACCESS_TOKEN = "PREF_ACCESS_TOKEN";

	/**
	 * Synchronized so that two threads calling this for the first time at once still create only
	 * one instance.
	 */
	public static synchronized UserInfoManager getInstance() {
		if (sUserInfoManager == null) {
			sUserInfoManager = new UserInfoManager();
		}

		return sUserInfoManager;
	}


	public void saveAccessToken(String tokenModel) {
		mPreferenceUtil.setStringPreference(PREF_ACCESS_TOKEN, tokenModel);
	}

	public String getAccessToken() {
		return mPreferenceUtil.getStringPreference(PREF_ACCESS_TOKEN);
	}

	public void userLogout() {
		mPreferenceUtil.setStringPreference(PREF_ACCESS_TOKEN, "");
	}
}
