package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

/** Stand-in for the mobile-ads SDK's banner view base; a load shows a plain box of the ad size. */
public class d_2 extends FrameLayout {
  public String adUnitId;
  public o2.e_2 adSize;

  public d_2(Context context) {
    super(context);
  }

  public void setAdUnitId(String adUnitId) {
    this.adUnitId = adUnitId;
  }

  public void setAdSize(o2.e_2 adSize) {
    this.adSize = adSize;
  }

  /**
   * The request is ignored. Nothing is added when failLoads is set or no size was given.
   */
  public void a(o2.d_2 request) {
    MobileAdsStandIn.later(() -> {
      if (MobileAdsStandIn.failLoads || adSize == null) return;
      float density = getResources().getDisplayMetrics().density;
      View box = new View(getContext());
      box.setBackgroundColor(Color.LTGRAY);
      addView(box, new LayoutParams(Math.round(adSize.width * density), Math.round(adSize.height * density)));
    });
  }
}
