/*
 * Checked IOException subtype with no message, no cause and no members of its own.
 */
package app.net;

import java.io.IOException;

public final class InvalidDataException extends IOException {}
