/*
 * Lets the user search keywords by typed text or by speech, and collect tapped results into a
 * selection list. onCreate wires the input field and buttons to listener objects that receive this
 * activity. The static helpers search, startVoiceRecognition and removeSelected take the activity
 * as a parameter and work on its package-visible fields. A voice request is sent with request code
 * 1234 and returns through onActivityResult, which shows the recognized alternatives in a dialog.
 * Back presses are passed to the main activity, and pause and resume are reported to an analytics
 * agent.
 */
package com.belretec.activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.belretec.R;
import com.belretec.adapter.CategoryAdapter;
import com.belretec.data.Keyword;
import com.tencent.stat.EasyListActivity;

import java.util.ArrayList;
import java.util.List;

public class InteractSearchActivity extends EasyListActivity implements MainActionHandler {
	
	@Override public final boolean isSearchable() { return false; }

	@Override public final boolean isFavoritable() { return false; }
	
	@Override public final boolean isHeaderShown() { return false; }
	
	@Override public final void onCatalogPicked() { return; }
	
	@Override
	protected void onActivityResult (int requestCode, int resultCode, Intent payload) {
		// The code 1234 must match the one used in startVoiceRecognition. Other results pass
		// straight to super, which is called in every case.
		if (requestCode == 1234 && resultCode == RESULT_OK)
		{
			// Offer the strings the recognizer thought it could have heard in a dialog
			ArrayList<String> matches = payload.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
			String[] suggestions = new String[matches.size()];
			matches.toArray(suggestions);
			new AlertDialog.Builder(this)
				.setTitle("您是不是指...")
				.setItems(suggestions, new SuggestionPickListener(this,suggestions))
				.show();
		}
		super.onActivityResult(requestCode,resultCode,payload);
	}
	
	CategoryAdapter resultAdapter;
	EditText searchInput;
	InteractSearchAdapter chipAdapter;
	ArrayList<Keyword> selectedItems;
	ImageButton voiceButton,clearButton;
	private Button clearSelectedButton, queryButton;
	LinearLayout resultsLayout;
	
	/**
	 * These listeners are built during field initialization, so they receive this activity before
	 * onCreate has looked up any views.
	 */
	private TextWatcher searchTextWatcher = new InteractSearchTextWatcher(this);
	private View.OnTouchListener searchTouchListener = new InteractSearchTouchListener(this);
	
	/**
	 * The chip adapter is backed by selectedItems, so removing from it removes the keyword there.
	 */
	static void removeSelected(InteractSearchActivity activity, Keyword keyword) {
		if (activity.selectedItems.contains(keyword)) {
			activity.chipAdapter.remove(keyword);
		}
	}
	
	static void search(InteractSearchActivity activity, String query) {
		try {
			// An empty or null query hides the clear button, shows the voice button and empties
			// the current results instead of searching.
			if (!TextUtils.isEmpty(query)) {
				activity.voiceButton.setVisibility(View.GONE);
				activity.clearButton.setVisibility(View.VISIBLE);
				String lowered = query.toLowerCase();
				// Queries made only of digits and latin letters use the letter lookup
				boolean alphanumeric = true;
				// The query is routed by character class after lowering. For example, "bj2" has
				// only a-z and 0-9 and goes to interactSearchByPinyin. Any other character, such
				// as a CJK character or a space, sends the query to interactSearchByName.
				for (int index = 0; index < lowered.length(); index++) {
					char ch = lowered.charAt(index);
					if ((ch < '0' || ch > '9') && (ch < 'a' || ch > 'z')) {
						alphanumeric = false;
						break;
					}
				}
				List results;
				if (alphanumeric) {
					results = Keyword.interactSearchByPinyin(lowered);
				} else {
					results = Keyword.interactSearchByName(lowered);
				}
				// A null result leaves the previous adapter and list in place. A non-null one
				// replaces resultAdapter with a fresh adapter.
				if (results != null) {
					activity.resultAdapter = new CategoryAdapter(activity, results);
					activity.setListAdapter(activity.resultAdapter);
					activity.resultAdapter.notifyDataSetChanged();
				}
				return;
			}
			if (activity.resultAdapter != null) {
				activity.resultAdapter.clear();
				activity.resultAdapter.notifyDataSetChanged();
			}
			activity.voiceButton.setVisibility(View.VISIBLE);
			activity.clearButton.setVisibility(View.GONE);
		} catch (Exception e) {
			// Any failure during search is only logged, tagged with the app name, so typing never
			// crashes the screen.
			Log.d(activity.getString(R.string.app_name), "Exception: " + e);
		}
	}
	
	static void startVoiceRecognition(InteractSearchActivity activity) {
		Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
		intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
		intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Speech recognition demo");
		activity.startActivityForResult(intent, 1234);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	    setContentView(R.layout.interact_search);
	    selectedItems = new ArrayList();
	    searchInput = (EditText) findViewById(R.id.interact_search_input);
	    voiceButton = (ImageButton) findViewById(R.id.interact_search_voice);
	    clearButton = (ImageButton) findViewById(R.id.intearct_search_clear);
	    clearSelectedButton = (Button) findViewById(R.id.search_history_clear);
	    queryButton = (Button) findViewById(R.id.interact_search_clear_search);
	    resultsLayout = (LinearLayout) findViewById(R.id.interact_search_result_widget);

	    searchInput.addTextChangedListener(searchTextWatcher);
	    searchInput.setOnTouchListener(searchTouchListener);
	    
	    PackageManager pm = getPackageManager();
        List<ResolveInfo> activities = pm.queryIntentActivities(
        		new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH), 0);
        // The voice button is wired only when some installed activity handles speech recognition.
        // Otherwise it is disabled and gets no listener.
        if (activities.size() != 0)
        {
        	voiceButton.setOnClickListener(new InteractSearchVoiceListener(this));
        }
        else
        	voiceButton.setEnabled(false);
        	
	    clearButton.setOnClickListener(new InteractSearchClearListener(this));
	    clearSelectedButton.setOnClickListener(new InteractSearchClearSelectedListener(this));
	    queryButton.setOnClickListener(new InteractionQueryListener(this));
	    

	}

	protected void onListItemClick(ListView l, View v, int position, long id) {
		View focused = getCurrentFocus();
		if (focused != null) {
			((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
					.hideSoftInputFromWindow(focused.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		}
		// A keyword is added only once. Clearing the input after an add runs the text watcher
		// again with empty text.
		Keyword keyword = (Keyword) l.getItemAtPosition(position);
		if (!this.selectedItems.contains(keyword)) {
			this.selectedItems.add(keyword);
			this.searchInput.setText("");
		}
	}
	
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean isActionDone = true;	
		// Back is consumed and handed to the shared MainActivity instance. Every other key returns
		// false without calling super, so this method leaves it unhandled.
		switch (keyCode) {
		
			case KeyEvent.KEYCODE_BACK:
				MainActivity.instance.goBack();
				break;
			default:
				isActionDone = false;
		}
		return isActionDone;
	}
	@Override
	protected void onPause() {
		super.onPause();
		// The analytics agent is told the screen paused here and resumed in onResume, so the two
		// calls should stay paired.
		com.umeng.analytics.MobclickAgent.onPause(this);
	}
	@Override
	protected void onResume() {
		super.onResume();
		com.umeng.analytics.MobclickAgent.onResume(this);
	}
}
