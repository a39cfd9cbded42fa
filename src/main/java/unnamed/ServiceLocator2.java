/*
 * Acts as a zero-argument supplier whose result depends on kind, fixed at construction. Kinds 0 to
 * 3 resolve one dependency type from Koin: ServiceDependency, RepositoryDependency, Context and
 * ProviderDependency, looked up in the component's own scope when it is a ScopedInjectionComponent
 * and otherwise in its Koin root scope. Any other kind lists the roots of a
 * ClassLoaderFileSystem's class loader: each file: URL for the empty resource path becomes a
 * directory root, and each jar:file: manifest URL is opened, its zip central directory read and
 * indexed into a ZipArchiveFileSystem. Every throwable leaves invoke unchanged through
 * sneakyThrow.
 */
package unnamed;

import kotlin.Unit;
import org.koin.core.component.KoinComponent;
import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.LinkedHashMap;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ServiceLocator2 extends Lambda implements ResultSupplier {
    /**
     * Chooses the branch taken by invoke; it is final, so one instance always yields the same kind
     * of result.
     */
    public final int kind;
    /**
     * Read only through casts in invoke, so its runtime type must suit kind as the constructor
     * comment states.
     */
    public final Object value;

    /**
     * value must match kind: an KoinComponent for kinds 0 to 3, a ClassLoaderFileSystem for
     * any other kind, or invoke fails with ClassCastException.
     */
    public ServiceLocator2(Object obj, int i) {
        // Arity 0 matches invoke, which takes no arguments.
        super(0);
        this.kind = i;
        this.value = obj;
    }

    /**
     * Fills value itself: kind 2 gets SharedInjectionComponent.INSTANCE and every other kind
     * DefaultInjectionComponent.INSTANCE, so new ServiceLocator2(2) resolves Context through the
     * shared component.
     */
    public ServiceLocator2(int i) {
        super(0);
        this.kind = i;
        switch (i) {
            case 2:
                this.value = SharedInjectionComponent.INSTANCE;
                return;
            default:
                this.value = DefaultInjectionComponent.INSTANCE;
                return;
        }
    }

    @Override
    public final Object invoke() {
        // One catch wraps all branches, so an IOException from getResources or the zip reads, or a
        // URISyntaxException from toURI, leaves through sneakyThrow without a throws clause.
        try {
            Object obj = this.value;
            switch (this.kind) {
                case 0: {
                    KoinComponent component = (KoinComponent) obj;
                    InjectionScope scope;
                    KClassRef kClass;
                    // A ScopedInjectionComponent supplies its own scope; any other KoinComponent
                    // falls back to the root scope of its Koin instance. The class reference is
                    // the same in both arms, only the scope differs.
                    if (component instanceof ScopedInjectionComponent) {
                        scope = ((ScopedInjectionComponent) component).getScope();
                        kClass = KClassFactory.INSTANCE.toKClass(ServiceDependency.class);
                    } else {
                        scope = component.getKoin().getScopeRegistry().getRootScope();
                        kClass = KClassFactory.INSTANCE.toKClass(ServiceDependency.class);
                    }
                    return scope.get(null, kClass, null);
                }
                // Kinds 1, 2 and 3 repeat the kind 0 lookup and differ only in the class
                // requested.
                case 1: {
                    KoinComponent component = (KoinComponent) obj;
                    InjectionScope scope;
                    KClassRef kClass;
                    if (component instanceof ScopedInjectionComponent) {
                        scope = ((ScopedInjectionComponent) component).getScope();
                        kClass = KClassFactory.INSTANCE.toKClass(RepositoryDependency.class);
                    } else {
                        scope = component.getKoin().getScopeRegistry().getRootScope();
                        kClass = KClassFactory.INSTANCE.toKClass(RepositoryDependency.class);
                    }
                    return scope.get(null, kClass, null);
                }
                case 2: {
                    KoinComponent component = (KoinComponent) obj;
                    InjectionScope scope;
                    KClassRef kClass;
                    if (component instanceof ScopedInjectionComponent) {
                        scope = ((ScopedInjectionComponent) component).getScope();
                        kClass = KClassFactory.INSTANCE.toKClass(Context.class);
                    } else {
                        scope = component.getKoin().getScopeRegistry().getRootScope();
                        kClass = KClassFactory.INSTANCE.toKClass(Context.class);
                    }
                    return scope.get(null, kClass, null);
                }
                case 3: {
                    KoinComponent component = (KoinComponent) obj;
                    InjectionScope scope;
                    KClassRef kClass;
                    if (component instanceof ScopedInjectionComponent) {
                        scope = ((ScopedInjectionComponent) component).getScope();
                        kClass = KClassFactory.INSTANCE.toKClass(ProviderDependency.class);
                    } else {
                        scope = component.getKoin().getScopeRegistry().getRootScope();
                        kClass = KClassFactory.INSTANCE.toKClass(ProviderDependency.class);
                    }
                    return scope.get(null, kClass, null);
                }
                default: {
                    // Collects the class loader's roots: plain directories and the jar files behind each manifest.
                    ClassLoaderFileSystem resourceFileSystem = (ClassLoaderFileSystem) obj;
                    ClassLoader classLoader2 = resourceFileSystem.classLoader;
                    // Asking for the empty path returns one URL per root the loader searches;
                    // Collections.list drains the enumeration into a list before any URL is
                    // handled.
                    Enumeration<URL> resources = classLoader2.getResources("");
                    Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
                    Iterable urls = Collections.list(resources);
                    Intrinsics.checkNotNullExpressionValue(urls, "list(this)");
                    ArrayList roots = new ArrayList<>();
                    Iterator it = urls.iterator();
                    FileSystemAccess systemFileSystem;
                    // systemFileSystem is read at the top of each pass, before the exit test, so
                    // it is assigned after the loop even when no URL was found; the archive pass
                    // below needs it.
                    while (true) {
                        boolean hasNext = it.hasNext();
                        systemFileSystem = resourceFileSystem.systemFileSystem;
                        if (!hasNext) {
                            break;
                        }
                        URL url = (URL) it.next();
                        Intrinsics.checkNotNull(url);
                        ValuePair directoryRoot;
                        // Only file: URLs become directory roots, paired with the system file
                        // system; for example file:/app/classes/ yields (systemFileSystem,
                        // /app/classes). URLs with any other protocol give null and are dropped,
                        // so archive contents are reached only through the manifest pass.
                        if (!Intrinsics.areEqual(url.getProtocol(), "file")) {
                            directoryRoot = null;
                        } else {
                            String separator = FilePath.DIRECTORY_SEPARATOR;
                            URI uri = url.toURI();
                            FilePath path = FilePath.Companion.get(new File(uri));
                            directoryRoot = new ValuePair<>(systemFileSystem, path);
                        }
                        if (directoryRoot != null) {
                            roots.add(directoryRoot);
                        }
                    }
                    // Second pass: getResources returns one URL for each META-INF/MANIFEST.MF the
                    // loader can see, which is how archives on the class path are found; an
                    // archive lacking that entry is not listed here.
                    Enumeration<URL> resources2 = classLoader2.getResources("META-INF/MANIFEST.MF");
                    Intrinsics.checkNotNullExpressionValue(resources2, "getResources(...)");
                    Iterable manifestUrls = Collections.list(resources2);
                    Intrinsics.checkNotNullExpressionValue(manifestUrls, "list(this)");
                    ArrayList jarRoots = new ArrayList<>();
                    Iterator it2 = manifestUrls.iterator();
                    while (it2.hasNext()) {
                        URL manifestUrl = (URL) it2.next();
                        Intrinsics.checkNotNull(manifestUrl);
                        String s = manifestUrl.toString();
                        Intrinsics.checkNotNullExpressionValue(s, "toString(...)");
                        ValuePair jarRoot;
                        toJarRoot: {
                            // Only URLs starting with jar:file: are opened. For
                            // jar:file:/libs/a.jar!/META-INF/MANIFEST.MF the index of "!" bounds
                            // substring(4, bangIndex), which drops the four-character jar: prefix
                            // and leaves file:/libs/a.jar, a URI that File accepts.
                            if (StringPrefixes.startsWith(s, "jar:file:", false)) {
                                int bangIndex = StringSearch.lastIndexOf(6, s, "!");
                                // With no "!" no archive path can be cut out, so control falls to
                                // jarRoot = null and the URL is skipped.
                                if (bangIndex != -1) {
                                    String separator = FilePath.DIRECTORY_SEPARATOR;
                                    String jarPath = s.substring(4, bangIndex);
                                    Intrinsics.checkNotNullExpressionValue(jarPath, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                                    URI uri = URI.create(jarPath);
                                    FilePath zipPath = FilePath.Companion.get(new File(uri));
                                    Intrinsics.checkNotNullParameter(systemFileSystem, "fileSystem");
                                    KeepPathPredicate predicate = KeepPathPredicate.INSTANCE;
                                    Intrinsics.checkNotNullParameter(predicate, "predicate");
                                    // The handle must be closed on every path: the success path
                                    // closes it just before building the root pair, and every
                                    // failure is routed through the closeHandle label to the
                                    // finally block at the end, which closes it with the failure
                                    // attached.
                                    ReadHandle fileHandle = systemFileSystem.openReadOnly(zipPath);
                                    Throwable failure;
                                    closeHandle: {
                                        LittleEndianSource eocdSource;
                                        Throwable eocdFailure;
                                        closeEocdSource: {
                                            long scanOffset;
                                            int diskNumber;
                                            long entryCount;
                                            int centralDirectoryDisk;
                                            long totalEntryCount;
                                            eocdFound: {
                                                try {
                                                    // The scan starts 22 bytes before the end of the
                                                    // file, the length of an end-of-central-directory
                                                    // record with an empty comment, so a shorter file is
                                                    // rejected at once. For a 1000-byte file scanning
                                                    // starts at 978 and stopOffset is max(978 - 65536,
                                                    // 0) = 0, so every offset down to 0 may be tried.
                                                    scanOffset = fileHandle.size() - 22;
                                                    if (scanOffset < 0L) {
                                                        String message = "not a zip: size=" + fileHandle.size();
                                                        throw new IOException(message);
                                                    }
                                                    // stopOffset bounds the backward search to 65536
                                                    // bytes below the first candidate, enough for any
                                                    // comment a 16-bit length field can describe, and is
                                                    // clamped at 0 so a small file is never read before
                                                    // its start.
                                                    long stopOffset = Math.max(scanOffset - 65536L, 0L);
                                                    do {
                                                        // Each candidate offset opens its own buffered
                                                        // source; a mismatch closes it and steps back one
                                                        // byte, while a match leaves eocdSource open,
                                                        // positioned after the signature, for the field
                                                        // reads that follow.
                                                        eocdSource = BufferUtils.buffer(fileHandle.source(scanOffset));
                                                        try {
                                                            if (eocdSource.readIntLe() == 101010256) {
                                                                // The four 16-bit fields are masked with 0xffff to
                                                                // read them unsigned; a raw short of -1 becomes
                                                                // 65535 instead of -1.
                                                                diskNumber = eocdSource.readShortLe() & 0xffff;
                                                                centralDirectoryDisk = eocdSource.readShortLe() & 0xffff;
                                                                entryCount = eocdSource.readShortLe() & 0xffff;
                                                                totalEntryCount = eocdSource.readShortLe() & 0xffff;
                                                                break eocdFound;
                                                            }
                                                        } catch (Throwable t) {
                                                            // A read failure on a candidate goes to
                                                            // closeEocdSource, which closes this source before
                                                            // the failure moves on to close the file handle.
                                                            eocdFailure = t;
                                                            break closeEocdSource;
                                                        }
                                                        eocdSource.close();
                                                        scanOffset += -1L;
                                                    } while (scanOffset >= stopOffset);
                                                    // Reached only when every offset from the first
                                                    // candidate down to stopOffset failed the signature
                                                    // test.
                                                    throw new IOException("not a zip: end of central directory signature not found");
                                                } catch (Throwable t) {
                                                    // Failures raised outside the inner try, such as the
                                                    // size check or the signature-not-found error, skip
                                                    // closeEocdSource and go straight to closeHandle.
                                                    failure = t;
                                                    break closeHandle;
                                                }
                                            }
                                            int commentLength;
                                            EndOfCentralDirectory record;
                                            try {
                                                // Archives spread over several disks are rejected:
                                                // the entry count on this disk must equal the total
                                                // and both disk numbers must be 0.
                                                if (entryCount != totalEntryCount || diskNumber != 0 || centralDirectoryDisk != 0) {
                                                    throw new IOException("unsupported zip: spanned");
                                                }
                                                // Skips the 4-byte central directory size; the
                                                // offset is masked to read it as an unsigned 32-bit
                                                // value, so a raw int of -1 becomes 4294967295
                                                // rather than a negative offset.
                                                eocdSource.skip(4L);
                                                long directoryOffset = eocdSource.readIntLe() & 0xffffffffL;
                                                commentLength = eocdSource.readShortLe() & 0xffff;
                                                record = new EndOfCentralDirectory(commentLength, entryCount, directoryOffset);
                                                // Reading the comment only consumes it; the text is
                                                // discarded and only its length is kept in the
                                                // record.
                                                eocdSource.readUtf8(commentLength);
                                            } catch (Throwable t) {
                                                eocdFailure = t;
                                                break closeEocdSource;
                                            }
                                            long entryIndex;
                                            zip64: {
                                                LittleEndianSource zip64LocatorSource;
                                                try {
                                                    eocdSource.close();
                                                    // A zip64 locator, when present, ends where the end
                                                    // record begins, 20 bytes earlier. entryIndex is set
                                                    // to 0 before the possible break so the entry loop
                                                    // below always starts from the first entry. A
                                                    // locator offset of 0 or less leaves no room for
                                                    // one, and the 32-bit record is kept.
                                                    long locatorOffset = scanOffset - 20;
                                                    entryIndex = 0L;
                                                    if (locatorOffset <= 0L) {
                                                        break zip64;
                                                    }
                                                    zip64LocatorSource = BufferUtils.buffer(fileHandle.source(locatorOffset));
                                                } catch (Throwable t) {
                                                    failure = t;
                                                    break closeHandle;
                                                }
                                                Throwable locatorFailure;
                                                closeLocator: {
                                                    readZip64: {
                                                        LittleEndianSource zip64Source;
                                                        try {
                                                            // A locator signature mismatch means no zip64 data:
                                                            // readZip64 is left, the locator source is closed
                                                            // and the record from the end record stays in force.
                                                            if (zip64LocatorSource.readIntLe() != 117853008) {
                                                                break readZip64;
                                                            }
                                                            int diskWithRecord = zip64LocatorSource.readIntLe();
                                                            long zip64RecordOffset = zip64LocatorSource.readLongLe();
                                                            // The locator names the disk holding the zip64
                                                            // record and the total disk count; only a
                                                            // single-disk archive with the record on disk 0 is
                                                            // accepted.
                                                            if (zip64LocatorSource.readIntLe() != 1 || diskWithRecord != 0) {
                                                                throw new IOException("unsupported zip: spanned");
                                                            }
                                                            zip64Source = BufferUtils.buffer(fileHandle.source(zip64RecordOffset));
                                                        } catch (Throwable t) {
                                                            locatorFailure = t;
                                                            break closeLocator;
                                                        }
                                                        try {
                                                            int signature = zip64Source.readIntLe();
                                                            // The zip64 record must begin with its own
                                                            // signature; otherwise the error message shows both
                                                            // the expected and the found value in hex.
                                                            if (signature != 101075792) {
                                                                String message = "bad zip: expected " + ZipFiles.hex(101075792)
                                                                        + " but was " + ZipFiles.hex(signature);
                                                                throw new IOException(message);
                                                            }
                                                            // After the skipped fields come the two disk numbers
                                                            // and two 64-bit entry counts, checked against each
                                                            // other the same way as in the 32-bit record.
                                                            zip64Source.skip(12L);
                                                            int diskNumber64 = zip64Source.readIntLe();
                                                            int centralDirectoryDisk64 = zip64Source.readIntLe();
                                                            long entryCount64 = zip64Source.readLongLe();
                                                            if (entryCount64 != zip64Source.readLongLe() || diskNumber64 != 0 || centralDirectoryDisk64 != 0) {
                                                                throw new IOException("unsupported zip: spanned");
                                                            }
                                                            // Skips the 64-bit directory size and reads the
                                                            // 64-bit directory offset. The record is rebuilt
                                                            // with the zip64 count and offset but keeps the
                                                            // comment length read from the 32-bit end record.
                                                            zip64Source.skip(8L);
                                                            long directoryOffset64 = zip64Source.readLongLe();
                                                            record = new EndOfCentralDirectory(commentLength, entryCount64, directoryOffset64);
                                                            Unit unit = Unit.INSTANCE;
                                                        } catch (Throwable t) {
                                                            // On failure, closeFinally closes zip64Source with
                                                            // the first throwable as context and the result is
                                                            // rethrown; whatever escapes becomes locatorFailure,
                                                            // so the locator source is closed next and then the
                                                            // file handle.
                                                            try {
                                                                throw t;
                                                            } catch (Throwable rethrown) {
                                                                try {
                                                                    CloseableUtils.closeFinally(zip64Source, t);
                                                                    throw rethrown;
                                                                } catch (Throwable closeError) {
                                                                    locatorFailure = closeError;
                                                                    break closeLocator;
                                                                }
                                                            }
                                                        }
                                                        try {
                                                            CloseableUtils.closeFinally(zip64Source, null);
                                                        } catch (Throwable t) {
                                                            locatorFailure = t;
                                                            break closeLocator;
                                                        }
                                                    }
                                                    try {
                                                        Unit unit = Unit.INSTANCE;
                                                    } catch (Throwable t) {
                                                        locatorFailure = t;
                                                        break closeLocator;
                                                    }
                                                    try {
                                                        // Normal zip64 exit: the locator source is closed
                                                        // and control resumes at the central directory read
                                                        // with the record chosen above.
                                                        CloseableUtils.closeFinally(zip64LocatorSource, null);
                                                        break zip64;
                                                    } catch (Throwable t) {
                                                        failure = t;
                                                        break closeHandle;
                                                    }
                                                }
                                                try {
                                                    // closeLocator: the locator source is closed with
                                                    // locatorFailure as context, and the throwable that
                                                    // escapes becomes failure for closeHandle.
                                                    throw locatorFailure;
                                                } catch (Throwable t) {
                                                    try {
                                                        CloseableUtils.closeFinally(zip64LocatorSource, locatorFailure);
                                                        throw t;
                                                    } catch (Throwable closeError) {
                                                        failure = closeError;
                                                        break closeHandle;
                                                    }
                                                }
                                            }
                                            long directoryStart;
                                            ArrayList entries;
                                            LittleEndianSource directorySource;
                                            try {
                                                // The central directory is read sequentially through
                                                // one buffered source from the recorded offset,
                                                // whichever record, 32-bit or zip64, set it.
                                                directoryStart = record.centralDirectoryOffset;
                                                entries = new ArrayList<>();
                                                directorySource = BufferUtils.buffer(fileHandle.source(directoryStart));
                                            } catch (Throwable t) {
                                                failure = t;
                                                break closeHandle;
                                            }
                                            try {
                                                long entryTotal = record.entryCount;
                                                // Reads exactly entryCount entries. Each entry's
                                                // local header must lie before the central directory
                                                // or the archive is rejected, and KeepPathPredicate
                                                // decides which entries are kept. With entryCount 0
                                                // the loop does not run and the index is empty.
                                                for (; entryIndex < entryTotal; entryIndex += 1L) {
                                                    ZipEntryRecord entry = ZipFiles.readEntry(directorySource);
                                                    if (entry.offset >= directoryStart) {
                                                        throw new IOException("bad zip: local file header offset >= central directory offset");
                                                    }
                                                    if ((Boolean) predicate.invoke(entry)) {
                                                        entries.add(entry);
                                                    }
                                                }
                                                Unit unit = Unit.INSTANCE;
                                            } catch (Throwable t) {
                                                // A failure while reading entries closes
                                                // directorySource with that failure as context
                                                // before the file handle is closed.
                                                try {
                                                    throw t;
                                                } catch (Throwable rethrown) {
                                                    try {
                                                        CloseableUtils.closeFinally(directorySource, t);
                                                        throw rethrown;
                                                    } catch (Throwable closeError) {
                                                        failure = closeError;
                                                        break closeHandle;
                                                    }
                                                }
                                            }
                                            ZipArchiveFileSystem zipFileSystem;
                                            try {
                                                CloseableUtils.closeFinally(directorySource, null);
                                                // The kept entries become an index through
                                                // ZipFiles.buildIndex, wrapped together with the
                                                // archive path and the system file system in a
                                                // ZipArchiveFileSystem.
                                                LinkedHashMap index = ZipFiles.buildIndex(entries);
                                                zipFileSystem = new ZipArchiveFileSystem(zipPath, systemFileSystem, index);
                                            } catch (Throwable t) {
                                                failure = t;
                                                break closeHandle;
                                            }
                                            // Success path: the handle used for scanning is closed
                                            // and the archive is exposed as a root pair whose path
                                            // is ClassLoaderFileSystem.ROOT.
                                            CloseableUtils.closeFinally(fileHandle, null);
                                            FilePath rootPath = ClassLoaderFileSystem.ROOT;
                                            jarRoot = new ValuePair<>(zipFileSystem, rootPath);
                                            break toJarRoot;
                                        }
                                        try {
                                            // closeEocdSource: the pending end-record source is
                                            // closed and eocdFailure rethrown, then caught as
                                            // failure so the handle is closed below.
                                            eocdSource.close();
                                            throw eocdFailure;
                                        } catch (Throwable t) {
                                            failure = t;
                                        }
                                    }
                                    try {
                                        // Every failure ends here: it is rethrown and the finally
                                        // block closes the handle with it, so one unreadable
                                        // archive makes the whole invoke fail rather than being
                                        // skipped.
                                        throw failure;
                                    } finally {
                                        CloseableUtils.closeFinally(fileHandle, failure);
                                    }
                                }
                            }
                            // Reached for URLs not starting with jar:file: or lacking "!"; such
                            // URLs add no root.
                            jarRoot = null;
                        }
                        if (jarRoot != null) {
                            jarRoots.add(jarRoot);
                        }
                    }
                    // Directory roots come first in the joined result, then archive roots, each
                    // group in the order the class loader reported its URLs.
                    return CollectionJoiner.join(roots, jarRoots);
                }
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable, checked or not, is
        // thrown unchanged; the RuntimeException return type is never produced and only lets
        // callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
