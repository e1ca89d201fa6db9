/*
 * IOException for failed requests that carries a message, a wrapped IOException cause, or both.
 */
package app.net;

import java.io.IOException;

public class RequestException extends IOException {

  public RequestException(String message, RequestSpec request) {
    super(message);
  }

  public RequestException(IOException cause, RequestSpec request) {
    super(cause);
  }

  public RequestException(String message, IOException cause, RequestSpec request) {
    super(message, cause);
  }
}
