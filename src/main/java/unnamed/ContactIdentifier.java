package unnamed;

import kotlin.jvm.internal.Lambda;

// Lazily builds the log message for a contact identification request.
public final class ContactIdentifier extends Lambda implements Func0 {

  public final String channel;

  public final HttpRequest2 request;

  public ContactIdentifier(String channel, HttpRequest2 request) {
    super(0);
    this.channel = channel;
    this.request = request;
  }

  /**
   * Built only when invoked, so the string concatenation is skipped if the message is never
   * requested.
   */
  @Override public Object invoke() {
    return "Identifying contact for channel " + this.channel + " request: " + this.request;
  }
}
