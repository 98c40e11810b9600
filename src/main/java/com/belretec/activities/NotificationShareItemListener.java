/*
 * Handles a tap on a tile in the notification's share popup: the popup is always dismissed, and
 * for a tile that is not highlighted the article is sent through the WeChat SDK and a "notice"
 * analytics event is recorded. Tile id 1 shares to a chat and tile id 2 to the timeline, and both
 * build a webpage message from the activity's url, title and desc with a PNG thumbnail of
 * share_logo. Any other id sends nothing but still records the event, with an empty type.
 */
package com.belretec.activities;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.AdapterView;

import com.belretec.R;
import com.belretec.common.CommonUtil;
import com.belretec.ui.Tile;
import com.tencent.mm.sdk.openapi.SendMessageToWX;
import com.tencent.mm.sdk.openapi.WXMediaMessage;
import com.tencent.mm.sdk.openapi.WXWebpageObject;

import java.util.Properties;

final class NotificationShareItemListener implements AdapterView.OnItemClickListener {
    final NotificationDetailActivity activity;

    NotificationShareItemListener(NotificationDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        // The position is used directly as an index into activity.shareItems.
        Tile tile = (Tile) activity.shareItems.get(position);
        String type = "";
        activity.sharePopup.dismiss();
        // A highlighted tile does nothing beyond closing the popup.
        if (!tile.highlighted) {
            switch (tile.id) {
                default:
                    break;
                case 1:
                    type = "share_wx";
                    WXWebpageObject webpage = new WXWebpageObject();
                    webpage.webpageUrl = activity.url;
                    WXMediaMessage msg = new WXMediaMessage(webpage);
                    msg.title = activity.title;
                    msg.description = activity.desc;
                    Bitmap thumb = BitmapFactory.decodeResource(activity.getResources(), R.drawable.share_logo);
                    msg.thumbData = CommonUtil.bitmapToPngBytes(thumb);
                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    req.transaction = NotificationDetailActivity.appendTimestamp("webpage");
                    req.message = msg;
                    // Scene 0 is the SDK's chat-session target.
                    req.scene = 0;
                    activity.wxApi.sendReq(req);
                    break;
                case 2:
                    type = "share_wx_circle";
                    webpage = new WXWebpageObject();
                    webpage.webpageUrl = activity.url;
                    WXMediaMessage mediaMessage = new WXMediaMessage(webpage);
                    // For URLs that isWeixinUrl accepts, the title gets the app_tag string and " :
                    // " in front, so a title T becomes app_tag + " : " + T.
                    if (NotificationDetailActivity.isWeixinUrl(activity.url))
                        mediaMessage.title = activity.getString(R.string.app_tag) + " : " + activity.title;
                    else
                        mediaMessage.title = activity.title;
                    mediaMessage.description = activity.desc;
                    Bitmap image = BitmapFactory.decodeResource(activity.getResources(), R.drawable.share_logo);
                    mediaMessage.thumbData = CommonUtil.bitmapToPngBytes(image);
                    SendMessageToWX.Req request = new SendMessageToWX.Req();
                    request.transaction = NotificationDetailActivity.appendTimestamp("webpage");
                    request.message = mediaMessage;
                    // Scene 1 is the SDK's timeline target.
                    request.scene = 1;
                    activity.wxApi.sendReq(request);
            }
            // The event carries the notice id and the share type, which is "share_wx",
            // "share_wx_circle" or empty; Properties rejects null values, so activity.id must be
            // non-null here.
            Properties properties = new Properties();
            properties.put("id", activity.id);
            properties.put("type", type);
            com.tencent.stat.StatService.trackCustomKVEvent(activity, "notice", properties);
        }
    }
}
