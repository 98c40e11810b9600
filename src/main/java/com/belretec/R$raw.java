/*
 * Holds the identifiers of four raw resources, 0x7f060000 to 0x7f060003, in name order.
 */
package com.belretec;

public final class R$raw {
    public static final int editors=0x7f060000;
    public static final int help=0x7f060001;
    public static final int pharm_db_zip=0x7f060002;
    public static final int specialtips=0x7f060003;
}
