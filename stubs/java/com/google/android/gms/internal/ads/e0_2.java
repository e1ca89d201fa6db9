package com.google.android.gms.internal.ads;

import app.net.ByteReader;

/** Stand-in for a media SDK tag payload reader base that app.net.ScriptTagPayloadReader extends. */
public abstract class e0_2 {
  public e0_2(dx output) {}

  public abstract boolean g(ByteReader data);

  public abstract boolean i(ByteReader data, long timeUs);
}
