/*
 * Renders one or all text sections of a DrugDetail interaction in a WebView. The "detailtype"
 * extra chooses what to show by exact match against the five section labels or "全部内容". Each chosen
 * field goes through AssetTextLoader.formatText and is wrapped as 【label】<p>text</p>. The result
 * is placed after htmlHeader and loaded with AssetTextLoader.loadHtml. Both back and the catalog
 * action call MainActivity.instance.goBack, and the header is shown.
 */
package com.belretec.activities;

import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebView;

import com.belretec.R;
import com.belretec.data.AssetTextLoader;
import com.belretec.data.DrugDetail;
import com.tencent.stat.EasyActivity;

public class InteractDetailActivity extends EasyActivity implements MainActionHandler {
	
	private DrugDetail interact;
	private WebView webView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.interact_detail);

		interact = (DrugDetail) getIntent().getSerializableExtra("interact");
		// Each literal is the receiver of equals, so a null detailtype matches no branch and
		// throws nothing.
		String title = getIntent().getStringExtra("detailtype");
			
		webView = (WebView)findViewById(R.id.web_view);
		
		// DrugDetail fields carry the interaction text: recommendation holds 临床建议, evidence
		// 临床证据, evidenceLevel 证据级别, mechanism 作用机制 and reference 参考文献. At most one branch matches; an
		// unknown title yields only the header and the closing tags.
		String html = AssetTextLoader.htmlHeader() +
				("临床建议".equals(title) ? String.format("【%s】<p>%s</p>", "临床建议", AssetTextLoader.formatText(interact.recommendation)) : "") +
				("临床证据".equals(title) ? String.format("【%s】<p>%s</p>", "临床证据", AssetTextLoader.formatText(interact.evidence)) : "") +
				("证据级别".equals(title) ? String.format("【%s】<p>%s</p>", "证据级别", AssetTextLoader.formatText(interact.evidenceLevel)) : "") +
				("作用机制".equals(title) ? String.format("【%s】<p>%s</p>", "作用机制", AssetTextLoader.formatText(interact.mechanism)) : "") +
				("参考文献".equals(title) ? String.format("【%s】<p>%s</p>", "参考文献", AssetTextLoader.formatText(interact.reference)) : "") +
				("全部内容".equals(title) ? (String.format("【%s】<p>%s</p>", "临床建议", AssetTextLoader.formatText(interact.recommendation)) +
						String.format("【%s】<p>%s</p>", "临床证据", AssetTextLoader.formatText(interact.evidence)) +
						String.format("【%s】<p>%s</p>",	"证据级别", AssetTextLoader.formatText(interact.evidenceLevel)) +
						String.format("【%s】<p>%s</p>", "作用机制", AssetTextLoader.formatText(interact.mechanism)) +
						String.format("【%s】<p>%s</p>", "参考文献", AssetTextLoader.formatText(interact.reference))) : "")  +
				"</body></html>";
		// The page is built once in onCreate, so the interaction's text is fixed for the life of
		// this activity.
		AssetTextLoader.loadHtml(webView, html);
	}
	
	/**
	 * 处理按下手机返回键的事件
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is consumed and handed to MainActivity. Other keys return false.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// 执行返回上一个动作。
			MainActivity.instance.goBack();
			return true;
		} else {
			return false;
		}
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
		// The catalog action returns to the previous page instead of opening a catalog.
		MainActivity.instance.goBack();
	}

	@Override
	public final boolean isHeaderShown() {
		return true;
	}
	
	@Override
	protected void onPause() {
		// This Umeng pause is paired with the resume below.
		super.onPause();
		
		// 友盟统计
		com.umeng.analytics.MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		
		// 友盟统计
		com.umeng.analytics.MobclickAgent.onResume(this);
	}

}
