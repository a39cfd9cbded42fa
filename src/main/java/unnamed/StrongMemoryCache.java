/*
 * Caches bitmaps per request key through weak references only, so an entry lapses once its bitmap
 * is garbage-collected. Each key holds a list kept in descending sequence order. prepare returns
 * the first live bitmap, and deliver inserts or replaces an entry. Every eleventh prepare or
 * deliver call sweeps out cleared references through removeCollected. The public methods
 * synchronize on the instance; removeCollected does not, so it relies on being called with that
 * lock held.
 */
package unnamed;

import android.graphics.Bitmap;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class StrongMemoryCache implements ImageLoaderListener {

    /**
     * Keys keep insertion order. Each list is sorted by sequence from highest to lowest, so the
     * first live entry is the one with the highest sequence.
     */
    public final LinkedHashMap<ImageCache.ImageRequest, ArrayList<Entry>> entries = new LinkedHashMap<>();

    public int counter;

    @Override
    public final synchronized ImageCache.ImageResult prepare(ImageCache.ImageRequest request) {
        ArrayList<Entry> arrayList;
        ImageCache.ImageResult imageResult;
        arrayList = this.entries.get(request);
        if (arrayList == null) {
            return null;
        }
        int count = arrayList.size();
        imageResult = null;
        int i = 0;
        // Stops at the first entry whose bitmap is still reachable and pairs it with that entry's
        // extras. If every reference is cleared, null is returned.
        while (true) {
            if (i >= count) {
                break;
            }
            Entry entry = arrayList.get(i);
            Bitmap bitmap = entry.bitmapRef.get();
            ImageCache.ImageResult result = bitmap != null ? new ImageCache.ImageResult(bitmap, entry.extras) : null;
            if (result != null) {
                imageResult = result;
                break;
            }
            i++;
        }
        // The counter counts calls since the last sweep. It holds 10 on the eleventh call, which
        // triggers the sweep; the sweep resets it to 0.
        int counter2 = this.counter;
        this.counter = counter2 + 1;
        if (counter2 >= 10) {
            removeCollected();
        }
        return imageResult;
    }

    @Override
    public final synchronized void cancel(int requestOrder) {
        if (requestOrder >= 10) {
            if (requestOrder != 20) {
                removeCollected();
            }
        }
    }

    @Override
    public final synchronized void deliver(ImageCache.ImageRequest request, Bitmap bitmap, Map<String, ? extends Object> extras, int sequence) {
        Object obj;
        LinkedHashMap<ImageCache.ImageRequest, ArrayList<Entry>> map = this.entries;
        obj = map.get(request);
        if (obj == null) {
            obj = new ArrayList();
            ((Map) map).put(request, obj);
        }
        ArrayList arrayList = (ArrayList) obj;
        // The identity hash gives a cheap mismatch test; the referent check below confirms that it
        // is the same bitmap object.
        int i = System.identityHashCode(bitmap);
        Entry entry = new Entry(i, new WeakReference(bitmap), extras, sequence);
        int size = arrayList.size();
        int i2 = 0;
        // Skips entries with a higher sequence. At the first entry whose sequence is less than or
        // equal to the new one, the same bitmap object is replaced and any other bitmap is
        // inserted before it. For example, sequences [9,5,2] plus a new bitmap at 5 give
        // [9,5new,5,2]. An empty or exhausted list appends.
        while (true) {
            if (i2 >= size) {
                arrayList.add(entry);
                break;
            } else if (sequence < ((Entry) arrayList.get(i2)).sequence) {
                i2++;
            } else {
                if (((Entry) arrayList.get(i2)).identityHash != i || ((Entry) arrayList.get(i2)).bitmapRef.get() != bitmap) {
                    arrayList.add(i2, entry);
                } else {
                    arrayList.set(i2, entry);
                }
                break;
            }
        }
        int size2 = this.counter;
        this.counter = size2 + 1;
        if (size2 >= 10) {
            removeCollected();
        }
    }

    /**
     * Resets the call counter, then walks every key. A list with at most one entry drops its key
     * when that bitmap is gone or the list is empty. Longer lists lose their cleared entries, and
     * their key goes only if nothing is left.
     */
    public final void removeCollected() {
        this.counter = 0;
        Iterator<ArrayList<Entry>> iterator = this.entries.values().iterator();
        while (iterator.hasNext()) {
            ArrayList<Entry> list = iterator.next();
            if (list.size() <= 1) {
                Entry first = CollectionsKt.firstOrNull(list);
                Reference reference;
                Bitmap bitmap;
                if (first != null && (reference = first.bitmapRef) != null) {
                    bitmap = (Bitmap) reference.get();
                } else {
                    bitmap = null;
                }
                if (bitmap == null) {
                    iterator.remove();
                }
                continue;
            }
            int size = list.size();
            int removed = 0;
            // Indexes shift left by the number of entries already removed
            for (int i = 0; i < size; i++) {
                // For example, with three entries where entry 0 is cleared, removed becomes 1 and
                // the check at i=1 reads index 0.
                int index = i - removed;
                if (list.get(index).bitmapRef.get() == null) {
                    list.remove(index);
                    removed++;
                }
            }
            if (list.isEmpty()) {
                iterator.remove();
            }
        }
    }

    /**
     * One cached bitmap: a weak reference, the bitmap's identity hash taken when it was stored,
     * its extras and its ordering sequence.
     */
    public static final class Entry {

        public final WeakReference<Bitmap> bitmapRef;

        public final Map<String, Object> extras;
        public final int identityHash;
        public final int sequence;

        public Entry(int identityHash, WeakReference<Bitmap> bitmapRef, Map<String, ? extends Object> extras, int sequence) {
            this.identityHash = identityHash;
            this.bitmapRef = bitmapRef;
            // The extras map is kept as passed, through an unchecked cast.
            this.extras = (Map<String, Object>) extras;
            this.sequence = sequence;
        }
    }
}
