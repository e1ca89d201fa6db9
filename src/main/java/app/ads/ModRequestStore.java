package app.ads;

import androidx.lifecycle.x_2;

import com.valbero.guns.mod.network.ModRequest;

/**
 * The one holder that every caller shares through the static field.
 */
public final class ModRequestStore {
	public static final ModRequestStore INSTANCE = null;
	public static final x_2<ModRequest> modRequests = new x_2<>();
}
