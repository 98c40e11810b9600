/*
 * Renders one section, or all sections, of a medicine's text as HTML in a WebView. onCreate maps
 * the detailtype extra set by MedicineActivity to a page code. It picks the Section fields for
 * that code and wraps each in a 【heading】<p>body</p> block after AssetTextLoader's header, then
 * shows the result. statName is built last in onCreate and labels the analytics events sent from
 * onPause and onResume. Back and the catalog action return through MainActivity.instance.
 */
package com.belretec.activities;

import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebView;

import com.belretec.R;
import com.belretec.data.AssetTextLoader;
import com.belretec.data.Section;
import com.tencent.stat.EasyActivity;

public class MedicineDetailActivity extends EasyActivity implements MainActionHandler {
	private WebView webView;
	private Section medicine;
	/**
	 * Medicine name and detail type joined by " --> "; it is null until onCreate finishes.
	 */
	private String statName;
	
	@Override
	protected void onPause() {
		super.onPause();
		com.umeng.analytics.MobclickAgent.onPause(this);
		com.tencent.stat.StatService.trackCustomBeginEvent(this, "MedicineDetail", statName);
	}

	@Override
	protected void onResume() {
		super.onResume();
		com.umeng.analytics.MobclickAgent.onResume(this);
		com.tencent.stat.StatService.trackCustomEndEvent(this, "MedicineDetail", statName);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.medicine_detail);
		// 获取传递的参数
		medicine = (Section) getIntent().getSerializableExtra("medicine");
		// The extra must be present, since equals is called on it; a title that matches no branch
		// leaves pagename empty.
		String detailtype = getIntent().getStringExtra("detailtype");
		String pagename="";
		webView = (WebView) this.findViewById(R.id.webview);
		if(detailtype.equals("适应证")){
			pagename = "medc_indi";
		}else if (detailtype.equals("用法用量")){
			pagename = "medc_dosg";
		}else if (detailtype.equals("药理作用")){
			pagename = "medc_phrm";
		}else if (detailtype.equals("禁忌证")){
			pagename = "medc_cntr";
		}else if (detailtype.equals("注意事项")){
			pagename = "medc_caut";
		}else if (detailtype.equals("不良反应")){
			pagename = "medc_ract";
		}else if (detailtype.equals("制剂规格")){
			pagename = "medc_spec";
		}else if (detailtype.equals("别名")){
			pagename = "medc_prdts";
		}else if (detailtype.equals("全部内容")){
			pagename = "medc_detl";
		}
		// Each code selects one block built from its field. "medc_detl" concatenates all eight
		// blocks in a fixed order, and an empty pagename adds nothing, leaving only the header and
		// closing tags. For example, "用法用量" gives "medc_dosg" and one block 【用法用量】<p>…</p> from
		// medicine.dosage.
		String detailinfo = AssetTextLoader.htmlHeader();
		detailinfo += (pagename=="medc_indi"?String.format("【%1$s】<p>%2$s</p>", "适应证", AssetTextLoader.toHtml(medicine.indication)):
		(pagename=="medc_dosg"?String.format("【%1$s】<p>%2$s</p>", "用法用量", AssetTextLoader.toHtml(medicine.dosage)):
		(pagename=="medc_caut"?String.format("【%1$s】<p>%2$s</p>", "注意事项", AssetTextLoader.toHtml(medicine.caution)):
		(pagename=="medc_cntr"?String.format("【%1$s】<p>%2$s</p>", "禁忌证", AssetTextLoader.toHtml(medicine.contraindication)):
		(pagename=="medc_ract"?String.format("【%1$s】<p>%2$s</p>", "不良反应", AssetTextLoader.toHtml(medicine.adverseReaction)):
		(pagename=="medc_phrm"?String.format("【%1$s】<p>%2$s</p>", "药理作用", AssetTextLoader.toHtml(medicine.pharmacology)):
		(pagename=="medc_spec"?String.format("【%1$s】<p>%2$s</p>", "制剂规格", AssetTextLoader.toHtml(medicine.specification)):
		(pagename=="medc_prdts"?String.format("【%1$s】<p>%2$s</p>", "别名", AssetTextLoader.toHtml(AssetTextLoader.aliasesOf(medicine))):
		(pagename=="medc_detl"?
		String.format("【%1$s】<p>%2$s</p>", "适应证", AssetTextLoader.toHtml(medicine.indication))+
		String.format("【%1$s】<p>%2$s</p>", "用法用量", AssetTextLoader.toHtml(medicine.dosage))+
		String.format("【%1$s】<p>%2$s</p>", "注意事项", AssetTextLoader.toHtml(medicine.caution))+
		String.format("【%1$s】<p>%2$s</p>", "禁忌证", AssetTextLoader.toHtml(medicine.contraindication))+
		String.format("【%1$s】<p>%2$s</p>", "不良反应", AssetTextLoader.toHtml(medicine.adverseReaction))+
		String.format("【%1$s】<p>%2$s</p>", "药理作用", AssetTextLoader.toHtml(medicine.pharmacology))+
		String.format("【%1$s】<p>%2$s</p>", "制剂规格", AssetTextLoader.toHtml(medicine.specification))+
		String.format("【%1$s】<p>%2$s</p>", "别名", AssetTextLoader.toHtml(AssetTextLoader.aliasesOf(medicine))):"")))))))));
		detailinfo += "</body></html>";
		
		// 展示文本
		AssetTextLoader.showHtml(webView, detailinfo);	
		// Built after the page is shown, so only pause and resume events that come after onCreate
		// carry this label.
		statName = medicine.name+" --> "+detailtype;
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
	 * Returns to the medicine's menu page, titled with both names, e.g. "X (Y)", and passes the
	 * same Section on.
	 */
	@Override
	public final void onCatalogPicked() {
		String title = String.format("%s (%s)", medicine.name, medicine.enName);
		Bundle bundle = new Bundle();
		bundle.putSerializable("medicine", medicine);
		MainActivity.instance.openPageWithBundle("medc", title, Integer.toString(medicine.id), bundle);
	}

}
