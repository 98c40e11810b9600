// Stand-in for the Tencent MTA analytics SDK: a plain Activity base class that reports nothing.
package com.tencent.stat;

import android.app.Activity;

public class EasyActivity extends Activity {

    public EasyActivity() {
    }
}
