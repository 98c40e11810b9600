/*
 * Shows one product's detail HTML in a WebView and lets the catalog action jump to the product's
 * parent group. onCreate takes the Drug from the "product" extra and fills in its group from
 * parentId when it is missing. It then loads the text named by product.detail through
 * AssetTextLoader and renders it. onCatalogPicked relies on that group being set before it runs.
 */
package com.belretec.activities;

import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebView;

import com.belretec.R;
import com.belretec.data.AssetTextLoader;
import com.belretec.data.Drug;
import com.belretec.data.Section;
import com.tencent.stat.EasyActivity;
import com.tencent.stat.StatService;
import com.umeng.analytics.MobclickAgent;

public class ProductDetailActivity extends EasyActivity implements MainActionHandler {
	private WebView webView;
	private Drug product;	

	@Override
	public final boolean isHeaderShown() {
		return true;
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
	public final void onCatalogPicked() {
		// The title is "name (English name)", e.g. a group named 阿司匹林 with English name Aspirin
		// gives "阿司匹林 (Aspirin)".
		String title = String.format("%s (%s)", product.group.name, product.group.enName);
		Bundle bundle = new Bundle();
		bundle.putSerializable("medicine", product.group);
		String key = Integer.toString(product.group.id);
		MainActivity.instance.openPageWithBundle("medc", title, key, bundle);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_product_detail);
		product = (Drug)getIntent().getSerializableExtra("product");
		// Filling group here keeps onCatalogPicked from reading a null group when the Drug arrives
		// without one.
		if(product.group == null) {
			product.group = Section.findById(product.parentId);
		}
		MainActivity.setTitleText(product.name);
		webView = (WebView)findViewById(R.id.web_view);
		String assetsContent = AssetTextLoader.loadText(product.detail);
		AssetTextLoader.showHtml(webView, assetsContent);
		
		// Each opening records a custom event named ProductDetail, with the product name as its
		// only argument.
		StatService.trackCustomEvent(this, "ProductDetail", new String[]{product.name});
	}

	//系统返回键
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result = false;
		if(keyCode==KeyEvent.KEYCODE_BACK) {
			MainActivity.instance.goBack();
			result = true;
		}
		return result;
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
