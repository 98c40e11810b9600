/*
 * Maps color names to int resource identifiers. Every value uses the high half 0x7f07, which none
 * of the other resource classes here uses, so a color id cannot equal an id of another kind.
 */
package com.belretec;

public final class R$color {
    /**
     * Value order differs from name order: discuss_blue is 0x7f070000, white is 0x7f070001 and
     * black is 0x7f070002.
     */
    public static final int black=0x7f070002;
    public static final int btn_text_color=0x7f070008;
    public static final int discuss_blue=0x7f070000;
    public static final int discuss_writer=0x7f070003;
    public static final int gray=0x7f070004;
    public static final int menu_text_color=0x7f070009;
    public static final int photo_preview_select_album_layout_bg=0x7f070005;
    public static final int umeng_fb_color_btn_normal=0x7f070007;
    public static final int umeng_fb_color_btn_pressed=0x7f070006;
    public static final int white=0x7f070001;
}
