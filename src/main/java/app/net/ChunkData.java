/*
 * Immutable pair of an integer tag and the byte array kept with it.
 */
package app.net;

public final
class ChunkData {
  public final int tag;
  public final byte[] data;

  public ChunkData(int tag, byte[] data) {
    this.tag = tag;
    this.data = data;
  }
}
