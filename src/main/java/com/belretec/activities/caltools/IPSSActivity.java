/*
 * Adds up a symptom score from seven option spinners and reads a separate quality-of-life value
 * from an eighth. onCreate gathers the eight spinners in order. setupSpinners() gives spinners one
 * to six a frequency scale, the seventh a count scale and the eighth a quality scale, each with a
 * default first entry valued 0, and attaches one shared touch listener and one shared selection
 * listener. calculate() writes the score and quality value only once spinnerTouched is true. Back
 * goes to the main activity, and pause and resume are reported to analytics.
 */
package com.belretec.activities.caltools;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.belretec.R;
import com.belretec.activities.MainActionHandler;
import com.belretec.activities.MainActivity;
import com.belretec.common.CommonUtil;
import com.tencent.stat.EasyActivity;

import java.util.ArrayList;
import java.util.List;

public class IPSSActivity extends EasyActivity implements MainActionHandler {
    private Button clearButton;
    private Button infoButton;
    TextView resultText;

    /**
     * Package-private, and nothing in this class sets it. calculate() writes no result while it is
     * false.
     */
    boolean spinnerTouched = false;
    private String defaultItem;

    ScrollView scrollView;

    /**
     * Order matters: indices 0 to 6 feed the score and index 7 is the quality item.
     */
    List<Spinner> spinners;

    private View.OnTouchListener touchListener = new IPSSTouchListener(this);
    private AdapterView.OnItemSelectedListener itemSelectedListener = new IPSSSelectListener(this);

    /**
     * The header, search and favourite flags all answer false, and a catalog pick does nothing.
     */
    @Override
    public final boolean isHeaderShown() {
        return false;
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
    public final void onCatalogPicked() {}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.ipss_layout);
        defaultItem = CommonUtil.getStringById(R.string.default_spinner_item);

        spinners = new ArrayList<Spinner>();
        spinners.add(((Spinner) findViewById(R.id.ipss_spinner_1)));
        spinners.add(((Spinner) findViewById(R.id.ipss_spinner_2)));
        spinners.add(((Spinner) findViewById(R.id.ipss_spinner_3)));
        spinners.add(((Spinner) findViewById(R.id.ipss_spinner_4)));
        spinners.add(((Spinner) findViewById(R.id.ipss_spinner_5)));
        spinners.add(((Spinner) findViewById(R.id.ipss_spinner_6)));
        spinners.add(((Spinner) findViewById(R.id.ipss_spinner_7)));
        spinners.add(((Spinner) findViewById(R.id.ipss_spinner_8)));

        resultText = (TextView) findViewById(R.id.tool_result_text);
        clearButton = (Button) findViewById(R.id.main_clear_button);
        infoButton = (Button) findViewById(R.id.view_reference_button);
        scrollView = (ScrollView) findViewById(R.id.result_scroll_view);

        setupSpinners();
        resultText.setText("I-PSS=\n生活质量影响=");

