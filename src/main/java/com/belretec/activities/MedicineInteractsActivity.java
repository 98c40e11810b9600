/*
 * Lists the interaction entries of one medicine and opens an entry's page on tap. onCreate takes
 * the Section from the "medicine" extra and asks it for its DrugDetail results. It shows them
 * through a TypeAdapter, or a short toast when there are none. A tap passes the chosen DrugDetail
 * to the interaction page keyed by its interactId, and the catalog action returns to the
 * medicine's menu page.
 */
package com.belretec.activities;

import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import com.belretec.R;
import com.belretec.adapter.TypeAdapter;
import com.belretec.common.CommonUtil;
import com.belretec.data.DrugDetail;
import com.belretec.data.Section;
import com.tencent.stat.EasyListActivity;

import java.util.List;

public class MedicineInteractsActivity extends EasyListActivity implements MainActionHandler {
	
	
	private Section medicine;	
	private TypeAdapter interactAdapter;
	
	/**
	 * Rows are the DrugDetail objects of the results list, so the item at the tapped position is
	 * cast directly.
	 */
	protected void onListItemClick(ListView l, View v, int position, long id) {
		CommonUtil.vibrate();
		DrugDetail interact = (DrugDetail) l.getItemAtPosition(position);
		Bundle bundle = new Bundle();
		bundle.putSerializable("interact", interact);
		MainActivity.instance.openPageWithBundle("intr", interact.title, Integer.toString(interact.interactId), bundle);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.medicineintrs);
		
		medicine = (Section)getIntent().getSerializableExtra("medicine");		
		try {			
			List<DrugDetail> results = medicine.getResults();
			// Null and empty results both get the toast and leave no adapter set.
			if (results!=null && results.size()>0)
			{										
				interactAdapter = new TypeAdapter(this, results);				
				setListAdapter(interactAdapter);
				interactAdapter.notifyDataSetChanged();
			} else
			{
				Toast.makeText(this, R.string.interact_empty, Toast.LENGTH_SHORT).show();
			}
		  
		}catch(Exception e){  
		    // Any exception, including one from a missing extra, is only logged.
		    Log.d(getString(R.string.tag),"Exception: "+e);  
		}   
		
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean ret = false;
		// 判断哪个键按下
		switch (keyCode) {

		case KeyEvent.KEYCODE_BACK: // 返回
		
			MainActivity.instance.goBack();
			ret = true;
			break;
		}
		return ret;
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

	@Override
	public final boolean isHeaderShown() {
		return true;
	}

	@Override
	public final boolean isFavoritable() {
		return false;
	}

	@Override
	public final boolean isSearchable() {
		return false;
	}

	/**
	 * Title format "name (enName)", matching the one MedicineDetailActivity uses for the same
	 * target.
	 */
	@Override
	public final void onCatalogPicked() {
		Bundle bundle = new Bundle();
		bundle.putSerializable("medicine", medicine);
		String title = String.format("%s (%s)", medicine.name, medicine.enName);
		MainActivity.instance.openPageWithBundle("medc", title, Integer.toString(medicine.id), bundle);
	}

}
