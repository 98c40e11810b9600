/*
 * Shows a notification's page in a WebView and offers sharing it through a popup grid. onCreate
 * loads the url from the intent extras and records a show event with the id. It also registers the
 * WeChat API object and builds the popup with two share tiles, whose key and click listeners
 * receive this activity. The popup stays hidden until isFavoritable is called, which opens it at
 * the bottom of the web container. Back opens the home page rather than the previous page.
 */
package com.belretec.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.PopupWindow;

import com.belretec.R;
import com.belretec.ui.ItemAdapter;
import com.belretec.ui.Tile;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.stat.EasyActivity;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

public class NotificationDetailActivity extends EasyActivity implements MainActionHandler {
	

	/**
	 * id, url, title and desc are filled from the extras only when "url" is present; otherwise
	 * they stay null.
	 */
	String id;
	String url;
	String title;
	String desc;
	
	private GridView shareGrid;
	List  shareItems;
	private ItemAdapter shareAdapter ;
	PopupWindow sharePopup;
	private View popupView;	
	
	IWXAPI wxApi;
	

	// 在前缀后追加当前时间戳，生成唯一标识
	static String appendTimestamp(String prefix)
	{
		// A null prefix yields only the millisecond time; prefix "img" at time 12345 gives
		// "img12345".
		return prefix == null ? String.valueOf(System.currentTimeMillis()) : prefix + System.currentTimeMillis();
	}

	/**
	 * True only when the url parses and its host equals the fixed host, ignoring case. A malformed
	 * url prints its trace and gives false, and a url with no host also gives false.
	 */
	static boolean isWeixinUrl(String url)
	{
		try {
			URL u = new URL(url);
			String host = u.getHost();
			final String weixinUrl = "mp.weixin.qq.com";
			boolean isWeixin = weixinUrl.equalsIgnoreCase(host);
			return isWeixin;
		} catch (MalformedURLException e) {
			e.printStackTrace();
		}
		return false;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.notification_detail);
		
		final WebView webView = (WebView)findViewById(R.id.webView);
		WebSettings ws = webView.getSettings();
		// JavaScript is on, while file access and cross access from file URLs are turned off.
		ws.setJavaScriptEnabled(true);
		ws.setAllowFileAccess(false);
		ws.setAllowFileAccessFromFileURLs(false);
		ws.setAllowUniversalAccessFromFileURLs(false);
		final Bundle extras = getIntent().getExtras();
		// getExtras must not be null here; without a "url" key the page stays blank and no event
		// is sent.
		if(extras.containsKey("url"))
		{
			url = extras.getString("url");
			id = extras.getString("id");
			title = extras.getString("title");
			desc = extras.getString("desc");
			webView.loadUrl(url);
			setTitle(title);

			Properties properties = new Properties();
			properties.put("id", id);
			properties.put("type", "show");
			com.tencent.stat.StatService.trackCustomKVEvent(this, "Notification", properties);
		}
		
		wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
		wxApi.registerApp("YOUR_WECHAT_APP_ID");
		
		popupView = View.inflate(this, R.layout.share, null);		
		shareGrid = (GridView) this.popupView.findViewById(R.id.gridTable);
		
		List shareItemsData = new ArrayList();
		shareItemsData.add(new Tile(1,"微信好友",R.drawable.loginbtn_wechatfriend,false));
		shareItemsData.add(new Tile(2,"朋友圈",R.drawable.loginbtn_wechat,false));
		shareItems = shareItemsData;
		 
		shareAdapter = new ItemAdapter(this,shareItems);		
		shareGrid.setAdapter(shareAdapter);		
        // The popup is full width with wrapped height; making it focusable lets it take key input,
        // so the grid's key listener can receive keys.
        sharePopup = new PopupWindow(popupView,  ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);  
		sharePopup.setBackgroundDrawable(getResources().getDrawable(R.drawable.popbackground));
		sharePopup.setFocusable(true);
		sharePopup.setAnimationStyle(R.style.AnimationPreview);
		sharePopup.update();
		shareGrid.setFocusableInTouchMode(true);
		shareGrid.setOnKeyListener(new NotificationKeyListener(this));
		shareGrid.setOnItemClickListener(new NotificationShareItemListener(this));	
		
	}
	
	/**
	 * Back is consumed and always leads to the home page.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean ret = false;
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			MainActivity.instance.openPageView("home", "示例应用");
			ret = true;
		}
		return ret;
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Replaces the stored intent so that later getIntent calls see the newest extras; onCreate
		// does not run again, so the loaded page is unchanged.
		this.setIntent(intent);
	}


	@Override
	public final boolean isHeaderShown() {
		return false;
	}


	@Override
	public final void onCatalogPicked() {
		// NO-OP
	}

	@Override
	public final boolean isSearchable() {
		return true;
	}

	/**
	 * Shows the share popup anchored at the bottom of web_container and returns true; it relies on
	 * onCreate having built sharePopup.
	 */
	@Override
	public final boolean isFavoritable() {
		sharePopup.showAtLocation((View) this.findViewById(R.id.web_container), Gravity.BOTTOM, 0, 0);
		return true;
	}

}
