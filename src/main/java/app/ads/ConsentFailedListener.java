/*
 * On any Volley error, publishes a ModRequest built with true and a null value to
 * ModRequestStore.modRequests, where its observers receive it.
 */
package app.ads;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.valbero.guns.mod.network.ModRequest;

public final class ConsentFailedListener implements Response.ErrorListener {
	public static final ConsentFailedListener INSTANCE = new ConsentFailedListener();

	@Override
	public void onErrorResponse(VolleyError error) {
		ModRequestStore.modRequests.setValue(new ModRequest(true, null));
	}
}
