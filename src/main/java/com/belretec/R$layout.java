/*
 * Maps layout names to int identifiers in the 0x7f03 block. Unlike the id and string classes,
 * values here rise by exactly one per declared line. They run from about_activity at 0x7f030000 to
 * umeng_fb_new_reply_alert_dialog at 0x7f030049: 74 constants with no gaps or repeats. Because of
 * this, the position of a name in the list gives its value.
 */
package com.belretec;

public final class R$layout {
    public static final int about_activity=0x7f030000;
    public static final int bookmark_activity=0x7f030001;
    public static final int bookmark_row=0x7f030002;
    /**
     * The caltool_ entries fill 0x7f030003 to 0x7f030024. That range holds 32 calculator layouts
     * ending in _activity, plus caltool_btn_bar (0x7f030006) and caltool_btn_bar2 (0x7f030007),
     * which fall among them by name order.
     */
    public static final int caltool_apache2_activity=0x7f030003;
    public static final int caltool_barthel_index_activity=0x7f030004;
    public static final int caltool_bmi_activity=0x7f030005;
    public static final int caltool_btn_bar=0x7f030006;
    public static final int caltool_btn_bar2=0x7f030007;
    public static final int caltool_calvert_activity=0x7f030008;
    public static final int caltool_ccr_activity=0x7f030009;
    public static final int caltool_chi_square_test_activity=0x7f03000a;
    public static final int caltool_cpis_activity=0x7f03000b;
    public static final int caltool_das28_activity=0x7f03000c;
    public static final int caltool_gestational_weeks_activity=0x7f03000d;
    public static final int caltool_harris_benedict_activity=0x7f03000e;
    public static final int caltool_hemodialysis_activity=0x7f03000f;
    public static final int caltool_hormone_converter_activity=0x7f030010;
    public static final int caltool_hypertension_grade_activity=0x7f030011;
    public static final int caltool_i_pss_activity=0x7f030012;
    public static final int caltool_infusion_speed_activity=0x7f030013;
    public static final int caltool_insulin_initial_dose_activity=0x7f030014;
    public static final int caltool_kupperman_activity=0x7f030015;
    public static final int caltool_liver_child_pugh_activity=0x7f030016;
    public static final int caltool_meld_activity=0x7f030017;
    public static final int caltool_nri_activity=0x7f030018;
    public static final int caltool_oabss_activity=0x7f030019;
    public static final int caltool_radiculopathy_activity=0x7f03001a;
    public static final int caltool_ranson_activity=0x7f03001b;
    public static final int caltool_rcin_activity=0x7f03001c;
    public static final int caltool_relative_risk_activity=0x7f03001d;
    public static final int caltool_replenish_na_activity=0x7f03001e;
    public static final int caltool_sds_activity=0x7f03001f;
    public static final int caltool_sledai_activity=0x7f030020;
    public static final int caltool_surface_area_activity=0x7f030021;
    public static final int caltool_target_height_activity=0x7f030022;
    public static final int caltool_ttest_activity=0x7f030023;
    public static final int caltool_unit_converter_activity=0x7f030024;
    public static final int catalog_activity=0x7f030025;
    public static final int category_activity=0x7f030026;
    public static final int comment_activity=0x7f030027;
    public static final int expert_activity=0x7f030028;
    public static final int guide_activity=0x7f030029;
    public static final int guides_activity=0x7f03002a;
    public static final int help_activity=0x7f03002b;
    public static final int home_activity=0x7f03002c;
    public static final int interact_activity=0x7f03002d;
    public static final int interact_search_activity=0x7f03002e;
    /**
     * Row and item layouts such as bookmark_row (0x7f030002), interact_search_item (0x7f03002f)
     * and listview_row (0x7f030031) share this numbering with the _activity layouts. The value
     * alone does not tell one kind from the other.
     */
    public static final int interact_search_item=0x7f03002f;
    public static final int listview_icon_row=0x7f030030;
    public static final int listview_row=0x7f030031;
    public static final int main_activity=0x7f030032;
    public static final int medicine_activity=0x7f030033;
    public static final int medicine_detail_activity=0x7f030034;
    public static final int medicine_interacts_activity=0x7f030035;
    public static final int menu_item=0x7f030036;
    public static final int notification_detail=0x7f030037;
    public static final int notification_item=0x7f030038;
    public static final int notification_list=0x7f030039;
    public static final int options_activity=0x7f03003a;
    public static final int product_detail_activity=0x7f03003b;
    public static final int search_activity=0x7f03003c;
    public static final int share_menu=0x7f03003d;
    public static final int splash_activity=0x7f03003e;
    /**
     * titlebar here (0x7f03003f) and R$style.titlebar (0x7f090008) share a name but not a value.
     * Each one belongs only in a call that expects its own kind of resource.
     */
    public static final int titlebar=0x7f03003f;
    public static final int tnm_activity=0x7f030040;
    public static final int tnmoption_spinner_dropdown_item=0x7f030041;
    public static final int tnmsurvival_activity=0x7f030042;
    public static final int tool_help_activity=0x7f030043;
    public static final int umeng_common_download_notification=0x7f030044;
    public static final int umeng_fb_activity_contact=0x7f030045;
    public static final int umeng_fb_activity_conversation=0x7f030046;
    public static final int umeng_fb_list_header=0x7f030047;
    /**
     * umeng_fb_list_item is 0x7f030048 here and 0x7f0200f3 in R$drawable. Using the drawable
     * constant where a layout is expected still compiles, because both are int.
     */
    public static final int umeng_fb_list_item=0x7f030048;
    public static final int umeng_fb_new_reply_alert_dialog=0x7f030049;
}
