package com.belretec.data;

import android.database.Cursor;

import com.belretec.BelreTec;

import java.io.Serializable;
import java.util.List;

public final class DrugDetail implements Serializable {	
	public int drugId;
	public String title;
	
	public String brand;
	public String specification;
	public String manufacturer;
	public String category;
	public String dosage;
	public String indication;
	
	public boolean loaded;
	
	public DrugDetail() {
		
	}

	public static DrugDetail loadDetail(DrugDetail drug) {
		Cursor c = BelreTec.pharmDatabase.queryInteract(drug.drugId);
		if (c.moveToFirst()) {
			drug.brand = c.getString(0);
			drug.specification = c.getString(1);
			drug.manufacturer = c.getString(2);
			drug.category = c.getString(4);
			drug.dosage = c.getString(3);
			drug.indication = c.getString(5);
			drug.loaded = true;
		}
		if (c != null && !c.isClosed()) {
			c.close();
		}
		List<MedicineItem> items = MedicineItem.queryByInteract(drug.drugId);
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
	
	public final List<MedicineItem> getItems() {
		return MedicineItem.queryByInteract(drugId);
	}
}
