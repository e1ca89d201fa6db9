/*
 * Holds the latest ModRequest in LiveData; the consent listeners write it, and observers receive
 * the most recent value.
 */
package app.ads;

import androidx.lifecycle.MutableLiveData;

import com.valbero.guns.mod.network.ModRequest;

public final class ModRequestStore {
	public static final ModRequestStore INSTANCE = null;
	public static final MutableLiveData<ModRequest> modRequests = new MutableLiveData<>();
}
