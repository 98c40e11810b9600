/*
 * Holds one drug interaction and fills it lazily. The builders in MedicineItem create instances
 * with only interactId, title and type. ensureLoaded later runs loadDetail, which reads the
 * interaction row and rebuilds the title from the member names.
 */
package com.belretec.data;

import android.database.Cursor;

import com.belretec.BelreTec;

import java.io.Serializable;
import java.util.List;

public final class DrugDetail implements Serializable {	
	public int interactId;
	public String title;
	
	public String type;
	public String recommendation;
	public String evidence;
	public String mechanism;
	public String evidenceLevel;
	public String reference;
	
	public boolean loaded;
	
	public DrugDetail() {
		
	}

	/**
	 * Sets loaded only when the interaction row exists, so for a missing id every ensureLoaded
	 * call queries again. The title is always recomputed: members Aspirin and Warfarin give
	 * "Aspirin vs Warfarin", and no members give an empty title.
	 */
	public static DrugDetail loadDetail(DrugDetail drug) {
		Cursor c = BelreTec.pharmDatabase.queryInteract(drug.interactId);
		if (c.moveToFirst()) {
			drug.type = c.getString(0);
			drug.recommendation = c.getString(1);
			drug.evidence = c.getString(2);
			drug.mechanism = c.getString(4);
			drug.evidenceLevel = c.getString(3);
			drug.reference = c.getString(5);
			drug.loaded = true;
		}
		if (c != null && !c.isClosed()) {
			c.close();
		}
		List<MedicineItem> items = MedicineItem.queryByInteract(drug.interactId);
		String title = "";
		for (int i = 0; i < items.size(); i++) {
			if (i == 0) {
				title = items.get(i).name;
			} else {
				title = String.format("%s vs %s", title, items.get(i).name);
			}
		}
		drug.title = title;
		return drug;
	}
	
	public final DrugDetail ensureLoaded() {
		if (!this.loaded) {
			return loadDetail(this);
		} else {
			return this;
		}
	}
	
	/**
	 * Runs a new member query on every call; nothing is cached.
	 */
	public final List<MedicineItem> getItems() {
		return MedicineItem.queryByInteract(interactId);
	}
}
