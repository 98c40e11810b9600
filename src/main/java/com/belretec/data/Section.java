/*
 * Represents a medicine record loaded in stages from PharmDatabase. findById fills the basic row
 * and its Category, loadDetail adds the descriptive texts, and findByParent lists the sub-sections
 * of a compound. getEntries and getResults query products and interaction headers anew on each
 * call.
 */
package com.belretec.data;

import android.database.Cursor;

import com.belretec.BelreTec;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class Section implements Serializable {
	public int id;
	public String name;
	public String enName;
	public int catalogId;
	public Category category;
    public boolean detailLoaded;
	public String indication;
	public String dosage;
	public String pharmacology;
	public String contraindication;
	public String caution;
	public String adverseReaction;
	public String specification;
	public boolean isCompound;
	
	public static Section findById(int sectionId) {
		Section section = null;
        Cursor c = BelreTec.pharmDatabase.queryMedicineBasic(sectionId);        
        if (c.moveToFirst()) {
        	section = new Section();
            section.id = c.getInt(0);
            section.name = c.getString(1);
            section.enName = c.getString(2);
            section.catalogId = c.getInt(3);
            // Column 4 equal to 1 marks a compound; any other value, including 0, leaves the flag
            // false.
            section.isCompound = c.getLong(4) == 1 ? true : false;
        }
        if (c != null && !c.isClosed()) {
            c.close();
        }

        // The category is fetched after the cursor is closed, so only one cursor is open at a
        // time. When no row matches, null is returned and no category is fetched.
        if (section != null) {
            section.category = Category.findById(section.catalogId);
        }
        return section;
    }

    /**
     * detailLoaded becomes true only when a detail row exists. The category is also filled here
     * when the section came from findByParent or was built by hand.
     */
    public static Section loadDetail(Section section) {
        Cursor c = BelreTec.pharmDatabase.queryMedicineDetail(section.id);
        if (c.moveToFirst()) {
            section.indication = c.getString(0);
            section.dosage = c.getString(1);
            section.pharmacology = c.getString(2);
            section.contraindication = c.getString(3);
            section.caution = c.getString(4);
            section.adverseReaction = c.getString(5);
            section.specification = c.getString(6);
            section.detailLoaded = true;
        }
        if (c != null && !c.isClosed()) {
            c.close();
        }
        if (section.category == null) {
            section.category = Category.findById(section.catalogId);
        }
        return section;
    }

    /**
     * Children carry only id, name and enName; catalogId, category and isCompound keep their
     * defaults.
     */
    public static List<Section> findByParent(int parentId) {
        List<Section> sections = new ArrayList<Section>();
        Cursor c = BelreTec.pharmDatabase.queryMedicinesByCompound(parentId);
        if (c.moveToFirst()) {
            do {
                Section s = new Section();
                s.id = c.getInt(0);
                s.name = c.getString(1);
                s.enName = c.getString(2);
                sections.add(s);
            } while (c.moveToNext());
        }
        if (c != null && !c.isClosed()) {
            c.close();
        }
        return sections;
    }
    
    public final List<Drug> getEntries() {
        List<Drug> list = new ArrayList<Drug>();
        Cursor c = BelreTec.pharmDatabase.queryProducts(this.id);
        if (c.moveToFirst()) {
            do {
                Drug e = new Drug();
                e.id = c.getInt(0);
                e.name = c.getString(1);
                // Each Drug points back to this section through parentId and group.
                e.hasDetail = c.getInt(2) == 1 ? true : false;
                e.parentId = this.id;
                e.group = this;
                list.add(e);
            } while (c.moveToNext());
        }
        if (c != null && !c.isClosed()) {
            c.close();
        }
        return list;
    }
    
    public final List<DrugDetail> getResults() {
    	return MedicineItem.buildResultsForSection(this);
    }
}
