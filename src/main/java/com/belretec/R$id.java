/*
 * Maps view and menu-item names to int identifiers in the 0x7f0b block. No other resource class
 * here uses that high half, so an id cannot equal a drawable, string or layout value. Each field
 * is a constant expression, which makes these ids valid switch case labels. Declaration follows
 * name order, but values do not, and numbered families such as chkN, spinN and edtN are split into
 * several separate runs.
 */
package com.belretec;

public final class R$id {
    /**
     * Capitalised names sort ahead of lower-case ones in the declaration order. That is why
     * ImageView1 and RelativeLayout_Item open the list, even though their values, 0x7f0b00b2 and
     * 0x7f0b00a7, are high.
     */
    public static final int ImageView1=0x7f0b00b2;
    public static final int RelativeLayout_Item=0x7f0b00a7;
    public static final int blank=0x7f0b00b0;
    /**
     * btnBackward, btnForward, btnMenu, btnComment and btnHome hold the consecutive values
     * 0x7f0b009f to 0x7f0b00a3, in that order rather than name order.
     */
    public static final int btnBackward=0x7f0b009f;
    /**
     * The home-screen buttons run in low-byte order: btnSearch 0x8c, btnCatalog 0x8d, btnGuides
     * 0x8e, btnCaltools 0x8f, btnStatstools 0x90, btnClinicalPaths 0x91, btnCPMedicine 0x92,
     * btnTNM 0x93, btnMedsaid 0x94 and btnNotification 0x95. txtSearch 0x96 and btnVoice 0x97
     * follow.
     */
    public static final int btnCPMedicine=0x7f0b0092;
    public static final int btnCal=0x7f0b002a;
    public static final int btnCaltools=0x7f0b008f;
    public static final int btnCatalog=0x7f0b008d;
    public static final int btnClear=0x7f0b0028;
    public static final int btnClearItems=0x7f0b0099;
    public static final int btnClinicalPaths=0x7f0b0091;
    public static final int btnClose=0x7f0b008a;
    public static final int btnComment=0x7f0b00a2;
    public static final int btnDelete=0x7f0b009c;
    public static final int btnEnd=0x7f0b003d;
    public static final int btnForward=0x7f0b00a0;
    public static final int btnGuides=0x7f0b008e;
    public static final int btnHome=0x7f0b00a3;
    public static final int btnInteract=0x7f0b009a;
    public static final int btnMark=0x7f0b0001;
    public static final int btnMedsaid=0x7f0b0094;
    public static final int btnMenu=0x7f0b00a1;
    /**
     * titleBar (0x7f0b00b3), btnNavback (0x7f0b00b4), btnShare (0x7f0b00b5) and titleBottomBar
     * (0x7f0b00b6) take consecutive values.
     */
    public static final int btnNavback=0x7f0b00b4;
    public static final int btnNotification=0x7f0b0095;
    public static final int btnReference=0x7f0b0029;
    public static final int btnSave=0x7f0b0089;
    public static final int btnSearch=0x7f0b008c;
    public static final int btnShare=0x7f0b00b5;
    public static final int btnStart=0x7f0b003c;
    public static final int btnStatstools=0x7f0b0090;
    public static final int btnSurvival=0x7f0b00bc;
    public static final int btnTNM=0x7f0b0093;
    public static final int btnVoice=0x7f0b0097;
    public static final int buttonBar=0x7f0b0098;
    /**
     * The chkN values do not form one run. chk1 to chk9 are 0x7f0b0046 to 0x7f0b004e, chk10 and
     * chk11 are 0x7f0b0067 and 0x7f0b0068, and chk12 to chk24 are 0x7f0b0071 to 0x7f0b007d. So
     * chk1 plus 9 gives 0x7f0b004f, which is spin2, not chk10.
     */
    public static final int chk1=0x7f0b0046;
    public static final int chk10=0x7f0b0067;
    public static final int chk11=0x7f0b0068;
    public static final int chk12=0x7f0b0071;
    public static final int chk13=0x7f0b0072;
    public static final int chk14=0x7f0b0073;
    public static final int chk15=0x7f0b0074;
    public static final int chk16=0x7f0b0075;
    public static final int chk17=0x7f0b0076;
    public static final int chk18=0x7f0b0077;
    public static final int chk19=0x7f0b0078;
    public static final int chk2=0x7f0b0047;
    public static final int chk20=0x7f0b0079;
    public static final int chk21=0x7f0b007a;
    public static final int chk22=0x7f0b007b;
    public static final int chk23=0x7f0b007c;
    public static final int chk24=0x7f0b007d;
    public static final int chk3=0x7f0b0048;
    public static final int chk4=0x7f0b0049;
    public static final int chk5=0x7f0b004a;
    public static final int chk6=0x7f0b004b;
    public static final int chk7=0x7f0b004c;
    public static final int chk8=0x7f0b004d;
    public static final int chk9=0x7f0b004e;
    public static final int containerBody=0x7f0b009e;
    /**
     * The edtN numbering has gaps and is out of order. edt2 and edt3 are 0x7f0b0006 and
     * 0x7f0b0007, edt1 and edt4 are 0x7f0b003a and 0x7f0b003b, and there is no edt6 through edt10
     * or edt13.
     */
    public static final int edt1=0x7f0b003a;
    /**
     * edt11, edt12, edt21 and edt22 take the consecutive values 0x7f0b002f to 0x7f0b0032.
     */
    public static final int edt11=0x7f0b002f;
    public static final int edt12=0x7f0b0030;
    public static final int edt14=0x7f0b0012;
    public static final int edt2=0x7f0b0006;
    public static final int edt21=0x7f0b0031;
    public static final int edt22=0x7f0b0032;
    public static final int edt3=0x7f0b0007;
    public static final int edt4=0x7f0b003b;
    public static final int edt5=0x7f0b0040;
    public static final int edtALB=0x7f0b0060;
    public static final int edtAge=0x7f0b002b;
    /**
     * The two-sample inputs are grouped by sample. By low byte they run edtExam1 0x80, edtAverage1
     * 0x81, edtSD1 0x82, then edtExam2 0x83, edtAverage2 0x84 and edtSD2 0x85.
     */
    public static final int edtAverage1=0x7f0b0081;
    public static final int edtAverage2=0x7f0b0084;
    public static final int edtBloodNa=0x7f0b006e;
    public static final int edtBloodSugar=0x7f0b0057;
    public static final int edtCER=0x7f0b006d;
    public static final int edtCapacity=0x7f0b0053;
    public static final int edtComment=0x7f0b0088;
    public static final int edtCurrWeight=0x7f0b0061;
    public static final int edtDosage=0x7f0b006b;
    public static final int edtDose=0x7f0b0051;
    public static final int edtEER=0x7f0b006c;
    public static final int edtErythrocrit=0x7f0b006a;
    public static final int edtExam1=0x7f0b0080;
    public static final int edtExam2=0x7f0b0083;
    public static final int edtFather=0x7f0b007e;
    public static final int edtHeight=0x7f0b0027;
    public static final int edtINR=0x7f0b005d;
    public static final int edtMather=0x7f0b007f;
    public static final int edtMedication=0x7f0b0054;
    public static final int edtPastWeight=0x7f0b0062;
    public static final int edtSD1=0x7f0b0082;
    public static final int edtSD2=0x7f0b0085;
    public static final int edtScr=0x7f0b002c;
    public static final int edtTBIL=0x7f0b005e;
    public static final int edtValue=0x7f0b0042;
    public static final int edtWeight=0x7f0b0026;
    public static final int gvmenu=0x7f0b00b1;
    public static final int imageView=0x7f0b00bd;
    public static final int imgArrow=0x7f0b0003;
    public static final int imgIcon=0x7f0b009b;
    public static final int item_image=0x7f0b00a8;
    public static final int item_text=0x7f0b00a9;
    public static final int layoutProduct=0x7f0b00a4;
    public static final int main_content_view=0x7f0b009d;
    /**
     * The menu item ids run from menu_feedback (0x7f0b00d7) through menu_help, menu_options,
     * menu_favorite and menu_history to menu_exit (0x7f0b00dc). R$string gives its menu_ strings
     * the same relative order, but R$drawable does not.
     */
    public static final int menu_exit=0x7f0b00dc;
    public static final int menu_favorite=0x7f0b00da;
    public static final int menu_feedback=0x7f0b00d7;
    public static final int menu_help=0x7f0b00d8;
    public static final int menu_history=0x7f0b00db;
    public static final int menu_options=0x7f0b00d9;
    public static final int notificationLayout=0x7f0b00aa;
    public static final int notificationListView=0x7f0b00af;
    public static final int notificationView=0x7f0b00ab;
    /**
     * push_title, push_time and push_unread are consecutive at 0x7f0b00ac to 0x7f0b00ae. They sit
     * between notificationView (0x7f0b00ab) and notificationListView (0x7f0b00af).
     */
    public static final int push_time=0x7f0b00ad;
    public static final int push_title=0x7f0b00ac;
    public static final int push_unread=0x7f0b00ae;
    public static final int referenceLayout=0x7f0b008b;
    public static final int scrollView=0x7f0b0004;
    /**
     * The spinN values are also split up. spin1 is 0x7f0b0005, spin4 to spin13 are 0x7f0b0008 to
     * 0x7f0b0011, and spin15 to spin22 are 0x7f0b0013 to 0x7f0b001a. spin2, spin3 and spin14 sit
     * apart at 0x7f0b004f, 0x7f0b0050 and 0x7f0b0070. spin13 plus 1 gives 0x7f0b0012, which is
     * edt14.
     */
    public static final int spin1=0x7f0b0005;
    public static final int spin10=0x7f0b000e;
    public static final int spin11=0x7f0b000f;
    public static final int spin12=0x7f0b0010;
    public static final int spin13=0x7f0b0011;
    public static final int spin14=0x7f0b0070;
    public static final int spin15=0x7f0b0013;
    public static final int spin16=0x7f0b0014;
    public static final int spin17=0x7f0b0015;
    public static final int spin18=0x7f0b0016;
    public static final int spin19=0x7f0b0017;
    public static final int spin2=0x7f0b004f;
    public static final int spin20=0x7f0b0018;
    public static final int spin21=0x7f0b0019;
    public static final int spin22=0x7f0b001a;
    public static final int spin3=0x7f0b0050;
    public static final int spin4=0x7f0b0008;
    public static final int spin5=0x7f0b0009;
    public static final int spin6=0x7f0b000a;
    public static final int spin7=0x7f0b000b;
    public static final int spin8=0x7f0b000c;
    public static final int spin9=0x7f0b000d;
    public static final int spinAdorn=0x7f0b001e;
    public static final int spinAge=0x7f0b0063;
    public static final int spinAlbumin=0x7f0b0059;
    public static final int spinAscites=0x7f0b0058;
    public static final int spinBathe=0x7f0b001d;
    public static final int spinBilirubin=0x7f0b005a;
    public static final int spinChair=0x7f0b0023;
    public static final int spinDiastolicPressure=0x7f0b0045;
    public static final int spinDress=0x7f0b001f;
    public static final int spinFeeling=0x7f0b0065;
    public static final int spinHE=0x7f0b005b;
    public static final int spinINR=0x7f0b005c;
    public static final int spinLeucocyte=0x7f0b0034;
    /**
     * spinT, spinN and spinM are 0x7f0b00b7, 0x7f0b00b8 and 0x7f0b00b9, in that order. They are
     * followed by txtResultTNM (0x7f0b00ba), txtResultStage (0x7f0b00bb) and btnSurvival
     * (0x7f0b00bc).
     */
    public static final int spinM=0x7f0b00b9;
    /**
     * spinMode (0x7f0b0086) and spnMode (0x7f0b006f) are different ids despite their
     * near-identical names, and so are spinSex (0x7f0b0069) and spnSex (0x7f0b002d). Swapping one
     * for the other compiles but finds a different view or none.
     */
    public static final int spinMode=0x7f0b0086;
    public static final int spinMove=0x7f0b0024;
    public static final int spinMuscle=0x7f0b0064;
    public static final int spinN=0x7f0b00b8;
    public static final int spinOI=0x7f0b0037;
    public static final int spinReason=0x7f0b005f;
    public static final int spinSex=0x7f0b0069;
    public static final int spinShit=0x7f0b0020;
    public static final int spinStair=0x7f0b0025;
    public static final int spinSternum=0x7f0b0038;
    public static final int spinSystolicPressure=0x7f0b0044;
    public static final int spinT=0x7f0b00b7;
    public static final int spinTakeFood=0x7f0b001c;
    public static final int spinTemp=0x7f0b0033;
    public static final int spinTendon=0x7f0b0066;
    public static final int spinToilet=0x7f0b0022;
    public static final int spinTrachea=0x7f0b0035;
    public static final int spinTrachea2=0x7f0b0039;
    public static final int spinUrine=0x7f0b0021;
    public static final int spinXRay=0x7f0b0036;
    public static final int spnAuc=0x7f0b002e;
    public static final int spnDisease=0x7f0b003e;
    public static final int spnDoseUnit=0x7f0b0052;
    public static final int spnFactor=0x7f0b0056;
    public static final int spnFrom=0x7f0b0041;
    public static final int spnMedicationUnit=0x7f0b0055;
    public static final int spnMedicine=0x7f0b003f;
    public static final int spnMode=0x7f0b006f;
    public static final int spnSex=0x7f0b002d;
    public static final int spnSubject=0x7f0b0087;
    public static final int spnTo=0x7f0b0043;
    public static final int titleBar=0x7f0b00b3;
    public static final int titleBottomBar=0x7f0b00b6;
    /**
     * txtContent holds the lowest value in the block, 0x7f0b0000. It is followed by btnMark
     * 0x7f0b0001, txtTitle 0x7f0b0002, imgArrow 0x7f0b0003 and scrollView 0x7f0b0004.
     */
    public static final int txtContent=0x7f0b0000;
    public static final int txtProduct=0x7f0b00a5;
    public static final int txtResult=0x7f0b001b;
    public static final int txtResultStage=0x7f0b00bb;
    public static final int txtResultTNM=0x7f0b00ba;
    public static final int txtSearch=0x7f0b0096;
    public static final int txtTitle=0x7f0b0002;
    /**
     * The umeng_common_ ids occupy 0x7f0b00be to 0x7f0b00c7, and the umeng_fb_ ids occupy
     * 0x7f0b00c8 to 0x7f0b00d6. umeng_fb_back and umeng_fb_contact_info also exist in R$string,
     * with the different values 0x7f080149 and 0x7f08014c.
     */
    public static final int umeng_common_app=0x7f0b00be;
    public static final int umeng_common_appIcon=0x7f0b00bf;
    public static final int umeng_common_description=0x7f0b00c6;
    public static final int umeng_common_notification=0x7f0b00c4;
    public static final int umeng_common_notification_controller=0x7f0b00c1;
    public static final int umeng_common_progress_bar=0x7f0b00c7;
    public static final int umeng_common_progress_text=0x7f0b00c0;
    public static final int umeng_common_rich_notification_cancel=0x7f0b00c3;
    public static final int umeng_common_rich_notification_continue=0x7f0b00c2;
    public static final int umeng_common_title=0x7f0b00c5;
    public static final int umeng_fb_back=0x7f0b00c9;
    public static final int umeng_fb_contact_header=0x7f0b00c8;
    public static final int umeng_fb_contact_info=0x7f0b00cb;
    public static final int umeng_fb_contact_update_at=0x7f0b00cc;
    public static final int umeng_fb_conversation_contact_entry=0x7f0b00ce;
    public static final int umeng_fb_conversation_header=0x7f0b00cd;
    public static final int umeng_fb_conversation_list_wrapper=0x7f0b00cf;
    public static final int umeng_fb_conversation_umeng_logo=0x7f0b00d4;
    public static final int umeng_fb_list_reply_header=0x7f0b00d5;
    public static final int umeng_fb_reply_content=0x7f0b00d3;
    public static final int umeng_fb_reply_content_wrapper=0x7f0b00d1;
    public static final int umeng_fb_reply_date=0x7f0b00d6;
    public static final int umeng_fb_reply_list=0x7f0b00d0;
    public static final int umeng_fb_save=0x7f0b00ca;
    public static final int umeng_fb_send=0x7f0b00d2;
    /**
     * webView (0x7f0b00a6) sits between txtProduct (0x7f0b00a5) and RelativeLayout_Item
     * (0x7f0b00a7), with layoutProduct (0x7f0b00a4) just before them.
     */
    public static final int webView=0x7f0b00a6;
}
