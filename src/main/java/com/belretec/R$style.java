/*
 * Maps style and theme names to int identifiers from 0x7f090000 to 0x7f090012: nineteen constants,
 * each with its own value, whose value order differs from their name order.
 */
package com.belretec;

public final class R$style {
    /**
     * The Theme_ constant is 0x7f09000c, and the six Widget_ styles take 0x7f09000d to 0x7f090012,
     * above every lower-case style such as menushow at 0x7f09000b.
     */
    public static final int Theme_BelreTec=0x7f09000c;
    public static final int Widget_BelreTec_Button=0x7f09000f;
    public static final int Widget_BelreTec_CompoundButton_CheckBox=0x7f090011;
    public static final int Widget_BelreTec_CompoundButton_RadioButton=0x7f090012;
    public static final int Widget_BelreTec_EditText=0x7f09000d;
    public static final int Widget_BelreTec_ImageButton=0x7f090010;
    public static final int Widget_BelreTec_Spinner=0x7f09000e;
    public static final int button=0x7f090006;
    public static final int button_nav_normal=0x7f090007;
    public static final int caltool_input=0x7f090002;
    public static final int caltool_input_fullline=0x7f090003;
    public static final int caltool_label=0x7f090001;
    public static final int caltool_result=0x7f090004;
    public static final int caltool_table_row=0x7f090000;
    public static final int gradient_button=0x7f090005;
    public static final int menuTextStyle=0x7f09000a;
    public static final int menushow=0x7f09000b;
    public static final int titlebar=0x7f090008;
    public static final int toolbar_button=0x7f090009;
}
