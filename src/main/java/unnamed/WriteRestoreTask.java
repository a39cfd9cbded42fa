/*
 * Runnable whose work is chosen by kind. Kind 0 sets up a database repo: it builds the host info
 * and a connection context from the repo's context, creates the connection, schedules its
 * initializer on the platform run loop and registers token listeners. It then creates the repo's
 * info data, trees and two sync trees, replays persisted writes and sets the connected and
 * authenticated info entries to FALSE. Any other kind runs a web socket writer loop that writes
 * queued buffers to the channel and reports IO failures to the connection.
 */
package unnamed;

import com.google.firebase.database.snapshot.Node;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class WriteRestoreTask implements Runnable {
    /**
     * 0 needs a DatabaseRepo target and every other value needs a WebSocketWriter target; a
     * mismatch fails the cast in run.
     */
    public final int kind;
    public final Object target;

    public WriteRestoreTask(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0: {
                DatabaseRepo repo = (DatabaseRepo) this.target;
                RepoInfo repoInfo = repo.repoInfo;
                String host = repoInfo.host;
                String namespace = repoInfo.namespace;
                boolean secure = repoInfo.secure;
                // Host, namespace and secure flag are copied from the repo info into the host info
                // given to the connection.
                HostInfo hostInfo = new HostInfo(host, namespace, secure);
                RepoContext context = repo.context;
                AndroidPlatform platform = context.getPlatform();
                com.google.firebase.database.logging.a logger = context.logger;
                TokenProvider authTokenProvider = context.authTokenProvider;
                ScheduledThreadPoolExecutor authExecutor = context.getExecutorService();
                // The auth and app-check token providers are each wrapped with the executor
                // service the context returns.
                ExecutorTokenProvider authProvider = new ExecutorTokenProvider(authTokenProvider, authExecutor);
                TokenProvider appCheckTokenProvider = context.appCheckTokenProvider;
                ScheduledThreadPoolExecutor appCheckExecutor = context.getExecutorService();
                ExecutorTokenProvider appCheckProvider = new ExecutorTokenProvider(appCheckTokenProvider, appCheckExecutor);
                ScheduledThreadPoolExecutor executor = context.getExecutorService();
                String userAgent = context.userAgent;
                AppHandle app = context.app;
                // The app must not be deleted before its application id is read from its options.
                app.checkNotDeleted();
                String applicationId = app.options.applicationId;
                // Path of the application's private "sslcache" directory; getDir creates it if
                // missing, and mode 0 keeps it private.
                String absolutePath = context.getPlatform().androidContext.getApplicationContext().getDir("sslcache", 0).getAbsolutePath();
                ConnectionContext connectionContext = new ConnectionContext(logger, authProvider, appCheckProvider, executor, userAgent, applicationId, absolutePath);
                com.google.firebase.database.connection.e connection = new com.google.firebase.database.connection.e(connectionContext, hostInfo, repo);
                ConnectionInitializer initializer = new ConnectionInitializer(connection);
                // Connection initialization runs on the platform run loop, not on this thread.
                platform.runLoop.execute(initializer);
                // The repo gets the connection right away, before the initializer may have run on
                // the run loop.
                repo.connection = connection;
                // Token change events for auth and for app check are delivered on the event
                // target's executor, each to its own listener.
                context.authTokenProvider.addTokenChangeListener(context.eventTarget.executor, new ConnectionListener(repo));
                context.appCheckTokenProvider.addTokenChangeListener(context.eventTarget.executor, new ReadyListener(repo));
                repo.connection.o();
                // The server sync tree and the info sync tree each get their own PersistenceStub
                // instance.
                PersistenceStub serverPersistence = new PersistenceStub();
                ValueHolder infoData = new ValueHolder(5);
                infoData.value = com.google.firebase.database.snapshot.f.e;
                repo.infoData = infoData;
                repo.disconnectTree = new SnapshotTree();
                TreeNode rootNode = new TreeNode<>();
                repo.transactionTree = new Tree<>(null, null, rootNode);
                PersistenceStub infoPersistence = new PersistenceStub();
                SessionListener sessionListener = new SessionListener(repo);
                repo.infoSyncTree = new SyncTree(context, infoPersistence, sessionListener);
                MergeListener mergeListener = new MergeListener(repo);
                repo.serverSyncTree = new SyncTree(context, serverPersistence, mergeListener);
                List emptyList = Collections.emptyList();
                // Server values map built from the repo clock, used to resolve each replayed write
                // before it is applied.
                HashMap serverValues = WriteUtils.mapFor(repo.clock);
                // Starting from Long.MIN_VALUE lets the first write have any id.
                long lastWriteId = Long.MIN_VALUE;
                for (UserWriteRecord write : (List<UserWriteRecord>) emptyList) {
                    PersistedWriteListener persistedWriteListener = new PersistedWriteListener(repo, write);
                    long writeId = write.writeId;
                    // Write ids must strictly increase, or an IllegalStateException is thrown.
                    // Example: ids 3 then 3 fail, while ids 3 then 5 pass and leave nextWriteId at
                    // 6.
                    if (lastWriteId >= writeId) {
                        throw new IllegalStateException("Write ids were not in order.");
                    }
                    // After each record, nextWriteId is one past that record's id.
                    repo.nextWriteId = 1L + writeId;
                    boolean overwrite = write.isOverwrite();
                    com.google.firebase.database.logging.c dataLogger = repo.dataLogger;
                    long id = write.writeId;
                    DbPath path = write.path;
                    if (overwrite) {
                        if (dataLogger.c()) {
                            dataLogger.a(null, StringAppender.concat(id, "Restoring overwrite with id "));
                        }
                        // An overwrite goes out with "p" and the node's value; a merge goes out
                        // below with "m" and a value map. Each also passes the path in wire form
                        // and this write's listener.
                        repo.connection.e("p", path.toWireString(), write.getOverwrite().b0(true), null, persistedWriteListener);
                        Node node = write.getOverwrite();
                        SyncTree serverSyncTree = repo.serverSyncTree;
                        // The overwrite node is resolved against the server sync tree values at
                        // the write's path and against the server values map.
                        Node resolved = WriteUtils.resolveNode(node, new ValueProvider.SyncTreeValues(serverSyncTree, path), serverValues);
                        SyncTree syncTree = repo.serverSyncTree;
                        Node overwriteNode = write.getOverwrite();
                        NodeCompletionHandler.check("We shouldn't be persisting non-visible writes.", true);
                        DbPath writePath = write.path;
                        long recordId = write.writeId;
                        OverwriteOperation operation = new OverwriteOperation(syncTree, false, writePath, overwriteNode, recordId, resolved);
                        // The overwrite is applied to the server sync tree inside its persistence
                        // manager's transaction.
                        List events = syncTree.persistenceManager.runInTransaction(operation);
                    } else {
                        if (dataLogger.c()) {
                            dataLogger.a(null, StringAppender.concat(id, "Restoring merge with id "));
                        }
                        repo.connection.e("m", path.toWireString(), write.getMerge().toValueMap(), null, persistedWriteListener);
                        // A merge is resolved the same way as an overwrite, then applied through
                        // the same transaction path.
                        WriteMerge resolved = WriteUtils.resolveMerge(write.getMerge(), repo.serverSyncTree, path, serverValues);
                        SyncTree syncTree = repo.serverSyncTree;
                        WriteMerge merge = write.getMerge();
                        DbPath writePath = write.path;
                        long recordId = write.writeId;
                        MergeOperation operation = new MergeOperation(syncTree, writePath, merge, recordId, resolved);
                        List events = syncTree.persistenceManager.runInTransaction(operation);
                    }
                    // Set only after the record is handled, so the order check always compares
                    // against the previous record.
                    lastWriteId = writeId;
                }
                InfoKey connectedKey = IndexKeys.CONNECTED;
                Boolean disconnected = Boolean.FALSE;
                // The same FALSE value is written for both connected and authenticated.
                repo.updateInfo(connectedKey, disconnected);
                repo.updateInfo(IndexKeys.AUTHENTICATED, disconnected);
                return;
            }
            default: {
                // The writer loop blocks on the queue for each buffer and writes it to the
                // channel.
                WebSocketWriter webSocketWriter = (WebSocketWriter) this.target;
                try {
                    // Closing and the interrupt flag are checked before each take, and
                    // Thread.interrupted clears the flag. A take that is interrupted while blocked
                    // throws InterruptedException, which ends the run.
                    while (!webSocketWriter.closing && !Thread.interrupted()) {
                        ByteBuffer byteBuffer = (ByteBuffer) webSocketWriter.queue.take();
                        webSocketWriter.channel.write(byteBuffer);
                    }
                    // Flushes buffers still queued after closing. size is read once before the
                    // loop, so every queued buffer is written.
                    int queued = webSocketWriter.queue.size();
                    for (int i2 = 0; i2 < queued; i2++) {
                        ByteBuffer byteBuffer2 = (ByteBuffer) webSocketWriter.queue.take();
                        webSocketWriter.channel.write(byteBuffer2);
                    }
                } catch (IOException e) {
                    // An IOException from any write is wrapped and reported to the connection's
                    // event handler. The socket is closed only when the state is CONNECTED, and
                    // shutdown runs in every case.
                    AppRuntimeException3 appRuntimeException3 = new AppRuntimeException3("IO Exception", e);
                    Connection connection = webSocketWriter.connection;
                    ((com.google.firebase.database.connection.g.b) connection.eventHandler).a(appRuntimeException3);
                    if (connection.state == Connection.State.CONNECTED) {
                        connection.closeSocket();
                    }
                    connection.shutdown();
                } catch (InterruptedException unused) {
                }
                // Both catch paths fall through here without rethrowing, so the task ends quietly.
                return;
            }
        }
    }
}
