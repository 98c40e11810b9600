/*
 * Static helpers that read app-wide state through BelreTec.instance: a reflection lookup of static
 * int fields such as resource ids, string and raw-resource reads, asset text and bitmap loading,
 * package version queries, PNG encoding, a short vibration, and flattening a JSON object into a
 * Bundle. Most helpers catch their own exceptions and return a fallback (-1, null, "" or an empty
 * Bundle) rather than throwing. The exception is readAssetText, which lets a failed open reach the
 * caller.
 */
package com.belretec.common;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Vibrator;

import com.belretec.BelreTec;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CommonUtil {

	/**
	 * 获取id号
	 * 
	 * @param key
	 * @return
	 */
	public static int getStaticInt(String key, Class cls) {
		// -1 is the result whenever the field is missing, not public or not an int, and
		// getStringById treats -1 as "no resource" and returns "".
		int id = -1;

		try {
			// get R object
			Field field = cls.getField(key);
			// get id
			id = field.getInt(field);

		} catch (Exception e) {
			e.printStackTrace();
		}

		return id;
	}

	/**
	 * 通过资源id获取指定的字符串
	 * 
	 * @param id
	 * @return
	 */
	public static String getStringById(int id) {
		if (id == -1) {
			return "";
		} else {
			return BelreTec.instance.getString(id);
		}
	}

	/**
	 * 获取当前app的版本名称
	 * 
	 * @param context
	 * @return
	 */
	public static String getVersionName(Context context, Class cls) {

		String name = null;
		PackageManager pm = context.getPackageManager();

		try {
			// ComponentName(Context, Class) takes its package from the context, so the lookup
			// always reads this app's own package; name stays null if it fails.
			ComponentName cn = new ComponentName(context, cls);
			PackageInfo info = pm.getPackageInfo(cn.getPackageName(), 0);
			name = info.versionName;
		} catch (PackageManager.NameNotFoundException e) {
			// never happen
		}

		return name;
	}

	/**
	 * 获取当前app的版本代码
	 * 
	 * @param context
	 * @return
	 */
	public static int getVersionCode(Context context, Class cls) {
		// Stays -1 if the package lookup fails.
		int version = -1;

		PackageManager pm = context.getPackageManager();

		try {
			ComponentName cn = new ComponentName(context, cls);
			PackageInfo info = pm.getPackageInfo(cn.getPackageName(), 0);
			version = info.versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			// never happen
		}

		return version;
	}

	/**
	 * 从asset获取文件内容
	 * @param filename
	 * @return
	 * @throws IOException
	 */
	public static String readAssetText(String filename) throws IOException {

		// The open sits outside the try, so a missing asset throws to the caller. Read errors
		// inside are swallowed and return whatever bytes arrived before the error.
		InputStream in = BelreTec.instance.getAssets().open(filename);
		int len;
		byte[] buf = new byte[1024];
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try {
			while ((len = in.read(buf)) != -1) {
				out.write(buf, 0, len);
			}
			out.close();
			in.close();
		} catch (IOException e) {
			// ignore
		}
		// Bytes are decoded with the platform default charset.
		return out.toString();
	}

	/**
	 * 加载asset中的图片
	 * 
	 * @return
	 */
	public static final Bitmap loadAssetBitmap(String filename) {
		Bitmap bitmap = null;
		AssetManager am = BelreTec.instance.getAssets();

		try (InputStream in = am.open(filename)) {
			// decodeStream returns null for data it cannot decode, and an IOException on open also
			// leaves null.
			bitmap = BitmapFactory.decodeStream(in);
		} catch (IOException e) {
			e.printStackTrace();
		}

		return bitmap;
	}

	/**
	 * 读取资源里面的文本文件
	 * 
	 * @param resId
	 * @return
	 */
	public static final String readRawResource(int resId) {
		String string = "";

		try (InputStream in = BelreTec.instance.getResources()
					.openRawResource(resId)) {
			// The whole resource is taken to be the count from available() and read in one call,
			// then decoded with the default charset; any exception yields "".
			int len = in.available();
			byte[] bs = new byte[len];
			in.read(bs);
			string = new String(bs);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return string;
	}

	/**
	 * bitmap到字节数组的转换
	 * 
	 * @param bitmap
	 * @return
	 */
	public final static byte[] bitmapToPngBytes(Bitmap bitmap) {

		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		// PNG is lossless, so the quality value 100 has no effect.
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
		// The passed bitmap is recycled, so callers must not draw or reuse it afterwards.
		bitmap.recycle();
		byte[] bytes = baos.toByteArray();

		try {
			baos.close();
		} catch (Exception e) {
			e.printStackTrace();
		}

		return bytes;
	}

	/**
	 * 获取当前日期
	 * 
	 * @return
	 */
	public static Date getCurrentDate() {
		return new Date(System.currentTimeMillis());
	}

	/**
	 * 震动
	 */
	public static void vibrate() {
		Vibrator vibrator = (Vibrator) BelreTec.instance.getSystemService(Context.VIBRATOR_SERVICE);
		// Vibrates for 5 milliseconds.
		vibrator.vibrate(5);
	}
	/**
	 * JSON字符串转换为Bundle
	 * 
	 * @param json
	 */
	public final static Bundle jsonToBundle(String json) {
		JSONObject contents = null;
		Bundle bundle = new Bundle();
		
		try {
			// Invalid JSON throws here and returns an empty bundle; an error on a later key leaves
			// the keys already copied.
			contents = new JSONObject(json);
			JSONArray keyArray = contents.names();

			// names() is null for an object with no keys, which gives an empty bundle.
			for (int i = 0; keyArray != null && i < keyArray.length(); i++) {
				String name = keyArray.getString(i);
				// getString coerces every value to text, for example {"n":3} stores "3". Stored as
				// a String, so Bundle.getString can read it back, as NotificationAdapter does for
				// "title".
				String value = contents.getString(name);
				bundle.putSerializable(name, value);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		return bundle;
	}
}
