/*
 * Product button on the medicine page. It vibrates and then opens the "prdt_detl" page titled with
 * the product name. activity.product must be non-null at tap time, because both its id and its
 * name are read.
 */
package com.belretec.activities;

import android.os.Bundle;
import android.view.View;

import com.belretec.common.CommonUtil;

final class MedicineProductListener implements View.OnClickListener
{
	final MedicineActivity activity;

	MedicineProductListener(MedicineActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view)
	{
		CommonUtil.vibrate();
		Bundle args = new Bundle();
		args.putSerializable("product", activity.product);
		// The page id is passed as a string, so the int id is converted; the detail travels under
		// "product".
		String id = Integer.toString(activity.product.id);
		MainActivity.instance.openPageWithBundle("prdt_detl", activity.product.name, id, args);
	}
}
