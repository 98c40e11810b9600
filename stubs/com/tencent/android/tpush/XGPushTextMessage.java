// Stand-in for the XG push SDK: a pass-through (text) message that shows no notification.
package com.tencent.android.tpush;

public class XGPushTextMessage {

    private final String customContent;

    /** customContent is the JSON text of the message's custom key-values, or null. */
    public XGPushTextMessage(String customContent) {
        this.customContent = customContent;
    }

    public String getCustomContent() {
        return customContent;
    }

    @Override
    public String toString() {
        return "XGPushTextMessage [customContent=" + customContent + "]";
    }
}
