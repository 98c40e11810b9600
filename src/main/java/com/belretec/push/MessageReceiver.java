/*
 * Handles push-service callbacks. When a notification is shown, it becomes a NotificationItem
 * saved through NotificationStore, and a broadcast tells the list screen to refresh. When a
 * notification is clicked, its row is marked read and the item is parked in static state for
 * takePendingClick to hand out once. Shown, clicked and deleted notifications are counted as
 * "Notification" stat events. Registration keeps the token in a static field, while tag,
 * unregister and pass-through text callbacks only log.
 */
package com.belretec.push;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.tencent.android.tpush.XGPushBaseReceiver;
import com.tencent.android.tpush.XGPushClickedResult;
import com.tencent.android.tpush.XGPushRegisterResult;
import com.tencent.android.tpush.XGPushShowedResult;
import com.tencent.android.tpush.XGPushTextMessage;
import com.tencent.stat.StatService;

import java.util.Properties;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageReceiver extends XGPushBaseReceiver {

	// 通知列表更新广播
	private Intent updateIntent = new Intent(
			"com.qq.xgdemo.activity.UPDATE_LISTVIEW");
	// 注册成功后保存的token
	private static String token;
	/** 判断是否有已经点击但还未处理的通知 */
	private static boolean clickPending = false;
	/**
	 * Static, so the value is shared across receiver instances; it is written together with
	 * clickPending by the click handler.
	 */
	private static NotificationItem pendingClick;
	

	/**
	 * One-shot: the first call after a click returns the stored item and clears the flag, and
	 * later calls return null until the next click. The item itself can be null if findById found
	 * no row.
	 */
	public static NotificationItem takePendingClick() {
		if (clickPending) {
			clickPending = false;

			return pendingClick;
		} else {
			return null;
		}
	}

	@Override
	public void onDeleteTagResult(Context context, int errorCode, String tagName) {
		if (context == null) {
			return;
		}
		String text = "";
		if (errorCode == XGPushBaseReceiver.SUCCESS) {
			text = "\"" + tagName + "\"删除成功";
		} else {
			text = "\"" + tagName + "\"删除失败,错误码：" + errorCode;
		}
		Log.d("TPushReceiver", text);

	}

	@Override
	public void onNotifactionClickedResult(final Context context,
			XGPushClickedResult message) {
		if (context == null || message == null) {
			return;
		}
		Properties statProperties = new Properties();
		String uuid = String.valueOf(message.getMsgId());
		String type = "";

		// Action type 0 is treated as a click and 2 as a delete; any other type is tracked with an
		// empty type string.
		if (message.getActionType() == 0L) {
			// 通知在通知栏被点击了
			type = "click";
			
			// markRead runs before findById, so the parked item already reports isRead() as true.
			NotificationStore.getInstance(context).markRead(uuid);
			clickPending = true;
			pendingClick = NotificationStore.getInstance(context).findById(uuid);
		} else if (message.getActionType() == 2L) {
			type = "delete";
		}
		
		statProperties.put("id", uuid);
		statProperties.put("type", type);
		StatService.trackCustomKVEvent(context, "Notification", statProperties);
	}

	@Override
	public void onNotifactionShowedResult(Context context,
			XGPushShowedResult message) {
		if (context == null || message == null) {
			return;
		}
		
		// 当收到广播的时候，保存数据到数据库
		NotificationItem item = new NotificationItem();
		String uuid = String.valueOf(message.getMsgId());
		item.setMsgId(uuid);
		String content = message.getContent();
		JSONObject extras = new JSONObject();
		String customContent = message.getCustomContent();
		
		try {
			// With custom content, its keys are kept and "title" is set to the notification text;
			// without it, extras holds only "id", so the list shows no title.
			if (customContent != null && customContent.length() != 0) {
					// If the custom content is not valid JSON, the throw also skips the put of
					// "id", and "{}" is stored.
					extras = new JSONObject(customContent);
					extras.put("title", content);
			}
			extras.put("id", uuid);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// save ignores any receive time on the item and stamps the current time itself.
		item.setExtras(extras.toString());
		
		// 保存数据
		NotificationStore.getInstance(context).save(item);
		// 发送广播，通知主界面更新
		context.sendBroadcast(updateIntent);

		Properties statProperties = new Properties();

		statProperties.put("id", uuid);
		statProperties.put("type", "recv");

		StatService.trackCustomKVEvent(context, "Notification", statProperties);
	}

	@Override
	public void onRegisterResult(Context context, int errorCode,
			XGPushRegisterResult message) {
		if (context == null || message == null) {
			return;
		}
		String text = "";
		if (errorCode == XGPushBaseReceiver.SUCCESS) {
			text = message + "注册成功";
			// 在这里拿token
			token = message.getToken();
			Log.d("TPushReceiver", token);
		} else {
			text = message + "注册失败，错误码：" + errorCode;
		}
		Log.d("TPushReceiver", text);
	}

	@Override
	public void onSetTagResult(Context context, int errorCode, String tagName) {
		if (context == null) {
			return;
		}
		String text = "";
		if (errorCode == XGPushBaseReceiver.SUCCESS) {
			text = "\"" + tagName + "\"设置成功";
		} else {
			text = "\"" + tagName + "\"设置失败,错误码：" + errorCode;
		}
		Log.d("TPushReceiver", text);
	}

	// 透传消息，这里只做了调试，没做处理
	@Override
	public void onTextMessage(Context context, XGPushTextMessage message) {
		String text = "收到消息:" + message.toString();

		// 获取自定义key-value
		String customContent = message.getCustomContent();
		// Only the "key" field of the custom JSON is read, and only to log it.
		if (customContent != null && customContent.length() != 0) {
			try {
				JSONObject obj = new JSONObject(customContent);
				if (!obj.isNull("key")) {
					String value = obj.getString("key");
					Log.d("TPushReceiver", "get custom value:" + value);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		Log.d("TPushReceiver", text);
	}

	@Override
	public void onUnregisterResult(Context context, int errorCode) {
		if (context == null) {
			return;
		}
		String text = "";
		if (errorCode == XGPushBaseReceiver.SUCCESS) {
			text = "反注册成功";
		} else {
			text = "反注册失败" + errorCode;
		}
		Log.d("TPushReceiver", text);
	}

}
