/*
 * Shows an app-open ad when the whole process comes back to the foreground, over the last activity
 * that was started or resumed. The activity lifecycle callbacks keep currentActivity up to date,
 * and the process observer reads it in onStart. The constructor makes both registrations, so the
 * instance must exist before an activity starts if that activity is to be tracked.
 */
package com.valbero.guns.mod;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.ads.AdManager;
import app.ads.ShowInterstitialCallback;

public final class AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
  
  /**
   * Only onActivityStarted and onActivityResumed assign this, so it keeps the last value after
   * stop or destroy. It is null until the first activity starts, and then onStart shows nothing.
   */
  public Activity currentActivity;
  
  
  public AppOpenManager(App app) {
    // observe the process lifecycle so onStart runs when the app comes to the foreground
    ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    app.registerActivityLifecycleCallbacks(this);
  }
  
  @OnLifecycleEvent(Lifecycle.Event.ON_START)
  public final void onStart() {
    // Copying the field into a local means the null check and the ad call use the same reference.
    var activity = this.currentActivity;
    if (activity != null) {
      AdManager manager = AdManager.INSTANCE;
      AdManager.showAppOpen(activity, new ShowInterstitialCallback(activity));
    }
  }
  
  @Override
  public void onActivityCreated(Activity activity, Bundle bundle) { }

  @Override
  public void onActivityStarted(Activity activity) {
    this.currentActivity = activity;
  }

  @Override
  public void onActivityResumed(Activity resumedActivity) {
    this.currentActivity = resumedActivity;
  }

  @Override
  public void onActivityStopped(Activity activity) { }
  
  @Override
  public void onActivityDestroyed(Activity activity) { }
  
  @Override
  public void onActivityPaused(Activity activity) { }
  
  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }
}
