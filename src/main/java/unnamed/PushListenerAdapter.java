/*
 * Empty class that declares the com.urbanairship.push.c.b interface and adds nothing of its own.
 */
package unnamed;

public final class PushListenerAdapter implements com.urbanairship.push.c.b {
}
