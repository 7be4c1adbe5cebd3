/*
 * Keeps small pieces of app state in private SharedPreferences files: first-run flags, a login
 * info string, the remembered login name and password, the launcher image URL and link, and a
 * province/city bean stored as JSON. Each setter opens its file, writes through an Editor and
 * calls commit(), which writes synchronously. Each getter reads the same file and key and falls
 * back to true, an empty string or an empty JSON string when nothing is stored. removeNameAndPwd
 * empties both login files, so getLoginName, getLoginPwd and getLoginInfo all return "" after it.
 */
package com.ixdelio.yogovi.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.ixdelio.yogovi.model.ProviceCityBean;

public class ShareperfeceUtil {
	/**
	 * LOGIN_INFO, ISFIRST, NAME_PWD, LAUNCHERIMAGE and PROVICE_INFO name preference files; the
	 * other constants are keys inside those files.
	 */
	private static final String LOGIN_INFO = "yogovi_login";
	private static final String Search_Info = "search";
	private static final String NAME_PWD = "nameandpwd";
	private static final String LOGIN_NAME = "loginName";
	private static final String LOGIN_PWD = "password";
	private static final String ISFIRST = "isfirst";
	private static final String ISFIRSTNAME = "isfirstname";
	private static final String LAUNCHERIMAGE = "launcherImage";
	private static final String IMAGEURL = "launer_imageurl";
	private static final String IMAGELINK = "launer_imagelink";
	private final static String PROVICE_INFO = "provice_info";

	public static void setIsFirst(Context context, boolean isFirst) {
		SharedPreferences preferences = context.getSharedPreferences(ISFIRST,
				Context.MODE_PRIVATE);
		Editor editor = preferences.edit();
		editor.putBoolean(ISFIRSTNAME, isFirst);
		editor.commit();
	}

	public static boolean getIsFirst(Context context) {
		SharedPreferences preferences = context.getSharedPreferences(ISFIRST,
				Context.MODE_PRIVATE);
		// Defaults to true, so a fresh install, or one whose "isfirst" file was never written,
		// reads as first launch.
		boolean isFirst = preferences.getBoolean(ISFIRSTNAME, true);
		return isFirst;
	}

	// 为本地引导页设置状态
	public static void setLeadIsFirst(Context context, String name, boolean isFirst) {
		SharedPreferences preferences = context.getSharedPreferences(ISFIRST,
				Context.MODE_PRIVATE);
		Editor editor = preferences.edit();
		// The caller's name is the key, in the same file as ISFIRSTNAME, so each guide page keeps
		// its own flag; passing "isfirstname" would share the flag that setIsFirst writes.
		editor.putBoolean(name, isFirst);
		editor.commit();
	}

	public static boolean getLeadIsFirst(Context context, String name) {
		SharedPreferences preferences = context.getSharedPreferences(ISFIRST,
				Context.MODE_PRIVATE);
		boolean isFirst = preferences.getBoolean(name, true);
		return isFirst;
	}

	public static void updateLoginInfo(Context context, String nameAndPwd,
			String loginInfo) {
		SharedPreferences mPreferences = context.getSharedPreferences(
				LOGIN_INFO, Context.MODE_PRIVATE);
		Editor editor = mPreferences.edit();
		// One fixed key holds the value, so each call replaces the previous login info.
		editor.putString(Search_Info, loginInfo);
		editor.commit();
	}

	public static String getLoginInfo(Context context, String nameAndPwd) {
		try {
			SharedPreferences mPreferences = context.getSharedPreferences(
					LOGIN_INFO, Context.MODE_PRIVATE);
			String loginInfo = mPreferences.getString(Search_Info, "");
			return loginInfo;
		} catch (Exception e) {
			// Any failure reading the preferences comes back as "", the same value as "nothing
			// stored".
			return "";
		}
	}

	public static void rememberNameAndPwd(Context context, String name,
			String pwd) {
		SharedPreferences mPreferences = context.getSharedPreferences(NAME_PWD,
				Context.MODE_PRIVATE);
		Editor editor = mPreferences.edit();
		editor.putString(LOGIN_NAME, name);
		editor.putString(LOGIN_PWD, pwd);
		editor.commit();
	}

