/*
 * Runnable that saves the owner's metadata. It wraps the metadata as JSON, calls the owner's
 * beforeWrite, then overwrites the metadata file with the JSON text.
 */
package unnamed;

import com.urbanairship.UALog;

import java.io.File;
import java.io.FileOutputStream;

public final class MetadataWriteTask implements Runnable {
  public final MetadataWriter owner;

  public MetadataWriteTask(MetadataWriter owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    File fileToStoreMetadata = this.owner.metadataFile;
    Json metadataToStore = Json.wrap(this.owner.metadata);
    this.owner.beforeWrite();

    FileOutputStream stream = null;
    try {
      stream = new FileOutputStream(fileToStoreMetadata);
      // getBytes() uses the platform default charset; any failure is logged, and the stream still
      // goes to closeQuietly in finally.
      stream.write(metadataToStore.toString().getBytes());
      stream.close();
    } catch (Exception e) {
      UALog.e(e, "Failed to write metadata.");
    } finally {
      MetadataWriter.closeQuietly(stream);
    }
  }
}
