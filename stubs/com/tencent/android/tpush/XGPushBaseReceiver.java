// Stand-in for the XG push SDK: the receiver base class. With no push service, a push is any
// broadcast that carries one of the actions below; onReceive reads its extras and calls the
// callback that EXTRA_TYPE names.
package com.tencent.android.tpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Broadcast protocol. By convention ACTION_PUSH_MESSAGE carries the types TYPE_SHOWED,
 * TYPE_CLICKED and TYPE_TEXT, and ACTION_FEEDBACK the types TYPE_REGISTER, TYPE_UNREGISTER,
 * TYPE_SET_TAG and TYPE_DELETE_TAG; either action is accepted with any type. Broadcasts with
 * another action, no type or an unknown type are ignored.
 * <ul>
 * <li>TYPE_SHOWED: EXTRA_MSG_ID, EXTRA_CONTENT, EXTRA_CUSTOM_CONTENT (JSON text)</li>
 * <li>TYPE_CLICKED: EXTRA_MSG_ID, EXTRA_ACTION_TYPE (0 = clicked, the default; 2 = deleted)</li>
 * <li>TYPE_TEXT: EXTRA_CUSTOM_CONTENT</li>
 * <li>TYPE_REGISTER: EXTRA_ERROR_CODE, EXTRA_TOKEN</li>
 * <li>TYPE_UNREGISTER: EXTRA_ERROR_CODE</li>
 * <li>TYPE_SET_TAG, TYPE_DELETE_TAG: EXTRA_ERROR_CODE, EXTRA_TAG_NAME</li>
 * </ul>
 * EXTRA_MSG_ID and EXTRA_ACTION_TYPE are longs, EXTRA_ERROR_CODE an int; missing ones count as 0
 * (EXTRA_ERROR_CODE then means SUCCESS).
 */
public abstract class XGPushBaseReceiver extends BroadcastReceiver {

    public static final int SUCCESS = 0;

    public static final String ACTION_PUSH_MESSAGE = "com.tencent.android.tpush.action.PUSH_MESSAGE";
    public static final String ACTION_FEEDBACK = "com.tencent.android.tpush.action.FEEDBACK";

    public static final String EXTRA_TYPE = "type";
    public static final String EXTRA_MSG_ID = "msgId";
    public static final String EXTRA_CONTENT = "content";
    public static final String EXTRA_CUSTOM_CONTENT = "customContent";
    public static final String EXTRA_ACTION_TYPE = "actionType";
    public static final String EXTRA_ERROR_CODE = "errorCode";
    public static final String EXTRA_TAG_NAME = "tagName";
    public static final String EXTRA_TOKEN = "token";

    public static final String TYPE_SHOWED = "showed";
    public static final String TYPE_CLICKED = "clicked";
    public static final String TYPE_TEXT = "text";
    public static final String TYPE_REGISTER = "register";
    public static final String TYPE_UNREGISTER = "unregister";
    public static final String TYPE_SET_TAG = "set_tag";
    public static final String TYPE_DELETE_TAG = "delete_tag";

    public abstract void onRegisterResult(Context context, int errorCode,
            XGPushRegisterResult message);

    public abstract void onUnregisterResult(Context context, int errorCode);

    public abstract void onSetTagResult(Context context, int errorCode, String tagName);

    public abstract void onDeleteTagResult(Context context, int errorCode, String tagName);

    public abstract void onTextMessage(Context context, XGPushTextMessage message);

    public abstract void onNotifactionClickedResult(Context context, XGPushClickedResult message);

    public abstract void onNotifactionShowedResult(Context context, XGPushShowedResult message);

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        String action = intent.getAction();
        String type = intent.getStringExtra(EXTRA_TYPE);
        if (!ACTION_PUSH_MESSAGE.equals(action) && !ACTION_FEEDBACK.equals(action)
                || type == null) {
            return;
        }
        long msgId = intent.getLongExtra(EXTRA_MSG_ID, 0L);
        int errorCode = intent.getIntExtra(EXTRA_ERROR_CODE, SUCCESS);
        String customContent = intent.getStringExtra(EXTRA_CUSTOM_CONTENT);
        String tagName = intent.getStringExtra(EXTRA_TAG_NAME);
        switch (type) {
            case TYPE_SHOWED:
                onNotifactionShowedResult(context, new XGPushShowedResult(msgId,
                        intent.getStringExtra(EXTRA_CONTENT), customContent));
                break;
            case TYPE_CLICKED:
                onNotifactionClickedResult(context,
                        new XGPushClickedResult(msgId, intent.getLongExtra(EXTRA_ACTION_TYPE, 0L)));
                break;
            case TYPE_TEXT:
                onTextMessage(context, new XGPushTextMessage(customContent));
                break;
            case TYPE_REGISTER:
                onRegisterResult(context, errorCode,
                        new XGPushRegisterResult(intent.getStringExtra(EXTRA_TOKEN)));
                break;
            case TYPE_UNREGISTER:
                onUnregisterResult(context, errorCode);
                break;
            case TYPE_SET_TAG:
                onSetTagResult(context, errorCode, tagName);
                break;
            case TYPE_DELETE_TAG:
                onDeleteTagResult(context, errorCode, tagName);
                break;
            default:
                break;
        }
    }
}
