/*
 * Runs a keyword search on typed or spoken text and opens the page that a tapped result points to.
 * search and startVoiceSearch are static and act on the activity passed in, using its
 * package-private views and adapter. Voice input starts a recognizer activity under request code
 * 1234, and onActivityResult offers the recognized phrases in a choice dialog. onListItemClick
 * turns the tapped Keyword into a page chosen by its type and hands it to MainActivity.instance.
 */
package com.belretec.activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;

import com.belretec.R;
import com.belretec.adapter.CategoryAdapter;
import com.belretec.common.CommonUtil;
import com.belretec.data.Drug;
import com.belretec.data.GuideNode;
import com.belretec.data.Guideline;
import com.belretec.data.Keyword;
import com.belretec.data.Medicine;
import com.belretec.data.Section;
import com.tencent.stat.EasyListActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class SearchActivity extends EasyListActivity implements MainActionHandler {
	EditText searchInput;
	ImageButton voiceButton;
	ImageButton clearButton;
	CategoryAdapter resultAdapter;
	private TextWatcher textWatcher = new SearchTextWatcher(this);

	/**
	 * The request code 1234 must match the check in onActivityResult, or the recognized speech is
	 * ignored.
	 */
	static void startVoiceSearch(SearchActivity activity) {
		Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
		intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
		intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Speech recognition demo");
		activity.startActivityForResult(intent, 1234);
	}

	/**
	 * TextUtils.isEmpty treats null and "" alike, so both take the reset path below. Non-empty
	 * text runs a lookup and swaps the voice button for the clear button. Any exception is logged,
	 * not thrown.
	 */
	static void search(SearchActivity activity, String text) {
		try {
			if (!TextUtils.isEmpty(text)) {
				activity.voiceButton.setVisibility(View.GONE);
				activity.clearButton.setVisibility(View.VISIBLE);
				// Lowercasing first lets upper-case Latin input count as letters-only, e.g. "AB1"
				// becomes "ab1" and goes to searchByPinyin.
				String query = text.toLowerCase();
				// 仅含数字和小写字母时按字母检索
				boolean lettersOnly = true;
				for (int i = 0; i < query.length(); i++) {
					char ch = query.charAt(i);
					// Any character outside 0-9 and a-z, such as a space or a CJK character, sends
					// the query to searchByName.
					if ((ch < '0' || ch > '9') && (ch < 'a' || ch > 'z')) {
						lettersOnly = false;
						break;
					}
				}
				List results;
				if (lettersOnly) {
					results = Keyword.searchByPinyin(query);
				} else {
					results = Keyword.searchByName(query);
				}
				// A null result leaves the previous adapter and its rows in place; otherwise a
				// fresh adapter replaces the old one on every search.
				if (results != null) {
					activity.resultAdapter = new CategoryAdapter(activity, results);
					activity.setListAdapter(activity.resultAdapter);
					activity.resultAdapter.notifyDataSetChanged();
				}
				// Returning here keeps the empty-text reset below from running after a search.
				return;
			}
			// resultAdapter stays null until the first search that returns results, so clearing is
			// skipped before then.
			if (activity.resultAdapter != null) {
				activity.resultAdapter.clear();
				activity.resultAdapter.notifyDataSetChanged();
			}
			activity.voiceButton.setVisibility(View.VISIBLE);
			activity.clearButton.setVisibility(View.GONE);
		} catch (Exception e) {
			Log.d(activity.getString(R.string.name_exception), "Exception: " + e);
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_search);
		
		searchInput = (EditText)findViewById(R.id.search_input);
		voiceButton = (ImageButton)findViewById(R.id.voice_search_button);
		clearButton = (ImageButton)findViewById(R.id.clear_button);

		searchInput.addTextChangedListener(textWatcher);
		
		// Asks the package manager for any activity that handles speech recognition. If there is
		// none, the voice button is disabled and gets no click listener.
		boolean hasSupport = getPackageManager()
				.queryIntentActivities( new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH), 0)
				.size() != 0;
		if (hasSupport) {
			voiceButton.setOnClickListener(new SearchVoiceListener(this));
		} else {
			voiceButton.setEnabled(false);
		}
		clearButton.setOnClickListener(new SearchClearTextListener(this));
	}

	@Override
	protected void onListItemClick(ListView list, View view, int position, long id) {
		// Hides the soft keyboard, if some view holds focus, before the new page opens.
		View v = getCurrentFocus();
		if (v != null) {  
	        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);  
	        imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);  
	    }
		CommonUtil.vibrate();
		Bundle bundle = new Bundle();
		JSONObject json = new JSONObject();
		
		Keyword k = (Keyword)list.getItemAtPosition(position);
		// k.type selects the result kind and k.targetId the target. For kinds 1 to 4 the targetId
		// must be numeric, or parseInt throws NumberFormatException. Kind 5 passes it as text,
		// kinds 6 and 7 read it as a file name, and kinds 8 and 9 hand it to openPage. Any other
		// type does nothing.
		if(k.type == 1 || k.type == 2) {
			Section item = Section.findById(Integer.parseInt(k.targetId));
			String title = item.name;
			bundle.putSerializable("medicine", item);
			String key = k.targetId;
			MainActivity.instance.openPageWithBundle("medc", title, key, bundle);
		} else if (k.type == 3) {
			// A product with detail opens its own detail page. One without detail opens its parent
			// Section as a medc page instead, keyed by that section's id.
			Drug product = Drug.loadById(Integer.parseInt(k.targetId), null);
			if(product.hasDetail) {
				bundle.putSerializable("product", product);
				String value = k.targetId;
				MainActivity.instance.openPageWithBundle("prdt_detl", product.name, value, bundle);
			} else {
				Section item = Section.findById(product.parentId);
				bundle.putSerializable("medicine", item);
				String key = Integer.toString(item.id);
				MainActivity.instance.openPageWithBundle("medc", item.name, key, bundle);
			}
		} else if (k.type == 4) {
			Guideline item = Guideline.findById(Integer.parseInt(k.targetId));
			bundle.putSerializable("medicine", item);
			String value = k.targetId;
			MainActivity.instance.openPageWithBundle("cpmedc", item.title, value, bundle);
		} else if (k.type == 5) {
			Medicine item = Medicine.loadById(k.targetId);
			bundle.putSerializable("tnm", item);
			String key = k.targetId;
			MainActivity.instance.openPageWithBundle("tnm", item.name, key, bundle);
		} else if (k.type == 6){
			// Kinds 6 and 7 differ only in the page name. Both key the page with a JSON object
			// holding the file name: for example, targetId help.xml gives the key
			// {"Filename":"help.xml"}. Any failure in parsing or in opening the page is printed,
			// and the tap then opens nothing.
			try{
				String targetId = k.targetId;
				GuideNode guidenode = GuideNode.parseFile(targetId);
				json.put("Filename", targetId);
				String key = json.toString();
				bundle.putSerializable("guidenode", guidenode);
				MainActivity.instance.openPageWithBundle("guideline", guidenode.title, key, bundle);
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else if (k.type == 7) {
			try {
				String targetId = k.targetId;
				GuideNode guidenode = GuideNode.parseFile(targetId);
				json.put("Filename", targetId);
				String key = json.toString();
				bundle.putSerializable("guidenode", guidenode);
				MainActivity.instance.openPageWithBundle("clinical_path", guidenode.title, key, bundle);
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else if (k.type == 8 || k.type == 9) {
			MainActivity.instance.openPage(k.targetId, k.name);
		}
	}
	
	/* (non-Javadoc)
	 * @see android.app.Activity#onActivityResult(int, int, android.content.Intent)
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		// Only a successful result for request 1234 is handled. The recognized phrases become the
		// items of a choice dialog, and the same array is also given to its listener.
		if (requestCode == 1234 && resultCode == RESULT_OK) {
			ArrayList<String> matches = intent.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
			String[] textMatches = new String[matches.size()];
			matches.toArray(textMatches);
			new AlertDialog.Builder(this)
				.setTitle("您是不是指...")
				.setItems(textMatches, new SearchSuggestionClickListener(this, textMatches))
				.show();
		}
		// super is called for every result, whether it was handled or not.
		super.onActivityResult(requestCode, resultCode, intent);
	}

	//系统返回键
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is routed to MainActivity.instance.goBack and consumed; other keys return false.
		boolean result = false;
		if (keyCode ==  KeyEvent.KEYCODE_BACK) {
			MainActivity.instance.goBack();
			result = true;
		}
		return result;
	}

	@Override
	public final boolean isHeaderShown() {
		return false;
	}

	@Override
	public final void onCatalogPicked() {

	}

	@Override
	public final boolean isSearchable() {
		return false;
	}

	@Override
	public final boolean isFavoritable() {
		return false;
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}
}
