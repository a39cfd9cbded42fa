/*
 * Adapts JvmFileSystem operations to java.nio.file: moves are atomic replacements, and metadata
 * reads describe links themselves rather than their targets, with timestamps turned into epoch
 * milliseconds.
 */
package unnamed;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.FileSystemException;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.nio.file.attribute.BasicFileAttributes;
import java.nio.file.attribute.FileTime;

public final class NioSystemFileSystem extends JvmFileSystem {
	@Override
	public final void move(PathRef source, PathRef target) throws IOException {
		Preconditions3.checkNotNullParameter(source, "source");
		Preconditions3.checkNotNullParameter(target, "target");
		try {
			// An existing target is replaced in one atomic step; a missing source surfaces as
			// FileNotFoundException carrying the same message.
			Files.move(source.toNioPath(), target.toNioPath(), StandardCopyOption.ATOMIC_MOVE, StandardCopyOption.REPLACE_EXISTING);
		} catch (NoSuchFileException e) {
			throw new FileNotFoundException(e.getMessage());
		} catch (UnsupportedOperationException e2) {
			throw new IOException("atomic move not supported");
		}
	}

	@Override
	public final FileMetadata readMetadata(PathRef path) throws IOException {
		Preconditions3.checkNotNullParameter(path, "path");
		Path nioPath = path.toNioPath();
		BasicFileAttributes attributes;
		try {
			// NOFOLLOW_LINKS makes a symbolic link report its own attributes, not its target's.
			attributes = Files.readAttributes(nioPath, BasicFileAttributes.class, LinkOption.NOFOLLOW_LINKS);
		} catch (FileSystemException e) {
			// Any FileSystemException, such as a missing file or denied access, means no metadata;
			// other IOExceptions propagate.
			return null;
		}
		Path linkTarget = attributes.isSymbolicLink() ? Files.readSymbolicLink(nioPath) : null;
		boolean regularFile = attributes.isRegularFile();
		boolean directory = attributes.isDirectory();
		PathRef symlinkTarget = linkTarget != null ? PathRef.Companion.get(linkTarget.toString(), false) : null;
		Long size = attributes.size();
		FileTime creationTime = attributes.creationTime();
		Long createdAt = creationTime != null ? fileTimeToMillis(creationTime) : null;
		FileTime lastModifiedTime = attributes.lastModifiedTime();
		Long lastModifiedAt = lastModifiedTime != null ? fileTimeToMillis(lastModifiedTime) : null;
		FileTime lastAccessTime = attributes.lastAccessTime();
		Long lastAccessedAt = lastAccessTime != null ? fileTimeToMillis(lastAccessTime) : null;
		return new FileMetadata(regularFile, directory, symlinkTarget, size, createdAt, lastModifiedAt, lastAccessedAt);
	}

	public static Long fileTimeToMillis(FileTime fileTime) {
		long millis = fileTime.toMillis();
		// A time of exactly 0 ms becomes null, the same as an absent time.
		return (millis == 0L ? null : millis);
	}

	@Override
	public final String toString() {
		return "NioSystemFileSystem";
	}
}
