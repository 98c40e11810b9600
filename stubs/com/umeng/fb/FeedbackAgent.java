// Stand-in for the Umeng feedback SDK: checks for no replies and opens no feedback screen.
package com.umeng.fb;

import android.content.Context;

public class FeedbackAgent {

    public FeedbackAgent(Context context) {
    }

    /** Would check for new feedback replies; does nothing. */
    public void sync() {
    }

    /** Would open the feedback screen; does nothing. */
    public void startFeedbackActivity() {
    }
}