        clearButton.setOnClickListener(new IPSSClearListener(this));
        infoButton.setOnClickListener(new IPSSReferenceListener(this));
    }

    /**
     * Example: options valued 1, 2, 3, 0, 0, 0 and 4 on the first seven spinners give 10, and 满意
     * on the eighth gives a quality value of 1.
     */
    void calculate() {
        boolean touched = spinnerTouched;
        try {
            if (touched) {
                // The first seven spinners make up the score, the eighth is the quality of life
                int total = 0;
                // Position 0 is skipped, though its value is 0 anyway. The total is therefore the
                // sum of the chosen values, from 0 to 35 at five per spinner.
                for (int index = 0; index < 7; index++) {
                    Spinner spinner = (Spinner) spinners.get(index);
                    total = spinner.getSelectedItemPosition() != 0 ? ((ChoiceItem) spinner.getSelectedItem()).intValue + total : total;
                }
                // Read even at position 0, where the default entry yields 0.
                int quality = ((ChoiceItem) ((Spinner) spinners.get(7)).getSelectedItem()).intValue;
                String result = String.format("I-PSS=%s\n生活质量影响=%s", Integer.valueOf(total),
                        Integer.valueOf(quality));
                resultText.setText(result);
                return;
            }
        } catch (Exception e) {
            // A failed cast or lookup is shown as a toast, and the previous result text stays.
            Toast.makeText(this, "计算出错\n" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The positive button's listener gets this activity. 取消 has a null listener and only dismisses
     * the dialog.
     */
    void showConfirmDialog() {
        new AlertDialog.Builder(this).setTitle(R.string.dialog_title).setMessage(R.string.dialog_message)
                .setPositiveButton("确定", new IPSSResetListener(this)).setNegativeButton("取消", null).create()
                .show();
    }

    private void setupSpinners() {

        // Spinners one to six share this list, but createAdapter() copies it into a new adapter
        // each time, so no adapter is shared.
        List<ChoiceItem> items = new ArrayList<ChoiceItem>();
        items.add(new ChoiceItem(0,defaultItem));
        items.add(new ChoiceItem(0,"无"));
        items.add(new ChoiceItem(1,"少于1/5"));
        items.add(new ChoiceItem(2,"少于半数"));
        items.add(new ChoiceItem(3,"约半数情况"));
        items.add(new ChoiceItem(4,"大于半数"));
        items.add(new ChoiceItem(5,"几乎每次"));
        ((Spinner) spinners.get(0)).setAdapter(createAdapter(items));
        ((Spinner) spinners.get(1)).setAdapter(createAdapter(items));
        ((Spinner) spinners.get(2)).setAdapter(createAdapter(items));
        ((Spinner) spinners.get(3)).setAdapter(createAdapter(items));
        ((Spinner) spinners.get(4)).setAdapter(createAdapter(items));
        ((Spinner) spinners.get(5)).setAdapter(createAdapter(items));

        // The seventh spinner uses counts instead of frequencies, with values still running from 0
        // to 5.
        List<ChoiceItem> items2 = new ArrayList<ChoiceItem>();
        items2.add(new ChoiceItem(0,defaultItem));
        items2.add(new ChoiceItem(0,"无"));
        items2.add(new ChoiceItem(1,"1次"));
        items2.add(new ChoiceItem(2,"2次"));
        items2.add(new ChoiceItem(3,"3次"));
        items2.add(new ChoiceItem(4,"4次"));
        items2.add(new ChoiceItem(5,"5次"));
        ((Spinner) spinners.get(6)).setAdapter(createAdapter(items2));

        // The quality scale has seven real choices valued 0 to 6 after the default entry.
        List<ChoiceItem> items3 = new ArrayList<ChoiceItem>();
        items3.add(new ChoiceItem(0,defaultItem));
        items3.add(new ChoiceItem(0,"高兴"));
        items3.add(new ChoiceItem(1,"满意"));
        items3.add(new ChoiceItem(2,"大致满意"));
        items3.add(new ChoiceItem(3,"还可以"));
        items3.add(new ChoiceItem(4,"不太满意"));
        items3.add(new ChoiceItem(5,"苦恼"));
        items3.add(new ChoiceItem(6,"很糟糕"));
        ((Spinner) spinners.get(7)).setAdapter(createAdapter(items3));

        // Every spinner gets the same touch and selection listener instances.
        for (Object s : spinners) {
            ((Spinner)s).setOnTouchListener(touchListener);
            ((Spinner)s).setOnItemSelectedListener(itemSelectedListener);
        }


    }

    /**
     * Copies the items in order into a new adapter on each call.
     */
    private ArrayAdapter createAdapter(List<ChoiceItem> items) {
        ArrayAdapter<ChoiceItem> adapter = new ArrayAdapter<ChoiceItem>(this,android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        for (ChoiceItem item : items)
            adapter.add(item);

        return adapter;
    }


    /**
     * Back is forwarded to the shared MainActivity instance and consumed. Other keys return false
     * without calling super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean ret = false;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            MainActivity.instance.goBack();
            ret = true;
        }
        return ret;
    }
    /**
     * Pause and resume are reported as a pair to the analytics agent, each after the superclass
     * call.
     */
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
