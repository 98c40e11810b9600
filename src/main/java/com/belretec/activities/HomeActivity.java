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
	private Button homeButton1;
	private Button homeButton2;
	private Button homeButton3;
	private Button homeButton4;
	private Button homeButton5;
	private Button homeButton6;
	private Button homeButton7;
	private Button homeButton8;
	private Button messageButton;
	private NotificationStore pushStatus;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.home);

		menuLayout = (LinearLayout) findViewById(R.id.menu);
		
		homeButton1 = (Button) findViewById(R.id.main_button1);
		homeButton2 = (Button) findViewById(R.id.main_button2);
		homeButton3 = (Button) findViewById(R.id.main_button3);
		homeButton4 = (Button) findViewById(R.id.main_button4);
		homeButton5 = (Button) findViewById(R.id.main_button5);
		homeButton6 = (Button) findViewById(R.id.main_button6);
		homeButton7 = (Button) findViewById(R.id.main_button7);
		homeButton8 = (Button) findViewById(R.id.main_button8);
		messageButton = (Button) findViewById(R.id.messages);
		
		// 有未读消息时换用另一种按钮背景
		pushStatus = NotificationStore.getInstance(this);
        // Checked only in onCreate, so the icon does not change when messages are read or arrive
        // while this activity stays alive.
        if(pushStatus.countUnread() > 0){
    		messageButton.setBackgroundResource(R.drawable.image_inbox);
        } else {
            messageButton.setBackgroundResource(R.drawable.image_entrance_comm);
        }
		
		// A tap anywhere in the menu layout goes to HomeSearchListener, not to a single child
		// view.
		menuLayout.setOnClickListener(new HomeSearchListener(this));
		
		// The main_button IDs fix which listener each button gets, so moving a button in the
		// layout moves its action with it.
		homeButton1.setOnClickListener(new HomeCatalogListener(this));
		homeButton2.setOnClickListener(new HomeInteractSearchListener(this));
		homeButton3.setOnClickListener(new HomeGuidelinesListener(this));
		homeButton4.setOnClickListener(new HomeCalToolsListener(this));
		homeButton5.setOnClickListener(new HomeStatsClickListener(this));
		homeButton6.setOnClickListener(new HomeClinicalPathsClickListener(this));
		homeButton7.setOnClickListener(new HomeCPMedicinesListener(this));
		homeButton8.setOnClickListener(new HomeTnmClickListener(this));

		messageButton.setOnClickListener(new HomeNotificationListener(this));
	}
	
	/**
	 * 处理按下手机返回键的事件
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is consumed here and handed to MainActivity instead of finishing this activity by
		// default.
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
	 * Does nothing on the home page.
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
