/*
 * Builds a static about screen: the heading comes from the "title" extra of the launching intent.
 * The version line fills the options_about string resource with the version name and build number
 * that CommonUtil reads for this activity. onPause and onResume only forward lifecycle events to
 * MobclickAgent after the superclass calls.
 */
package com.belretec.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import com.belretec.R;
import com.belretec.common.CommonUtil;
import com.tencent.stat.EasyActivity;

public class AboutActivity extends EasyActivity {
    private TextView titleView;
    private TextView versionView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView; calling it afterwards makes
        // Android throw an AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.about_activity);
        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        titleView = (TextView) findViewById(R.id.Text1);
        titleView.setText(title);
        String version = CommonUtil.getVersionName(this,
                com.belretec.activities.AboutActivity.class);
        int build = CommonUtil.getVersionCode(this,
                com.belretec.activities.AboutActivity.class);
        String txtVersion = String.format(CommonUtil
                .getStringById(R.string.options_about), new Object[] { version,
                Integer.valueOf(build) });
        versionView = (TextView) findViewById(R.id.txtVersion);
        versionView.setText(txtVersion);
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
