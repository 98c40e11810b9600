/*
 * Hosts every page of the app as a child activity whose window view is swapped into one content
 * frame under a shared title bar and toolbar. A page key is looked up in a static key-to-class
 * map, launched through the local activity manager with its subtitle as the child id, and pushed
 * onto the shared HistoryStack along with its view and any arguments. goBack and goForward move
 * through that stack and put the stored views back, reopening any page whose child activity has
 * since been destroyed. The static instance, the current page handler and the favorite icon are
 * refreshed after each move, and onCreate must bind the views before the first page opens.
 */
package com.belretec.activities;

import android.app.Activity;
import android.app.ActivityGroup;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.belretec.R;
import com.belretec.activities.caltools.Apache2Activity;
import com.belretec.activities.caltools.BMIActivity;
import com.belretec.activities.caltools.BarthelIndexActivity;
import com.belretec.activities.caltools.CPISActivity;
import com.belretec.activities.caltools.CaltoolsActivity;
import com.belretec.activities.caltools.CalvertActivity;
import com.belretec.activities.caltools.CcrActivity;
import com.belretec.activities.caltools.DAS28Activity;
import com.belretec.activities.caltools.GestationalWeeksActivity;
import com.belretec.activities.caltools.HarrisBenedictActivity;
import com.belretec.activities.caltools.HemodialysisActivity;
import com.belretec.activities.caltools.HormoneConverterActivity;
import com.belretec.activities.caltools.HypertensionGradeActivity;
import com.belretec.activities.caltools.IPSSActivity;
import com.belretec.activities.caltools.InfusionSpeedActivity;
import com.belretec.activities.caltools.InsulinInitialDoseActivity;
import com.belretec.activities.caltools.KuppermanActivity;
import com.belretec.activities.caltools.LiverChildPughActivity;
import com.belretec.activities.caltools.MELDActivity;
import com.belretec.activities.caltools.NRIActivity;
import com.belretec.activities.caltools.OABSSActivity;
import com.belretec.activities.caltools.RCINActivity;
import com.belretec.activities.caltools.RadiculopathyActivity;
import com.belretec.activities.caltools.RansonActivity;
import com.belretec.activities.caltools.ReplenishNaActivity;
import com.belretec.activities.caltools.SDSActivity;
import com.belretec.activities.caltools.SLEDAIActivity;
import com.belretec.activities.caltools.SurfaceAreaActivity;
import com.belretec.activities.caltools.TargetHeightActivity;
import com.belretec.activities.caltools.UnitConverterActivity;
import com.belretec.activities.statstools.ChiSquareTestActivity;
import com.belretec.activities.statstools.RelativeRiskActivity;
import com.belretec.activities.statstools.StatstoolsActivity;
import com.belretec.activities.statstools.TTestActivity;
import com.belretec.common.CommonUtil;
import com.belretec.data.Category;
import com.belretec.data.TNMCatalog;
import com.belretec.data.DbInstaller;
import com.belretec.data.Drug;
import com.belretec.data.DrugDetail;
import com.belretec.data.Guideline;
import com.belretec.data.GuideNode;
import com.belretec.data.History;
import com.belretec.data.HistoryEntry;
import com.belretec.data.HistoryStack;
import com.belretec.data.Medicine;
import com.belretec.data.Section;
import com.belretec.data.Tag;
import com.belretec.data.Topic;
import com.belretec.push.MessageReceiver;
import com.belretec.push.NotificationItem;
import com.umeng.fb.FeedbackAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends ActivityGroup {
	/**
	 * The single frame that pages are shown in; showActivity, goBack and goForward each clear it
	 * before adding a view, so it holds at most one page view at a time.
	 */
	private FrameLayout contentContainer = null;
	/**
	 * Set in onCreate and read by setTitleText and onKeyDown, so those calls only work once
	 * onCreate has run.
	 */
	public static MainActivity instance;
	/**
	 * The page on screen; its isHeaderShown and isSearchable answers decide whether the left and
	 * right tool buttons are visible.
	 */
	MainActionHandler currentActivity;
	/**
	 * Counts showActivity calls that reach the end; it wraps back to zero every tenth call.
	 */
	private int activityCount = 0;
	/**
	 * Assigned from HistoryStack.getInstance(), so it is the same stack that the open methods push
	 * onto through getInstance directly.
	 */
	HistoryStack history;
	private ImageView homeButton, favoriteIcon, backButton, forwardButton,
			menuButton;
	private Button leftToolButton, rightToolButton;
	private TextView titleView;
	private FeedbackAgent umengFeedback;
	/**
	 * Holds this class's full name, which is matched against the stored guide list to decide
	 * whether the guide overlay is shown.
	 */
	String activityKey = "";

	/**
	 * Resolves a page key to its activity class, starts that class as a child activity and puts
	 * its window view in the container. It returns the view, or null after a toast showing the key
	 * when the key is not mapped; in that case the container and toolbar are left as they were.
	 */
	private View showActivity(String name, String subtitle, Bundle bundle) {
		Class cls;
		try {
			// Page key -> activity class, built once on first use
			if (StaticCache.values == null) {
				// The map is static, so it is filled by whichever instance first opens a page and
				// is reused for the rest of the process.
				StaticCache.values = new HashMap<String, Class>();
				StaticCache.values.put("home", HomeActivity.class);
				StaticCache.values.put("ctlg", CatalogActivity.class);
				StaticCache.values.put("medcs", MedicinesActivity.class);
				StaticCache.values.put("medc", MedicineActivity.class);
				// Seven detail keys share one activity class, so the key itself does not reach
				// that activity; openPageWithArg passes the detail type in the bundle instead.
				StaticCache.values.put("medc_detl",
						MedicineDetailActivity.class);
				StaticCache.values.put("medc_indi",
						MedicineDetailActivity.class);
				StaticCache.values
						.put("medc_dosg", MedicineDetailActivity.class);
				StaticCache.values
						.put("medc_phrm", MedicineDetailActivity.class);
				StaticCache.values.put("medc_cntr",
						MedicineDetailActivity.class);
				StaticCache.values
						.put("medc_caut", MedicineDetailActivity.class);
				StaticCache.values
						.put("medc_ract", MedicineDetailActivity.class);
				StaticCache.values.put("medc_spec", CatalogActivity.class);
				StaticCache.values.put("medc_prdts", CatalogActivity.class);
				StaticCache.values.put("prdt_detl", ProductDetailActivity.class);
				StaticCache.values.put("ctgy", CategoryActivity.class);
				StaticCache.values.put("cpmedcs", CPMedicinesActivity.class);
				StaticCache.values.put("cpmedc", CPMedicineActivity.class);
				StaticCache.values.put("intr", InteractActivity.class);
				StaticCache.values.put("intr_detl", InteractDetailActivity.class);
				StaticCache.values.put("medc_intrs",
						MedicineInteractsActivity.class);
				StaticCache.values.put("non_medc_intrs",
						NonMedicineInteractsActivity.class);
				StaticCache.values.put("cmplx_intrs",
						ComplexInteractsActivity.class);
				StaticCache.values.put("medc_srch", SearchActivity.class);
				StaticCache.values.put("intr_srch", InteractSearchActivity.class);
				StaticCache.values.put("guidelines_category",
						GuidelinesCategoryActivity.class);
				StaticCache.values.put("guidelines", GuidelinesActivity.class);
				StaticCache.values.put("guideline", GuidelineActivity.class);
				StaticCache.values.put("guideline_detail",
						GuidelineDetailActivity.class);

				StaticCache.values.put("caltools", CaltoolsActivity.class);
				StaticCache.values.put("cal_replenish_na",
						ReplenishNaActivity.class);
				StaticCache.values.put("cal_unit_converter",
						UnitConverterActivity.class);
				StaticCache.values.put("cal_hormone_converter",
						HormoneConverterActivity.class);
				StaticCache.values.put("cal_harris_benedict",
						HarrisBenedictActivity.class);
				StaticCache.values.put("cal_calvert", CalvertActivity.class);
				StaticCache.values
						.put("cal_target_height", TargetHeightActivity.class);
				StaticCache.values.put("cal_ccr", CcrActivity.class);
				StaticCache.values.put("cal_infusion_speed",
						InfusionSpeedActivity.class);
				StaticCache.values.put("cal_surface_area",
						SurfaceAreaActivity.class);
				StaticCache.values.put("cal_bmi", BMIActivity.class);
				StaticCache.values.put("cal_insulin_initial_dose",
						InsulinInitialDoseActivity.class);
				StaticCache.values.put("cal_gestational_weeks",
						GestationalWeeksActivity.class);
				StaticCache.values.put("cal_apache2", Apache2Activity.class);
				StaticCache.values.put("cal_barthel_index",
						BarthelIndexActivity.class);
				StaticCache.values.put("cal_cpis", CPISActivity.class);
				StaticCache.values.put("cal_i_pss", IPSSActivity.class);
				StaticCache.values
						.put("cal_kupperman", KuppermanActivity.class);
				StaticCache.values.put("cal_nri", NRIActivity.class);
				StaticCache.values.put("cal_oabss", OABSSActivity.class);
				StaticCache.values.put("cal_sds", SDSActivity.class);
				StaticCache.values.put("cal_sledai", SLEDAIActivity.class);
				StaticCache.values.put("cal_liver_child_pugh",
						LiverChildPughActivity.class);
				StaticCache.values.put("cal_hypertension_grade",
						HypertensionGradeActivity.class);
				StaticCache.values.put("cal_das28", DAS28Activity.class);
				StaticCache.values.put("cal_radiculopathy",
						RadiculopathyActivity.class);
				StaticCache.values.put("cal_hemodialysis",
						HemodialysisActivity.class);
				StaticCache.values.put("cal_ranson", RansonActivity.class);
				StaticCache.values.put("cal_rcin", RCINActivity.class);
				StaticCache.values.put("cal_meld", MELDActivity.class);

				StaticCache.values
						.put("statstools", StatstoolsActivity.class);

				StaticCache.values.put("stats_t_test", TTestActivity.class);
				StaticCache.values.put("stats_chi_square_test",
						ChiSquareTestActivity.class);
				StaticCache.values.put("stats_relative_risk",
						RelativeRiskActivity.class);

				StaticCache.values.put("clinical_paths_category",
						ClinicalPathsCategoryActivity.class);
				StaticCache.values.put("clinical_paths",
						ClinicalPathsActivity.class);
				StaticCache.values.put("clinical_path",
						ClinicalPathActivity.class);
				StaticCache.values.put("clinical_path_detail",
						ClinicalPathDetailActivity.class);

				StaticCache.values.put("tnm_ctlg", TNMCatalogActivity.class);
				StaticCache.values.put("tnms", TNMsActivity.class);
				StaticCache.values.put("tnm", TNMActivity.class);

				StaticCache.values.put("opt", OptionsActivity.class);
				StaticCache.values.put("opt_about", AboutActivity.class);
				StaticCache.values.put("opt_expert", ExpertActivity.class);
				StaticCache.values.put("opt_help", HelpActivity.class);
				StaticCache.values.put("bookmark", BookmarkActivity.class);
				StaticCache.values.put("notification_list",
						NotificationListActivity.class);
				StaticCache.values.put("notification_detail",
						NotificationDetailActivity.class);
			}

			// An unmapped key is thrown here so that the same catch block handles it and returns
			// null.
			if (StaticCache.values.containsKey(name)) {
				cls = (Class) StaticCache.values.get(name);
			} else {
				throw new Exception(name);
			}
		} catch (Exception e) {
			Toast.makeText(this, name, Toast.LENGTH_SHORT).show();
			return null;
		}
		// The optional bundle becomes the intent extras, which is how the arguments built by
		// openPageWithArg reach the page.
		Intent intent = new Intent(this, cls);
		if (bundle != null) {
			intent.putExtras(bundle);
		}

		setTitleText(subtitle);

		// The subtitle is also the child activity's id in the local activity manager. Opening any
		// page whose subtitle matches one already started reuses that id, and
		// FLAG_ACTIVITY_CLEAR_TOP makes the manager destroy the running activity and start a new
		// one in its place. goBack and goForward open such a replaced page again.
		Window newWin = getLocalActivityManager().startActivity(subtitle,
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));

		View view = newWin.getDecorView();

		// Every mapped class must implement MainActionHandler, or this cast fails for that page.
		currentActivity = (MainActionHandler) getLocalActivityManager().getActivity(subtitle);

		// INVISIBLE rather than GONE keeps the button's space in the bar, so the title does not
		// move between pages.
		if (currentActivity.isHeaderShown()) {
			leftToolButton.setVisibility(View.VISIBLE);
		} else {
			leftToolButton.setVisibility(View.INVISIBLE);
		}

		if (currentActivity.isSearchable()) {
			rightToolButton.setVisibility(View.VISIBLE);
		} else {
			rightToolButton.setVisibility(View.INVISIBLE);
		}

		contentContainer.removeAllViews();
		contentContainer.addView(view);

		// Calls System.gc on every tenth page shown, for example on the 10th, 20th and 30th calls,
		// after which the counter starts again at zero.
		activityCount++;
		if (activityCount >= 10) {
			activityCount = 0;
			System.gc();
		}
		return view;
	}

	/**
	 * Static so that other classes can set the bar text without a reference to this activity; it
	 * goes through instance, so it needs onCreate to have run first.
	 */
	public static void setTitleText(String text) {
		instance.titleView.setText(text);
	}

	/**
	 * Filled in the same newest-first order as the dialog labels, so a position chosen in the
	 * dialog indexes the matching entry here.
	 */
	List historyEntries;
	private String[] historyItems;

	/**
	 * Lists the history newest first, numbering from 1. With three entries, indexes 2, 1 and 0
	 * become items "1", "2" and "3", each followed by its subtitle. An empty history shows no
	 * dialog, and any exception is logged and the dialog is skipped.
	 */
	private void showHistoryDialog() {
		int size = history.size();

		try {
			if (size > 0) {
				List labels = new ArrayList();

				historyEntries = new ArrayList();

				for (int i = history.size() - 1; i >= 0; i--) {
					String num = Integer.toString(history.size() - i);
					HistoryEntry entry = history.getEntry(i);
					historyEntries.add(entry);
					labels.add(num + " - " + entry.subtitle);
				}

				historyItems = new String[history.size()];
				labels.toArray(historyItems);

				new AlertDialog.Builder(this)
						.setTitle("历史记录")
						.setItems(historyItems, new MainHistoryListener(this))
						.create().show();
				return;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Finds the current entry by skipping the forward entries at the top of the stack. With 5
	 * entries and 2 forward, it reads index 5 - 2 - 1 = 2. The result is true when History.find
	 * returns something for that entry's title and tag, and false otherwise or on any exception.
	 */
	private boolean hasNoteForCurrentEntry() {
		boolean result = false;

		HistoryEntry curr;
		try {
			curr = history.getEntry(history.size() - history.getForwardCount()
					- 1);
			if (History.find(curr.title, curr.tag) != null) {
				result = true;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return result;
	}

	/**
	 * The resource id of the guide_main drawable, which stays 0 when the app has no such drawable,
	 * so no overlay is added.
	 */
	private int guideImageId = 0;

	/**
	 * Reads the current history entry, so it must be called after the stack has been pushed or
	 * moved, as every caller in this class does.
	 */
	public final void updateFavoriteIcon() {

		if (hasNoteForCurrentEntry()) {
			favoriteIcon.setImageResource(R.drawable.comment_iron_enable);
		} else {
			favoriteIcon.setImageResource(R.drawable.comment_iron_default);
		}
	}

	/**
	 * Opens a page with no arguments, records it with its view and refreshes the icon; the push
	 * comes before updateFavoriteIcon so that the icon reflects the new page.
	 */
	public final void openPage(String name, String subtitle) {
		View view = showActivity(name, subtitle, null);

		HistoryStack.getInstance().push(new HistoryEntry(name, subtitle, view));

		updateFavoriteIcon();
	}

	/**
	 * Turns the string tag into the page's launch arguments according to the key. Most keys expect
	 * a decimal id, and Integer.parseInt is not guarded, so a non-numeric tag throws out of this
	 * method. Detail and guide keys expect JSON text instead. Keys not listed here get an empty
	 * bundle.
	 */
	public final void openPageWithArg(String name, String subtitle, String tag) {
		Bundle bundle = new Bundle();

		// Only this key allows an empty tag, which leaves the bundle empty so that the page opens
		// through openPage without a catalog.
		if (name.equals("ctlg")) {
			if (!TextUtils.isEmpty(tag)) {
				bundle.putSerializable("catalog",
						Category.findById(Integer.parseInt(tag)));
			}
		} else if (name.equals("medcs")) {
			bundle.putSerializable("catalog",
					Category.findById(Integer.parseInt(tag)));
		} else if (name.equals("cpmedcs")) {
			bundle.putSerializable("catalog",
					Category.findWithParent(Integer.parseInt(tag)));
		} else if (name.equals("ctgy")) {
			bundle.putSerializable("category",
					Tag.findById(Integer.parseInt(tag)));
		} else if (name.equals("medc")) {
			bundle.putSerializable("medicine",
					Section.findById(Integer.parseInt(tag)));
		} else if (name.equals("medc_detl")) {
			// The tag is JSON such as {"MedicineID":12,"DetailType":...}, which loads section 12
			// with its detail and passes the type string through. A parse failure happens before
			// either put, so the page then opens with no arguments.
			try {
				JSONObject json = new JSONObject(tag);
				int medcid = json.getInt("MedicineID");
				String detailType = json.getString("DetailType");
				Section section = Section.findById(medcid);
				Section.loadDetail(section);
				bundle.putSerializable("medicine", section);
				bundle.putSerializable("detailtype", detailType);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		} else if (name.equals("cpmedc")) {
			bundle.putSerializable("medicine",
					Guideline.findById(Integer.parseInt(tag)));
		} else if (name.equals("non_medc_intrs")) {
			bundle.putSerializable("nonmedicine",
					Topic.findById(Integer.parseInt(tag)));
		} else if (name.equals("prdt_detl")) {
			bundle.putSerializable("product",
					Drug.loadById(Integer.parseInt(tag), null));
		} else if (name.equals("medc_intrs")) {
			bundle.putSerializable("medicine",
					Section.findById(Integer.parseInt(tag)));
		} else if (name.equals("intr")) {
			// The interact page gets a DrugDetail built from the numeric id and filled by
			// loadDetail, rather than a looked-up record.
			int id = Integer.parseInt(tag);
			DrugDetail interact = new DrugDetail();
			interact.interactId = id;
			DrugDetail.loadDetail(interact);
			bundle.putSerializable("interact", interact);
		} else if (name.equals("intr_detl")) {
			try {
				JSONObject json = new JSONObject(tag);
				int intrid = json.getInt("InteractID");
				String detailType = json.getString("DetailType");
				DrugDetail interact = new DrugDetail();
				interact.interactId = intrid;
				DrugDetail.loadDetail(interact);
				bundle.putSerializable("interact", interact);
				bundle.putSerializable("detailtype", detailType);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		} else if (name.equals("guidelines")) {
			bundle.putString("foldername", tag);
		} else if (name.equals("guideline")) {
			// The tag is JSON whose Filename field names the guide file to parse. Any exception,
			// including a parse failure, is logged and leaves the bundle empty.
			try {
				JSONObject json = new JSONObject(tag);
				bundle.putSerializable(
						"guidenode",
						GuideNode.parseFile(json.getString("Filename")));
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else if (name.equals("clinical_paths")) {
			bundle.putString("foldername", tag);
		} else if (name.equals("clinical_path")) {
			try {
				JSONObject json = new JSONObject(tag);
				bundle.putSerializable(
						"guidenode",
						GuideNode.parseFile(json.getString("Filename")));
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else if (name.equals("tnms")) {
			bundle.putSerializable("catalog", TNMCatalog.loadById(tag));
		} else if (name.equals("tnm")) {
			bundle.putSerializable("tnm", Medicine.loadById(tag));
		}

		// An empty bundle means no argument was built, so the page is recorded without a tag or
		// bundle through openPage.
		if (bundle.isEmpty()) {
			openPage(name, subtitle);
		} else {
			openPageWithBundle(name, subtitle, tag, bundle);
		}
	}

	/**
	 * Like openPage, but the history entry also keeps the tag and bundle, which lets
	 * reopenIfReplaced relaunch the page with the same arguments.
	 */
	public final void openPageWithBundle(String name, String subtitle,
			String tag, Bundle bundle) {
		View view = showActivity(name, subtitle, bundle);

		HistoryStack.getInstance().push(
				new HistoryEntry(name, subtitle, tag, view, bundle));

		updateFavoriteIcon();
	}

	/**
	 * Shows a page without pushing history or refreshing the icon, so back and forward do not see
	 * it.
	 */
	public final View openPageView(String name, String subtitle) {
		return showActivity(name, subtitle, null);
	}

	/**
	 * A later page with the same subtitle replaces the entry's child activity under that id and
	 * destroys it, so such an entry is opened again before it is shown.
	 */
	private void reopenIfReplaced(HistoryEntry entry) {
		// The first child of the decor view's content frame has the child activity as its context.
		// Activity.isDestroyed needs API level 17 or later, and a relaunch stores the new view
		// back into the same entry.
		if (((Activity) ((ViewGroup) entry.view.findViewById(android.R.id.content)).getChildAt(0).getContext()).isDestroyed()) {
			entry.view = showActivity(entry.title, entry.subtitle, entry.args);
		}
	}

	/**
	 * Steps the shared stack back one entry, restores that entry's view and refreshes the toolbar
	 * and icon. When the stack cannot go back, it shows an exit confirmation instead; its negative
	 * button has a null listener, so that button only dismisses the dialog.
	 */
	public final void goBack() {
		if (history.canGoBack()) {
			history.goBack();
			HistoryEntry entry = history.getCurrent();
			// This must run before the view is added, because a replaced entry gets a new view
			// here.
			reopenIfReplaced(entry);

			contentContainer.removeAllViews();
			contentContainer.addView(entry.view);

			// The context of a restored entry's content view is its child activity, so the toolbar
			// state follows the page being shown.
			currentActivity = (MainActionHandler) ((ViewGroup) entry.view.findViewById(android.R.id.content)).getChildAt(0).getContext();

			if (currentActivity.isHeaderShown()) {
				leftToolButton.setVisibility(View.VISIBLE);
			} else {
				leftToolButton.setVisibility(View.INVISIBLE);
			}

			if (currentActivity.isSearchable()) {
				rightToolButton.setVisibility(View.VISIBLE);
			} else {
				rightToolButton.setVisibility(View.INVISIBLE);
			}

			// When no earlier entry remains, the bar shows the fixed app title instead of the
			// first page's subtitle.
			if (history.canGoBack()) {
				setTitleText(entry.subtitle);
			} else {
				setTitleText("掌中用药手册");
			}

			updateFavoriteIcon();
		} else {
			new AlertDialog.Builder(this)
					.setTitle(R.string.app_exit_dialog_title)
					.setMessage(R.string.app_exit_dialog_content)
					.setPositiveButton("确定", new ExitConfirmListener(this))
					.setNegativeButton("取消", null).create().show();
		}
	}

	/**
	 * The mirror of goBack for the forward direction; with nothing ahead, it only shows a toast
	 * saying the page is already at the front.
	 */
	public final void goForward() {
		if (history.canGoForward()) {
			history.goForward();
			HistoryEntry entry = history.getCurrent();
			reopenIfReplaced(entry);

			contentContainer.removeAllViews();
			contentContainer.addView(entry.view);

			// Unlike showActivity, the handler is taken from the restored view's context, because
			// no activity is started here unless reopenIfReplaced relaunched one.
			currentActivity = (MainActionHandler) ((ViewGroup) entry.view.findViewById(android.R.id.content)).getChildAt(0).getContext();

			if (currentActivity.isHeaderShown()) {
				leftToolButton.setVisibility(View.VISIBLE);
			} else {
				leftToolButton.setVisibility(View.INVISIBLE);
			}

			if (currentActivity.isSearchable()) {
				rightToolButton.setVisibility(View.VISIBLE);
			} else {
				rightToolButton.setVisibility(View.INVISIBLE);
			}

			// The title is changed only when canGoBack is true; otherwise the bar keeps its
			// current text.
			if (history.canGoBack()) {
				setTitleText(entry.subtitle);
			}

			updateFavoriteIcon();
		} else {
			Toast.makeText(this, "已经在最前面", Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		com.umeng.a.a_2.a();

		umengFeedback = new FeedbackAgent(this);
		umengFeedback.sync();

		// Taken before the first page opens, so history is not null when the home click's listener
		// runs.
		history = HistoryStack.getInstance();

		setContentView(R.layout.activity_main);
		instance = this;

		new DbInstaller(this).install();

		titleView = (TextView) findViewById(R.id.titleText);
		contentContainer = (FrameLayout) findViewById(R.id.contentContainer);

		homeButton = (ImageView) findViewById(R.id.homeButton);
		favoriteIcon = (ImageView) findViewById(R.id.favoriteIcon);
		backButton = (ImageView) findViewById(R.id.backButton);
		forwardButton = (ImageView) findViewById(R.id.forwardButton);
		menuButton = (ImageView) findViewById(R.id.menuButton);
		leftToolButton = (Button) findViewById(R.id.leftToolButton);
		rightToolButton = (Button) findViewById(R.id.rightToolButton);

		backButton.setOnClickListener(new MainBackListener(this));
		forwardButton.setOnClickListener(new MainForwardListener(this));
		menuButton.setOnClickListener(new MainMenuListener(this));
		favoriteIcon.setOnClickListener(new MainCommentListener(this));
		homeButton.setOnClickListener(new MainHomeListener(this));

		leftToolButton.setOnClickListener(new MainLeftToolListener(this));
		rightToolButton.setOnClickListener(new MainRightToolListener(this));

		// Runs the home button's listener once, after every view and listener above has been
		// bound.
		homeButton.performClick();

		FrameLayout baseContainer = null;
		View mainContentView = getWindow().getDecorView().findViewById(R.id.main_content_view);
		activityKey = getClass().getName();
		ViewParent parent;
		boolean activityGuided = false;

		// Show the full-screen guide image unless this activity is already
		// listed in the "guide_activity" preference
		if (mainContentView != null) {

			if (this != null && activityKey != null
					&& !"".equalsIgnoreCase(activityKey)) {
				SharedPreferences sp = getSharedPreferences("my_pref",
						Context.MODE_PRIVATE);
				String values = sp.getString("guide_activity", "");
				// The preference holds class names separated by "|" and compared ignoring case. A
				// stored value such as "com.belretec.activities.MainActivity|..." suppresses the
				// overlay for this class.
				String[] guide_activities = values.split("\\|");
				for (String key : guide_activities) {
					if (activityKey.equalsIgnoreCase(key)) {
						activityGuided = true;
						break;
					}
				}
			}

			if (!activityGuided) {
				parent = mainContentView.getParent();
				ApplicationInfo applicationInfo = this.getApplicationInfo();
				guideImageId = this.getResources().getIdentifier("guide_main",
						"drawable", applicationInfo.packageName);
				// The overlay is added only when the main view's parent is a FrameLayout. Added
				// last, it is drawn over the whole main content until its listener runs.
				if (parent instanceof FrameLayout) {
					baseContainer = (FrameLayout) parent;
					if (guideImageId != 0) {
						ImageView iv = new ImageView(this);
						iv.setLayoutParams(new FrameLayout.LayoutParams(
								FrameLayout.LayoutParams.FILL_PARENT,
								FrameLayout.LayoutParams.FILL_PARENT));
						iv.setScaleType(ImageView.ScaleType.FIT_XY);
						iv.setImageResource(guideImageId);
						iv.setOnClickListener(new GuideDismissListener(this, baseContainer, iv));
						baseContainer.addView(iv);
					}
				}
			}

		}

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		getMenuInflater().inflate(R.menu.activity_main, menu);
		return true;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Search opens the search page, and back is always consumed through goBack, so the
		// activity only finishes through the exit dialog or the clear-history menu item.
		boolean result;

		if (keyCode == KeyEvent.KEYCODE_SEARCH) {
			openPage("medc_srch", "搜索");
			result = true;
		} else if (keyCode == KeyEvent.KEYCODE_BACK) {
			instance.goBack();
			result = true;
		} else {
			result = super.onKeyDown(keyCode, event);
		}

		return result;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		super.onOptionsItemSelected(item);

		String helpStr;
		Intent intent;

		switch (item.getItemId()) {
		case R.id.menu_help:
			// Help starts HelpActivity as a separate activity with the raw help text, not as a
			// child page in the container, so it is not pushed onto the history.
			helpStr = CommonUtil.readRawResource(R.raw.help);
			intent = new Intent(this, HelpActivity.class);
			intent.putExtra("title", "使用说明");
			intent.putExtra("content", helpStr);
			startActivity(intent);
			break;
		case R.id.menu_clear_history:
			// Clears the shared stack and then finishes this activity.
			HistoryStack.getInstance().clear();
			finish();
			break;
		case R.id.menu_view_history:
			showHistoryDialog();
			break;
		case R.id.menu_options:
			openPage("opt", "选项");
			break;
		case R.id.menu_favorite:
			openPage("bookmark", "收藏");
			break;
		case R.id.menu_feedback:
			umengFeedback.startFeedbackActivity();
			break;
		}
		return true;
	}

	@Override
	protected void onPause() {
		super.onPause();
		com.umeng.analytics.MobclickAgent.onPause(this);
		com.tencent.stat.StatService.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		com.umeng.analytics.MobclickAgent.onResume(this);
		com.tencent.stat.StatService.onResume(this);
		
		// A pending notification tap is opened and pushed onto the history, so back returns to the
		// page shown before it. Its "title" extra serves as both the page title and the child
		// activity id.
		NotificationItem notification = MessageReceiver.takePendingClick();

		if (notification != null) {
			// The notification's extras become the bundle, so the detail page is stored with them
			// and can be reopened with them from history.
			Bundle extras = CommonUtil.jsonToBundle(notification.getExtras());
			openPageWithBundle("notification_detail",
					extras.getString("title"), null, extras);
		}
		
	}
}
