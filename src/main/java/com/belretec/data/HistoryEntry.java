/*
 * Records one navigation step for HistoryStack, which compares title and tag to detect repeats.
 * The shorter constructors chain down to the private one, which stamps the creation time from
 * CommonUtil.getCurrentDate.
 */
package com.belretec.data;

import android.os.Bundle;
import android.view.View;

import com.belretec.common.CommonUtil;

import java.io.Serializable;
import java.util.Date;

public final class HistoryEntry implements Serializable {
	/**
	 * No constructor sets this, so it stays 0 until a caller assigns it.
	 */
	public long position;
	public Date time;
	public String title;
	public String subtitle;
	public String tag;
	public View view;
	public Bundle args;
	
	public HistoryEntry() {}
	public HistoryEntry(String title, String subTitle, View view) {
		this(title, subTitle, null, view, null);
	}
	public HistoryEntry(String title, String subTitle, String tag, View view, Bundle args) {
		this(title, subTitle, CommonUtil.getCurrentDate(), tag, view, args);
	}
	
	private HistoryEntry(String title, String subTitle, Date time, String tag, View view, Bundle args) {
		this.title = title;
		this.subtitle = subTitle;
		this.time = time;
		this.tag = tag;
		this.view = view;
		this.args = args;
	}
	
	@Override
	public final Object clone() {
		HistoryEntry clone = new HistoryEntry();
		clone.position = this.position;
		clone.time = this.time;
		clone.title = this.title;
		clone.subtitle = this.subtitle;
		clone.tag = this.tag;
		clone.view = this.view;
		return clone;
	}
}
