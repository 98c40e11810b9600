// Stand-in for the Tencent MTA analytics SDK (its obfuscated StatService): every call records
// nothing.
package com.tencent.stat;

import android.content.Context;

import java.util.Properties;

public class i {

    private i() {
    }

    /** Page resumed. */
    public static void a(Context context) {
    }

    /** Page paused. */
    public static void b(Context context) {
    }

    /** Custom event with string arguments. */
    public static void a(Context context, String eventId, String... args) {
    }

    /** Custom event with key-value properties. */
    public static void a(Context context, String eventId, Properties properties) {
    }

    /** Timed custom event begins. */
    public static void b(Context context, String eventId, String... args) {
    }

    /** Timed custom event ends. */
    public static void c(Context context, String eventId, String... args) {
    }

    /** Custom event with key-value properties. */
    public static void b(Context context, String eventId, Properties properties) {
    }
}
