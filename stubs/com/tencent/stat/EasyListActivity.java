// Stand-in for the Tencent MTA analytics SDK: a plain ListActivity base class that reports nothing.
package com.tencent.stat;

import android.app.ListActivity;

public class EasyListActivity extends ListActivity {

    public EasyListActivity() {
    }
}
