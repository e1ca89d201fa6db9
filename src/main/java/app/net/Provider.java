/*
 * A generic supplier that returns a value of type T through get.
 */
package app.net;

public interface Provider<T> {
  T get();
}
