/*
 * Wraps the SQLite file pharm.db under belretec/databases on external storage, which is opened
 * when an instance is constructed. Nearly every query loads its SQL text from a string resource
 * through rawQueryById and binds the given values, as strings, to its placeholders in order. The
 * argument order must therefore match the placeholder order in that resource. Each method returns
 * an open Cursor that the caller owns and must close, as the loaders in this package do after
 * reading.
 */
package com.belretec.data;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.text.TextUtils;

import com.belretec.R;
import com.belretec.common.CommonUtil;

import java.io.File;
import java.util.Collections;

public final class PharmDatabase {
	/**
	 * Computed once when the class loads, from the external storage root at that moment.
	 */
	public static final String externalDir = Environment.getExternalStorageDirectory() + "/belretec/databases/";
    public static final String databasePath = externalDir + "pharm.db";
    private SQLiteDatabase database;
    
	public PharmDatabase() {
    	File file = new File(PharmDatabase.databasePath);
		// openOrCreateDatabase creates an empty database when the file is missing, but its
		// directory must already exist. isAvailable reports whether the file exists without
		// creating it.
		this.database = SQLiteDatabase.openOrCreateDatabase(file, null);
	}
	
	/** Runs the SQL text stored in the given string resource. */
	private Cursor rawQueryById(int resId, String[] selectionArgs) {
		String sql = CommonUtil.getStringById(resId);
		return database.rawQuery(sql, selectionArgs);
	}
	
