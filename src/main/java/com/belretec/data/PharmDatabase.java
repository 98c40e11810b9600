package com.belretec.data;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.text.TextUtils;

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

	public final Cursor queryByKey(int articleId) {
		return rawQueryById(2131230720, new String[]{Integer.toString(articleId)});
	}
	
	public final Cursor queryByRange(int parentId, int memberKind) {
		return rawQueryById(2131230739, new String[]{Integer.toString(parentId), Integer.toString(memberKind), Integer.toString(parentId)});
	}
	
    public final Cursor queryByName(String name) {
        return rawQueryById(2131230734, new String[]{name});
    }

    public final Cursor queryByNamePair(String name, String name2) {
        return rawQueryById(2131230748, new String[]{name, name2});
    }
    
    public final Cursor queryByFormattedIds(String ids, String tagConstraint, String topicConstraint) {
    	String sql = String.format(CommonUtil.getStringById(2131230741), ids, tagConstraint, topicConstraint);
    	return database.rawQuery(sql, null);
    }
    
    public final Cursor queryByFourFields(String memberType, String articleType, String articleTag, String name) {
    	return rawQueryById(2131230749, new String[]{memberType, articleType, articleTag, name});
    }
    
    public final Cursor queryAllRows() {
        return rawQueryById(2131230723, null);
    }
    
    public final Cursor queryByGroup(int sectionId) {
    	return rawQueryById(2131230721, new String[]{Integer.toString(sectionId)});
    }
    
    public final Cursor queryByFormatName(final String name) {
    	String[] ids = name.split(",");
    	String sql = String.format(CommonUtil.getStringById(2131230724), TextUtils.join(",", Collections.nCopies(ids.length, "?")));
    	return database.rawQuery(sql, ids);
    }
    
    public final Cursor queryAllSorted() {
    	return rawQueryById(2131230745, null);
    }
    
    public final Cursor queryBySearch(int entryId) {
        return rawQueryById(2131230722, new String[]{Integer.toString(entryId)});
    }
    
    public final Cursor queryBySearch(String name) {
        return rawQueryById(2131230750, new String[]{name});
    }

	public final Cursor queryByParentId(int parentId) {
		return rawQueryById(2131230725, new String[]{Integer.toString(parentId)});
	}
	
    public final Cursor queryByPrefix(String articleCode) {
        return rawQueryById(2131230751, new String[]{articleCode, articleCode});
    }
    
    public final Cursor queryByType(int currentRank) {
    	return rawQueryById(2131230726, new String[]{Integer.toString(currentRank)});
	}
    
    public final Cursor queryByCode(String articleCode) {
        return rawQueryById(2131230752, new String[]{articleCode});
    }
    
    public final Cursor queryByLevel(int articleId) {
		return rawQueryById(2131230727, new String[]{Integer.toString(articleId)});
	}
    
    public final Cursor queryByLabel(String tagCode) {
        return rawQueryById(2131230753, new String[]{tagCode, tagCode});
    }

    public final Cursor queryByOrder(int articleId) {
        return rawQueryById(2131230728, new String[]{Integer.toString(articleId)});
    }
    
    public final Cursor queryByTitle(String name) {
        return rawQueryById(2131230744, new String[]{name});
    }
    
    public final Cursor queryByCategory(int sectionId) {
    	return rawQueryById(2131230729, new String[]{Integer.toString(sectionId)});
    }
    
    public final Cursor queryByKeyword(String name) {
        return rawQueryById(2131230746, new String[]{name});
    }
    
    public final Cursor queryByStatus(int sectionId) {
    	return rawQueryById(2131230730, new String[]{Integer.toString(sectionId)});
    }
    
    public final Cursor queryByWord(String name) {
        return rawQueryById(2131230747, new String[]{name});
    }

    public final Cursor queryByFlag(int categoryId) {
		return rawQueryById(2131230731, new String[]{Integer.toString(categoryId)});
	}

    public final Cursor queryByIndex(int tagId) {
		return rawQueryById(2131230732, new String[]{Integer.toString(tagId)});
	}
    
    public final Cursor queryByOffset(int entryId) {
    	return rawQueryById(2131230733, new String[]{Integer.toString(entryId)});
	}
    
    public final Cursor queryByRank(int sectionId) {
        return rawQueryById(2131230735, new String[]{Integer.toString(sectionId)});
    }
    
    public final Cursor queryByGroupId(int entryId) {
        return rawQueryById(2131230736, new String[]{Integer.toString(entryId)});
    }
    
    public final Cursor queryByEntry(int entryId) {
        return rawQueryById(2131230737, new String[]{Integer.toString(entryId)});
    }
    
    public final Cursor queryByItem(int articleId) {
        return rawQueryById(2131230738, new String[]{Integer.toString(articleId)});
    }
    
    public final Cursor queryByRecord(int articleId) {
        return rawQueryById(2131230740, new String[]{Integer.toString(articleId)});
    }
    
	public final Cursor queryByCount(int parentId) {
    	return rawQueryById(2131230742, new String[]{Integer.toString(parentId)});
    }
	
	public final Cursor queryByStep(int articleId) {
        return rawQueryById(2131230743, new String[]{Integer.toString(articleId)});
    }
}
