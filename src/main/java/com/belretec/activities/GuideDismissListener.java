/*
 * Removes a guide image from its frame layout when it is clicked, then records the host
 * MainActivity's activityKey in the guide_activity string of the private my_pref preferences.
 */
package com.belretec.activities;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

final class GuideDismissListener implements View.OnClickListener
{
  final MainActivity activity;
  private final FrameLayout layout;
  private final ImageView image;

  GuideDismissListener(MainActivity activity, FrameLayout layout, ImageView image)
  {
    this.activity = activity;
    this.layout = layout;
    this.image = image;
  }

  @Override
  public final void onClick(View view)
  {
    // The image is removed before the key checks, so the overlay disappears even when no key gets
    // recorded.
    this.layout.removeView(this.image);
    Context context = this.activity.getApplicationContext();
    String key = this.activity.activityKey;
    // Append this activity to the "|"-separated list of guides already shown
    if ((context != null) && (key != null) && (!"".equalsIgnoreCase(key)))
    {
      // The default is empty, so the first append gives a leading separator: "" becomes "|key".
      String shown = context.getSharedPreferences("my_pref", Context.MODE_PRIVATE).getString("guide_activity", "");
      StringBuilder guides = new StringBuilder(shown).append("|").append(key);
      // commit() writes synchronously; nothing checks for an existing entry, so the same key can
      // be appended twice.
      context.getSharedPreferences("my_pref", Context.MODE_PRIVATE).edit().putString("guide_activity", guides.toString()).commit();
    }
  }
}
