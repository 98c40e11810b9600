/*
 * Declares constant int identifiers for animation resources. The eight values share the high half
 * 0x7f04 and run from 0x0000 to 0x0007 in the order they are declared.
 */
package com.belretec;

public final class R$anim {
    public static final int cycle_7=0x7f040000;
    public static final int menu_in=0x7f040001;
    public static final int menu_out=0x7f040002;
    public static final int shake=0x7f040003;
    public static final int umeng_fb_slide_in_from_left=0x7f040004;
    public static final int umeng_fb_slide_in_from_right=0x7f040005;
    public static final int umeng_fb_slide_out_from_left=0x7f040006;
    public static final int umeng_fb_slide_out_from_right=0x7f040007;
}
