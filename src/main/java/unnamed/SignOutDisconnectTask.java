/*
 * Runnable that disconnects the handler's connection client, giving a reason made of the client's
 * class name followed by a sign-out notice.
 */
package unnamed;

public final class SignOutDisconnectTask implements Runnable {
    public final SignOutHandler handler;

    public SignOutDisconnectTask(SignOutHandler handler) {
        this.handler = handler;
    }

    public final void run() {
        ApiSpec.Client client = this.handler.connection.client;
        String name = client.getClass().getName();
        // Reserves room for the name plus the appended text, so the builder does not need to grow.
        StringBuilder sb = new StringBuilder(name.length() + 43);
        sb.append(name);
        sb.append(" disconnecting because it was signed out.");
        client.disconnect(sb.toString());
    }
}
