/*
 * Turns a cropped grayscale image into a black-and-white matrix on first request and caches it
 * both here and on the binarizer holder. Images at least 40 pixels on each side are thresholded
 * block by block against local brightness. Smaller images get one global threshold chosen from a
 * brightness histogram, and throw when that histogram lacks two well-separated peaks. A second
 * constructor stores two strings instead and sets mode 1, for which toString uses Object's form.
 */
package unnamed;

public final class LazyBitMatrix {
    /**
     * The binarizer in mode 0, the stac string in mode 1.
     */
    public final Object state;
    /**
     * The cached matrix once computed in mode 0; in mode 1 it holds the transaction id.
     */
    public Object result;
    /**
     * 0 for binarizer-backed instances, 1 for the string pair; only toString branches on it.
     */
    public final int mode;

    public LazyBitMatrix(LuminanceBinarizer state) {
        mode = 0;
        this.state = state;
    }

    public LazyBitMatrix(String stac, String transactionId) {
        mode = 1;
        Preconditions3.checkNotNullParameter(stac, "stac");
        Preconditions3.checkNotNullParameter(transactionId, "transactionId");
        state = stac;
        result = transactionId;
    }

    public final BitMatrix getBlackMatrix() throws PreallocatedException {
        BitMatrix ensuredCache;
        // The holder's matrix is checked before any computing, and a new result is written back to
        // the holder as well as to this field.
        if (result == null) {
            LuminanceBinarizer holder = (LuminanceBinarizer) state;
            ensuredCache = (BitMatrix) holder.matrix;
            if (ensuredCache == null) {
                CroppedYuvImage source = (CroppedYuvImage) holder.source;
                int width = source.cropWidth;
                int height = source.cropHeight;
                // Images at least 40 pixels on both sides use local block thresholds; anything
                // smaller falls through to the global histogram path.
                if (width >= 40 && height >= 40) {
                    byte[] matrix = source.getCroppedData();
                    // Rounds up to whole 8-pixel blocks: width 100 gives 12 full blocks plus a
                    // partial one, so 13.
                    int subWidth = width >> 3;
                    if ((width & 7) != 0) {
                        subWidth++;
                    }
                    int subHeight = height >> 3;
                    if ((height & 7) != 0) {
                        subHeight++;
                    }
                    int[][] blackPoints = new int[subHeight][subWidth];
                    // A block that would run past the edge is pulled back to start 8 pixels before
                    // it; for width 100 the last block starts at 92 instead of 96 and overlaps its
                    // neighbour.
                    int limitHeight = height - 1 - 7;
                    int limitWidth = width - 1 - 7;
                    for (int y = 0; y < subHeight; y++) {
                        int yoffset = y << 3;
                        if (yoffset > limitHeight) {
                            yoffset = limitHeight;
                        }
                        for (int x = 0; x < subWidth; x++) {
                            int xoffset = x << 3;
                            if (xoffset > limitWidth) {
                                xoffset = limitWidth;
                            }
                            int offset = yoffset * width + xoffset;
                            int sum = 0;
                            int min = 255;
                            int max = 0;
                            for (int yy = 0; yy < 8; yy++, offset += width) {
                                for (int xx = 0; xx < 8; xx++) {
                                    int pixel = matrix[offset + xx] & 255;
                                    sum += pixel;
                                    if (pixel < min) {
                                        min = pixel;
                                    }
                                    if (pixel > max) {
                                        max = pixel;
                                    }
                                }
                                // once the block has enough contrast, the remaining rows only add to the sum
                                if (max - min > 24) {
                                    for (yy++, offset += width; yy < 8; yy++, offset += width) {
                                        for (int xx = 0; xx < 8; xx++) {
                                            sum += matrix[offset + xx] & 255;
                                        }
                                    }
                                }
                            }
                            // Shifting right by 6 divides by the 64 pixels in a block.
                            int average = sum >> 6;
                            // In a flat block, with a range of 24 or less, the mean says little,
                            // so the black point is half the minimum. It is raised to the weighted
                            // mean of the already computed neighbours when the minimum lies below
                            // that mean.
                            if (max - min <= 24) {
                                average = min / 2;
                                if (y > 0 && x > 0) {
                                    // The left neighbour counts twice: above 100, left 80 and
                                    // upper-left 60 give (100 + 160 + 60) / 4 = 80, so a flat
                                    // block with minimum 50 gets 80.
                                    int averageNeighborBlackPoint = (blackPoints[y - 1][x] + (2 * blackPoints[y][x - 1]) + blackPoints[y - 1][x - 1]) / 4;
                                    if (min < averageNeighborBlackPoint) {
                                        average = averageNeighborBlackPoint;
                                    }
                                }
                            }
                            blackPoints[y][x] = average;
                        }
                    }
                    BitMatrix matrix2 = new BitMatrix(width, height);
                    for (int y3 = 0; y3 < subHeight; y3++) {
                        int yoffset = y3 << 3;
                        if (yoffset > limitHeight) {
                            yoffset = limitHeight;
                        }
                        // Centres a 5x5 window of blocks, clamped to stay inside the grid: with 13
                        // block rows, row 0 uses centre 2 and row 12 uses centre 10. The 40-pixel
                        // minimum guarantees at least 5 block rows and columns, so the window
                        // always fits.
                        int top2 = y3 < 2 ? 2 : Math.min(y3, subHeight - 3);
                        for (int x3 = 0; x3 < subWidth; x3++) {
                            int xoffset = x3 << 3;
                            if (xoffset > limitWidth) {
                                xoffset = limitWidth;
                            }
                            int sum2 = 0;
                            int left2 = x3 < 2 ? 2 : Math.min(x3, subWidth - 3);
                            for (int z = -2; z <= 2; z++) {
                                int[] blackRow = blackPoints[top2 + z];
                                sum2 = sum2 + blackRow[left2 - 2] + blackRow[left2 - 1] + blackRow[left2] + blackRow[left2 + 1] + blackRow[left2 + 2];
                            }
                            // The mean of the 25 surrounding black points becomes the threshold
                            // for this block's 64 pixels.
                            int threshold = sum2 / 25;
                            int offset2 = (yoffset * width) + xoffset;
                            for (int yy2 = 0; yy2 < 8; yy2++) {
                                for (int xx2 = 0; xx2 < 8; xx2++) {
                                    // Pixels at or below the threshold go to d; the histogram path
                                    // below uses strictly less than.
                                    if ((matrix[offset2 + xx2] & 255) <= threshold) {
                                        matrix2.d(xoffset + xx2, yoffset + yy2);
                                    }
                                }
                                offset2 += width;
                            }
                        }
                    }
                    holder.matrix = matrix2;
                } else {
                    BitMatrix matrix = new BitMatrix(width, height);
                    // Reuses the holder's 32-bucket histogram, clearing it first so counts from an
                    // earlier image don't carry over.
                    int[] buckets = (int[]) holder.buckets;
                    for (int y2 = 0; y2 < 32; y2++) {
                        buckets[y2] = 0;
                    }
                    int rowStep = width;
                    // The row buffer is replaced when it is shorter than the width, and the larger
                    // buffer stays on the holder for later calls.
                    if (((byte[]) holder.luminances).length < rowStep) {
                        holder.luminances = new byte[rowStep];
                    }
                    // Samples four rows at 1/5 to 4/5 of the height, and only the middle three
                    // fifths of each row; height 30 reads rows 6, 12, 18 and 24.
                    for (int y4 = 1; y4 < 5; y4++) {
                        int top3 = (height * y4) / 5;
                        byte[] row = source.getRow((byte[]) holder.luminances, top3);
                        int left3 = (width * 4) / 5;
                        for (int x = width / 5; x < left3; x++) {
                            // Shifting the luminance right by 3 places it in one of 32 buckets,
                            // each 8 levels wide.
                            buckets[(row[x] & 255) >> 3] = buckets[(row[x] & 255) >> 3] + 1;
                        }
                    }
                    int maxValue = 0;
                    int maxValue2 = 0;
                    // The tallest bucket is the first peak; on a tie the lowest index is kept.
                    for (int i = 0; i < buckets.length; i++) {
                        if (buckets[i] > maxValue) {
                            maxValue = buckets[i];
                            maxValue2 = i;
                        }
                    }
                    int secondValue = 0;
                    int secondValue2 = 0;
                    for (int i2 = 0; i2 < buckets.length; i2++) {
                        int temp = i2 - maxValue2;
                        // The second peak favours distance from the first: a bucket 10 away with 5
                        // counts scores 500 and beats one 2 away with 100 counts, which scores
                        // 400.
                        int score = buckets[i2] * temp * temp;
                        if (score > secondValue) {
                            secondValue = score;
                            secondValue2 = i2;
                        }
                    }
                    // Orders the two peaks so that maxValue2 holds the lower bucket index.
                    if (maxValue2 > secondValue2) {
                        int temp2 = maxValue2;
                        maxValue2 = secondValue2;
                        secondValue2 = temp2;
                    }
                    // Peaks 2 or fewer buckets apart (32 / 16) leave too little contrast to split,
                    // so a PreallocatedException is thrown; peaks at buckets 10 and 12 would
                    // throw.
                    if (secondValue2 - maxValue2 <= buckets.length / 16) {
                        throw PreallocatedException.getInstance();
                    }
                    int bestValley = secondValue2 - 1;
                    int bestValley2 = -1;
                    // Searches strictly between the peaks; the score grows with the squared
                    // distance from the lower peak and with the distance to the upper one, and is
                    // larger for buckets with fewer counts than the tallest peak.
                    for (int i3 = secondValue2 - 1; i3 > maxValue2; i3--) {
                        int temp3 = i3 - maxValue2;
                        int score2 = temp3 * temp3 * (secondValue2 - i3) * (maxValue - buckets[i3]);
                        if (score2 > bestValley2) {
                            bestValley2 = score2;
                            bestValley = i3;
                        }
                    }
                    // Multiplying the bucket index by 8 turns it back into a luminance: valley 15
                    // gives threshold 120.
                    int threshold2 = bestValley << 3;
                    byte[] source2 = source.getCroppedData();
                    for (int y5 = 0; y5 < height; y5++) {
                        int offset3 = y5 * width;
                        for (int x5 = 0; x5 < width; x5++) {
                            if ((source2[offset3 + x5] & 255) < threshold2) {
                                matrix.d(x5, y5);
                            }
                        }
                    }
                    holder.matrix = matrix;
                }
                ensuredCache = (BitMatrix) holder.matrix;
            }
            // Caching the result here lets later calls and toString skip the computation.
            result = ensuredCache;
        }
        return (BitMatrix) result;
    }

    public final String toString() {
        switch (this.mode) {
            case 0:
                try {
                    // An image with too little contrast makes toString return an empty string
                    // instead of propagating the exception.
                    return getBlackMatrix().toString();
                } catch (PreallocatedException e) {
                    return "";
                }
            default:
                return super.toString();
        }
    }
}
