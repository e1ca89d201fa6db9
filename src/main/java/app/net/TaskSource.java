/*
 * An empty final class; TaskSourceFactory makes a fresh one on each call.
 */
package app.net;

public final class TaskSource {}
