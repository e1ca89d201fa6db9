package l5;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

/** Stand-in for Play Core's review flow result receiver: completes the task when it returns. */
public final class c_2 extends ResultReceiver {
  private final n5.l_2 source;

  public c_2(Handler handler, n5.l_2 source) {
    super(handler);
    this.source = source;
  }

  @Override
  protected void onReceiveResult(int resultCode, Bundle resultData) {
    source.b(null);
  }
}
