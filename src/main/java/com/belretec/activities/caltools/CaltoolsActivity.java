/*
 * Shows a fixed list of calculator tools and opens the page for the one tapped. createItems pairs
 * a tool-type array with a title array into row maps. onCreate binds the icon, title and arrow of
 * each map to the row layout through a SimpleAdapter. onListItemClick reads the type back from the
 * tapped map to pick a page key for MainActivity.instance.openPage. Back presses and navigation
 * both go through the shared MainActivity.instance, and the pause and resume hooks report this
 * screen to the MobclickAgent analytics library.
 */
package com.belretec.activities.caltools;

import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.belretec.R;
import com.belretec.activities.MainActivity;
import com.belretec.activities.MainActionHandler;
import com.belretec.common.CommonUtil;
import com.tencent.stat.EasyListActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CaltoolsActivity extends EasyListActivity implements MainActionHandler {

    /**
     * Builds one map per tool from two parallel arrays, where types[i] and titles[i] must describe
     * the same tool. The row shows the title, while the click handler routes on the type. The loop
     * runs to titles.length, so types needs at least as many entries; both hold 29. Adding a tool
     * means adding to both arrays at the same index and adding a case in onListItemClick.
     */
    private static List createItems() {
        List l = new ArrayList();

        // The order of this array is the on-screen order of the rows.
        CalToolType[] types = {
                CalToolType.Apache2,
                CalToolType.BarthelIndex,
                CalToolType.CPIS,
                CalToolType.IPSS,
                CalToolType.Kupperman,
                CalToolType.NRI,
                CalToolType.OABSS,
                CalToolType.SDS,
                CalToolType.SLEDAI,
                CalToolType.ReplenishNa,
                CalToolType.UnitConverter,
                CalToolType.LiverChildPugh,
                CalToolType.HypertensionGrade,
                CalToolType.HormoneConverter,
                CalToolType.HarrisBenedict,
                CalToolType.Calvert,
                CalToolType.DAS28,
                CalToolType.TargetHeight,
                CalToolType.Ccr,
                CalToolType.Radiculopathy,
                CalToolType.InfusionSpeed,
                CalToolType.SurfaceArea,
                CalToolType.BMI,
                CalToolType.Hemodialysis,
                CalToolType.InsulinInitialDose,
                CalToolType.Ranson,
                CalToolType.GestationalWeeks,
                CalToolType.RCIN,
                CalToolType.MELD,
        };

        // Each title is shown in its row and is also passed to openPage as the page title when
        // that row is tapped.
        String[] titles = {
                "APACHE" + "\u2161" + "评分",
                "Barthel指数",
                "CPIS肺部感染评分",
                "I-PSS前列腺评分",
                "Kupperman更年期评分",
                "NRI营养风险",
                "OABSS评分",
                "SDS抑郁量表",
                "SLEDAI评分",
                "补钠计算器",
                "常用单位换算",
                "肝功能Child-Pugh分级",
                "高血压分级",
                "激素剂量换算",
                "静息能量消耗",
                "卡铂剂量",
                "类风湿DAS28评分",
                "目标身高",
                "内生肌酐清除率",
                "神经根病变诊断",
                "输液速度",
                "体表面积",
                "体重指数",
                "血透充分性",
                "胰岛素初始剂量",
                "胰腺炎Ranson评分",
                "孕周计算",
                "造影剂肾病危险因素评分",
                "终末期肝病MELD评分",
        };

        // One arrow drawable is shared by every row, as is the ic_cal icon below.
        int arrowId = R.drawable.ic_arrow_right2;

        for ( int i=0; i < titles.length; i++ ) {
            // The adapter in onCreate binds only icon, title and arrow to views; type stays in the
            // map so onListItemClick can read it back.
            Map map = new HashMap();
            map.put( "icon", R.drawable.ic_cal );
            map.put( "type", types[i] );
            map.put( "title", titles[i] );
            map.put( "arrow", arrowId );
            l.add( map );
        }

        return l;
    }

    /**
     * These MainActionHandler answers say this screen offers no search, favourites or header, and
     * onCatalogPicked does nothing.
     */
    @Override
    public final boolean isSearchable() {
        return false;
    }

    @Override
    public final void onCatalogPicked() {

    }

    @Override
    public final boolean isFavoritable() {
        return false;
    }

    @Override
    public final boolean isHeaderShown() {
        return false;
    }

    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setContentView(R.layout.activity_tools);

        // If building the items or the adapter throws, the error is only logged under the app name
        // tag and no adapter is set, so the list has no rows.
        try {
            // The key array and the view id array pair up by position: icon goes to R.id.icon,
            // title to R.id.title and arrow to R.id.arrow.
            SimpleAdapter adapter = new SimpleAdapter(this,
                    createItems(),
                    R.layout.tools_item,
                    new String[]{ "icon", "title", "arrow" },
                    new int[]{R.id.icon, R.id.title, R.id.arrow});
            setListAdapter(adapter);
        } catch (Exception e) {
            Log.d( this.getString(R.string.app_name), "Exception: " + e);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns true only for Back, which marks that key as consumed; every other key returns
        // false without calling the superclass.
        boolean bRet = false;
        switch( keyCode ) {
            case KeyEvent.KEYCODE_BACK:
                // Back navigation is handed to the shared MainActivity instance instead of this
                // activity closing itself.
                MainActivity.instance.goBack();
                bRet = true;
                break;
            default:
                break;
        }
        return bRet;
    }

    @Override
    protected void onListItemClick(ListView listView, View view, int position, long id) {
        // Gives tactile feedback before navigating.
        CommonUtil.vibrate();

        // The adapter's items are the maps from createItems, so the item at the tapped position is
        // that row's map.
        Map selectItem = (Map) listView.getItemAtPosition( position );

        CalToolType toolType = (CalToolType) selectItem.get("type");
        String toolName = (String) selectItem.get("title");

        // Each case turns a tool type into the page key that MainActivity opens, passing the row
        // title along. For example, the Calvert row opens cal_calvert titled 卡铂剂量. A type with no
        // case falls to default, and the tap does nothing beyond the vibration.
        switch ( toolType ) {
            case Apache2:
                MainActivity.instance.openPage( "cal_apache2", toolName );
                break;

            case BarthelIndex:
                MainActivity.instance.openPage( "cal_barthel_index", toolName );
                break;
            case CPIS:
                MainActivity.instance.openPage( "cal_cpis", toolName );
                break;

            case IPSS:
                MainActivity.instance.openPage( "cal_i_pss", toolName );
                break;

            case Kupperman:
                MainActivity.instance.openPage( "cal_kupperman", toolName );
                break;

            case NRI:
                MainActivity.instance.openPage( "cal_nri", toolName );
                break;

            case OABSS:
                MainActivity.instance.openPage( "cal_oabss", toolName );
                break;

            case SDS:
                MainActivity.instance.openPage( "cal_sds", toolName );
                break;

            case SLEDAI:
                MainActivity.instance.openPage( "cal_sledai", toolName );
                break;

            case ReplenishNa:
                MainActivity.instance.openPage("cal_replenish_na", toolName);
                break;
            case UnitConverter:
                MainActivity.instance.openPage("cal_unit_converter", toolName);
                break;
            case LiverChildPugh:
                MainActivity.instance.openPage("cal_liver_child_pugh", toolName);
                break;

            case HypertensionGrade:
                MainActivity.instance.openPage("cal_hypertension_grade", toolName);
                break;

            case HormoneConverter:
                MainActivity.instance.openPage("cal_hormone_converter", toolName);
                break;

            case HarrisBenedict:
                MainActivity.instance.openPage("cal_harris_benedict", toolName);
                break;

            case Calvert:
                MainActivity.instance.openPage("cal_calvert", toolName);
                break;

            case DAS28:
                MainActivity.instance.openPage("cal_das28", toolName);
                break;

            case TargetHeight:
                MainActivity.instance.openPage("cal_target_height", toolName);
                break;

            case Ccr:
                MainActivity.instance.openPage("cal_ccr", toolName);
                break;

            case Radiculopathy:
                MainActivity.instance.openPage("cal_radiculopathy", toolName);
                break;

            case InfusionSpeed:
                MainActivity.instance.openPage("cal_infusion_speed", toolName);
                break;

            case SurfaceArea:
                MainActivity.instance.openPage("cal_surface_area", toolName);
                break;

            case BMI:
                MainActivity.instance.openPage("cal_bmi", toolName);
                break;

            case Hemodialysis:
                MainActivity.instance.openPage("cal_hemodialysis", toolName);
                break;

            case InsulinInitialDose:
                MainActivity.instance.openPage("cal_insulin_initial_dose", toolName);
                break;

            case Ranson:
                MainActivity.instance.openPage("cal_ranson", toolName);
                break;

            case GestationalWeeks:
                MainActivity.instance.openPage("cal_gestational_weeks", toolName);
                break;

            case RCIN:
                MainActivity.instance.openPage("cal_rcin", toolName);
                break;

            case MELD:
                MainActivity.instance.openPage("cal_meld", toolName);
                break;

            default:
                break;
        }
    }

    /**
     * Pause and resume are forwarded to MobclickAgent, each after the superclass call.
     */
    @Override
    protected void onPause() {
        super.onPause();
        com.umeng.analytics.MobclickAgent.onPause( this );
    }

    @Override
    protected void onResume() {
        super.onResume();
        com.umeng.analytics.MobclickAgent.onResume( this );
    }

}
