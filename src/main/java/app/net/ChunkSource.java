/*
 * Builds its superclass from the input and range given, wrapping input with packetSize; the other
 * superclass arguments are fixed constants.
 */
package app.net;

public final
class ChunkSource extends com.google.android.gms.internal.ads.s0_2 {
	public ChunkSource(InputSource input, long offset, long length, int packetSize, int flags) {
		super(new com.google.android.gms.internal.ads.tt(6), new com.google.android.gms.internal.ads.k2_2(packetSize, input),  offset, offset + 1, 0, length, 188, 940);
	}
}
