/*
 * Each wider read chains two narrower ones, and the shared position advances by 1, 2, 4 or 8 bytes
 * per call.
 */
package app.net;

/**
 * Reads big-endian values from a byte array, starting at position 0.
 */
public final class ByteReader {
  public byte[] data;
  private int position;

  public ByteReader(byte[] data) {
    this.data = data;
  }

  public int getPosition() {
    return position;
  }

  public void skipBytes(int count) {
    position += count;
  }

  public int readUnsignedByte() {
    return data[position++] & 0xFF;
  }

  public int readUnsignedShort() {
    // Big-endian: the bytes 0x12 then 0x34 give 0x1234.
    return (readUnsignedByte() << 8) | readUnsignedByte();
  }

  public int readInt() {
    return (readUnsignedShort() << 16) | readUnsignedShort();
  }

  public long readLong() {
    // Masking the low half stops a negative int's sign bits from overwriting the high word.
    return ((long) readInt() << 32) | (readInt() & 0xFFFFFFFFL);
  }
}
