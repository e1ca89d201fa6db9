/*
 * An empty final class that holds no state and declares no methods.
 */
package app.net;

public final class ModuleConfig {}
