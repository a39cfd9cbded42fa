/*
 * Opens the connection's socket, sends the handshake request from the handshake helper and reads
 * the reply byte by byte into CRLF-terminated lines until a blank line. The first line goes to the
 * helper as the status line, and the remaining lines are stored on the helper as a lowercased
 * header map. Next, the streams are handed to the writer and frame reader, the state is set to
 * CONNECTED and the writer thread is started. Failures are passed to the listener, and closeSocket
 * runs in the finally block on every path.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.channels.Channels;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;

public final class ConnectionHandshakeTask implements Runnable {
    public final Connection connection;

    public ConnectionHandshakeTask(Connection connection) {
        this.connection = connection;
    }


    @Override
    public final void run() {
        Connection connection = this.connection;
        try {
            Socket socket = connection.openSocket();
            // The socket is published and the state is checked under the connection's monitor. If
            // the state became DISCONNECTED while openSocket was running, the new socket is closed
            // and the task ends before any handshake.
            synchronized (connection) {
                connection.socket = socket;
                if (connection.state == Connection.State.DISCONNECTED) {
                    try {
                        connection.socket.close();
                    } catch (IOException e) {
                        throw new RuntimeException(e);
                    }
                    connection.socket = null;
                    return;
                }
            }
            DataInputStream dataInputStream = new DataInputStream(socket.getInputStream());
            OutputStream outputStream = socket.getOutputStream();
            outputStream.write(connection.handshakeHelper.buildRequest());
            // A line may be at most 1000 bytes including its CRLF. If the thousandth byte does not
            // complete a CRLF, the read fails.
            byte[] lineBuffer = new byte[1000];
            int position = 0;
            ArrayList handshakeLines = new ArrayList();
            boolean handshakeComplete = false;

            // Collect CRLF-terminated lines until the empty line that ends the handshake
            while (!handshakeComplete) {
                int readByte = dataInputStream.read();
                if (readByte == -1) {
                    throw new AppRuntimeException("Connection closed before handshake was complete");
                }

                lineBuffer[position] = (byte) readByte;
                ++position;
                if (lineBuffer[position - 1] == '\n' && lineBuffer[position - 2] == '\r') {
                    // The whole buffer is decoded, so trim is what removes both the CRLF and the
                    // zero-filled tail after it.
                    String line = new String(lineBuffer, Connection.CHARSET);
                    if (line.trim().equals("")) {
                        handshakeComplete = true;
                    } else {
                        handshakeLines.add(line.trim());
                    }

                    position = 0;
                    lineBuffer = new byte[1000];
                } else if (position == 1000) {
                    String line = new String(lineBuffer, Connection.CHARSET);
                    throw new AppRuntimeException("Unexpected long line in handshake: " + line);
                }
            }

            HandshakeHelper handshakeHelper = connection.handshakeHelper;
            // If the reply starts with a blank line, the list is empty, get(0) throws, and the
            // Throwable handler reports the failure.
            String statusLine = (String) handshakeLines.get(0);


            handshakeHelper.validateStatusLine(statusLine);

            handshakeLines.remove(0);
            HashMap headers = new HashMap();
            Iterator iterator = handshakeLines.iterator();

            while (iterator.hasNext()) {

                String headerLine = (String) iterator.next();
                // For example, "Upgrade: WebSocket" becomes the entry upgrade -> websocket. A
                // repeated name keeps its last value, and a line without ": " has one part, so
                // parts[1] throws.
                String[] parts = headerLine.split(": ", 2);
                headers.put(parts[0].toLowerCase(Locale.US), parts[1].toLowerCase(Locale.US));
            }

            connection.handshakeHelper.storeHeaders(headers);

            // The writer channel and the reader stream are set before the state changes and before
            // either one is started, so both find their streams in place.
            WebSocketWriter writer = connection.writer;

            writer.channel = Channels.newChannel(outputStream);

            connection.frameReader.stream = dataInputStream;

            connection.state = Connection.State.CONNECTED;
            connection.writer.thread.start();
            com.google.firebase.database.connection.g.b client =
                    (com.google.firebase.database.connection.g.b) connection.listener;
            client.this$0.i.execute(new com.google.firebase.database.connection.h(client));

            connection.frameReader.start();
        } catch (AppRuntimeException exc) {
            ((com.google.firebase.database.connection.g.b) connection.listener).a(exc);
        } catch (Throwable e) {
            ((com.google.firebase.database.connection.g.b) connection.listener)
                    .a(new AppRuntimeException("error while connecting: " + e.getMessage(), e));
        } finally {
            connection.closeSocket();
        }

    }
}
