/*
 * Robolectric shadow for SdkSandboxActivityAuthority, named by class name because that class is
 * not in the public SDK. It answers false for every intent, so child activities started from an
 * ActivityGroup go ahead as plain starts.
 */
package com.belretec;

import android.content.Context;
import android.content.Intent;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Host side: Robolectric's ActivityThread cannot answer the SDK-sandbox check that SDK 35 makes
 * when an ActivityGroup starts a child activity; no intent here is a sandbox one.
 */
@Implements(className = "android.app.sdksandbox.sandboxactivity.SdkSandboxActivityAuthority", isInAndroidSdk = false)
public class ShadowSdkSandboxActivityAuthority {
    @Implementation
    protected static boolean isSdkSandboxActivityIntent(Context context, Intent intent) {
        return false;
    }
}
