/*
 * Represents a named non-medicine record, found by id through queryNonMedicine, with null returned
 * when no row matches. getResults lists its interaction headers through
 * MedicineItem.buildResultsForTopic, querying on every call.
 */
package com.belretec.data;

import android.database.Cursor;

import com.belretec.BelreTec;

import java.io.Serializable;
import java.util.List;

public final class Topic implements Serializable {
	public int id;
	public String name;

	public static Topic findById(int tagId) {
		Topic topic = null;
        Cursor c = BelreTec.pharmDatabase.queryNonMedicine(tagId);
        if (c.moveToFirst()) {
        	topic = new Topic();
        	topic.id = c.getInt(0);
        	topic.name = c.getString(1);
        }
        if (c != null && !c.isClosed()) {
            c.close();
        }
        return topic;
	}
	
	public final List<DrugDetail> getResults() {
		return MedicineItem.buildResultsForTopic(this);
	}
}
