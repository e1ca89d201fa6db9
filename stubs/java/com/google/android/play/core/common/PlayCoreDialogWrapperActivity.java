package com.google.android.play.core.common;

import android.app.Activity;

/** Stand-in for Play Core's review dialog host activity. */
public class PlayCoreDialogWrapperActivity extends Activity {
}
