/*
 * Edits the note attached to the current history entry. onCreate finds the current entry in
 * HistoryStack, then looks up an existing History note by the entry's title and tag. If none
 * exists, it starts a new note keyed the same way, and it shows the note's value in the edit box.
 * The save and close buttons get listeners built with this activity. note and commentEdit are
 * package-private, so code in this package can read them.
 */
package com.belretec.activities;

import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.belretec.R;
import com.belretec.data.History;
import com.belretec.data.HistoryEntry;
import com.belretec.data.HistoryStack;
import com.tencent.stat.EasyActivity;

public class CommentActivity extends EasyActivity {

	History note;
	private HistoryStack history;
	private HistoryEntry entry;
	private TextView titleView;
	EditText commentEdit;
	private Button saveButton;
	private Button closeButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.activity_comment);

		history = HistoryStack.getInstance();

		titleView = (TextView) findViewById(R.id.titleView);
		commentEdit = (EditText) findViewById(R.id.commentEdit);
		saveButton = (Button) findViewById(R.id.saveButton);
		closeButton = (Button) findViewById(R.id.clearButton);

		try {
			// Current entry: the last one before the forward history
			int index = history.size()
					- history.getForwardCount() - 1;
			entry = history.getEntry(index);
			note = History.find(entry.title, entry.tag);

			// A new note is not stored here. It only carries the path and tag that identify it for
			// a later save.
			if (note == null) {
				note = new History();

				note.path = entry.title;
				note.tag = entry.tag;
			}

			titleView.setText(entry.subtitle + " 注释");
			commentEdit.setText(note.value);
		} catch (Exception ex) {
			// On failure, the title and edit box keep their layout defaults, and the listeners
			// below are still attached.
			String e_message = "Exception: " + ex;
			Log.d(getString(R.string.exception), e_message);
		}

		saveButton.setOnClickListener(new CommentSaveListener(this));
		closeButton.setOnClickListener(new CommentCloseListener(this));
	}

	@Override
	protected void onPause() {
		super.onPause();
		com.umeng.analytics.MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		com.umeng.analytics.MobclickAgent.onResume(this);
	}

}