	public static boolean isAvailable() {
        // Only the removed state counts as unavailable; every other storage state falls through to
        // the file check.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_REMOVED)) {
            return false;
        }
        return new File(PharmDatabase.databasePath).exists();
    }

	/**
	 * Integer ids go through Integer.toString because rawQuery binds only string arguments.
	 */
	public final Cursor queryCatalog(int catalogId) {
		return rawQueryById(R.string.sql_get_catalog, new String[]{Integer.toString(catalogId)});
	}
	
	public final Cursor queryInteractMembersByMember(int memberId, int memberType) {
		// memberId is bound twice, at the first and third placeholders, with memberType between
		// them.
		return rawQueryById(R.string.sql_get_interact_members_by_member, new String[]{Integer.toString(memberId), Integer.toString(memberType), Integer.toString(memberId)});
	}
	
    public final Cursor queryNonMedicineByName(String name) {
        return rawQueryById(R.string.sql_get_nonmedicine_by_name, new String[]{name});
    }

    public final Cursor queryTnmOptions(String tnmId, String type) {
        return rawQueryById(R.string.sql_get_tnmoptions_by_tnmid, new String[]{tnmId, type});
    }
    
    public final Cursor queryInteractMembersByMedicines(String ids, String tagConstraint, String topicConstraint) {
    	// The id list and both constraint fragments are inserted into the SQL text by
    	// String.format, not bound, so they must already be valid SQL; MedicineItem builds them
    	// from integer ids.
    	String sql = String.format(CommonUtil.getStringById(R.string.sql_get_interact_members_by_medicines), ids, tagConstraint, topicConstraint);
    	return database.rawQuery(sql, null);
    }
    
    /**
     * Binds tnmId, tId, nId and mId to four placeholders in that order.
     */
    public final Cursor queryTnmStage(String tnmId, String tId, String nId, String mId) {
    	return rawQueryById(R.string.sql_get_tnmstage, new String[]{tnmId, tId, nId, mId});
    }
    
    /**
     * Passes null args, so this SQL must have no placeholders.
     */
    public final Cursor queryCpmCatalogs() {
        return rawQueryById(R.string.sql_get_cpmcatalogs, null);
    }
    
    public final Cursor queryCatalogs(int parentId) {
    	return rawQueryById(R.string.sql_get_catalogs, new String[]{Integer.toString(parentId)});
    }
    
    public final Cursor queryCategoryIdsByMedicineIds(final String medicineIds) {
    	String[] ids = medicineIds.split(",");
    	// Binds each id separately by generating one ? per element. For example, "3,7,9" becomes
    	// "?,?,?" with args 3, 7 and 9, and each split piece is bound exactly as it is, spaces
    	// included.
    	String sql = String.format(CommonUtil.getStringById(R.string.sql_get_category_ids_by_medicine_ids), TextUtils.join(",", Collections.nCopies(ids.length, "?")));
    	return database.rawQuery(sql, ids);
    }
    
    public final Cursor queryTnmCatalogs() {
    	return rawQueryById(R.string.sql_get_tnmcatalogs, null);
    }
    
    public final Cursor queryCpmCatalog(int cpmCatalogId) {
        return rawQueryById(R.string.sql_get_cpmcatalog, new String[]{Integer.toString(cpmCatalogId)});
    }
    
    public final Cursor searchByHanzi(String name) {
        return rawQueryById(R.string.sql_search_by_hanzi, new String[]{name});
    }

	public final Cursor queryMedicinesByCatalog(int catalogId) {
		return rawQueryById(R.string.sql_get_medicines_by_catalog, new String[]{Integer.toString(catalogId)});
	}
	
    public final Cursor searchByPinyin(String pinyin) {
        // The pinyin text is bound to two placeholders, as in interactSearchByPinyin.
        return rawQueryById(R.string.sql_search_by_pinyin, new String[]{pinyin, pinyin});
    }
    
    public final Cursor queryMedicinesByCategory(int categoryId) {
    	return rawQueryById(R.string.sql_get_medicines_by_category, new String[]{Integer.toString(categoryId)});
	}
    
    public final Cursor interactSearchByHanzi(String name) {
        return rawQueryById(R.string.sql_interact_search_by_hanzi, new String[]{name});
    }
    
    public final Cursor queryMedicinesByCompound(int compoundId) {
		return rawQueryById(R.string.sql_get_medicines_by_compound, new String[]{Integer.toString(compoundId)});
	}
    
    public final Cursor interactSearchByPinyin(String pinyin) {
        return rawQueryById(R.string.sql_interact_search_by_pinyin, new String[]{pinyin, pinyin});
    }

    public final Cursor queryMedicineBasic(int medicineId) {
        return rawQueryById(R.string.sql_get_medicine_basic, new String[]{Integer.toString(medicineId)});
    }
    
    public final Cursor queryTnmCatalog(String catalogId) {
        return rawQueryById(R.string.sql_get_tnmcatalog, new String[]{catalogId});
    }
    
    public final Cursor queryMedicineDetail(int medicineId) {
    	return rawQueryById(R.string.sql_get_medicine_detail, new String[]{Integer.toString(medicineId)});
    }
    
    public final Cursor queryTnmsByCatalog(String catalogId) {
        return rawQueryById(R.string.sql_get_tnms_by_catalog, new String[]{catalogId});
    }
    
    public final Cursor queryCpMedicinesByCatalog(int catalogId) {
    	return rawQueryById(R.string.sql_get_cpmedicines_by_catalog, new String[]{Integer.toString(catalogId)});
    }
    
    public final Cursor queryTnm(String tnmId) {
        return rawQueryById(R.string.sql_get_tnm, new String[]{tnmId});
    }

    public final Cursor queryCpMedicineBasic(int cpMedicineId) {
		return rawQueryById(R.string.sql_get_cpmedicine_basic, new String[]{Integer.toString(cpMedicineId)});
	}

    public final Cursor queryCpMedicineDetail(int cpMedicineId) {
		return rawQueryById(R.string.sql_get_cpmedicine_detail, new String[]{Integer.toString(cpMedicineId)});
	}
    
    public final Cursor queryNonMedicine(int nonMedicineId) {
    	return rawQueryById(R.string.sql_get_nonmedicine, new String[]{Integer.toString(nonMedicineId)});
	}
    
    public final Cursor queryProducts(int medicineId) {
        return rawQueryById(R.string.sql_get_products, new String[]{Integer.toString(medicineId)});
    }
    
    public final Cursor queryProduct(int productId) {
        return rawQueryById(R.string.sql_get_product, new String[]{Integer.toString(productId)});
    }
    
    public final Cursor queryAdProducts(int medicineId) {
        return rawQueryById(R.string.sql_get_ad_products, new String[]{Integer.toString(medicineId)});
    }
    
    /**
     * Read by DrugDetail.loadDetail, which takes columns 0 to 5 from the first row only.
     */
    public final Cursor queryInteract(int interactId) {
        return rawQueryById(R.string.sql_get_interact, new String[]{Integer.toString(interactId)});
    }
    
    public final Cursor queryInteractMembers(int interactId) {
        return rawQueryById(R.string.sql_get_interact_members_by_interact_id, new String[]{Integer.toString(interactId)});
    }
    
	public final Cursor queryCategory(int categoryId) {
    	return rawQueryById(R.string.sql_get_category, new String[]{Integer.toString(categoryId)});
    }
	
	public final Cursor queryCategoriesByMedicine(int medicineId) {
        return rawQueryById(R.string.sql_get_categories, new String[]{Integer.toString(medicineId)});
    }
}
