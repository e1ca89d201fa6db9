/*
 * A marker interface with no methods, so any class may implement it.
 */
package app.net;

public interface InputSource {}
