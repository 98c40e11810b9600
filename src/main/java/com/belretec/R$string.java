/*
 * Maps string names to int identifiers in the 0x7f08 block; the text of each string is held
 * outside this class and is reached through its id. Alongside labels, prompts and menu text, the
 * block holds sql_ entries in its lowest range and long numbered families for the calculator
 * screens. Declaration follows name order, which places _10 before _2, while values follow the
 * numeric suffix. As a result, text order and value order disagree. The values are compile-time
 * constants and are inlined into every class that reads them.
 */
package com.belretec;

public final class R$string {
    /**
     * app_name is 0x7f080030, the first value after the 48 sql_ entries. The six menu_ strings
     * follow at 0x7f080031 to 0x7f080036.
     */
    public static final int app_name=0x7f080030;
    /**
     * blank_notification (0x7f080138) and btn_share (0x7f080139) belong to a late run. That run
     * continues with share_to (0x7f08013a) and the four errcode_ strings (0x7f08013b to
     * 0x7f08013e), after which the umeng_ strings begin.
     */
    public static final int blank_notification=0x7f080138;
    /**
     * The button labels run from btn_calculate (0x7f080037) through btn_clear, btn_reference,
     * btn_tnmsurvival, btn_mark, btn_clear_medicines, btn_query_interacts, btn_save and btn_close
     * to btn_nav_up (0x7f080040). btn_share is the exception, far away at 0x7f080139.
     */
    public static final int btn_calculate=0x7f080037;
    public static final int btn_clear=0x7f080038;
    public static final int btn_clear_medicines=0x7f08003c;
    public static final int btn_close=0x7f08003f;
    public static final int btn_mark=0x7f08003b;
    public static final int btn_nav_up=0x7f080040;
    public static final int btn_query_interacts=0x7f08003d;
    public static final int btn_reference=0x7f080039;
    public static final int btn_save=0x7f08003e;
    public static final int btn_share=0x7f080139;
    public static final int btn_tnmsurvival=0x7f08003a;
    /**
     * For N from 1 to 22, caltool_apache2_N equals 0x7f08004f plus N. So _1 is 0x7f080050, _10 is
     * 0x7f080059 and _22 is 0x7f080065, even though _10 to _19 are declared between _1 and _2.
     * 0x7f08004f itself is spinner_null, so N = 0 names no apache2 string.
     */
    public static final int caltool_apache2_1=0x7f080050;
    public static final int caltool_apache2_10=0x7f080059;
    public static final int caltool_apache2_11=0x7f08005a;
    public static final int caltool_apache2_12=0x7f08005b;
    public static final int caltool_apache2_13=0x7f08005c;
    public static final int caltool_apache2_14=0x7f08005d;
    public static final int caltool_apache2_15=0x7f08005e;
    public static final int caltool_apache2_16=0x7f08005f;
    public static final int caltool_apache2_17=0x7f080060;
    public static final int caltool_apache2_18=0x7f080061;
    public static final int caltool_apache2_19=0x7f080062;
    public static final int caltool_apache2_2=0x7f080051;
    public static final int caltool_apache2_20=0x7f080063;
    public static final int caltool_apache2_21=0x7f080064;
    public static final int caltool_apache2_22=0x7f080065;
    public static final int caltool_apache2_3=0x7f080052;
    public static final int caltool_apache2_4=0x7f080053;
    public static final int caltool_apache2_5=0x7f080054;
    public static final int caltool_apache2_6=0x7f080055;
    public static final int caltool_apache2_7=0x7f080056;
    public static final int caltool_apache2_8=0x7f080057;
    public static final int caltool_apache2_9=0x7f080058;
    /**
     * The ten barthel_index_ strings fill 0x7f080066 to 0x7f08006f, not in name order but in the
     * order take_food, bathe, adorn, dress, shit, urine, toilet, chair, move, stair.
     */
    public static final int caltool_barthel_index_adorn=0x7f080068;
    public static final int caltool_barthel_index_bathe=0x7f080067;
    public static final int caltool_barthel_index_chair=0x7f08006d;
    public static final int caltool_barthel_index_dress=0x7f080069;
    public static final int caltool_barthel_index_move=0x7f08006e;
    public static final int caltool_barthel_index_shit=0x7f08006a;
    public static final int caltool_barthel_index_stair=0x7f08006f;
    public static final int caltool_barthel_index_take_food=0x7f080066;
    public static final int caltool_barthel_index_toilet=0x7f08006c;
    public static final int caltool_barthel_index_urine=0x7f08006b;
    /**
     * caltool_bmi_weight (0x7f08011a) comes before caltool_bmi_height (0x7f08011b) by value, the
     * reverse of their declared order.
     */
    public static final int caltool_bmi_height=0x7f08011b;
    public static final int caltool_bmi_weight=0x7f08011a;
    /**
     * The calvert_ strings run age, weight, scr, sex, auc at 0x7f080104 to 0x7f080108. The
     * target_height_ trio takes 0x7f080109 to 0x7f08010b, and the ccr_ strings (age, weight, scr,
     * sex) take 0x7f08010c to 0x7f08010f.
     */
    public static final int caltool_calvert_age=0x7f080104;
    public static final int caltool_calvert_auc=0x7f080108;
    public static final int caltool_calvert_scr=0x7f080106;
    public static final int caltool_calvert_sex=0x7f080107;
    public static final int caltool_calvert_weight=0x7f080105;
    public static final int caltool_ccr_age=0x7f08010c;
    public static final int caltool_ccr_scr=0x7f08010e;
    public static final int caltool_ccr_sex=0x7f08010f;
    public static final int caltool_ccr_weight=0x7f08010d;
    /**
     * chi_square_test_example1, _example2, _positive and _negative are 0x7f080128 to 0x7f08012b,
     * in that order. So positive comes before negative by value, though not by name.
     */
    public static final int caltool_chi_square_test_example1=0x7f080128;
    public static final int caltool_chi_square_test_example2=0x7f080129;
    public static final int caltool_chi_square_test_negative=0x7f08012b;
    public static final int caltool_chi_square_test_positive=0x7f08012a;
    /**
     * The seven cpis_ strings take 0x7f080070 to 0x7f080076 in the order temp, leucocyte, trachea,
     * xray, oi, sternum, trachea2. caltool_cpis_trachea2 is therefore not adjacent to
     * caltool_cpis_trachea.
     */
    public static final int caltool_cpis_leucocyte=0x7f080071;
    public static final int caltool_cpis_oi=0x7f080074;
    public static final int caltool_cpis_sternum=0x7f080075;
    public static final int caltool_cpis_temp=0x7f080070;
    public static final int caltool_cpis_trachea=0x7f080072;
    public static final int caltool_cpis_trachea2=0x7f080076;
    public static final int caltool_cpis_xray=0x7f080073;
    /**
     * caltool_das28_1 to _4 are 0x7f0800cf to 0x7f0800d2. The radiculopathy_ strings follow as
     * muscle 0x7f0800d3, feeling 0x7f0800d4 and tendon 0x7f0800d5.
     */
    public static final int caltool_das28_1=0x7f0800cf;
    public static final int caltool_das28_2=0x7f0800d0;
    public static final int caltool_das28_3=0x7f0800d1;
    public static final int caltool_das28_4=0x7f0800d2;
    public static final int caltool_gestational_weeks_end=0x7f080121;
    public static final int caltool_gestational_weeks_start=0x7f080120;
    /**
     * The harris_benedict_ strings run from age (0x7f0800fe) through weight, height, sex and
     * disease to medicine (0x7f080103). That order differs from the name order in which they are
     * declared.
     */
    public static final int caltool_harris_benedict_age=0x7f0800fe;
    public static final int caltool_harris_benedict_disease=0x7f080102;
    public static final int caltool_harris_benedict_height=0x7f080100;
    public static final int caltool_harris_benedict_medicine=0x7f080103;
    public static final int caltool_harris_benedict_sex=0x7f080101;
    public static final int caltool_harris_benedict_weight=0x7f0800ff;
    /**
     * caltool_hemodialysis_N equals 0x7f0800d5 plus N for N from 1 to 5, covering 0x7f0800d6 to
     * 0x7f0800da.
     */
    public static final int caltool_hemodialysis_1=0x7f0800d6;
    public static final int caltool_hemodialysis_2=0x7f0800d7;
    public static final int caltool_hemodialysis_3=0x7f0800d8;
    public static final int caltool_hemodialysis_4=0x7f0800d9;
    public static final int caltool_hemodialysis_5=0x7f0800da;
    /**
     * The two converter families order their strings differently. unit_converter_ runs subject
     * 0x7f0800f7, value, from, to 0x7f0800fa, while hormone_converter_ runs from 0x7f0800fb, value
     * 0x7f0800fc, to 0x7f0800fd.
     */
    public static final int caltool_hormone_converter_from=0x7f0800fb;
    public static final int caltool_hormone_converter_to=0x7f0800fd;
    public static final int caltool_hormone_converter_value=0x7f0800fc;
    /**
     * hypertension_grade_chkN equals 0x7f0800c5 plus N for N from 1 to 9. 0x7f0800c5 itself is the
     * diastolic_pressure string, and systolic_pressure sits one below it at 0x7f0800c4.
     */
    public static final int caltool_hypertension_grade_chk1=0x7f0800c6;
    public static final int caltool_hypertension_grade_chk2=0x7f0800c7;
    public static final int caltool_hypertension_grade_chk3=0x7f0800c8;
    public static final int caltool_hypertension_grade_chk4=0x7f0800c9;
    public static final int caltool_hypertension_grade_chk5=0x7f0800ca;
    public static final int caltool_hypertension_grade_chk6=0x7f0800cb;
    public static final int caltool_hypertension_grade_chk7=0x7f0800cc;
    public static final int caltool_hypertension_grade_chk8=0x7f0800cd;
    public static final int caltool_hypertension_grade_chk9=0x7f0800ce;
    public static final int caltool_hypertension_grade_diastolic_pressure=0x7f0800c5;
    public static final int caltool_hypertension_grade_systolic_pressure=0x7f0800c4;
    /**
     * caltool_i_pss_N equals 0x7f080076 plus N for N from 1 to 8, so _8 is 0x7f08007e. The
     * neighbouring values belong to other families: 0x7f080076 is caltool_cpis_trachea2, and
     * 0x7f08007f starts the kupperman family.
     */
    public static final int caltool_i_pss_1=0x7f080077;
    public static final int caltool_i_pss_2=0x7f080078;
    public static final int caltool_i_pss_3=0x7f080079;
    public static final int caltool_i_pss_4=0x7f08007a;
    public static final int caltool_i_pss_5=0x7f08007b;
    public static final int caltool_i_pss_6=0x7f08007c;
    public static final int caltool_i_pss_7=0x7f08007d;
    public static final int caltool_i_pss_8=0x7f08007e;
    /**
     * The infusion_speed_ strings take 0x7f080110 to 0x7f080116 in the order dose, dose_unit,
     * capacity, medication, medication_unit, weight, factor.
     */
    public static final int caltool_infusion_speed_capacity=0x7f080112;
    public static final int caltool_infusion_speed_dose=0x7f080110;
    public static final int caltool_infusion_speed_dose_unit=0x7f080111;
    public static final int caltool_infusion_speed_factor=0x7f080116;
    public static final int caltool_infusion_speed_medication=0x7f080113;
    public static final int caltool_infusion_speed_medication_unit=0x7f080114;
    public static final int caltool_infusion_speed_weight=0x7f080115;
    /**
     * The insulin_initial_dose_ strings run weight, height, blood_sugar, sex at 0x7f08011c to
     * 0x7f08011f. Just before them, surface_area_ takes height, weight, sex at 0x7f080117 to
     * 0x7f080119.
     */
    public static final int caltool_insulin_initial_dose_blood_sugar=0x7f08011e;
    public static final int caltool_insulin_initial_dose_height=0x7f08011d;
    public static final int caltool_insulin_initial_dose_sex=0x7f08011f;
    public static final int caltool_insulin_initial_dose_weight=0x7f08011c;
    /**
     * caltool_kupperman_N equals 0x7f08007e plus N for N from 1 to 12, covering 0x7f08007f to
     * 0x7f08008a. Because two-digit suffixes are declared between _1 and _2, the text order does
     * not give the sequence.
     */
    public static final int caltool_kupperman_1=0x7f08007f;
    public static final int caltool_kupperman_10=0x7f080088;
    public static final int caltool_kupperman_11=0x7f080089;
    public static final int caltool_kupperman_12=0x7f08008a;
    public static final int caltool_kupperman_2=0x7f080080;
    public static final int caltool_kupperman_3=0x7f080081;
    public static final int caltool_kupperman_4=0x7f080082;
    public static final int caltool_kupperman_5=0x7f080083;
    public static final int caltool_kupperman_6=0x7f080084;
    public static final int caltool_kupperman_7=0x7f080085;
    public static final int caltool_kupperman_8=0x7f080086;
    public static final int caltool_kupperman_9=0x7f080087;
    /**
     * The liver_child_pugh_ strings run ascites 0x7f0800bf, albumin, bilirubin, he, inr
     * 0x7f0800c3, which puts ascites first by value although it is declared second.
     */
    public static final int caltool_liver_child_pugh_albumin=0x7f0800c0;
    public static final int caltool_liver_child_pugh_ascites=0x7f0800bf;
    public static final int caltool_liver_child_pugh_bilirubin=0x7f0800c1;
    public static final int caltool_liver_child_pugh_he=0x7f0800c2;
    public static final int caltool_liver_child_pugh_inr=0x7f0800c3;
    /**
     * The meld_ strings run inr, scr, tbil, reason at 0x7f0800ef to 0x7f0800f2. replenish_na_ then
     * takes weight, blood_na, sex, mode at 0x7f0800f3 to 0x7f0800f6.
     */
    public static final int caltool_meld_inr=0x7f0800ef;
    public static final int caltool_meld_reason=0x7f0800f2;
    public static final int caltool_meld_scr=0x7f0800f0;
    public static final int caltool_meld_tbil=0x7f0800f1;
    /**
     * The nri_ strings run alb, current_weight, past_weight, age at 0x7f08008b to 0x7f08008e,
     * which is not their name order.
     */
    public static final int caltool_nri_age=0x7f08008e;
    public static final int caltool_nri_alb=0x7f08008b;
    public static final int caltool_nri_current_weight=0x7f08008c;
    public static final int caltool_nri_past_weight=0x7f08008d;
    /**
     * caltool_oabss_N equals 0x7f08008e plus N for N from 1 to 4. 0x7f08008e itself is
     * caltool_nri_age.
     */
    public static final int caltool_oabss_1=0x7f08008f;
    public static final int caltool_oabss_2=0x7f080090;
    public static final int caltool_oabss_3=0x7f080091;
    public static final int caltool_oabss_4=0x7f080092;
    public static final int caltool_radiculopathy_feeling=0x7f0800d4;
    public static final int caltool_radiculopathy_muscle=0x7f0800d3;
    public static final int caltool_radiculopathy_tendon=0x7f0800d5;
    /**
     * caltool_ranson_chkN equals 0x7f0800da plus N for N from 1 to 11, covering 0x7f0800db to
     * 0x7f0800e5. The rcin_ strings begin right after, with rcin_sex at 0x7f0800e6.
     */
    public static final int caltool_ranson_chk1=0x7f0800db;
    public static final int caltool_ranson_chk10=0x7f0800e4;
    public static final int caltool_ranson_chk11=0x7f0800e5;
    public static final int caltool_ranson_chk2=0x7f0800dc;
    public static final int caltool_ranson_chk3=0x7f0800dd;
    public static final int caltool_ranson_chk4=0x7f0800de;
    public static final int caltool_ranson_chk5=0x7f0800df;
    public static final int caltool_ranson_chk6=0x7f0800e0;
    public static final int caltool_ranson_chk7=0x7f0800e1;
    public static final int caltool_ranson_chk8=0x7f0800e2;
    public static final int caltool_ranson_chk9=0x7f0800e3;
    /**
     * The rcin_ strings chk1 to chk4 are 0x7f0800eb to 0x7f0800ee. They come after sex, age,
     * erythrocrit, dosage and scr, which take 0x7f0800e6 to 0x7f0800ea.
     */
    public static final int caltool_rcin_age=0x7f0800e7;
    public static final int caltool_rcin_chk1=0x7f0800eb;
    public static final int caltool_rcin_chk2=0x7f0800ec;
    public static final int caltool_rcin_chk3=0x7f0800ed;
    public static final int caltool_rcin_chk4=0x7f0800ee;
    public static final int caltool_rcin_dosage=0x7f0800e9;
    public static final int caltool_rcin_erythrocrit=0x7f0800e8;
    public static final int caltool_rcin_scr=0x7f0800ea;
    public static final int caltool_rcin_sex=0x7f0800e6;
    public static final int caltool_relative_risk_cer=0x7f08012d;
    public static final int caltool_relative_risk_eer=0x7f08012c;
    public static final int caltool_replenish_na_blood_na=0x7f0800f4;
    public static final int caltool_replenish_na_mode=0x7f0800f6;
    public static final int caltool_replenish_na_sex=0x7f0800f5;
    public static final int caltool_replenish_na_weight=0x7f0800f3;
    /**
     * caltool_sds_N equals 0x7f080092 plus N for N from 1 to 20; for example, _9 is 0x7f08009b and
     * _20 is 0x7f0800a6.
     */
    public static final int caltool_sds_1=0x7f080093;
    public static final int caltool_sds_10=0x7f08009c;
    public static final int caltool_sds_11=0x7f08009d;
    public static final int caltool_sds_12=0x7f08009e;
    public static final int caltool_sds_13=0x7f08009f;
    public static final int caltool_sds_14=0x7f0800a0;
    public static final int caltool_sds_15=0x7f0800a1;
    public static final int caltool_sds_16=0x7f0800a2;
    public static final int caltool_sds_17=0x7f0800a3;
    public static final int caltool_sds_18=0x7f0800a4;
    public static final int caltool_sds_19=0x7f0800a5;
    public static final int caltool_sds_2=0x7f080094;
    public static final int caltool_sds_20=0x7f0800a6;
    public static final int caltool_sds_3=0x7f080095;
    public static final int caltool_sds_4=0x7f080096;
    public static final int caltool_sds_5=0x7f080097;
    public static final int caltool_sds_6=0x7f080098;
    public static final int caltool_sds_7=0x7f080099;
    public static final int caltool_sds_8=0x7f08009a;
    public static final int caltool_sds_9=0x7f08009b;
    /**
     * caltool_sledai_chkN equals 0x7f0800a6 plus N for N from 1 to 24, covering 0x7f0800a7 to
     * 0x7f0800be. The family starts one past caltool_sds_20.
     */
    public static final int caltool_sledai_chk1=0x7f0800a7;
    public static final int caltool_sledai_chk10=0x7f0800b0;
    public static final int caltool_sledai_chk11=0x7f0800b1;
    public static final int caltool_sledai_chk12=0x7f0800b2;
    public static final int caltool_sledai_chk13=0x7f0800b3;
    public static final int caltool_sledai_chk14=0x7f0800b4;
    public static final int caltool_sledai_chk15=0x7f0800b5;
    public static final int caltool_sledai_chk16=0x7f0800b6;
    public static final int caltool_sledai_chk17=0x7f0800b7;
    public static final int caltool_sledai_chk18=0x7f0800b8;
    public static final int caltool_sledai_chk19=0x7f0800b9;
    public static final int caltool_sledai_chk2=0x7f0800a8;
    public static final int caltool_sledai_chk20=0x7f0800ba;
    public static final int caltool_sledai_chk21=0x7f0800bb;
    public static final int caltool_sledai_chk22=0x7f0800bc;
    public static final int caltool_sledai_chk23=0x7f0800bd;
    public static final int caltool_sledai_chk24=0x7f0800be;
    public static final int caltool_sledai_chk3=0x7f0800a9;
    public static final int caltool_sledai_chk4=0x7f0800aa;
    public static final int caltool_sledai_chk5=0x7f0800ab;
    public static final int caltool_sledai_chk6=0x7f0800ac;
    public static final int caltool_sledai_chk7=0x7f0800ad;
    public static final int caltool_sledai_chk8=0x7f0800ae;
    public static final int caltool_sledai_chk9=0x7f0800af;
    public static final int caltool_surface_area_height=0x7f080117;
    public static final int caltool_surface_area_sex=0x7f080119;
    public static final int caltool_surface_area_weight=0x7f080118;
    public static final int caltool_target_height_father=0x7f080109;
    public static final int caltool_target_height_mather=0x7f08010a;
    public static final int caltool_target_height_sex=0x7f08010b;
    /**
     * The ttest_ strings run example1 0x7f080122, example2, example, average, sd, mode 0x7f080127.
     * The unsuffixed _example comes after both numbered examples by value, though it is declared
     * before them.
     */
    public static final int caltool_ttest_average=0x7f080125;
    public static final int caltool_ttest_example=0x7f080124;
    public static final int caltool_ttest_example1=0x7f080122;
    public static final int caltool_ttest_example2=0x7f080123;
    public static final int caltool_ttest_mode=0x7f080127;
    public static final int caltool_ttest_sd=0x7f080126;
    public static final int caltool_unit_converter_from=0x7f0800f9;
    public static final int caltool_unit_converter_subject=0x7f0800f7;
    public static final int caltool_unit_converter_to=0x7f0800fa;
    public static final int caltool_unit_converter_value=0x7f0800f8;
    /**
     * After btn_nav_up, the ctx_menu_ strings take 0x7f080041 to 0x7f080043 in the order
     * bookmark_top, bookmark_cancel_top, bookmark_del. The search_ strings follow at 0x7f080044 to
     * 0x7f080047, then options_about and options_about_contact at 0x7f080048 and 0x7f080049.
     */
    public static final int ctx_menu_bookmark_cancel_top=0x7f080042;
    public static final int ctx_menu_bookmark_del=0x7f080043;
    public static final int ctx_menu_bookmark_top=0x7f080041;
    public static final int errcode_cancel=0x7f08013c;
    public static final int errcode_deny=0x7f08013d;
    public static final int errcode_success=0x7f08013b;
    public static final int errcode_unknown=0x7f08013e;
    public static final int guideline_reference=0x7f08012e;
    public static final int menu_exit=0x7f080036;
    public static final int menu_favorite=0x7f080034;
    public static final int menu_feedback=0x7f080031;
    public static final int menu_help=0x7f080032;
    public static final int menu_history=0x7f080035;
    public static final int menu_options=0x7f080033;
    public static final int options_about=0x7f080048;
    public static final int options_about_contact=0x7f080049;
    /**
     * The prompt_ strings fill 0x7f08004a to 0x7f08004e in the order title, exit,
     * interact_search_clear, caltool_clear, interact_not_found. spinner_null closes the run at
     * 0x7f08004f.
     */
    public static final int prompt_caltool_clear=0x7f08004d;
    public static final int prompt_exit=0x7f08004b;
    public static final int prompt_interact_not_found=0x7f08004e;
    public static final int prompt_interact_search_clear=0x7f08004c;
    public static final int prompt_title=0x7f08004a;
    public static final int search_hint=0x7f080046;
    public static final int search_interact_hint=0x7f080047;
    public static final int search_invoke=0x7f080044;
    public static final int search_label=0x7f080045;
    public static final int share_to=0x7f08013a;
    public static final int spinner_null=0x7f08004f;
    /**
     * The 48 sql_ strings exactly fill 0x7f080000 to 0x7f08002f, each value used once, in an order
     * unrelated to their names. For example, sql_get_catalog is 0x7f080000 while sql_add_bookmark
     * is 0x7f080028. These constants are only ids; the text each one names is kept outside this
     * class.
     */
    public static final int sql_add_bookmark=0x7f080028;
    public static final int sql_add_comment=0x7f08002d;
    /**
     * sql_check_bookmark_exist1 and _exist2 are adjacent (0x7f080026 and 0x7f080027), as are
     * sql_get_comment1 and _comment2 (0x7f08002b and 0x7f08002c). Only the suffix separates each
     * pair, so passing the wrong one compiles and fetches the other text.
     */
    public static final int sql_check_bookmark_exist1=0x7f080026;
    public static final int sql_check_bookmark_exist2=0x7f080027;
    /**
     * The three sql_create_ strings are 0x7f080022 for history, 0x7f080023 for comment and
     * 0x7f080024 for bookmark. sql_get_bookmarks comes next at 0x7f080025.
     */
    public static final int sql_create_bookmark_table=0x7f080024;
    public static final int sql_create_comment_table=0x7f080023;
    public static final int sql_create_history_table=0x7f080022;
    public static final int sql_del_bookmark=0x7f080029;
    public static final int sql_del_comment=0x7f08002f;
    public static final int sql_get_ad_products=0x7f080011;
    public static final int sql_get_bookmarks=0x7f080025;
    public static final int sql_get_catalog=0x7f080000;
    public static final int sql_get_catalogs=0x7f080001;
    public static final int sql_get_categories=0x7f080017;
    public static final int sql_get_category=0x7f080016;
    public static final int sql_get_category_ids_by_medicine_ids=0x7f080004;
    public static final int sql_get_comment1=0x7f08002b;
    public static final int sql_get_comment2=0x7f08002c;
    public static final int sql_get_cpmcatalog=0x7f080002;
    public static final int sql_get_cpmcatalogs=0x7f080003;
    public static final int sql_get_cpmedicine_basic=0x7f08000b;
    public static final int sql_get_cpmedicine_detail=0x7f08000c;
    public static final int sql_get_cpmedicines_by_catalog=0x7f08000a;
    public static final int sql_get_interact=0x7f080012;
    public static final int sql_get_interact_members_by_interact_id=0x7f080014;
    public static final int sql_get_interact_members_by_medicines=0x7f080015;
    public static final int sql_get_interact_members_by_member=0x7f080013;
    public static final int sql_get_medicine_basic=0x7f080008;
    public static final int sql_get_medicine_detail=0x7f080009;
    public static final int sql_get_medicines_by_catalog=0x7f080005;
    public static final int sql_get_medicines_by_category=0x7f080006;
    public static final int sql_get_medicines_by_compound=0x7f080007;
    public static final int sql_get_nonmedicine=0x7f08000d;
    public static final int sql_get_nonmedicine_by_name=0x7f08000e;
    public static final int sql_get_product=0x7f080010;
    public static final int sql_get_products=0x7f08000f;
    /**
     * The tnm-related sql_ strings run from tnmcatalog (0x7f080018) through tnmcatalogs,
     * tnms_by_catalog, tnm and tnmoptions_by_tnmid to tnmstage (0x7f08001d).
     */
    public static final int sql_get_tnm=0x7f08001b;
    public static final int sql_get_tnmcatalog=0x7f080018;
    public static final int sql_get_tnmcatalogs=0x7f080019;
    public static final int sql_get_tnmoptions_by_tnmid=0x7f08001c;
    public static final int sql_get_tnms_by_catalog=0x7f08001a;
    public static final int sql_get_tnmstage=0x7f08001d;
    /**
     * The search pairs sit together. sql_search_by_hanzi and _pinyin are 0x7f08001e and
     * 0x7f08001f, and sql_interact_search_by_hanzi and _pinyin are 0x7f080020 and 0x7f080021.
     */
    public static final int sql_interact_search_by_hanzi=0x7f080020;
    public static final int sql_interact_search_by_pinyin=0x7f080021;
    public static final int sql_search_by_hanzi=0x7f08001e;
    public static final int sql_search_by_pinyin=0x7f08001f;
    public static final int sql_update_bookmark_top=0x7f08002a;
    public static final int sql_update_comment=0x7f08002e;
    /**
     * title_activity_notification and _list are 0x7f080135 and 0x7f080136. unread follows at
     * 0x7f080137, though it is declared last in the class.
     */
    public static final int title_activity_notification=0x7f080135;
    public static final int title_activity_notification_list=0x7f080136;
    /**
     * By value the tnm_ labels follow T, N, M order at 0x7f08012f to 0x7f080131, then tnm_result,
     * tnm_result_tnm and tnm_result_stage at 0x7f080132 to 0x7f080134. This differs from the name
     * order in which they are declared.
     */
    public static final int tnm_m=0x7f080131;
    public static final int tnm_n=0x7f080130;
    public static final int tnm_result=0x7f080132;
    public static final int tnm_result_stage=0x7f080134;
    public static final int tnm_result_tnm=0x7f080133;
    public static final int tnm_t=0x7f08012f;
    /**
     * The umeng_common_ strings take 0x7f08013f to 0x7f080146, and the umeng_fb_ strings take
     * 0x7f080147 to 0x7f080154, the highest values in the block.
     */
    public static final int umeng_common_action_cancel=0x7f080143;
    public static final int umeng_common_action_continue=0x7f080142;
    public static final int umeng_common_action_info_exist=0x7f08013f;
    public static final int umeng_common_action_pause=0x7f080141;
    public static final int umeng_common_download_failed=0x7f080146;
    public static final int umeng_common_download_notification_prefix=0x7f080144;
    public static final int umeng_common_info_interrupt=0x7f080140;
    public static final int umeng_common_network_break_alert=0x7f080145;
    public static final int umeng_fb_back=0x7f080149;
    public static final int umeng_fb_contact_info=0x7f08014c;
    public static final int umeng_fb_contact_info_hint=0x7f080147;
    public static final int umeng_fb_contact_title=0x7f08014b;
    public static final int umeng_fb_contact_update_at=0x7f080148;
    /**
     * The _multiple_msg formatter (0x7f080154) and the _single_msg formatter (0x7f080153) differ
     * only in that word. The multiple form is declared first but has the higher value.
     */
    public static final int umeng_fb_notification_content_formatter_multiple_msg=0x7f080154;
    public static final int umeng_fb_notification_content_formatter_single_msg=0x7f080153;
    public static final int umeng_fb_notification_ticker_text=0x7f080152;
    public static final int umeng_fb_powered_by=0x7f080151;
    public static final int umeng_fb_reply_content_default=0x7f08014f;
    public static final int umeng_fb_reply_content_hint=0x7f08014d;
    public static final int umeng_fb_reply_date_default=0x7f080150;
    public static final int umeng_fb_send=0x7f08014e;
    public static final int umeng_fb_title=0x7f08014a;
    public static final int unread=0x7f080137;
}
