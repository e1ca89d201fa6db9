/*
 * Static holders for a status text and the current ModFile, which stays null until assigned.
 */
package app.ads;

import com.valbero.guns.mod.network.ModFile;

public final class AppState {
	public static String statusText = "";
	public static ModFile modFile;
}
