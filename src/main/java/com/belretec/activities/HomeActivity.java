/*
 * Builds the home screen by binding the menu layout, eight feature buttons and a message button,
 * each to its own listener class constructed with this activity. At creation, the message button's
 * background shows whether NotificationStore reports any unread items. The back key is handed to
 * MainActivity.instance.goBack. As a MainActionHandler, the page hides the header and offers no
 * search and no favourites, and its catalog action is empty.
 */
package com.belretec.activities;

import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.LinearLayout;

import com.belretec.R;
import com.belretec.push.NotificationStore;
import com.tencent.stat.EasyActivity;

public class HomeActivity extends EasyActivity implements MainActionHandler {

	private LinearLayout menuLayout;
	private Button catalogButton;
	private Button interactSearchButton;
	private Button guidelinesButton;
	private Button calToolsButton;
	private Button statsButton;
	private Button clinicalPathsButton;
	private Button cpMedicinesButton;
	private Button tnmButton;
	private Button messageButton;
	private NotificationStore pushStatus;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.home);

		menuLayout = (LinearLayout) findViewById(R.id.menu);
		
		// The ids main_button1 through main_button8 are bound in order to the eight feature
		// fields, so changing the layout's button order changes which listener each button gets.
		catalogButton = (Button) findViewById(R.id.main_button1);
		interactSearchButton = (Button) findViewById(R.id.main_button2);
		guidelinesButton = (Button) findViewById(R.id.main_button3);
		calToolsButton = (Button) findViewById(R.id.main_button4);
		statsButton = (Button) findViewById(R.id.main_button5);
		clinicalPathsButton = (Button) findViewById(R.id.main_button6);
		cpMedicinesButton = (Button) findViewById(R.id.main_button7);
		tnmButton = (Button) findViewById(R.id.main_button8);
		messageButton = (Button) findViewById(R.id.messages);
		
		// 有未读消息时换用另一种按钮背景
		pushStatus = NotificationStore.getInstance(this);
        // The unread count is checked only in onCreate, so a count that changes while the activity
        // is alive does not change the background here.
        if(pushStatus.countUnread() > 0){
    		messageButton.setBackgroundResource(R.drawable.image_inbox);
        } else {
            messageButton.setBackgroundResource(R.drawable.image_entrance_comm);
        }
		
		// A click anywhere on the menu layout goes to HomeSearchListener.
		menuLayout.setOnClickListener(new HomeSearchListener(this));
		
		catalogButton.setOnClickListener(new HomeCatalogListener(this));
		interactSearchButton.setOnClickListener(new HomeInteractSearchListener(this));
		guidelinesButton.setOnClickListener(new HomeGuidelinesListener(this));
		calToolsButton.setOnClickListener(new HomeCalToolsListener(this));
		statsButton.setOnClickListener(new HomeStatsClickListener(this));
		clinicalPathsButton.setOnClickListener(new HomeClinicalPathsClickListener(this));
		cpMedicinesButton.setOnClickListener(new HomeCPMedicinesListener(this));
		tnmButton.setOnClickListener(new HomeTnmClickListener(this));

		messageButton.setOnClickListener(new HomeNotificationListener(this));
	}
	
	/**
	 * 处理按下手机返回键的事件
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is consumed and handed to MainActivity. Other keys return false.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			MainActivity.instance.goBack();
			return true;
		} else {
			return false;
		}
	}

	@Override
	public final boolean isSearchable() {
		return false;
	}

	@Override
	public final boolean isFavoritable() {
		return false;
	}

	/**
	 * The catalog action is deliberately empty on the home page.
	 */
	@Override
	public final void onCatalogPicked() {
	}

	@Override
	public final boolean isHeaderShown() {
		return false;
	}
	
	@Override
	protected void onPause() {
		// This Umeng pause is paired with the resume below.
		super.onPause();
		
		// 友盟统计
		com.umeng.analytics.MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		
		// 友盟统计
		com.umeng.analytics.MobclickAgent.onResume(this);
	}

}
