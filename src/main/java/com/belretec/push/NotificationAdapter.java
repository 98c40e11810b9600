/*
 * Adapter for a list of NotificationItem rows. Each row shows the "title" taken from the item's
 * JSON extras through CommonUtil.jsonToBundle, and a receive-time label relative to the current
 * day. Unread rows get black text, while read rows hide their read mark.
 */
package com.belretec.push;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belretec.R;
import com.belretec.common.CommonUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class NotificationAdapter extends BaseAdapter{

    private Context context = null;  
    /**
     * Raw List expected to hold NotificationItem objects; the caller's list is kept by reference.
     */
    private List items;
    
    public NotificationAdapter(Context context, List items) {  
        super();  
        this.context = context;
        this.items = items;
    } 

    public final int getCount() {  
        return items.size();  
    }  
  
    public final Object getItem(int position) {
        return items.get(position);
    }  
  
    /**
     * Row ids are just positions, so they change when the list order changes.
     */
    public final long getItemId(int position) {  
        return position;  
    }  
  
    public final View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater vi = LayoutInflater.from(context);
        NotificationItem item = (NotificationItem) items.get(position);
        Bundle bundle = CommonUtil.jsonToBundle(item.getExtras());
        
        String title = bundle.getString("title");
        // recvTime holds epoch milliseconds as text, as written by NotificationStore.save.
        long recv_time = Long.valueOf(item.getRecvTime());
        Calendar cal = Calendar.getInstance();
        // The elapsed time is taken before cal is truncated to midnight below.
        long interval = cal.getTimeInMillis() - recv_time;
        String time = "";
        
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        long today = cal.getTimeInMillis();
        // today is midnight today, yestday midnight yesterday, and thisweek midnight six days ago.
        // On a Wednesday these are Wednesday, Tuesday and the previous Thursday at 00:00.
        cal.add(Calendar.DAY_OF_MONTH, -1);
        long yestday = cal.getTimeInMillis();
        cal.add(Calendar.DAY_OF_MONTH, -5);
        long thisweek = cal.getTimeInMillis();
        
        if (recv_time < today) {
            SimpleDateFormat sdf;
            
            // Older than six days gives a yy/MM/dd date, from six days ago up to yesterday gives
            // the weekday name, and yesterday gives the literal pattern text, since it contains no
            // pattern letters.
            if (recv_time < thisweek) {
                sdf = new SimpleDateFormat("yy/MM/dd", Locale.CHINA);
            } else if (recv_time >= thisweek && recv_time < yestday) {
                sdf = new SimpleDateFormat("E", Locale.CHINA);
            } else {
                sdf = new SimpleDateFormat("昨天", Locale.CHINA);
            }
            
            time = sdf.format(new Date(recv_time));
        } else {
            // Whole units are rounded down: an interval of 5,400,000 ms shows 1 hour, 90,000 ms
            // shows 1 minute, and anything up to one minute shows the "now" label.
            if (interval > 1000*60*60) {
                time = interval/(1000*60*60) + "小时前";
            } else if (interval > 1000*60) {
                time = interval/(1000*60) + "分钟前";
            } else {
                time = "现在";
            }
        }
        
        View view = vi.inflate(R.layout.listitem, null);
        TextView titleView = (TextView) view.findViewById(R.id.listitem_title);
        titleView.setText(title);
        TextView timeView = (TextView) view.findViewById(R.id.listitem_time);
        timeView.setText(time);
        TextView readMark = (TextView) view.findViewById(R.id.listitem_read_mark);
        // Read rows keep the default text color with the mark hidden; unread rows keep the mark
        // and switch to black.
        if (item.isRead()) {
            readMark.setVisibility(View.INVISIBLE);
        } else {
            titleView.setTextColor(Color.BLACK);
            timeView.setTextColor(Color.BLACK);
        }
        
        return view;
    }
}
