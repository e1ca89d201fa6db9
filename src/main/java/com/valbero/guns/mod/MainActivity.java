/*
 * Main screen that, on creation, restores the saved rating flag, builds the mod-list URL from two
 * string resources and fetches the list through its own Volley queue. onCreate creates and starts
 * the queue and onDestroy stops it, so the two must stay paired. The result is not handled here;
 * it goes to the two listener singletons passed to the request.
 */
package com.valbero.guns.mod;

import android.content.Context;
import android.os.Bundle;
import android.util.Base64;

import com.valbero.girl.mod.R;
import com.valbero.guns.mod.network.ModList;
import com.valbero.guns.mod.network.VolleyGsonRequest;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;

import app.ads.ConsentFailedListener;
import app.ads.ConsentLoadedListener;
import app.ads.ModRequestStore;
import app.ads.RatePrefs;

import com.android.volley.Request;
import com.android.volley.RequestQueue;

import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;

public final class MainActivity extends AppCompatActivity {

  /**
   * Owned by this activity: created in onCreate and stopped in onDestroy.
   */
  private RequestQueue queue;

  public MainActivity() {
    new LinkedHashMap<>();
  }
  
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_main);
    // Copies the saved flag into the static RatePrefs.alreadyRated, which is false when the key
    // has never been written.
    RatePrefs.alreadyRated = getSharedPreferences("appRate",
                                                  Context.MODE_PRIVATE)
                                          .getBoolean("alreadyRated",
                                                      false);
    ModRequestStore store = ModRequestStore.INSTANCE;
    String modId = getString(R.string.mod_id);
    String encodedUrl = getString(R.string.mod_url);
    // URL_SAFE decoding expects '-' and '_' in place of '+' and '/'. A malformed resource makes
    // Base64.decode throw IllegalArgumentException inside onCreate.
    byte[] urlBytes = Base64.decode(encodedUrl, Base64.URL_SAFE);
    Charset charset = StandardCharsets.UTF_8;
    String decodedUrl = new String(urlBytes, charset);
    int length = decodedUrl.length();
    // the decoded value starts with one extra character before the base URL
    String baseUrl = decodedUrl.substring(1 <= length ? 1 : length);
    // The id is appended with no separator, so the decoded base must already end with the
    // delimiter the server expects.
    String url = baseUrl + modId;

    // build and start the request queue
    HurlStack httpStack = new HurlStack();
    BasicNetwork network = new BasicNetwork(httpStack);
    Context applicationContext = getApplicationContext();
    // Responses are cached on disk in a "volley" folder inside the app cache directory.
    DiskBasedCache cache = new DiskBasedCache(new File(applicationContext.getCacheDir(), "volley"));
    queue = new RequestQueue(cache, network);
    // start() launches the cache and network dispatcher threads; queued requests are only
    // processed after it.
    queue.start();

    // enqueue the mod list request
    Class modListClass = ModList.class;
    ConsentFailedListener failedListener = ConsentFailedListener.INSTANCE;
    ConsentLoadedListener loadedListener = ConsentLoadedListener.INSTANCE;
    // Gson parses the response into ModList, and the two listener singletons are the callbacks.
    Request<ModList> request = new VolleyGsonRequest<>(url, modListClass, null, failedListener, loadedListener);
    queue.add(request);
  }

  @Override
  public void onDestroy() {
    // stops the dispatcher threads, so a recreated activity leaves no idle queue behind
    queue.stop();
    super.onDestroy();
  }
}
