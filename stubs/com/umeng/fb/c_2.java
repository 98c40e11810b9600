// Stand-in for the Umeng feedback SDK (its obfuscated feedback agent): checks for no replies and
// opens no feedback screen.
package com.umeng.fb;

import android.content.Context;

public class c_2 {

    public c_2(Context context) {
    }

    /** Would check for new feedback replies; does nothing. */
    public void b() {
    }

    /** Would open the feedback screen; does nothing. */
    public void e() {
    }
}
