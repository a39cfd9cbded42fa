/*
 * Grid of row buffers with a current-row cursor. It can also expand every row into a byte matrix
 * in which each byte is repeated i times, each row is repeated i2 times, and the row order is
 * reversed.
 */
package unnamed;

public final class CellGrid {
    public final CellBuffer[] cells;
    public int currentIndex;
    public final int rowSize;
    public final int stride;

    public CellGrid(int i, int i2) {
        CellBuffer[] cellBufferArr = new CellBuffer[i];
        this.cells = cellBufferArr;
        int length = cellBufferArr.length;
        for (int i3 = 0; i3 < length; i3++) {
            this.cells[i3] = new CellBuffer((i2 + 4) * 17 + 1);
        }
        this.stride = i2 * 17;
        this.rowSize = i;
        // currentIndex starts at -1, so current() throws until something sets the index.
        this.currentIndex = -1;
    }

    public final CellBuffer current() {
        return this.cells[this.currentIndex];
    }

    public final byte[][] expandToBytes(int i, int i2) {
        int i5 = this.rowSize;
        byte[][] bArr = new byte[i5 * i2][this.stride * i];
        int i6 = i5 * i2;
        for (int i7 = 0; i7 < i6; i7++) {
            byte[] bArr2 = this.cells[i7 / i2].data;
            int length = bArr2.length * i;
            byte[] bArr3 = new byte[length];
            for (int i8 = 0; i8 < length; i8++) {
                bArr3[i8] = bArr2[i8 / i];
            }
            // Example with rowSize 2 and i2 3: output rows 5, 4 and 3 come from cell 0, and rows
            // 2, 1 and 0 come from cell 1.
            bArr[(i6 - i7) - 1] = bArr3;
        }
        return bArr;
    }
}
