package unnamed;

import java.util.Arrays;

/**
 * A builder class responsible for populating a 2D matrix with data modules.
 *
 * It manages the "modules" grid where:
 * - Value > 0: The module is set (Dark/Black).
 * - Value == 0: The module is unset (Light/White).
 * - Value < 0: The module is empty (not yet filled).
 *
 * data: the codewords whose bits are placed.
 * columns: the number of columns in the matrix.
 * rows: the number of rows in the matrix.
 * modules: the internal grid representation.
 */
public final class QrMatrixBuilder {
    public final CharSequence data;
    public final int columns;
    public final int rows;
    public final byte[] modules;

    /**
     * Every module starts at -1, marked empty; the grid holds columns * rows cells in row-major
     * order.
     */
    public QrMatrixBuilder(String data, int columns, int rows) {
        this.data = data;
        this.columns = columns;
        this.rows = rows;
        modules = new byte[columns * rows];
        Arrays.fill(modules, (byte) -1);
    }

    /**
     * Places a specific bit from the data codeword into the module grid.
     *
     * Negative coordinates are wrapped around to the other side of the matrix.
     *
     * @param r The row index (may be negative for wrap-around logic).
     * @param c The column index (may be negative for wrap-around logic).
     * @param p The index of the current codeword being placed.
     * @param b The bit index (1-8) within the codeword.
     */
    public final void placeModuleBit(int r, int c, int p, int b) {
        if (r < 0) {
            int rows = this.rows;
            r += rows;
            // Wrapping a negative row also shifts the column by 4 - (rows + 4) % 8; for example
            // rows = 10 gives 4 - 6 = -2.
            c += 4 - (rows + 4) % 8;
        }
        int columns = this.columns;
        if (c < 0) {
            c += columns;
            // The column wrap shifts the row the same way; for example columns = 12 gives 4 - 0 =
            // 4.
            r += 4 - (columns + 4) % 8;
        }
        // Bit b counts from the most significant bit: b = 1 tests mask 0x80 and b = 8 tests mask
        // 0x01.
        int value = (data.charAt(p) & 1 << 8 - b) == 0 ? 0 : 1;
        // Indices are not bounds-checked; coordinates still outside the grid after wrapping throw
        // ArrayIndexOutOfBoundsException.
        int index = r * columns + c;
        byte module = (byte) value;
        modules[index] = module;
    }

    /**
     * Checks if a specific module coordinate is still empty.
     *
     * @param c The column index.
     * @param r The row index.
     * @return {@code true} if the module is empty (has a negative value), {@code false} otherwise.
     */
    public final boolean isModuleEmpty(int c, int r) {
        // The argument order is column then row, the reverse of placeModuleBit.
        int index = r * columns + c;
        return modules[index] < 0;
    }

    /**
     * Places the 8 bits of a single codeword in the positions up to and to the left of the given one.
     *
     * @param r The row coordinate of the last bit.
     * @param c The column coordinate of the last bit.
     * @param p The index of the current codeword being placed.
     */
    public final void placeDataBlock(int r, int c, int p) {
        // The bits fill a 3x3 block ending at (r, c) but skip the cell (r-2, c), so eight cells
        // take the eight bits.
        int rowMinus2 = r - 2;
        int columnMinus2 = c - 2;
        placeModuleBit(rowMinus2, columnMinus2, p, 1);
        int columnMinus1 = c - 1;
        placeModuleBit(rowMinus2, columnMinus1, p, 2);
        int rowMinus1 = r - 1;
        placeModuleBit(rowMinus1, columnMinus2, p, 3);
        placeModuleBit(rowMinus1, columnMinus1, p, 4);
        placeModuleBit(rowMinus1, c, p, 5);
        placeModuleBit(r, columnMinus2, p, 6);
        placeModuleBit(r, columnMinus1, p, 7);
        placeModuleBit(r, c, p, 8);
    }
}
