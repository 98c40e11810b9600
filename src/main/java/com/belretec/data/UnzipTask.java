/*
 * AsyncTask that unpacks the first entry of the zipped raw resource into the path it is given,
 * with a horizontal progress dialog. onPreExecute shows the dialog on the UI thread. The
 * background step copies the data and publishes the running byte count. onProgressUpdate sets the
 * bar's maximum from totalBytes, and onPostExecute sets the final progress and cancels the dialog.
 * A successful copy calls BelreTec.instance.initServices from the background step.
 */
package com.belretec.data;

import android.app.ProgressDialog;
import android.os.AsyncTask;

import com.belretec.BelreTec;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

final class UnzipTask extends AsyncTask {

    ProgressDialog progressDialog;
    /**
     * Written by the background step from the entry header and read on the UI thread in
     * onProgressUpdate and onPostExecute.
     */
    int totalBytes;
    final DbInstaller installer;

    UnzipTask(DbInstaller dbinstaller) {
        super();
        installer = dbinstaller;
    }

    private Integer unzip(String... params) {
        String path = params[0];
        // Each read takes at most 1024 bytes. For example, a 3000-byte entry publishes 1024, 2048
        // and then 3000.
        byte buffer[] = new byte[1024];
        // Try-with-resources closes all three streams in reverse order when the block exits,
        // including on failure.
        try (InputStream inputstream = installer.context.getResources().openRawResource(DbInstaller.dbResId);
                OutputStream outputstream = new FileOutputStream(path);
                ZipInputStream zipinputstream = new ZipInputStream(new BufferedInputStream(inputstream))) {
            // Only the first entry is read; any later entries are ignored.
            ZipEntry zipentry = zipinputstream.getNextEntry();
            // getSize is the uncompressed size from the entry header, or -1 when unknown, cast to
            // int.
            totalBytes = (int) zipentry.getSize();
            BufferedInputStream bufferedinputstream = new BufferedInputStream(zipinputstream);
            int written = 0;
            int count = 0;
            do {
                count = bufferedinputstream.read(buffer);
                if (count == -1) {
                    break;
                }
                outputstream.write(buffer, 0, count);
                written += count;
                // The published value is cumulative, not the size of this chunk.
                publishProgress(new Integer[]{
                    Integer.valueOf(written)
                });
            } while (true);
            outputstream.flush();
            outputstream.close();
            // Runs only after the whole entry has been written and flushed.
            BelreTec.instance.initServices();
        } catch (IOException ioexception) {
            ioexception.printStackTrace();
            // A partial copy is removed, so the next start unpacks the database again.
            new File(path).delete();
            return Integer.valueOf(0);
        }
        // Returns the header size, not the count of bytes actually written.
        return Integer.valueOf(totalBytes);
    }

    @Override
    protected final Object doInBackground(Object params[]) {
        // execute is called with a String array, which arrives as params.
        String paths[] = (String[])params;
        return unzip(paths);
    }

    @Override
    protected final void onPostExecute(Object obj) {
        Integer integer = (Integer)obj;
        super.onPostExecute(integer);
        // Moves the bar to the returned size, the full size or 0 after a failed copy, before the
        // dialog is dismissed.
        progressDialog.setProgress(integer.intValue());
        progressDialog.cancel();
        if (installer.listener != null) {
            DbListener current = installer.listener;
        }
    }

    @Override
    protected final void onPreExecute() {
        super.onPreExecute();
        progressDialog = new ProgressDialog(installer.context);
        // The horizontal style shows max and progress.
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setTitle("\u63d0\u793a");
        progressDialog.setMessage("\u6b63\u5728\u89e3\u538b\u7f29\u6570\u636e\u5e93,\u8bf7\u52ff\u5173\u95ed\u5e94\u7528\u7a0b\u5e8f");
        progressDialog.show();
    }

    @Override
    protected final void onProgressUpdate(Object values[]) {
        Integer progress[] = (Integer[])values;
        super.onProgressUpdate(progress);
        // The maximum is set only when it differs, which first happens on the first update after
        // totalBytes is known.
        if (progressDialog.getMax() != totalBytes) {
            progressDialog.setMax(totalBytes);
        }
        progressDialog.setProgress(progress[0].intValue());
    }
}
