// Stand-in for the Umeng analytics SDK (its obfuscated MobclickAgent): every call records
// nothing.
package com.umeng.a;

import android.content.Context;

public class a_2 {

    private a_2() {
    }

    /** Analytics set-up. */
    public static void a() {
    }

    /** Page paused. */
    public static void a(Context context) {
    }

    /** Page resumed. */
    public static void b(Context context) {
    }
}
