/*
 * In-memory rated flag, set true by both rating listeners, which also persist it.
 */
package app.ads;

public final class RatePrefs {
	public static boolean alreadyRated;
}
