/*
 * Fetches a remote response for a string argument, reporting I/O failures through IOException.
 */
package unnamed;

import java.io.IOException;

public interface RemoteFetcher {
    RemoteResponse fetchResponse(String str) throws IOException;
}
