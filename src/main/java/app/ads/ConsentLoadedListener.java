package app.ads;

import com.android.volley.Response;
import com.valbero.guns.mod.network.ModList;
import com.valbero.guns.mod.network.ModRequest;

/**
 * Single shared instance that holds no state.
 */
public final class ConsentLoadedListener implements Response.Listener<ModList> {
	public static final ConsentLoadedListener INSTANCE = new ConsentLoadedListener();

	@Override
	public void onResponse(ModList response) {
		// Volley delivers on the main thread; the first add-on is the one published.
		ModRequestStore.modRequests.setValue(response == null || response.isEmpty()
				? new ModRequest(true, null) : new ModRequest(false, response.get(0)));
	}
}
