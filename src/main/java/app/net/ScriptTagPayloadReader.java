/*
 * Parses AMF-encoded script-tag payloads and takes the duration and keyframe index from an
 * "onMetaData" entry. The static readers share one ByteReader cursor. readAmfValue switches on a
 * type byte and recurses for nested values, so each call leaves the cursor just past what it read.
 * i() runs this parse and stores the results in the three public fields, which keep their starting
 * values until a matching payload arrives.
 */
package app.net;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ScriptTagPayloadReader extends com.google.android.gms.internal.ads.e0_2 {
  public long durationUs = -9223372036854775807L;
  /**
   * Parallel arrays: index n pairs a keyframe time in microseconds with its byte position.
   */
  public long[] keyframeTimesUs = new long[0];
  public long[] keyframePositions = new long[0];

  public ScriptTagPayloadReader() {
    super(new com.google.android.gms.internal.ads.dx());
  }

  /**
   * Reads a two-byte unsigned length, then decodes that many bytes with the platform default
   * charset; for example, length 10 followed by "onMetaData" consumes 12 bytes.
   */
  public static String readString(ByteReader data) {
    int size = data.readUnsignedShort();
    int offset = data.getPosition();
    data.skipBytes(size);
    return new String(data.data, offset, size);
  }

  /**
   * Reads a four-byte count, then that many key, type and value groups; unrecognised value types
   * are dropped, and a repeated key keeps its later value.
   */
  public static HashMap<String, Object> readStringObjectMap(ByteReader data) {
    int count = data.readInt();
    HashMap<String, Object> array = new HashMap<String, Object>();
    for (int i = 0; i < count; ++i) {
      String key = readString(data);
      Object value = readAmfValue(data, data.readUnsignedByte());
      if (value != null) {
        array.put(key, value);
      }
    }
    return array;
  }

  public static Object readAmfValue(ByteReader data, int type) {
    switch (type) {
      case 0: // Number
        return Double.longBitsToDouble(data.readLong());

      case 1: // Boolean
        // Only a byte of exactly 1 gives true.
        return data.readUnsignedByte() == 1;

      case 2: // String
        return readString(data);

      case 3: // Object
        HashMap<String, Object> object = new HashMap<String, Object>();
        // The end marker is a zero-length key followed by type 9, so the key is read before the
        // type is checked.
        while (true) {
          String key = readString(data);
          int nextType = data.readUnsignedByte();
          if (nextType == 9) { // Object end marker
            break;
          }
          Object value = readAmfValue(data, nextType);
          if (value != null) {
            object.put(key, value);
          }
        }
        return object;

      case 8: // ECMA array
        return readStringObjectMap(data);

      case 10: // Strict array
        // Elements carry no keys, only a four-byte count and then typed values.
        int count = data.readInt();
        ArrayList<Object> array = new ArrayList<Object>();
        for (int i = 0; i < count; ++i) {
          Object value = readAmfValue(data, data.readUnsignedByte());
          if (value != null) {
            array.add(value);
          }
        }
        return array;

      case 11: // Date
        // A double of milliseconds, truncated to long; the two bytes after it are skipped unread.
        Date date = new Date((long) Double.valueOf(Double.longBitsToDouble(data.readLong())).doubleValue());
        data.skipBytes(2);
        return date;

      default:
        // Reads nothing past the type byte; callers drop null values.
        return null;
    }
  }

  @Override
  public final boolean g(ByteReader data) {
    return true; // Script tags are always parseable.
  }

  /**
   * Returns false on every path; its only effect is filling the fields. The payload must start
   * with type 2 (string).
   */
  @SuppressWarnings("unchecked")
  @Override
  public final boolean i(ByteReader data, long timeUs) {
    if (data.readUnsignedByte() != 2) { // Type not string. Will ignore.
      return false;
    }

    // For any other name, short-circuiting leaves the type-8 byte unread.
    if ("onMetaData".equals(readString(data)) && data.readUnsignedByte() == 8) {
      HashMap<String, Object> metadata = readStringObjectMap(data);
      Object duration = metadata.get("duration");
      if (duration instanceof Double) {
        double durationSeconds = (Double) duration;
        // For example, 12.5 seconds becomes 12,500,000 µs; a missing, non-positive or non-Double
        // value leaves durationUs unchanged.
        if (durationSeconds > 0.0) {
          durationUs = (long) (durationSeconds * 1E06);
        }
      }

      Object keyframes = metadata.get("keyframes");
      if (keyframes instanceof Map) {
        Map<Object, Object> keyframesMap = (Map<Object, Object>) keyframes;
        Object filePositions = keyframesMap.get("filepositions");
        Object times = keyframesMap.get("times");
        if (filePositions instanceof List && times instanceof List) {
          List<Object> positions = (List<Object>) filePositions;
          List<Object> keyframeTimes = (List<Object>) times;

          // Uses the shorter list; for example, 3 times and 2 positions give 2 keyframes.
          int count = Math.min(keyframeTimes.size(), positions.size());
          keyframeTimesUs = new long[count];
          keyframePositions = new long[count];
          for (int i = 0; i < count; ++i) {
            Object position = positions.get(i);
            Object time = keyframeTimes.get(i);
            if ((time instanceof Double) && (position instanceof Double)) {
              keyframeTimesUs[i] = (long) ((Double) time * 1E06);
              keyframePositions[i] = ((Double) position).longValue();
            } else {
              // Any non-Double entry throws away the whole index instead of keeping part of it.
              keyframeTimesUs = new long[0];
              keyframePositions = new long[0];
              break;
            }
          }
        }
      }
    }
    return false;
  }
}
