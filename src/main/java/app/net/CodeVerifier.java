/*
 * Decides whether an int code is one it recognises.
 */
package app.net;

public interface CodeVerifier {
  boolean isKnownCode(int code);
}
