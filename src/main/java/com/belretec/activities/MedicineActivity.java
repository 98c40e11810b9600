/*
 * Shows one medicine as a list of menu rows and opens the matching page when a row is tapped. The
 * first two rows show the medicine's Chinese and English names, and the rest are one row per
 * detail section. onCreate reads the Section passed in the intent and loads its details. It then
 * fills the header with the first product of the medicine's group and builds the rows with
 * buildMenuItems. Every tap, the back key and the catalog action go through MainActivity.instance,
 * and taps pass the same Section on in the bundle.
 */
package com.belretec.activities;

import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.belretec.R;
import com.belretec.adapter.MapAdapter;
import com.belretec.common.CommonUtil;
import com.belretec.data.Drug;
import com.belretec.data.Section;
import com.tencent.stat.EasyListActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MedicineActivity extends EasyListActivity implements MainActionHandler {
	
	/**
	 * Section read from the "medicine" extra in onCreate; every handler below reads it, so it must
	 * be set before any tap or action arrives.
	 */
	private Section medicine;
	/**
	 * First drug of the medicine's group, reloaded by id; it stays null when the group has none,
	 * and the header is then never made visible here.
	 */
	Drug product;
		
	private LinearLayout headerLayout;
	private TextView titleView;
		
	/**
	 * Rows 0 and 1 only show the names, so taps on them do nothing. For other rows the row title
	 * picks the target: "相互作用" opens the interactions page keyed by the medicine id. Any other
	 * title opens the detail page keyed by JSON, e.g. {"MedicineID":12,"DetailType":"适应证"}, and is
	 * also put in the bundle as detailtype. The page title joins section and name, e.g. "适应证-X".
	 */
	protected void onListItemClick(ListView l, View v, int position, long id) {
		if (position != 0 && position != 1) {
			CommonUtil.vibrate();
			Map<String, Object> item =(Map<String, Object>)l.getItemAtPosition(position);
			String detailType = (String)item.get("title");
			Bundle bundle = new Bundle();
			bundle.putSerializable("medicine", medicine);
			String pageTitle = detailType+"-"+medicine.name;
			if (detailType.equals("相互作用")){
				MainActivity.instance.openPageWithBundle("medc_intrs", pageTitle, Integer.toString(medicine.id), bundle);				
			}else{
				bundle.putString("detailtype", detailType);			
				try {
					JSONObject json = new JSONObject();
					json.put("MedicineID",medicine.id);
					json.put("DetailType",detailType);
					MainActivity.instance.openPageWithBundle("medc_detl", pageTitle,json.toString(), bundle);				
				} catch (JSONException e) {
					// A failed JSON build only prints the trace, and no page opens.
					e.printStackTrace();
				}
			}
		}	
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
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.medicine);
		
		// loadDetail runs on the passed Section before the header and the rows read anything from
		// it.
		medicine = (Section)getIntent().getSerializableExtra("medicine");
		Section.loadDetail(medicine);
		
		headerLayout = (LinearLayout)this.findViewById(R.id.header_layout);
		titleView = (TextView)this.findViewById(R.id.title_text);
		List<Drug> drugs = Drug.listByGroup(medicine);
		if(drugs!=null && drugs.size()>0){
			product = drugs.get(0);
			// The listed entry is replaced by a full load by its id before its name is shown.
			product = Drug.loadById(product.id,medicine);
			headerLayout.setOnClickListener(new MedicineProductListener(this));
			titleView.setText(product.name);
			headerLayout.setVisibility(View.VISIBLE);
		}
		// Any exception while building or attaching the rows is only logged, which leaves the list
		// empty.
		try{  
		    List<Map<String, Object>> content = buildMenuItems();  
		  
		    //定义一个MapAdapter变量  
		    MapAdapter adapter = new MapAdapter(this, content);  
		  
		    //将数据展示到View上  
		    setListAdapter(adapter);  
		}catch(Exception e){  
		    Log.d(getString(R.string.tag),"Exception: "+e);  
		}   
		
		com.tencent.stat.StatService.trackCustomEvent(this,"Medicine", new String[]{medicine.name});
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean ret = false;
		// 判断哪个键按下
		switch (keyCode) {

		// Back is handed to MainActivity's own navigation and consumed; every other key returns
		// false.
		case KeyEvent.KEYCODE_BACK: // 返回

			MainActivity.instance.goBack();
			ret = true;
			break;
		}
		return ret;
	}
	
	/**
	 * icons and text are parallel arrays of twelve, and the loop walks icons.length, so adding a
	 * row means adding to both at the same index. The first two icons are -1, so the name rows
	 * carry no icon. The "title" value is what onListItemClick compares with "相互作用" and passes on
	 * as detailtype.
	 */
	private List<Map<String, Object>> buildMenuItems(){  
	    List<Map<String, Object>> menuItemList = new ArrayList<Map<String, Object>>();  
	    int[] icons = new int[]{-1, -1, R.drawable.ico_med_all, R.drawable.ico_med_indication, R.drawable.ico_med_dosage,
	    		R.drawable.ico_med_caution, R.drawable.ico_med_contrain, R.drawable.ico_med_reaction, R.drawable.ico_med_pharm, R.drawable.ico_med_spec,
	    		R.drawable.ico_med_product, R.drawable.ico_med_interact};  
	    String[] text = new String[]{"通用名: "+medicine.name, "英文名: "+medicine.enName, "全部内容","适应证", "用法用量",
	    		"注意事项","禁忌证", "不良反应","药理作用","制剂规格","别名","相互作用"};  
	    for(int i=0;i<icons.length;i++){  
	        Map<String, Object> item = new HashMap<String, Object>();  
	        item.put("icon", icons[i]);  
	        item.put("title", text[i]);  
            item.put("arrow", R.drawable.arrow_right);
	        menuItemList.add(item);  
	    }  
	    return menuItemList;  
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
	 * Goes up to the medicine's category page, passing the Category itself and its id.
	 */
	@Override
	public final void onCatalogPicked() {
		Bundle bundle = new Bundle();
		bundle.putSerializable("catalog", medicine.category);
		MainActivity.instance.openPageWithBundle("medcs", medicine.category.name, Integer.toString(medicine.category.id), bundle);
	}	

}
