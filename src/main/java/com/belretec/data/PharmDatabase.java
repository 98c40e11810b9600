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
	public static final String externalDir = Environment.getExternalStorageDirectory() + "/belretec/databases/";
    public static final String databasePath = externalDir + "pharm.db";
    private SQLiteDatabase database;
    
	public PharmDatabase() {
    	File file = new File(PharmDatabase.databasePath);
		this.database = SQLiteDatabase.openOrCreateDatabase(file, null);
	}
	
	/** Runs the SQL text stored in the given string resource. */
	private Cursor rawQueryById(int resId, String[] selectionArgs) {
		String sql = CommonUtil.getStringById(resId);
		return database.rawQuery(sql, selectionArgs);
	}
	
	public static boolean isAvailable() {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_REMOVED)) {
            return false;
        }
        return new File(PharmDatabase.databasePath).exists();
    }

	public final Cursor queryCatalog(int articleId) {
		return rawQueryById(R.string.sql_get_catalog, new String[]{Integer.toString(articleId)});
	}
	
	public final Cursor queryInteractMembersByMember(int parentId, int memberKind) {
		return rawQueryById(R.string.sql_get_interact_members_by_member, new String[]{Integer.toString(parentId), Integer.toString(memberKind), Integer.toString(parentId)});
	}
	
    public final Cursor queryNonMedicineByName(String name) {
        return rawQueryById(R.string.sql_get_nonmedicine_by_name, new String[]{name});
    }

    public final Cursor queryTnmOptions(String name, String name2) {
        return rawQueryById(R.string.sql_get_tnmoptions_by_tnmid, new String[]{name, name2});
    }
    
    public final Cursor queryInteractMembersByMedicines(String ids, String tagConstraint, String topicConstraint) {
    	String sql = String.format(CommonUtil.getStringById(R.string.sql_get_interact_members_by_medicines), ids, tagConstraint, topicConstraint);
    	return database.rawQuery(sql, null);
    }
    
    public final Cursor queryTnmStage(String memberType, String articleType, String articleTag, String name) {
    	return rawQueryById(R.string.sql_get_tnmstage, new String[]{memberType, articleType, articleTag, name});
    }
    
    public final Cursor queryCpmCatalogs() {
        return rawQueryById(R.string.sql_get_cpmcatalogs, null);
    }
    
    public final Cursor queryCatalogs(int sectionId) {
    	return rawQueryById(R.string.sql_get_catalogs, new String[]{Integer.toString(sectionId)});
    }
    
    public final Cursor queryCategoryIdsByMedicineIds(final String name) {
    	String[] ids = name.split(",");
    	String sql = String.format(CommonUtil.getStringById(R.string.sql_get_category_ids_by_medicine_ids), TextUtils.join(",", Collections.nCopies(ids.length, "?")));
    	return database.rawQuery(sql, ids);
    }
    
    public final Cursor queryTnmCatalogs() {
    	return rawQueryById(R.string.sql_get_tnmcatalogs, null);
    }
    
    public final Cursor queryCpmCatalog(int entryId) {
        return rawQueryById(R.string.sql_get_cpmcatalog, new String[]{Integer.toString(entryId)});
    }
    
    public final Cursor searchByHanzi(String name) {
        return rawQueryById(R.string.sql_search_by_hanzi, new String[]{name});
    }

	public final Cursor queryMedicinesByCatalog(int parentId) {
		return rawQueryById(R.string.sql_get_medicines_by_catalog, new String[]{Integer.toString(parentId)});
	}
	
    public final Cursor searchByPinyin(String articleCode) {
        return rawQueryById(R.string.sql_search_by_pinyin, new String[]{articleCode, articleCode});
    }
    
    public final Cursor queryMedicinesByCategory(int currentRank) {
    	return rawQueryById(R.string.sql_get_medicines_by_category, new String[]{Integer.toString(currentRank)});
	}
    
    public final Cursor interactSearchByHanzi(String articleCode) {
        return rawQueryById(R.string.sql_interact_search_by_hanzi, new String[]{articleCode});
    }
    
    public final Cursor queryMedicinesByCompound(int articleId) {
		return rawQueryById(R.string.sql_get_medicines_by_compound, new String[]{Integer.toString(articleId)});
	}
    
    public final Cursor interactSearchByPinyin(String tagCode) {
        return rawQueryById(R.string.sql_interact_search_by_pinyin, new String[]{tagCode, tagCode});
    }

    public final Cursor queryMedicineBasic(int articleId) {
        return rawQueryById(R.string.sql_get_medicine_basic, new String[]{Integer.toString(articleId)});
    }
    
    public final Cursor queryTnmCatalog(String name) {
        return rawQueryById(R.string.sql_get_tnmcatalog, new String[]{name});
    }
    
    public final Cursor queryMedicineDetail(int sectionId) {
    	return rawQueryById(R.string.sql_get_medicine_detail, new String[]{Integer.toString(sectionId)});
    }
    
    public final Cursor queryTnmsByCatalog(String name) {
        return rawQueryById(R.string.sql_get_tnms_by_catalog, new String[]{name});
    }
    
    public final Cursor queryCpMedicinesByCatalog(int sectionId) {
    	return rawQueryById(R.string.sql_get_cpmedicines_by_catalog, new String[]{Integer.toString(sectionId)});
    }
    
    public final Cursor queryTnm(String name) {
        return rawQueryById(R.string.sql_get_tnm, new String[]{name});
    }

    public final Cursor queryCpMedicineBasic(int categoryId) {
		return rawQueryById(R.string.sql_get_cpmedicine_basic, new String[]{Integer.toString(categoryId)});
	}

    public final Cursor queryCpMedicineDetail(int tagId) {
		return rawQueryById(R.string.sql_get_cpmedicine_detail, new String[]{Integer.toString(tagId)});
	}
    
    public final Cursor queryNonMedicine(int entryId) {
    	return rawQueryById(R.string.sql_get_nonmedicine, new String[]{Integer.toString(entryId)});
	}
    
    public final Cursor queryProducts(int sectionId) {
        return rawQueryById(R.string.sql_get_products, new String[]{Integer.toString(sectionId)});
    }
    
    public final Cursor queryProduct(int entryId) {
        return rawQueryById(R.string.sql_get_product, new String[]{Integer.toString(entryId)});
    }
    
    public final Cursor queryAdProducts(int entryId) {
        return rawQueryById(R.string.sql_get_ad_products, new String[]{Integer.toString(entryId)});
    }
    
    public final Cursor queryInteract(int articleId) {
        return rawQueryById(R.string.sql_get_interact, new String[]{Integer.toString(articleId)});
    }
    
    public final Cursor queryInteractMembers(int articleId) {
        return rawQueryById(R.string.sql_get_interact_members_by_interact_id, new String[]{Integer.toString(articleId)});
    }
    
	public final Cursor queryCategory(int parentId) {
    	return rawQueryById(R.string.sql_get_category, new String[]{Integer.toString(parentId)});
    }
	
	public final Cursor queryCategoriesByMedicine(int articleId) {
        return rawQueryById(R.string.sql_get_categories, new String[]{Integer.toString(articleId)});
    }
}
