/*
 * Mutable string list whose backing ArrayList mixes String, ByteString and byte[] elements,
 * converting between forms only when an element is read. get decodes bytes as UTF-8 and caches the
 * String in place when the bytes are valid. getByteString does the reverse and caches a
 * LiteByteString. add and set accept Strings through a cast, while byte forms enter through
 * addByteString or by copying another StringListLike. Structural changes bump modCount, so
 * iterators inherited from AbstractList fail fast.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public final class LazyStringList extends AbstractList implements RandomAccess, StringListLike {
    /**
     * Shared wrapper around an empty list, built once in the static initializer.
     */
    public static final StringListWrapper EMPTY_VIEW;
    /**
     * Each element must be a String, a ByteString or a byte[]. The accessors cast any other
     * element to byte[].
     */
    public final ArrayList<Object> items;

    static {
        LazyStringList lazyStringList = new LazyStringList();
        EMPTY_VIEW = new StringListWrapper(lazyStringList);
    }

    public LazyStringList() {
        this.items = new ArrayList<>();
    }

    public LazyStringList(StringListLike stringListLike) {
        // Presized to the source's size, then filled through addAll, which takes the source's raw
        // elements without converting them.
        this.items = new ArrayList<>(stringListLike.size());
        addAll(stringListLike);
    }

    @Override // java.util.AbstractList, java.util.List
    public final void add(int i, Object obj) {
        // The cast throws ClassCastException for a non-String before the list changes.
        String str = (String) obj;
        this.items.add(i, str);
        this.modCount++;
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.List, java.util.AbstractList
    public final boolean addAll(Collection collection) {
        return addAll(this.items.size(), collection);
    }

    @Override // java.util.AbstractList, java.util.List
    public final boolean addAll(int i, Collection collection) {
        Collection linkedList;
        // A StringListLike source contributes its unmodifiable raw view. ByteString and byte[]
        // elements are therefore copied as they are instead of being decoded through get by the
        // source's iterator.
        if (collection instanceof StringListLike) {
            linkedList = ((StringListLike) collection).getUnmodifiableList();
        } else {
            linkedList = collection;
        }
        boolean addAll = this.items.addAll(i, linkedList);
        // modCount rises even when nothing was added, for example for an empty collection.
        this.modCount++;
        return addAll;
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.List, java.util.AbstractList
    public final void clear() {
        this.items.clear();
        this.modCount++;
    }

    @Override // unnamed.StringListLike
    public final void addByteString(LiteByteString liteByteString) {
        this.items.add(liteByteString);
        this.modCount++;
    }

    @Override // unnamed.StringListLike
    public final List<?> getUnmodifiableList() {
        return Collections.unmodifiableList(this.items);
    }

    @Override // unnamed.StringListLike
    public final StringListWrapper asWrapper() {
        return new StringListWrapper(this);
    }

    @Override // java.util.AbstractList, java.util.List
    public final Object get(int i) {
        Object obj = this.items.get(i);
        if (obj instanceof String) {
            return (String) obj;
        }
        if (obj instanceof ByteString) {
            ByteString byteString = (ByteString) obj;
            String stringUtf8 = byteString.toStringUtf8();
            // Only a valid UTF-8 ByteString is replaced by its String. Invalid bytes stay stored,
            // so getByteString still returns the original bytes and each get decodes them again.
            if (byteString.isValidUtf8()) {
                this.items.set(i, stringUtf8);
            }
            return stringUtf8;
        }
        byte[] bArr = (byte[]) obj;
        try {
            String str = new String(bArr, "UTF-8");
            // A zero result from partialIsValidUtf8 over the whole array is taken as valid, and
            // only then is the decoded String cached.
            if (Utf8Helper.partialIsValidUtf8(bArr, 0, bArr.length) == 0) {
                this.items.set(i, str);
            }
            return str;
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException("UTF-8 not supported?", e);
        }
    }

    @Override // java.util.AbstractList, java.util.List
    public final Object remove(int i) {
        // The removed element is decoded only for the return value; nothing is cached because it
        // has left the list.
        Object remove = this.items.remove(i);
        this.modCount++;
        if (remove instanceof String) {
            return (String) remove;
        }
        if (remove instanceof ByteString) {
            return ((ByteString) remove).toStringUtf8();
        }
        byte[] bArr = (byte[]) remove;
        try {
            return new String(bArr, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException("UTF-8 not supported?", e);
        }
    }

    @Override // java.util.AbstractList, java.util.List
    public final Object set(int i, Object obj) {
        String str = (String) obj;
        // Replacing an element is not a structural change, so modCount stays as it is. The old
        // element is returned decoded as a String.
        Object obj2 = this.items.set(i, str);
        if (obj2 instanceof String) {
            return (String) obj2;
        }
        if (obj2 instanceof ByteString) {
            ByteString byteString = (ByteString) obj2;
            return byteString.toStringUtf8();
        }
        byte[] bArr = (byte[]) obj2;
        try {
            return new String(bArr, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException("UTF-8 not supported?", e);
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.AbstractList, java.util.List
    public final int size() {
        return this.items.size();
    }

    @Override // unnamed.StringListLike
    public final ByteString getByteString(int i) {
        // A String is converted through its UTF-8 bytes and a byte[] through a copy, both into a
        // LiteByteString. The result is stored in place, so later calls return the same object.
        ByteString byteString;
        Object obj = this.items.get(i);
        if (obj instanceof ByteString) {
            byteString = (ByteString) obj;
        } else {
            if (obj instanceof String) {
                String str = (String) obj;
                try {
                    byteString = new LiteByteString(str.getBytes("UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    throw new RuntimeException("UTF-8 not supported?", e);
                }
            } else {
                byte[] bArr = (byte[]) obj;
                int length = bArr.length;
                // Copying means the new LiteByteString does not share the array that was stored.
                byte[] bArr2 = new byte[length];
                System.arraycopy(bArr, 0, bArr2, 0, length);
                byteString = new LiteByteString(bArr2);
            }
            if (byteString != obj) {
                this.items.set(i, byteString);
            }
        }
        return byteString;
    }
}
