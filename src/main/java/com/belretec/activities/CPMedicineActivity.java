/*
 * Shows one guideline as HTML. The Guideline passed under the "medicine" extra is reloaded with
 * its details, and its content is wrapped and rendered in the WebView. The view is then logged as
 * a custom event with the title. Picking the catalog header jumps to the list page of that
 * guideline's category.
 */
package com.belretec.activities;

import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebView;

import com.belretec.R;
import com.belretec.data.AssetTextLoader;
import com.belretec.data.Category;
import com.belretec.data.Guideline;
import com.tencent.stat.EasyActivity;

public class CPMedicineActivity extends EasyActivity implements
        MainActionHandler {

    private WebView webView;
    private Guideline medicine;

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
        return true;
    }

    @Override
    public final void onCatalogPicked() {
        // Opens the "cpmedcs" page for the category. The tag is the category id as text, so id 12
        // gives "12", and the Category travels under "catalog" for the target page to read.
        Category category = medicine.category;
        Bundle b = new Bundle();
        b.putSerializable("catalog", medicine.category);
        String tag = Integer.toString(medicine.category.id);
        MainActivity.instance.openPageWithBundle("cpmedcs", category.name, tag,
                b);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.medicine_detail_activity);
        medicine = (Guideline) getIntent()
                .getSerializableExtra("medicine");
        // The intent copy is replaced by the result of loadDetails, and content is read from that
        // result, not from the extra.
        medicine = Guideline.loadDetails(medicine);
        webView = (WebView) findViewById(R.id.WebContent);
        String content = medicine.content;
        content = AssetTextLoader.wrapHtml(content);
        AssetTextLoader.showHtml(webView, content);
        com.tencent.stat.StatService.trackCustomEvent(this, "CPMedicine",
                new String[] { medicine.title });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and passed to MainActivity; other keys return false and skip the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            MainActivity.instance.goBack();
            return true;
        }
        return false;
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
