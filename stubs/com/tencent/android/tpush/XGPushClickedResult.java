// Stand-in for the XG push SDK: what happened to a notification the user acted on.
package com.tencent.android.tpush;

public class XGPushClickedResult {

    private final long msgId;
    private final long actionType;

    /** actionType: 0 = the notification was clicked, 2 = it was deleted. */
    public XGPushClickedResult(long msgId, long actionType) {
        this.msgId = msgId;
        this.actionType = actionType;
    }

    public long getMsgId() {
        return msgId;
    }

    /** 0 = the notification was clicked, 2 = it was deleted. */
    public long getActionType() {
        return actionType;
    }

    @Override
    public String toString() {
        return "XGPushClickedResult [msgId=" + msgId + ", actionType=" + actionType + "]";
    }
}
