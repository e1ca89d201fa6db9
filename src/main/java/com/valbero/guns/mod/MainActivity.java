package com.valbero.guns.mod;

import android.content.Context;
import android.os.Bundle;
import android.util.Base64;

import com.valbero.girl.mod.R;
import com.valbero.guns.mod.network.ModList;
import com.valbero.guns.mod.network.VolleyGsonRequest;

import f.h_2;

import java.nio.charset.Charset;
import java.util.LinkedHashMap;
import java.util.concurrent.PriorityBlockingQueue;

import app.ads.ConsentFailedListener;
import app.ads.ConsentLoadedListener;
import app.ads.ModRequestStore;
import app.ads.RatePrefs;

import y1.i_2;
import y1.o_2;
import y1.r_2;

import z1.d_2;
import z1.g_2;
import z1.j_2;

public final class MainActivity extends h_2 {

  public MainActivity() {
    new LinkedHashMap<>();
  }
  
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_main);
    // Loads the stored rating flag into static state at startup. If the preference was never
    // written, it reads as false.
    RatePrefs.alreadyRated = getSharedPreferences("appRate",
                                                  Context.MODE_PRIVATE)
                                          .getBoolean("alreadyRated",
                                                      false);
    ModRequestStore store = ModRequestStore.INSTANCE;
    String modId = getString(R.string.mod_id);
    String encodedUrl = getString(R.string.mod_url);
    // The resource holds URL-safe Base64, which is decoded to bytes and then read with the given
    // charset.
    byte[] urlBytes = Base64.decode(encodedUrl, Base64.URL_SAFE);
    Charset charset = i7.a_2.a;
    String decodedUrl = new String(urlBytes, charset);
    int length = decodedUrl.length();
    // the decoded value starts with one extra character before the base URL
    String baseUrl = decodedUrl.substring(1 <= length ? 1 : length);
    // The mod id is appended with no separator.
    String url = baseUrl + modId;

    // build and start the request queue
    g_2 httpStack = new g_2();
    z1.b_2 network = new z1.b_2(httpStack);
    Context applicationContext = getApplicationContext();
    j_2 cacheDirSupplier = new j_2(applicationContext);
    d_2 cache = new d_2(cacheDirSupplier);
    y1.p_2 queue = new y1.p_2(cache, network);
    // Any dispatcher the queue already holds is flagged to quit and interrupted before new ones
    // start, so two sets of threads never drain the same queues.
    y1.d_2 runningCacheDispatcher = queue.i;
    if (runningCacheDispatcher != null) {
      runningCacheDispatcher.e = true;
      runningCacheDispatcher.interrupt();
    }
    for (y1.j_2 runningDispatcher : queue.h) {
      if (runningDispatcher != null) {
        runningDispatcher.e = true;
        runningDispatcher.interrupt();
      }
    }
    (queue.i = new y1.d_2(queue.c, queue.d, queue.e, queue.g)).start();
    for (int index = 0; index < queue.h.length; index++) {
      PriorityBlockingQueue networkQueue = queue.d;
      i_2 queueNetwork = queue.f;
      y1.b_2 queueCache = queue.e;
      r_2 delivery = queue.g;
      y1.j_2 networkDispatcher = new y1.j_2(networkQueue, queueNetwork, queueCache, delivery);
      queue.h[index] = networkDispatcher;
      networkDispatcher.start();
    }

    // enqueue the mod list request
    Class modListClass = ModList.class;
    ConsentFailedListener failedListener = ConsentFailedListener.INSTANCE;
    ConsentLoadedListener loadedListener = ConsentLoadedListener.INSTANCE;
    o_2 request = new VolleyGsonRequest<>(url, modListClass, null, failedListener, loadedListener);
    request.setRequestQueue(queue);
    // The request is added to queue.b under that set's own lock, so concurrent adds and removals
    // cannot race.
    synchronized (queue.b) {
      queue.b.add(request);
    }
    // The sequence comes from an atomic counter, so every request gets a distinct, increasing
    // number.
    request.setSequence(queue.a.incrementAndGet());
    request.addMarker("add-to-queue");
    queue.a(request, 0);
    // Requests that skip the cache go straight to the network queue. All others pass through the
    // cache queue first.
    if (!request.shouldCache()) {
      queue.d.add(request);
    } else {
      queue.c.add(request);
    }
  }
}
