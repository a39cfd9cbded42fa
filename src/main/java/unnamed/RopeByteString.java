/*
 * Represents a byte string as a binary concatenation tree: leaves hold byte arrays, and inner
 * nodes record the left size, total size and depth. Copies, hashing, UTF-8 checks and writes send
 * each offset range to the left child, the right child or both by comparing it with leftLength.
 * PieceIterator yields leaves from left to right using a stack of visited ropes, and
 * RopeByteIterator and equals build on it. RopeBuilder builds trees that meet the Fibonacci
 * minimum length per depth that isBalanced tests.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Stack;

public final class RopeByteString extends ByteString {
    /**
     * Iterates single bytes by walking the leaves in order; hasNext counts down from the rope's
     * size rather than asking the leaf iterator.
     */
    public final class RopeByteIterator implements ByteString.ByteIterator {
        public int remaining;
        public LeafByteString.LeafIterator current = null;
        public final PieceIterator pieces = new PieceIterator(RopeByteString.this);

        public RopeByteIterator() {
            // The first leaf is taken eagerly, so nextByte only has to switch leaves once the
            // current one is exhausted.
            this.current = this.pieces.next().new LeafIterator();
            this.remaining = RopeByteString.this.size();
        }

        public final byte nextByte() {
            if(!this.current.hasNext()) {
                this.current = this.pieces.next().new LeafIterator();
            }
            --this.remaining;
            return this.current.nextByte();
        }

        @Override
        public boolean hasNext() {
            return this.remaining > 0;
        }

        @Override
        public Object next() {
            return this.nextByte();
        }

        @Override
        public void remove() {
            throw new UnsupportedOperationException();
        }
    }

    public static final class PieceIterator implements Iterator<LeafByteString> {
        /**
         * Holds the ropes passed on the way down whose right subtrees are still unvisited; the
         * nearest one is on top.
         */
        public final Stack breadCrumbs;
        public LeafByteString next;

        public PieceIterator(ByteString root) {
            Stack stack = new Stack();
            this.breadCrumbs = stack;
            this.next = this.getLeafByLeft(root);
        }

        // Descends along left children, remembering each rope on the way.
        private LeafByteString getLeafByLeft(ByteString node) {
            while(node instanceof RopeByteString) {
                RopeByteString rope = (RopeByteString)node;
                this.breadCrumbs.push(rope);
                node = rope.left;
            }
            return (LeafByteString)node;
        }

        @Override
        public boolean hasNext() {
            return this.next != null;
        }

        @Override
        public LeafByteString next() {
            LeafByteString following;
            LeafByteString current = this.next;
            if(current == null) {
                throw new NoSuchElementException();
            }
            // After the returned leaf, traversal resumes at the nearest pending rope's right
            // subtree and descends its left spine. Zero-length leaves are skipped by repeating the
            // loop, and an empty stack ends the iteration.
            do {
                if(this.breadCrumbs.isEmpty()) {
                    following = null;
                    break;
                }
                following = getLeafByLeft(((RopeByteString)this.breadCrumbs.pop()).right);
            }
            while(following.bytes.length == 0);
            this.next = following;
            return current;
        }

        @Override
        public void remove() {
            throw new UnsupportedOperationException();
        }
    }

    public static final class RopeBuilder {
        /**
         * Finished subtrees in left-to-right order, earliest at the bottom. Each entry is larger
         * than the one above it, because a piece is only pushed when the current top is at least
         * the next Fibonacci size above the piece.
         */
        public final Stack prefixesStack;

        public RopeBuilder() {
            this.prefixesStack = new Stack();
        }

        public final void insertInOrder(ByteString piece) {
            ByteString rightPart;
            // Balanced pieces are placed whole, while unbalanced ropes are split into their
            // children and each child is inserted in order.
            if(piece.isBalanced()) {
                int size = piece.size();
                // Finds the Fibonacci bucket where sizes[index] <= size < sizes[index + 1]. For
                // example, size 4 is absent, so binarySearch gives -5, index becomes 3, and the
                // bucket runs from 3 to 5.
                int index = Arrays.binarySearch(RopeByteString.FIBONACCI_SIZES, size);
                if(index < 0) {
                    index = -(index + 1) - 1;
                }
                int[] sizes = RopeByteString.FIBONACCI_SIZES;
                int nextSize = sizes[index + 1];
                // If the top of the stack is already at least the next bucket boundary, the piece
                // simply sits above it.
                if(this.prefixesStack.isEmpty() || ((ByteString)this.prefixesStack.peek()).size() >= nextSize) {
                    this.prefixesStack.push(piece);
                    return;
                }
                int minSize = sizes[index];
                ByteString prefix;
                // Pops stacked prefixes and joins them until the next entry is at least the
                // bucket's lower bound; popped entries go on the left because they come before the
                // prefix.
                for(prefix = (ByteString)this.prefixesStack.pop(); !this.prefixesStack.isEmpty(); prefix = new RopeByteString(((ByteString)this.prefixesStack.pop()), prefix)) {
                    if(((ByteString)this.prefixesStack.peek()).size() >= minSize) {
                        break;
                    }
                }
                RopeByteString rope = new RopeByteString(prefix, piece);
                // The new rope keeps absorbing earlier entries while they are smaller than the
                // Fibonacci size just above its own length, which restores the stack ordering
                // before it is pushed.
                while(!this.prefixesStack.isEmpty()) {
                    int[] ropeSizes = RopeByteString.FIBONACCI_SIZES;
                    int ropeIndex = Arrays.binarySearch(ropeSizes, rope.totalLength);
                    if(ropeIndex < 0) {
                        ropeIndex = -(ropeIndex + 1) - 1;
                    }
                    if(((ByteString)this.prefixesStack.peek()).size() >= ropeSizes[ropeIndex + 1]) {
                        break;
                    }
                    rope = new RopeByteString(((ByteString)this.prefixesStack.pop()), rope);
                }
                this.prefixesStack.push(rope);
                return;
            }
            if(piece instanceof RopeByteString) {
                RopeByteString rope = (RopeByteString)piece;
                this.insertInOrder(rope.left);
                rightPart = rope.right;
            }
            else {
                StringBuilder message = new StringBuilder(String.valueOf(piece.getClass()).length() + 49);
                throw new IllegalArgumentException(message.append("Has a new type of ByteString been created? Found ").append(String.valueOf(piece.getClass())).toString());
            }
            this.insertInOrder(rightPart);
        }
    }

    // Fibonacci numbers up to Integer.MAX_VALUE, used as minimum lengths per tree depth.
    public static final int[] FIBONACCI_SIZES;
    /**
     * Cached hash where 0 means not yet computed, which is why hashCode stores a computed 0 as 1.
     */
    public int hash;
    public final ByteString left;
    /**
     * Size of the left child, used to decide which child an offset falls in.
     */
    public final int leftLength;
    public final ByteString right;
    public final int totalLength;
    /**
     * One more than the deeper child's depth; isBalanced also uses it to index FIBONACCI_SIZES.
     */
    public final int depth;

    static {
        ArrayList sizes = new ArrayList();
        int previous = 1;
        int current = 1;
        int following;
        // Stops once the sum overflows to a negative int. For example, 1134903170 + 1836311903
        // wraps negative, so 1836311903 is the last Fibonacci entry before the appended maximum.
        while(current > 0) {
            sizes.add(current);
            following = previous + current;
            previous = current;
            current = following;
        }
        // Integer.MAX_VALUE caps the table so that a lookup of sizes[index + 1] stays in range for
        // any int size.
        sizes.add(0x7FFFFFFF);
        FIBONACCI_SIZES = new int[sizes.size()];
        for(int index = 0; index < FIBONACCI_SIZES.length; ++index) {
            FIBONACCI_SIZES[index] = (int)(((Integer)sizes.get(index)));
        }
    }

    public RopeByteString(ByteString left, ByteString right) {
        this.hash = 0;
        this.left = left;
        this.right = right;
        int leftSize = left.size();
        this.leftLength = leftSize;
        this.totalLength = leftSize + right.size();
        this.depth = Math.max(left.getTreeDepth(), right.getTreeDepth()) + 1;
    }

    @Override
    public boolean equals(Object other) {
        if(other == this) {
            return true;
        }
        if(!(other instanceof ByteString)) {
            return false;
        }
        ByteString otherString = (ByteString)other;
        int size = this.size();
        // Sizes must match, and two empty strings are equal without reading any bytes.
        if(size != otherString.size()) {
            return false;
        }
        if(size == 0) {
            return true;
        }
        int cachedHash = this.hash;
        // Differing hashes prove inequality only when both are cached, since 0 means not computed.
        if(cachedHash != 0) {
            int otherHash = otherString.peekCachedHashCode();
            if(otherHash != 0 && cachedHash != otherHash) {
                return false;
            }
        }
        PieceIterator thisPieces = new PieceIterator(this);
        LeafByteString thisLeaf = thisPieces.next();
        PieceIterator otherPieces = new PieceIterator(otherString);
        LeafByteString otherLeaf = otherPieces.next();
        int thisOffset = 0;
        int compared = 0;
        int otherOffset = 0;
        // Compares in chunks the size of the smaller remaining span of the two current leaves. One
        // offset is always 0, because each step exhausts at least one leaf, so every comparison
        // starts at a leaf boundary. For example, leaves 3+5 against 4+4 compare 3 bytes, then 1,
        // then 4.
        while(true) {
            int thisRemaining = thisLeaf.bytes.length - thisOffset;
            int otherRemaining = otherLeaf.bytes.length - otherOffset;
            int length = Math.min(thisRemaining, otherRemaining);
            boolean matches = thisOffset == 0 ? thisLeaf.equalsRange(otherLeaf, otherOffset, length) : otherLeaf.equalsRange(thisLeaf, thisOffset, length);
            if(!matches) {
                return false;
            }
            compared += length;
            if(compared >= size) {
                if(compared != size) {
                    throw new IllegalStateException();
                }
                return true;
            }
            if(length == thisRemaining) {
                thisLeaf = thisPieces.next();
                thisOffset = 0;
            }
            else {
                thisOffset += length;
            }
            if(length == otherRemaining) {
                otherLeaf = otherPieces.next();
                otherOffset = 0;
            }
            else {
                otherOffset += length;
            }
        }
    }

    @Override
    public void copyToInternal(int sourceOffset, byte[] target, int targetOffset, int length) {
        // There are three cases by leftLength: the range lies entirely in the left child, entirely
        // in the right child with the offset shifted, or across both. For example, leftLength 10,
        // offset 8 and length 5 copy 2 bytes from the left and 3 from the start of the right.
        if(sourceOffset + length <= this.leftLength) {
            this.left.copyToInternal(sourceOffset, target, targetOffset, length);
            return;
        }
        int leftSize = this.leftLength;
        if(sourceOffset >= leftSize) {
            this.right.copyToInternal(sourceOffset - leftSize, target, targetOffset, length);
            return;
        }
        int leftPart = leftSize - sourceOffset;
        this.left.copyToInternal(sourceOffset, target, targetOffset, leftPart);
        this.right.copyToInternal(0, target, targetOffset + leftPart, length - leftPart);
    }

    @Override
    public int hashCode() {
        int result = this.hash;
        if(result == 0) {
            int size = this.totalLength;
            // The running hash is seeded with the length, so the value depends on size as well as
            // content.
            result = this.partialHash(size, 0, size);
            if(result == 0) {
                result = 1;
            }
            this.hash = result;
        }
        return result;
    }

    @Override
    public int getTreeDepth() {
        return this.depth;
    }

    @Override
    public Iterator iterator() {
        return this.byteIterator();
    }

    @Override
    public boolean isBalanced() {
        // For example, depth 3 requires at least FIBONACCI_SIZES[3] = 3 bytes; a tree that deep
        // with fewer bytes is not balanced, and RopeBuilder splits it.
        return this.totalLength >= RopeByteString.FIBONACCI_SIZES[this.depth];
    }

    @Override
    public boolean isValidUtf8() {
        // The left child's end state is carried into the right child, so a multi-byte sequence
        // split across the children is still checked; only a final state of 0 counts as valid.
        int state = this.left.partialIsValidUtf8(0, 0, this.leftLength);
        ByteString rightString = this.right;
        return rightString.partialIsValidUtf8(state, 0, rightString.size()) == 0;
    }

    @Override
    public ByteString.ByteIterator byteIterator() {
        return new RopeByteIterator();
    }

    @Override
    public int partialHash(int hash, int offset, int length) {
        if(offset + length <= this.leftLength) {
            return this.left.partialHash(hash, offset, length);
        }
        int leftSize = this.leftLength;
        if(offset >= leftSize) {
            return this.right.partialHash(hash, offset - leftSize, length);
        }
        int leftPart = leftSize - offset;
        // The hash accumulated over the left part becomes the starting value for the right part,
        // so the bytes are hashed in order across the split.
        return this.right.partialHash(this.left.partialHash(hash, offset, leftPart), 0, length - leftPart);
    }

    @Override
    public int partialIsValidUtf8(int state, int offset, int length) {
        if(offset + length <= this.leftLength) {
            return this.left.partialIsValidUtf8(state, offset, length);
        }
        int leftSize = this.leftLength;
        if(offset >= leftSize) {
            return this.right.partialIsValidUtf8(state, offset - leftSize, length);
        }
        int leftPart = leftSize - offset;
        return this.right.partialIsValidUtf8(this.left.partialIsValidUtf8(state, offset, leftPart), 0, length - leftPart);
    }

    @Override
    public int peekCachedHashCode() {
        return this.hash;
    }

    @Override
    public int size() {
        return this.totalLength;
    }

    @Override
    public String decodeUtf8() throws UnsupportedEncodingException {
        byte[] bytes;
        int size = this.totalLength;
        if(size == 0) {
            bytes = ByteUtils.EMPTY_BYTES;
        }
        else {
            bytes = new byte[size];
            this.copyToInternal(0, bytes, 0, size);
        }
        return new String(bytes, "UTF-8");
    }

    @Override
    public void writeToInternal(OutputStream out, int offset, int length) throws IOException {
        if(offset + length <= this.leftLength) {
            this.left.writeToInternal(out, offset, length);
            return;
        }
        int leftSize = this.leftLength;
        if(offset >= leftSize) {
            this.right.writeToInternal(out, offset - leftSize, length);
            return;
        }
        int leftPart = leftSize - offset;
        this.left.writeToInternal(out, offset, leftPart);
        this.right.writeToInternal(out, 0, length - leftPart);
    }
}