	public static void saveLauncher(Context context, String imageUrl,
			String imageLink) {
		SharedPreferences mPreferences = context.getSharedPreferences(
				LAUNCHERIMAGE, Context.MODE_PRIVATE);
		Editor editor = mPreferences.edit();
		// An empty URL clears the link as well, so a link is never left stored without its image
		// URL.
		if (!TextUtils.isEmpty(imageUrl)) {
			editor.putString(IMAGEURL, imageUrl);
			editor.putString(IMAGELINK, imageLink);
		} else {
			editor.putString(IMAGEURL, "");
			editor.putString(IMAGELINK, "");
		}
		editor.commit();
	}

	public static String getLauncherImageUrl(Context context){
		String imagUrl = "";
		SharedPreferences preferences = context.getSharedPreferences(LAUNCHERIMAGE, Context.MODE_PRIVATE);
		if(preferences!=null){
			String url = preferences.getString(IMAGEURL, "");
			// Missing and empty values both give "", so callers only need a TextUtils.isEmpty
			// check.
			if(!TextUtils.isEmpty(url)){
				imagUrl = url;
			}
		}
		return imagUrl;
	}
	
	public static String getLauncherImageLink(Context context){
		String link = "";
		SharedPreferences preferences = context.getSharedPreferences(LAUNCHERIMAGE, Context.MODE_PRIVATE);
		if(preferences!=null){
			String url = preferences.getString(IMAGELINK, "");
			if(!TextUtils.isEmpty(url)){
				link = url;
			}
		}
		return link;
	}
	
	/**
	 * 获取当前登录成功的账号
	 */
	public static String getLoginName(Context context) {
		String loginName = "";
		SharedPreferences preferences = context.getSharedPreferences(NAME_PWD,
				Context.MODE_PRIVATE);
		if (preferences != null) {
			String name = preferences.getString(LOGIN_NAME, "");
			if (!TextUtils.isEmpty(name))
				loginName = name;
		}
		return loginName;
	}

	/**
	 * 获取当前登录成功的密码
	 */
	public static String getLoginPwd(Context context) {
		String loginPwd = "";
		SharedPreferences preferences = context.getSharedPreferences(NAME_PWD,
				Context.MODE_PRIVATE);
		if (preferences != null) {
			String password = preferences.getString(LOGIN_PWD, "");
			if (!TextUtils.isEmpty(password))
				loginPwd = password;
		}
		return loginPwd;
	}

	/**
	 * 删除登录状态
	 */
	public static void removeNameAndPwd(Context context) {
		SharedPreferences mPreferences = context.getSharedPreferences(NAME_PWD,
				Context.MODE_PRIVATE);
		Editor editor = mPreferences.edit();
		// Clears the whole name/password file, then the login info file, so every login value read
		// back from this class becomes "".
		editor.clear();
		editor.commit();
		SharedPreferences loginInfoPreferences = context.getSharedPreferences(
				LOGIN_INFO, Context.MODE_PRIVATE);
		Editor loginInfoEditor = loginInfoPreferences.edit();
		loginInfoEditor.clear();
		loginInfoEditor.commit();
	}

	public static void saveProviceInfo(Context context, ProviceCityBean bean) {
		SharedPreferences preferences = context.getSharedPreferences(PROVICE_INFO,
				Context.MODE_PRIVATE);
		Editor editor = preferences.edit();
		// Written with fastjson but read with Gson in getProviceInfo, so the bean's fields must
		// serialize to JSON names that both libraries map the same way.
		String proviceString = JSONObject.toJSONString(bean);
		editor.putString("provice", proviceString);
		editor.commit();
	}

	public static ProviceCityBean getProviceInfo(Context context) {
		SharedPreferences preferences = context.getSharedPreferences(
				PROVICE_INFO, Context.MODE_PRIVATE);
		String json = preferences.getString("provice", "");
		Gson gson = new Gson();
		// Before any save the stored string is empty, and Gson returns null for empty input, so
		// callers must handle a null bean.
		ProviceCityBean cityBean = gson.fromJson(json, ProviceCityBean.class);
		return cityBean;
	}
}
