/*
 * Application startup that activates the metrics SDK in every process, then sets up ad SDKs only
 * in the process whose name equals the package name. Ad setup runs under a lock on the setting
 * manager's b field. The first caller starts it, and later callers either queue their listener or
 * receive the finished state. Finally an AppOpenManager is constructed with the application.
 */
package com.valbero.guns.mod

import android.app.ActivityManager
import android.app.Application
import android.os.RemoteException
import android.text.TextUtils
import com.google.android.gms.internal.ads.c7_2
import com.google.android.gms.internal.ads.ka
import com.google.android.gms.internal.ads.ti
import com.valbero.girl.mod.R
import com.startapp.sdk.adsbase.StartAppAd
import com.startapp.sdk.adsbase.StartAppSDK
import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.YandexMetricaConfig
import app.net.dh
import app.net.fg
import app.net.vf
import app.net.wp
import app.net.zg
import startup.AdsInitListener
import v2.g_2
import v2.i0_2
import java.util.Objects

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        val name = packageName
        // Opens the preferences file named after the package plus "_preferences" with mode zero.
        // The returned object is not kept.
        getSharedPreferences(
            (if (TextUtils.isEmpty(name)) packageName else name) + "_preferences",
            zero
        )
        YandexMetrica.activate(
            applicationContext,
            YandexMetricaConfig.newConfigBuilder(getString(R.string.yandex_key)).build()
        )
        YandexMetrica.enableActivityAutoTracking(this)
        // Stays empty when no running process matches this pid, which skips all ad setup below.
        var mainProcessName = ""
        val runningProcesses =
            (getSystemService(ACTIVITY_SERVICE) as ActivityManager).runningAppProcesses
        for (processInfo in runningProcesses) {
            if (android.os.Process.myPid() == processInfo.pid) {
                mainProcessName = processInfo.processName
                break
            }
        }
        // Only the process named after the package runs the ad SDK setup. Other processes of the
        // app keep only metrics.
        if (mainProcessName == packageName) {
            StartAppSDK.init(this, resources.getString(R.string.startapp_key), false)
            StartAppSDK.setTestAdsEnabled(false)
            StartAppAd.disableAutoInterstitial()
            StartAppAd.disableSplash()
            // Mobile Ads SDK initialization with the completion listener
            val listener = AdsInitListener
            val settingManager = c7_2.a()
            // Three cases under the lock: if d is already set, the listener is queued; if e is
            // set, the listener is called at once with c(); otherwise this call sets d and runs
            // the setup.
            synchronized(settingManager.b) {
                if (settingManager.d) {
                    c7_2.a().a.add(listener)
                } else if (settingManager.e) {
                    listener.a(settingManager.c())
                } else {
                    settingManager.d = true
                    c7_2.a().a.add(listener)
                    try {
                        if (ti.c == null) {
                            ti.c = ti(14)
                        }
                        ti.c.i(this, null)
                        settingManager.d(this)
                        settingManager.c.s0(fg(settingManager))
                        settingManager.c.T0(ka())
                        settingManager.c.h()
                        settingManager.c.m3(null, p3.b_2<Any?>(null))
                        // A null f throws NullPointerException, which the RemoteException handler
                        // below does not catch.
                        Objects.requireNonNull(settingManager.f)
                        Objects.requireNonNull(settingManager.f)
                        dh.a(this)
                        val flag: zg<Boolean> = dh.i3
                        // The message is logged and g_2 is posted only when the zg flag reads
                        // false and b() does not end in "0".
                        if (!vf.d.c.a(flag) && !settingManager.b().endsWith("0")) {
                            i0_2.f("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.")
                            settingManager.g = com.google.android.gms.internal.ads.vf(settingManager)
                            wp.b.post(g_2(settingManager, listener))
                        }
                    } catch (e: RemoteException) {
                        // d stays true after this failure, so later callers are only queued.
                        i0_2.j("MobileAdsSettingManager initialization failed", e)
                    }
                }
            }
            AppOpenManager(this)
        }
    }

    companion object {
        const val zero = 0
    }
}
