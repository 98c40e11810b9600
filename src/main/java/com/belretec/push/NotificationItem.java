package com.belretec.push;

/**
 * Holds one stored notification, and read defaults to false. recvTime has no setter. Items built
 * with the no-arg constructor keep it null, and save() ignores it anyway.
 */
public final class NotificationItem {

    private String msgId;
    /**
     * JSON object text, which the adapter turns into a Bundle to read "title".
     */
    private String extras;
    private String recvTime;
    private boolean read;
    
    public NotificationItem() {
        this.read = false;
    }
    
    /**
     * @param msgId
     * @param extras
     * @param recvTime
     */
    public NotificationItem(String msgId, String extras, String recvTime) {
        this.read = false;
        this.msgId = msgId;
        this.extras = extras;
        this.recvTime = recvTime;
    }

    /**
     * @return the messageId
     */
    public final String getMsgId() {
        return msgId;
    }

    /**
     * @param msgId
     */
    public final void setMsgId(String msgId) {
        this.msgId = msgId;
    }
    
    /**
     * @param read
     */
    public final void setRead(boolean read) {
        this.read = read;
    }

    /**
     * @return the data
     */
    public final String getExtras() {
        return extras;
    }

    /**
     * @param extras
     */
    public final void setExtras(String extras) {
        this.extras = extras;
    }

    /**
     * @return the receiving time
     */
    public final String getRecvTime() {
        return recvTime;
    }
    
    /**
     * @return the read
     */
    public final boolean isRead() {
        return read;
    }
}
