/*
 * Supplies an untyped object on each get call.
 */
package app.net;

public interface Factory {
  Object get();
}
