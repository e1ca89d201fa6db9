package com.google.android.gms.internal.ads;

import app.net.InputSource;

/** Stand-in for a media SDK packet reader that app.net.ChunkSource builds, under its compiled name. */
public final class k2_2 {
  public final int a;
  public final InputSource b;

  public k2_2(int packetSize, InputSource input) {
    a = packetSize;
    b = input;
  }
}
