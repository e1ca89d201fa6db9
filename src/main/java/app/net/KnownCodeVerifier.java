/*
 * Accepts exactly the codes 0, 1, 2 and 1000 and rejects every other int; INSTANCE is one shared
 * verifier.
 */
package app.net;

public final class KnownCodeVerifier implements CodeVerifier {
  public static final CodeVerifier INSTANCE = new KnownCodeVerifier();

  @Override
  public final boolean isKnownCode(int code) {
    switch (code) {
      case 0:
      case 1:
      case 2:
      case 1000:
        return true;
      default:
        return false;
    }
  }
}
