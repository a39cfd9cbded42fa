/*
 * Completion callback for one persisted write. It turns a non-null error code into a cache value,
 * passes that value to the failure logger, and then completes the write by the request's write id
 * and path.
 */
package unnamed;

public final class PersistedWriteListener
implements WriteCallback2 {

   public final ResourceSource writer;
   public final WriteRecord request;

   public PersistedWriteListener(ResourceSource writer, WriteRecord request) {
      this.writer = writer;
      this.request = request;
   }

   @Override
   public final void onWrite(String error, String path) {
      // A null error leaves `cacheValue` null, and that null is what both calls receive on
      // success.
      CacheValue cacheValue = null;
      if (error != null) {
         cacheValue = CacheValue.fromCode(error, path);
      }
      // Logging runs before the write is completed, with the request's path rather than the
      // callback's path.
      ResourceSource.logIfFailed(
         this.writer,
         "Persisted write",
         this.request.path,
         cacheValue);
      ResourceSource.completeWrite(
         this.writer,
         this.request.writeId,
         this.request.path,
         cacheValue);
   }

}
