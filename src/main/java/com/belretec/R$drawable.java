/*
 * Maps drawable names to int resource identifiers, all in the 0x7f02 block. The names are declared
 * in name order, but the values follow a different order, so where a constant appears in the text
 * says nothing about its value. Several families take runs of consecutive values, for example a
 * base image followed by its _pressed and _selector forms. Each field is a compile-time constant,
 * so Java inlines its value into every class that reads it, and a changed value reaches those
 * classes only when they are recompiled.
 */
package com.belretec;

/**
 * Final, with no instance state; every member is a static int constant.
 */
public final class R$drawable {
    /**
     * alpha_dark is declared first but holds the highest value in the block. The range 0x7f020108
     * to 0x7f02010c goes to white, gray, darkgreen, light_background and alpha_dark, in that
     * order, after every umeng_fb_ entry.
     */
    public static final int alpha_dark=0x7f02010c;
    /**
     * bg_navbar and bg_navbar_repeat take 0x7f020000 and 0x7f020001, the lowest values in the
     * block. bg_searchbar and its _repeat form pair the same way at 0x7f020003 and 0x7f020004.
     */
    public static final int bg_navbar=0x7f020000;
    public static final int bg_navbar_repeat=0x7f020001;
    public static final int bg_search_box=0x7f020002;
    public static final int bg_searchbar=0x7f020003;
    public static final int bg_searchbar_repeat=0x7f020004;
    public static final int bg_splash_screen=0x7f020005;
    /**
     * btn is 0x7f020006, but btn_pressed is 0x7f020042 and btn_selector is 0x7f020054. A pressed
     * or selector form therefore cannot be found by adding a fixed offset to its base value.
     */
    public static final int btn=0x7f020006;
    /**
     * The checkbox base at 0x7f020007 is followed by five off-state entries (0x7f020008 to
     * 0x7f02000c) and five on-state entries (0x7f02000d to 0x7f020011). Each group runs in the
     * order disabled_focused, disabled, focused, plain, pressed.
     */
    public static final int btn_check_holo_light=0x7f020007;
    public static final int btn_check_off_disabled_focused_holo_light=0x7f020008;
    public static final int btn_check_off_disabled_holo_light=0x7f020009;
    public static final int btn_check_off_focused_holo_light=0x7f02000a;
    public static final int btn_check_off_holo_light=0x7f02000b;
    public static final int btn_check_off_pressed_holo_light=0x7f02000c;
    public static final int btn_check_on_disabled_focused_holo_light=0x7f02000d;
    public static final int btn_check_on_disabled_holo_light=0x7f02000e;
    public static final int btn_check_on_focused_holo_light=0x7f02000f;
    public static final int btn_check_on_holo_light=0x7f020010;
    public static final int btn_check_on_pressed_holo_light=0x7f020011;
    /**
     * The six btn_default_ entries run from 0x7f020012 to 0x7f020017. Unlike the checkbox set, the
     * bare btn_default_holo_light (0x7f020015) sits among its variants rather than ahead of them.
     */
    public static final int btn_default_disabled_focused_holo_light=0x7f020012;
    public static final int btn_default_disabled_holo_light=0x7f020013;
    public static final int btn_default_focused_holo_light=0x7f020014;
    public static final int btn_default_holo_light=0x7f020015;
    public static final int btn_default_normal_holo_light=0x7f020016;
    public static final int btn_default_pressed_holo_light=0x7f020017;
    public static final int btn_gradient_lightgreen=0x7f020018;
    /**
     * Twelve btn_home_ families, caltools through tnm, each take three consecutive values for the
     * base, _pressed and _selector forms, filling 0x7f020019 to 0x7f02003c. For example,
     * btn_home_guides is 0x7f020028, its _pressed form is 0x7f020029 and its _selector form is
     * 0x7f02002a.
     */
    public static final int btn_home_caltools=0x7f020019;
    public static final int btn_home_caltools_pressed=0x7f02001a;
    public static final int btn_home_caltools_selector=0x7f02001b;
    public static final int btn_home_catalog=0x7f02001c;
    public static final int btn_home_catalog_pressed=0x7f02001d;
    public static final int btn_home_catalog_selector=0x7f02001e;
    public static final int btn_home_clinicalpaths=0x7f02001f;
    public static final int btn_home_clinicalpaths_pressed=0x7f020020;
    public static final int btn_home_clinicalpaths_selector=0x7f020021;
    public static final int btn_home_cpmedicine=0x7f020022;
    public static final int btn_home_cpmedicine_pressed=0x7f020023;
    public static final int btn_home_cpmedicine_selector=0x7f020024;
    public static final int btn_home_diagtools=0x7f020025;
    public static final int btn_home_diagtools_pressed=0x7f020026;
    public static final int btn_home_diagtools_selector=0x7f020027;
    public static final int btn_home_guides=0x7f020028;
    public static final int btn_home_guides_pressed=0x7f020029;
    public static final int btn_home_guides_selector=0x7f02002a;
    public static final int btn_home_interact=0x7f02002b;
    public static final int btn_home_interact_pressed=0x7f02002c;
    public static final int btn_home_interact_selector=0x7f02002d;
    public static final int btn_home_medsaid=0x7f02002e;
    public static final int btn_home_medsaid_pressed=0x7f02002f;
    public static final int btn_home_medsaid_selector=0x7f020030;
    /**
     * btn_home_new_notification and btn_home_notification are separate triples, at 0x7f020031 to
     * 0x7f020033 and 0x7f020034 to 0x7f020036. Both are plain ints, so choosing the wrong one
     * shows the other image without any error.
     */
    public static final int btn_home_new_notification=0x7f020031;
    public static final int btn_home_new_notification_pressed=0x7f020032;
    public static final int btn_home_new_notification_selector=0x7f020033;
    public static final int btn_home_notification=0x7f020034;
    public static final int btn_home_notification_pressed=0x7f020035;
    public static final int btn_home_notification_selector=0x7f020036;
    public static final int btn_home_statstools=0x7f020037;
    public static final int btn_home_statstools_pressed=0x7f020038;
    public static final int btn_home_statstools_selector=0x7f020039;
    public static final int btn_home_tnm=0x7f02003a;
    public static final int btn_home_tnm_pressed=0x7f02003b;
    public static final int btn_home_tnm_selector=0x7f02003c;
    public static final int btn_interact_delete=0x7f02003d;
    public static final int btn_nav_back=0x7f02003e;
    /**
     * btn_nav_normal and its _pressed and _selector forms are 0x7f02003f, 0x7f020040 and
     * 0x7f020041. btn_nav_back, at 0x7f02003e, has no pressed or selector partner in this class.
     */
    public static final int btn_nav_normal=0x7f02003f;
    public static final int btn_nav_normal_pressed=0x7f020040;
    public static final int btn_nav_normal_selector=0x7f020041;
    public static final int btn_pressed=0x7f020042;
    /**
     * The radio-button set has the same shape as the checkbox set: base 0x7f020043, off states
     * 0x7f020044 to 0x7f020048, and on states 0x7f020049 to 0x7f02004d.
     */
    public static final int btn_radio_holo_light=0x7f020043;
    public static final int btn_radio_off_disabled_focused_holo_light=0x7f020044;
    public static final int btn_radio_off_disabled_holo_light=0x7f020045;
    public static final int btn_radio_off_focused_holo_light=0x7f020046;
    public static final int btn_radio_off_holo_light=0x7f020047;
    public static final int btn_radio_off_pressed_holo_light=0x7f020048;
    public static final int btn_radio_on_disabled_focused_holo_light=0x7f020049;
    public static final int btn_radio_on_disabled_holo_light=0x7f02004a;
    public static final int btn_radio_on_focused_holo_light=0x7f02004b;
    public static final int btn_radio_on_holo_light=0x7f02004c;
    public static final int btn_radio_on_pressed_holo_light=0x7f02004d;
    /**
     * btn_search_clear and btn_search_voice each form a base, _pressed, _selector triple, at
     * 0x7f02004e to 0x7f020050 and 0x7f020051 to 0x7f020053.
     */
    public static final int btn_search_clear=0x7f02004e;
    public static final int btn_search_clear_pressed=0x7f02004f;
    public static final int btn_search_clear_selector=0x7f020050;
    public static final int btn_search_voice=0x7f020051;
    public static final int btn_search_voice_pressed=0x7f020052;
    public static final int btn_search_voice_selector=0x7f020053;
    public static final int btn_selector=0x7f020054;
    public static final int btn_toolbar_bg_selector=0x7f020055;
    /**
     * darkgreen (0x7f02010a) and gray (0x7f020109) are drawable ids and are distinct from
     * R$color.gray (0x7f070004). Passing one where the other is expected still compiles, because
     * both are int.
     */
    public static final int darkgreen=0x7f02010a;
    public static final int edit_text_holo_light=0x7f020056;
    public static final int expert=0x7f020057;
    public static final int gray=0x7f020109;
    public static final int guide_main=0x7f020058;
    /**
     * ic_launcher (0x7f020059), icon (0x7f0200b2) and logo (0x7f0200b3) are three separate ids;
     * none of them aliases another.
     */
    public static final int ic_launcher=0x7f020059;
    /**
     * The ico_caltool_ entries take 0x7f02005a to 0x7f02005d in name order, so the generic _item
     * icon falls between the chi-square and relative-risk icons.
     */
    public static final int ico_caltool_chi_square_test=0x7f02005a;
    public static final int ico_caltool_item=0x7f02005b;
    public static final int ico_caltool_relative_risk=0x7f02005c;
    public static final int ico_caltool_t_test=0x7f02005d;
    public static final int ico_catalog_level1=0x7f02005e;
    public static final int ico_catalog_level2=0x7f02005f;
    public static final int ico_category=0x7f020060;
    public static final int ico_cpmedicine=0x7f020061;
    /**
     * For NN from 01 to 17, ico_guidelines_NN equals 0x7f020061 plus NN; for example, _05 is
     * 0x7f020066. ico_guidelines_item follows at 0x7f020073. The arithmetic stops there, because
     * 0x7f020074 is ico_interact_action, not an eighteenth guideline icon.
     */
    public static final int ico_guidelines_01=0x7f020062;
    public static final int ico_guidelines_02=0x7f020063;
    public static final int ico_guidelines_03=0x7f020064;
    public static final int ico_guidelines_04=0x7f020065;
    public static final int ico_guidelines_05=0x7f020066;
    public static final int ico_guidelines_06=0x7f020067;
    public static final int ico_guidelines_07=0x7f020068;
    public static final int ico_guidelines_08=0x7f020069;
    public static final int ico_guidelines_09=0x7f02006a;
    public static final int ico_guidelines_10=0x7f02006b;
    public static final int ico_guidelines_11=0x7f02006c;
    public static final int ico_guidelines_12=0x7f02006d;
    public static final int ico_guidelines_13=0x7f02006e;
    public static final int ico_guidelines_14=0x7f02006f;
    public static final int ico_guidelines_15=0x7f020070;
    public static final int ico_guidelines_16=0x7f020071;
    public static final int ico_guidelines_17=0x7f020072;
    public static final int ico_guidelines_item=0x7f020073;
    public static final int ico_interact_action=0x7f020074;
    public static final int ico_interact_evidence=0x7f020075;
    public static final int ico_interact_evidence_level=0x7f020076;
    public static final int ico_interact_recommend=0x7f020077;
    public static final int ico_interact_reference=0x7f020078;
    /**
     * The three ico_interact_type_ entries are consecutive in name order: green is 0x7f020079, red
     * is 0x7f02007a and yellow is 0x7f02007b.
     */
    public static final int ico_interact_type_green=0x7f020079;
    public static final int ico_interact_type_red=0x7f02007a;
    public static final int ico_interact_type_yellow=0x7f02007b;
    public static final int ico_list_arrow=0x7f02007c;
    /**
     * The ten ico_med_ icons run from 0x7f02007d to 0x7f020086 in name order, starting with
     * ico_med_all.
     */
    public static final int ico_med_all=0x7f02007d;
    public static final int ico_med_caution=0x7f02007e;
    public static final int ico_med_contrain=0x7f02007f;
    public static final int ico_med_dosage=0x7f020080;
    public static final int ico_med_indication=0x7f020081;
    public static final int ico_med_interact=0x7f020082;
    public static final int ico_med_pharm=0x7f020083;
    public static final int ico_med_product=0x7f020084;
    public static final int ico_med_reaction=0x7f020085;
    public static final int ico_med_spec=0x7f020086;
    public static final int ico_medicine=0x7f020087;
    public static final int ico_nonmedicine=0x7f020088;
    public static final int ico_opt_about=0x7f020089;
    public static final int ico_opt_editors=0x7f02008a;
    public static final int ico_opt_expert=0x7f02008b;
    public static final int ico_opt_help=0x7f02008c;
    public static final int ico_opt_special=0x7f02008d;
    /**
     * For NN from 01 to 23, ico_paths_NN equals 0x7f02008d plus NN, so _23 is 0x7f0200a4.
     * ico_paths_item comes next at 0x7f0200a5. 0x7f0200a6 is ico_product, not a twenty-fourth path
     * icon.
     */
    public static final int ico_paths_01=0x7f02008e;
    public static final int ico_paths_02=0x7f02008f;
    public static final int ico_paths_03=0x7f020090;
    public static final int ico_paths_04=0x7f020091;
    public static final int ico_paths_05=0x7f020092;
    public static final int ico_paths_06=0x7f020093;
    public static final int ico_paths_07=0x7f020094;
    public static final int ico_paths_08=0x7f020095;
    public static final int ico_paths_09=0x7f020096;
    public static final int ico_paths_10=0x7f020097;
    public static final int ico_paths_11=0x7f020098;
    public static final int ico_paths_12=0x7f020099;
    public static final int ico_paths_13=0x7f02009a;
    public static final int ico_paths_14=0x7f02009b;
    public static final int ico_paths_15=0x7f02009c;
    public static final int ico_paths_16=0x7f02009d;
    public static final int ico_paths_17=0x7f02009e;
    public static final int ico_paths_18=0x7f02009f;
    public static final int ico_paths_19=0x7f0200a0;
    public static final int ico_paths_20=0x7f0200a1;
    public static final int ico_paths_21=0x7f0200a2;
    public static final int ico_paths_22=0x7f0200a3;
    public static final int ico_paths_23=0x7f0200a4;
    public static final int ico_paths_item=0x7f0200a5;
    public static final int ico_product=0x7f0200a6;
    public static final int ico_searchbar=0x7f0200a7;
    /**
     * For NN from 01 to 09, ico_tnm_NN equals 0x7f0200a7 plus NN, ending at 0x7f0200b0.
     * ico_tnm_item follows at 0x7f0200b1, and icon comes directly after it at 0x7f0200b2.
     */
    public static final int ico_tnm_01=0x7f0200a8;
    public static final int ico_tnm_02=0x7f0200a9;
    public static final int ico_tnm_03=0x7f0200aa;
    public static final int ico_tnm_04=0x7f0200ab;
    public static final int ico_tnm_05=0x7f0200ac;
    public static final int ico_tnm_06=0x7f0200ad;
    public static final int ico_tnm_07=0x7f0200ae;
    public static final int ico_tnm_08=0x7f0200af;
    public static final int ico_tnm_09=0x7f0200b0;
    public static final int ico_tnm_item=0x7f0200b1;
    public static final int icon=0x7f0200b2;
    public static final int light_background=0x7f02010b;
    public static final int logo=0x7f0200b3;
    /**
     * The menu_ drawables run from 0x7f0200b4 to 0x7f0200bd in name order. Their offsets differ
     * from the same-named constants elsewhere: menu_exit is 0x7f0200b5 here, 0x7f0b00dc in R$id
     * and 0x7f080036 in R$string.
     */
    public static final int menu_background=0x7f0200b4;
    public static final int menu_exit=0x7f0200b5;
    public static final int menu_favorite=0x7f0200b6;
    public static final int menu_feedback=0x7f0200b7;
    public static final int menu_help=0x7f0200b8;
    public static final int menu_history=0x7f0200b9;
    public static final int menu_options=0x7f0200ba;
    public static final int menu_select=0x7f0200bb;
    public static final int menu_select_down=0x7f0200bc;
    public static final int menu_selectitem=0x7f0200bd;
    public static final int row_bg_selector=0x7f0200be;
    public static final int share_wechat=0x7f0200bf;
    public static final int share_wxcircle=0x7f0200c0;
    /**
     * The shp_ entries fill 0x7f0200c1 to 0x7f0200c5, with shp_btn_pressed placed directly after
     * shp_btn.
     */
    public static final int shp_bg_row_selected=0x7f0200c1;
    public static final int shp_bg_title_bar=0x7f0200c2;
    public static final int shp_bg_toolbar=0x7f0200c3;
    public static final int shp_btn=0x7f0200c4;
    public static final int shp_btn_pressed=0x7f0200c5;
    /**
     * The five spinner_ entries (0x7f0200c6 to 0x7f0200ca) and the ten textfield_ entries
     * (0x7f0200cb to 0x7f0200d4) follow one another with no gap.
     */
    public static final int spinner_background_holo_light=0x7f0200c6;
    public static final int spinner_default_holo_light=0x7f0200c7;
    public static final int spinner_disabled_holo_light=0x7f0200c8;
    public static final int spinner_focused_holo_light=0x7f0200c9;
    public static final int spinner_pressed_holo_light=0x7f0200ca;
    public static final int textfield_activated_holo_light=0x7f0200cb;
    public static final int textfield_default_holo_light=0x7f0200cc;
    public static final int textfield_disabled_focused_holo_light=0x7f0200cd;
    public static final int textfield_disabled_holo_light=0x7f0200ce;
    public static final int textfield_focused_holo_light=0x7f0200cf;
    public static final int textfield_multiline_activated_holo_light=0x7f0200d0;
    public static final int textfield_multiline_default_holo_light=0x7f0200d1;
    public static final int textfield_multiline_disabled_focused_holo_light=0x7f0200d2;
    public static final int textfield_multiline_disabled_holo_light=0x7f0200d3;
    public static final int textfield_multiline_focused_holo_light=0x7f0200d4;
    /**
     * Toolbar families come as base, _pressed, _selector triples starting at 0x7f0200d5. The
     * exception is toolbar_commented, which has only itself (0x7f0200db) and
     * toolbar_commented_selector (0x7f0200dc), with no _pressed entry.
     */
    public static final int toolbar_backward=0x7f0200d5;
    public static final int toolbar_backward_pressed=0x7f0200d6;
    public static final int toolbar_backward_selector=0x7f0200d7;
    public static final int toolbar_comment=0x7f0200d8;
    public static final int toolbar_comment_pressed=0x7f0200d9;
    public static final int toolbar_comment_selector=0x7f0200da;
    public static final int toolbar_commented=0x7f0200db;
    public static final int toolbar_commented_selector=0x7f0200dc;
    public static final int toolbar_forward=0x7f0200dd;
    public static final int toolbar_forward_pressed=0x7f0200de;
    public static final int toolbar_forward_selector=0x7f0200df;
    public static final int toolbar_home=0x7f0200e0;
    public static final int toolbar_home_pressed=0x7f0200e1;
    public static final int toolbar_home_selector=0x7f0200e2;
    public static final int toolbar_menu=0x7f0200e3;
    public static final int toolbar_menu_pressed=0x7f0200e4;
    public static final int toolbar_menu_selector=0x7f0200e5;
    /**
     * The three umeng_common_gradient_ entries take 0x7f0200e6 to 0x7f0200e8. The umeng_fb_
     * entries then continue without a gap from 0x7f0200e9 to 0x7f020107.
     */
    public static final int umeng_common_gradient_green=0x7f0200e6;
    public static final int umeng_common_gradient_orange=0x7f0200e7;
    public static final int umeng_common_gradient_red=0x7f0200e8;
    public static final int umeng_fb_arrow_right=0x7f0200e9;
    public static final int umeng_fb_back_normal=0x7f0200ea;
    public static final int umeng_fb_back_selected=0x7f0200eb;
    public static final int umeng_fb_back_selector=0x7f0200ec;
    public static final int umeng_fb_bar_bg=0x7f0200ed;
    public static final int umeng_fb_btn_bg_selector=0x7f0200ee;
    public static final int umeng_fb_conversation_bg=0x7f0200ef;
    public static final int umeng_fb_gradient_green=0x7f0200f0;
    public static final int umeng_fb_gradient_orange=0x7f0200f1;
    public static final int umeng_fb_gray_frame=0x7f0200f2;
    public static final int umeng_fb_list_item=0x7f0200f3;
    public static final int umeng_fb_list_item_pressed=0x7f0200f4;
    public static final int umeng_fb_list_item_selector=0x7f0200f5;
    public static final int umeng_fb_logo=0x7f0200f6;
    public static final int umeng_fb_point_new=0x7f0200f7;
    public static final int umeng_fb_point_normal=0x7f0200f8;
    public static final int umeng_fb_reply_left_bg=0x7f0200f9;
    public static final int umeng_fb_reply_right_bg=0x7f0200fa;
    public static final int umeng_fb_see_list_normal=0x7f0200fb;
    public static final int umeng_fb_see_list_pressed=0x7f0200fc;
    public static final int umeng_fb_see_list_selector=0x7f0200fd;
    public static final int umeng_fb_statusbar_icon=0x7f0200fe;
    public static final int umeng_fb_submit_selector=0x7f0200ff;
    public static final int umeng_fb_tick_normal=0x7f020100;
    public static final int umeng_fb_tick_selected=0x7f020101;
    public static final int umeng_fb_tick_selector=0x7f020102;
    public static final int umeng_fb_top_banner=0x7f020103;
    public static final int umeng_fb_user_bubble=0x7f020104;
    public static final int umeng_fb_write_normal=0x7f020105;
    public static final int umeng_fb_write_pressed=0x7f020106;
    public static final int umeng_fb_write_selector=0x7f020107;
    /**
     * This white (0x7f020108) is a different id from R$color.white (0x7f070001). The two share a
     * name but refer to different resource kinds.
     */
    public static final int white=0x7f020108;
}
