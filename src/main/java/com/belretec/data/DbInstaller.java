/*
 * Makes sure the bundled pharmacy database exists on external storage before use. install returns
 * false only when the storage state is MEDIA_REMOVED. Otherwise it creates the directory if
 * needed, opens any existing file to read its version, and starts an UnzipTask when the file is
 * missing or its version is not 21. The task runs asynchronously, so true comes back before
 * unpacking ends.
 */
package com.belretec.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.widget.Toast;

import com.belretec.R;

import java.io.File;

public final class DbInstaller {

    /**
     * Static so UnzipTask can read it. The constructor sets it, so an installer has to be built
     * before a task runs.
     */
    static int dbResId = 0;
    protected DbListener listener;
    final Context context;

    public DbInstaller(Context context) {
        this.context = context;
        dbResId = R.raw.pharm;
    }

    public final boolean install() {
        // Only the removed state stops the install; other storage states continue.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_REMOVED)) {
            Toast.makeText(context, "\u627E\u4E0D\u5230SD\u5361!", Toast.LENGTH_LONG).show();
            return false;
        }
        File dir = new File(PharmDatabase.externalDir);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File dbFile = new File(PharmDatabase.databasePath);
        if (dbFile.exists()) {
            // The file is opened only to read its user version.
            SQLiteDatabase sqlitedatabase = SQLiteDatabase.openOrCreateDatabase(PharmDatabase.databasePath, null);
            // an outdated database file is replaced by a fresh copy
            if (sqlitedatabase.getVersion() != 21) {
                // The handle is closed before the delete so the file is no longer held open when
                // it is removed and rewritten.
                sqlitedatabase.close();
                dbFile.delete();
                (new UnzipTask(DbInstaller.this)).execute(new String[]{
                    PharmDatabase.databasePath
                });
            } else {
                sqlitedatabase.close();
            }
        } else if (!dbFile.exists()) {
            (new UnzipTask(DbInstaller.this)).execute(new String[]{
                PharmDatabase.databasePath
            });
        } else
        if (listener != null) {
            DbListener current = listener;
        }
        return true;
    }
}
