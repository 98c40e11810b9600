// Stand-in for the XG push SDK: a notification that was shown.
package com.tencent.android.tpush;

public class XGPushShowedResult {

    private final long msgId;
    private final String content;
    private final String customContent;

    /** customContent is the JSON text of the push's custom key-values, or null. */
    public XGPushShowedResult(long msgId, String content, String customContent) {
        this.msgId = msgId;
        this.content = content;
        this.customContent = customContent;
    }

    public long getMsgId() {
        return msgId;
    }

    public String getContent() {
        return content;
    }

    public String getCustomContent() {
        return customContent;
    }

    @Override
    public String toString() {
        return "XGPushShowedResult [msgId=" + msgId + ", content=" + content
                + ", customContent=" + customContent + "]";
    }
}
