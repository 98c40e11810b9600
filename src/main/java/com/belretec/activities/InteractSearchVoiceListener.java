/*
 * Voice button of the interaction search page. Recognition is started by the static
 * startVoiceRecognition on InteractSearchActivity, which receives the stored activity.
 */
package com.belretec.activities;

import android.view.View;

import com.belretec.common.CommonUtil;

/**
 * Search-button handler: vibrates, then starts voice recognition on the owning activity.
 */
final class InteractSearchVoiceListener implements View.OnClickListener
{
  final InteractSearchActivity activity;

  InteractSearchVoiceListener(InteractSearchActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view)
  {
    CommonUtil.vibrate();
    InteractSearchActivity.startVoiceRecognition(this.activity);
  }
}
