/*
 * Loads a list of named paths once, on the first getInstance call, from the asset
 * paths/paths_list.txt. Names keep their file order. Each name maps to its path and to the
 * drawable id resolved for "ico_" plus the name; a repeated name appears twice in names while the
 * maps keep its last line.
 */
package com.belretec.data;

import com.belretec.BelreTec;
import com.belretec.R;
import com.belretec.common.CommonUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class PathRegistry {
	public List<String> names;
	public Map<String, Integer> iconIds;
	public Map<String, String> paths;
	private static PathRegistry instance;

	private PathRegistry () {}
	
	public static PathRegistry getInstance() {
		if (instance == null) {
			instance = new PathRegistry();
			instance.names = new ArrayList<String>();
			instance.iconIds = new HashMap<String, Integer>();
			instance.paths = new HashMap<String, String>();
			try {
				InputStream pathsListInput = BelreTec.instance.getAssets().open("paths/paths_list.txt");
				InputStreamReader pathsListInputReader = new InputStreamReader(pathsListInput);
				BufferedReader pathsListInputBufferedReader = new BufferedReader(pathsListInputReader);
				String textLine;
	            while ((textLine = pathsListInputBufferedReader.readLine()) != null) {
	            	// Lines starting with "--" are skipped, and every other line needs at least a
	            	// name and a path separated by a comma. For example, "a,b" gives name "a" and
	            	// path "b".
	            	if (textLine.startsWith("--")) {
	            		continue;
	            	}
	            	String[] fields = textLine.split("\\,");
	            	String name = fields[0];
	            	String path = fields[1];
	            	Integer iconId = CommonUtil.getStaticInt("ico_" + name, R.drawable.class);
	            	instance.names.add(name);
	            	instance.iconIds.put(name, iconId);
	            	instance.paths.put(name, path);
	            }
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return instance;
	}
	
}
