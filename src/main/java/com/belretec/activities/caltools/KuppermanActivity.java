/*
 * Scores a twelve-item menopause symptom scale. onCreate collects twelve spinners into
 * spinnerList, and populateSpinners gives each its own four weighted options and attaches a shared
 * touch listener and a shared selection listener. The static calculateScore sums the intValue of
 * each non-zero selection and maps the total to a severity band, but only while spinnerTouched is
 * true. The screen has only clear and reference buttons and no calculate button. showConfirmDialog
 * confirms a reset, pause and resume go to the Umeng analytics agent, and the back key is handed
 * to MainActivity.instance.goBack().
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
import com.tencent.stat.EasyActivity;

import java.util.ArrayList;
import java.util.List;

public class KuppermanActivity extends EasyActivity implements MainActionHandler{
    /**
     * Holds the Spinners. Index i holds R.id.spinner(i+1), and
     * populateSpinners fills each one by that index.
     */
    List<Spinner> spinnerList;

    /**
     * Gate read by calculateScore: while false, the score text is left as it is. This class only
     * initializes it to false.
     */
    boolean spinnerTouched = false;

    TextView scoreText;
    private Button clearButton;
    private Button helpButton;

    ScrollView scrollContainer;
    
    /**
     * Built in field initializers, before onCreate runs, with this activity as the argument. One
     * instance of each is shared by all twelve spinners.
     */
    private View.OnTouchListener spinnerTouchListener = new KuppermanTouchListener(this); 
    private AdapterView.OnItemSelectedListener spinnerItemListener = new KuppermanSelectListener(this);
    
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kupperman);
        
        spinnerList = new ArrayList();
        spinnerList.add((Spinner)findViewById(R.id.spinner1));				
        spinnerList.add((Spinner)findViewById(R.id.spinner2));
        spinnerList.add((Spinner)findViewById(R.id.spinner3));	
        spinnerList.add((Spinner)findViewById(R.id.spinner4));	
        spinnerList.add((Spinner)findViewById(R.id.spinner5));	
        spinnerList.add((Spinner)findViewById(R.id.spinner6));	
        spinnerList.add((Spinner)findViewById(R.id.spinner7));	
        spinnerList.add((Spinner)findViewById(R.id.spinner8));	
        spinnerList.add((Spinner)findViewById(R.id.spinner9));	
        spinnerList.add((Spinner)findViewById(R.id.spinner10));	
        spinnerList.add((Spinner)findViewById(R.id.spinner11));	
        spinnerList.add((Spinner)findViewById(R.id.spinner12));	
        
        scoreText = (TextView)findViewById(R.id.result);
        
        clearButton = (Button)findViewById(R.id.button1);
        helpButton = (Button)findViewById(R.id.button_reset);
        
        scrollContainer = (ScrollView)findViewById(R.id.sv_main);
        
        // Must run after all twelve spinners are in spinnerList, because it reads indexes 0 to 11.
        populateSpinners();
        
        // Label placeholders until calculateScore writes a total and a band.
        scoreText.setText("症状总评分=\n更年期综合征严重度=");
        
        clearButton.setOnClickListener(new KuppermanClearListener(this));
        helpButton.setOnClickListener(new KuppermanReferenceListener(this));
    }
    
    @Override
    protected void onPause() {
    	super.onPause();
    	com.umeng.analytics.MobclickAgent.onPause(this);	
    }
    
    @Override
    protected void onResume(){
    	super.onResume();
    	com.umeng.analytics.MobclickAgent.onResume(this);	
    }

    /**
     * The flag is read once into a local before the sum. Each spinner adds the intValue of its
     * selected ChoiceItem. Maximum total: item 1 gives 12, items 2 to 4 give 6 each (18), and the
     * other eight give 3 each (24), so 54. Any exception, such as a null selection, is caught and
     * shown as a toast.
     */
    static void calculateScore(KuppermanActivity activity) {
    	boolean touched = activity.spinnerTouched;
    	try {
    		if (touched) {
    			int total = 0;
    			for (Object obj : activity.spinnerList) {
    				Spinner spinner = (Spinner) obj;
    				// Position 0 always carries 0, so skipping it leaves the sum unchanged; it
    				// only avoids reading the item.
    				if (spinner.getSelectedItemPosition() != 0) {
    					total = ((ChoiceItem) spinner.getSelectedItem()).intValue + total;
    				}
    			}
    			String severity = "";
    			// Bands: under 15 none, 15 to 20 mild, 21 to 35 moderate, over 35 severe; every
    			// integer falls into one band. Example: item 1 at 3-9 times a day (8), item 2 at
    			// 4, and three other items at 1 gives 15, which is mild.
    			if (total < 15) {
    				severity = "无";
    			} else if (total >= 15 && total <= 20) {
    				severity = "轻度";
    			} else if (total >= 21 && total <= 35) {
    				severity = "中度";
    			} else if (total > 35) {
    				severity = "重度";
    			}
    			// The integer total and the band text go into scoreText, replacing the
    			// placeholder.
    			String result = String.format("症状总评分=%d\n更年期综合征严重度=%s",
    					Integer.valueOf(total), severity);
    			activity.scoreText.setText(result);
    		}
    	} catch (Exception e) {
    		Toast.makeText(activity, "计算出错\n" + e.getMessage(), Toast.LENGTH_SHORT).show();
    	}
    }

    static void showConfirmDialog(KuppermanActivity activity) {
    	new AlertDialog.Builder(activity).setTitle(R.string.dialog_title).setMessage(R.string.dialog_message)
    			.setPositiveButton("确定", new KuppermanResetDialogListener(activity)).setNegativeButton("取消", null).create()
    			.show();
    }

    /**
     * Each spinner gets four options, with position 0 worth 0. The weights are 0/4/8/12 for index
     * 0, 0/2/4/6 for indexes 1 to 3, and 0/1/2/3 for indexes 4 to 11. A fresh list is built for
     * each spinner, because createAdapter copies items into its own adapter.
     */
    private void populateSpinners() {
    	List<ChoiceItem> spinnerArray =  new ArrayList<ChoiceItem>();
        spinnerArray.add(new ChoiceItem(0, "无"));
        spinnerArray.add(new ChoiceItem(4, "＜3次/天"));
        spinnerArray.add(new ChoiceItem(8, "3-9次/天"));
        spinnerArray.add(new ChoiceItem(12, "≥10次/天"));
        ((Spinner)spinnerList.get(0)).setAdapter(createAdapter(spinnerArray));
        
        spinnerArray =  new ArrayList<ChoiceItem>();
        spinnerArray.add(new ChoiceItem(0, "无"));
        spinnerArray.add(new ChoiceItem(2, "有时"));
        spinnerArray.add(new ChoiceItem(4, "经常有刺痛，麻木，耳鸣等"));
        spinnerArray.add(new ChoiceItem(6, "经常而且严重"));
        ((Spinner)spinnerList.get(1)).setAdapter(createAdapter(spinnerArray));

        spinnerArray =  new ArrayList<ChoiceItem>();
        spinnerArray.add(new ChoiceItem(0, "无"));
        spinnerArray.add(new ChoiceItem(2, "有时"));
        spinnerArray.add(new ChoiceItem(4, "经常"));
        spinnerArray.add(new ChoiceItem(6, "经常且严重需服药"));
        ((Spinner)spinnerList.get(2)).setAdapter(createAdapter(spinnerArray));

        spinnerArray =  new ArrayList<ChoiceItem>();
        spinnerArray.add(new ChoiceItem(0, "无"));
        spinnerArray.add(new ChoiceItem(2, "有时"));
        spinnerArray.add(new ChoiceItem(4, "经常"));
        spinnerArray.add(new ChoiceItem(6, "经常且不能自控"));
        ((Spinner)spinnerList.get(3)).setAdapter(createAdapter(spinnerArray));
        
        spinnerArray =  new ArrayList<ChoiceItem>();
        spinnerArray.add(new ChoiceItem(0, "无"));
        spinnerArray.add(new ChoiceItem(1, "有时"));
        spinnerArray.add(new ChoiceItem(2, "经常、能自控"));
        spinnerArray.add(new ChoiceItem(3, "失去生活信心"));
        ((Spinner)spinnerList.get(4)).setAdapter(createAdapter(spinnerArray));
        
        spinnerArray =  new ArrayList<ChoiceItem>();
        spinnerArray.add(new ChoiceItem(0, "无"));
        spinnerArray.add(new ChoiceItem(1, "有时"));
        spinnerArray.add(new ChoiceItem(2, "经常、不影响生活"));
        spinnerArray.add(new ChoiceItem(3, "影响生活与工作"));
        ((Spinner)spinnerList.get(5)).setAdapter(createAdapter(spinnerArray));
        
        spinnerArray =  new ArrayList<ChoiceItem>();
        spinnerArray.add(new ChoiceItem(0, "无"));
        spinnerArray.add(new ChoiceItem(1, "有时"));
        spinnerArray.add(new ChoiceItem(2, "经常"));
        spinnerArray.add(new ChoiceItem(3, "日常生活受限"));
        ((Spinner)spinnerList.get(6)).setAdapter(createAdapter(spinnerArray));

        spinnerArray =  new ArrayList<ChoiceItem>();
        spinnerArray.add(new ChoiceItem(0, "无"));
        spinnerArray.add(new ChoiceItem(1, "有时"));
        spinnerArray.add(new ChoiceItem(2, "经常、不影响功能"));
        spinnerArray.add(new ChoiceItem(3, "功能障碍"));
        ((Spinner)spinnerList.get(7)).setAdapter(createAdapter(spinnerArray));

        spinnerArray =  new ArrayList<ChoiceItem>();
        spinnerArray.add(new ChoiceItem(0, "无"));
        spinnerArray.add(new ChoiceItem(1, "有时"));
        spinnerArray.add(new ChoiceItem(2, "经常、不影响功能"));
        spinnerArray.add(new ChoiceItem(3, "功能障碍"));
        ((Spinner)spinnerList.get(8)).setAdapter(createAdapter(spinnerArray));
        
        spinnerArray =  new ArrayList<ChoiceItem>();
        spinnerArray.add(new ChoiceItem(0, "无"));
        spinnerArray.add(new ChoiceItem(1, "有时"));
        spinnerArray.add(new ChoiceItem(2, "经常、能忍受"));
        spinnerArray.add(new ChoiceItem(3, "需服药"));
        ((Spinner)spinnerList.get(9)).setAdapter(createAdapter(spinnerArray));

        spinnerArray =  new ArrayList<ChoiceItem>();
        spinnerArray.add(new ChoiceItem(0, "无"));
        spinnerArray.add(new ChoiceItem(1, "有时"));
        spinnerArray.add(new ChoiceItem(2, "经常、不影响工作"));
        spinnerArray.add(new ChoiceItem(3, "需治疗"));
        ((Spinner)spinnerList.get(10)).setAdapter(createAdapter(spinnerArray));

        spinnerArray =  new ArrayList<ChoiceItem>();
        spinnerArray.add(new ChoiceItem(0, "无"));
        spinnerArray.add(new ChoiceItem(1, "有时"));
        spinnerArray.add(new ChoiceItem(2, "经常、能忍受"));
        spinnerArray.add(new ChoiceItem(3, "需治疗"));
        ((Spinner)spinnerList.get(11)).setAdapter(createAdapter(spinnerArray));
        
        // Listeners are attached only after every adapter is set. The same two listener instances
        // serve all spinners.
        for(Object obj:spinnerList) {
        	Spinner s = (Spinner)obj;
            s.setOnTouchListener(spinnerTouchListener);
            s.setOnItemSelectedListener(spinnerItemListener);          	
        }
    }

    /**
     * Raw ArrayAdapter on the platform's simple spinner layouts. It keeps insertion order, so
     * position 0 is always the zero-weight option, and shows each ChoiceItem through toString.
     */
    private ArrayAdapter createAdapter(List<ChoiceItem> spinnerArray) {
    	ArrayAdapter adapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item);
    	adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        for (ChoiceItem item : spinnerArray) {
        	adapter.add(item);
        }
        return adapter;
    }
    /**
     * These capability flags are final and always false for this screen.
     */
    @Override
    public final boolean isSearchable() {
    	return false;
    }
    
    @Override
    public final boolean isFavoritable() {
    	return false;
    }
    @Override
    public final boolean isHeaderShown() {
    	return false;
    } 	

	/**
	 * Does nothing when called.
	 */
	@Override
	public final void onCatalogPicked() {
		
	}
    
    /**
     * Back is consumed after MainActivity.instance.goBack(), without calling super, so the default
     * back handling never runs. Other keys return false and stay unhandled.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean handled = false;
		if (keyCode == KeyEvent.KEYCODE_BACK)
		{
			MainActivity.instance.goBack();
			handled = true;
		}
		return handled;
	}
}
