/*
 * Lists stored notifications and opens one on the detail page. refreshList reloads everything from
 * the NotificationStore instance and switches between the list and the empty text. onCreate calls
 * it once after finding both views. A click marks the item read, refreshes the list and opens the
 * detail page with the item's JSON extras turned into a Bundle.
 */
package com.belretec.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.belretec.R;
import com.belretec.common.CommonUtil;
import com.belretec.push.NotificationAdapter;
import com.belretec.push.NotificationItem;
import com.belretec.push.NotificationStore;
import com.tencent.stat.EasyActivity;

import java.util.List;

public class NotificationListActivity extends EasyActivity implements AdapterView.OnItemClickListener, MainActionHandler {
	private ListView listView;
	/**
	 * Snapshot from the last refreshList; onItemClick indexes it by position, so it must match the
	 * adapter's rows.
	 */
	private List notifications;
	private NotificationStore notificationStore;
	private TextView emptyView;
	
	/**
	 * A new adapter over the freshly loaded list is set on each call, and this activity is
	 * registered again as the click listener.
	 */
	private void refreshList()
	{
		notifications = notificationStore.loadAll();
		if(notifications != null && notifications.size() > 0)
		{
			// 隐藏空白提示并显示列表
			emptyView.setVisibility(View.INVISIBLE);
			listView.setVisibility(View.VISIBLE);
			
			this.listView.setOnItemClickListener(this);
			NotificationAdapter adapter = new NotificationAdapter(this, notifications);
			listView.setAdapter(adapter);
		}
		else
		{
			// 显示空白提示并隐藏列表
			emptyView.setVisibility(View.VISIBLE);
			listView.setVisibility(View.INVISIBLE);

		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.notification_list);
		
		notificationStore =  NotificationStore.getInstance(this);

		// 空白提示页面
		emptyView = (TextView)findViewById(R.id.empty);
		
		listView = (ListView)findViewById(R.id.list);
		
		refreshList();
	}
	
	@Override
	public void onItemClick(AdapterView<?> adapter, View view, int position, long id) {
		// The extras go unchanged to the detail page, which reads its url, id, title and desc from
		// them; here only title is read, for the page title.
		if(id >= 0)
		{
			// The item is taken before refreshList replaces the list, so position still refers to
			// the rows the user saw.
			final NotificationItem item = (NotificationItem) notifications.get(position);
			notificationStore.markRead(item.getMsgId());

			final Bundle extras = CommonUtil.jsonToBundle(item.getExtras());
			String title = extras.getString("title");
			
			notificationStore.markRead(item.getMsgId());
			refreshList();
			MainActivity.instance.openPageWithBundle("notification_detail", title, null, extras);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	public final boolean isHeaderShown() {
		return false;
	}

	@Override
	public final boolean isFavoritable() {
		return false;
	}

	@Override
	public final boolean isSearchable() {
		return false;
	}

	@Override
	public final void onCatalogPicked() {
		// NO-OP
	}
}
