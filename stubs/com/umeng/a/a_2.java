// Stand-in for the Umeng analytics SDK (an obfuscated class of it): the set-up call records
// nothing.
package com.umeng.a;

public class a_2 {

    private a_2() {
    }

    /** Analytics set-up. */
    public static void a() {
    }
}
