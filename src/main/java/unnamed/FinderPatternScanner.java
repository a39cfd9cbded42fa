/*
 * Finds the square bullseye marks of a QR-style code in a black-and-white bitmap, one candidate at
 * a time. The caller passes handlePossibleCenter five run lengths from one row (dark, light, dark,
 * light, dark) whose widths are close to 1:1:3:1:1. The method then measures the same pattern
 * again vertically, horizontally and along the down-right diagonal through the estimated centre. A
 * candidate that passes is averaged into a nearby entry of possibleCenters or appended as a new
 * entry, and the callback fires only for new entries. hasConfirmedCenters tells the caller when
 * enough repeated sightings of similar size exist. All passes share one scratch array, so calls
 * must not overlap.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Iterator;

public final class FinderPatternScanner {
    /**
     * One shared comparator that orders FinderPattern entries by estimatedModuleSize, smallest
     * first.
     */
    public static final CenterComparator CENTER_COMPARATOR = new CenterComparator();
    public boolean hasFound;
    public final BitMatrix image;
    /**
     * Holds the FinderPattern candidates found so far. A merge replaces an entry with a new object
     * rather than changing it.
     */
    public final ArrayList possibleCenters;
    /**
     * Scratch run counts used by every cross-check pass. Arrays.fill clears them before each pass,
     * so one scanner must not serve two calls at once.
     */
    public final int[] stateCount;
    /**
     * May be null, in which case new centers are recorded without notification.
     */
    public final CompletionCallback2 callback;

    public FinderPatternScanner(BitMatrix image, CompletionCallback2 callback) {
        this.image = image;
        this.possibleCenters = new ArrayList();
        this.stateCount = new int[5];
        this.callback = callback;
    }

    /**
     * Returns the middle of the centre dark run, given the index just past the last run: subtract
     * the last two runs and half the middle run. For counts {1,1,3,1,1} ending at 10, the runs
     * span 3..9 and the result is 10-1-1-1.5 = 6.5, the midpoint of the middle run 5..7.
     */
    public static float centerFromEnd(int[] stateCounts, int end) {
        return (end - stateCounts[4]) - stateCounts[3] - stateCounts[2] / 2.0f;
    }

    /**
     * Accepts five runs when none is empty and each run lies within half a module of its ideal
     * share; the centre run gets three times that slack. For {2,2,6,2,2}, the total of 14 gives a
     * module of 2 and a slack of 1, so it passes. For {2,2,6,2,5}, the module is about 2.43 and
     * the last run is off by about 2.57, more than the slack of 1.21, so it fails.
     */
    public static boolean isFinderRatio(int[] stateCounts) {
        int total = 0;
        for (int i = 0; i < 5; i++) {
            int count = stateCounts[i];
            if (count == 0) {
                return false;
            }
            total += count;
        }
        // Fewer than seven pixels would mean a module less than one pixel wide.
        if (total < 7) {
            return false;
        }
        float moduleSize = total / 7.0f;
        float maxVariance = moduleSize / 2.0f;
        if (Math.abs(moduleSize - stateCounts[0]) < maxVariance && Math.abs(moduleSize - stateCounts[1]) < maxVariance && Math.abs(moduleSize * 3.0f - stateCounts[2]) < 3.0f * maxVariance && Math.abs(moduleSize - stateCounts[3]) < maxVariance && Math.abs(moduleSize - stateCounts[4]) < maxVariance) {
            return true;
        }
        return false;
    }

    /**
     * Squared Euclidean distance between two centers; skipping the square root still keeps
     * distance comparisons in the same order.
     */
    public static double squaredDistance(FinderPattern a, FinderPattern b) {
        double dx = a.x - b.x;
        double dy = a.y - b.y;
        return (dy * dy) + (dx * dx);
    }

    /**
     * Checks one hit from a row scan and records it if it holds up. startRow is the row of the
     * hit, centerX the index just past its last run, and stateCounts its five run widths. Returns
     * true when the candidate passes all three cross-checks and was merged or added, and false on
     * any rejection. A failed vertical or horizontal pass yields NaN, which skips the passes after
     * it.
     */
    public final boolean handlePossibleCenter(int startRow, int centerX, int[] stateCounts) {
        int totalModuleSize = stateCounts[0] + stateCounts[1] + stateCounts[2] + stateCounts[3] + stateCounts[4];
        // Column at the middle of the centre run, truncated to an int so the vertical pass can
        // walk a single pixel column.
        int centerCandidateX = (int) centerFromEnd(stateCounts, centerX);
        // Any outer run wider than the row's centre run rejects the candidate; in a true pattern
        // each outer run is a third of the centre.
        int expectedCrossMargin = stateCounts[2];
        BitMatrix image = this.image;
        // Vertical extent of the bitmap, which bounds the downward walk along the second argument
        // of image.get.
        int cols = image.height;
        int[] crossCheckStateCount = this.stateCount;
        Arrays.fill(crossCheckStateCount, 0);
        // Vertical cross-check along the candidate column
        int position;
        // Walks up from startRow through the centre dark run, then the light run and the outer
        // dark run above it. Reaching the top edge inside the centre or light run rejects the hit.
        for (position = startRow; position >= 0 && image.get(centerCandidateX, position); position--) {
            crossCheckStateCount[2]++;
        }
        float finderXVertical;
        if (position >= 0) {
            for (; position >= 0 && !image.get(centerCandidateX, position); position--) {
                if (crossCheckStateCount[1] > expectedCrossMargin) {
                    break;
                }
                crossCheckStateCount[1]++;
            }
            if (position >= 0 && crossCheckStateCount[1] <= expectedCrossMargin) {
                for (; position >= 0 && image.get(centerCandidateX, position); position--) {
                    if (crossCheckStateCount[0] > expectedCrossMargin) {
                        break;
                    }
                    crossCheckStateCount[0]++;
                }
                if (crossCheckStateCount[0] <= expectedCrossMargin) {
                    int offsetRows;
                    // Continues downward from the row below startRow, so the start pixel is not
                    // counted twice, and adds to the same centre run.
                    for (offsetRows = startRow + 1; offsetRows < cols && image.get(centerCandidateX, offsetRows); offsetRows++) {
                        crossCheckStateCount[2]++;
                    }
                    // Reaching the bottom edge inside the centre or lower light run rejects the
                    // hit. Only the outermost dark runs on either side may touch an edge.
                    if (offsetRows != cols) {
                        for (; offsetRows < cols && !image.get(centerCandidateX, offsetRows); offsetRows++) {
                            if (crossCheckStateCount[3] >= expectedCrossMargin) {
                                break;
                            }
                            crossCheckStateCount[3]++;
                        }
                        if (offsetRows != cols && crossCheckStateCount[3] < expectedCrossMargin) {
                            for (; offsetRows < cols && image.get(centerCandidateX, offsetRows); offsetRows++) {
                                if (crossCheckStateCount[4] >= expectedCrossMargin) {
                                    break;
                                }
                                crossCheckStateCount[4]++;
                            }
                            int lastCount = crossCheckStateCount[4];
                            // The five vertical runs must sum to within 40% of the row total
                            // (|diff|·5 < total·2) and pass the ratio test. For example, a row
                            // total of 35 allows a vertical total from 22 to 48.
                            if (lastCount < expectedCrossMargin && Math.abs(crossCheckStateCount[0] + crossCheckStateCount[1] + crossCheckStateCount[2] + crossCheckStateCount[3] + lastCount - totalModuleSize) * 5 < totalModuleSize * 2 && isFinderRatio(crossCheckStateCount)) {
                                // Vertical-pass centre, measured back from the row just past the
                                // lower outer run.
                                finderXVertical = centerFromEnd(crossCheckStateCount, offsetRows);
                            } else {
                                finderXVertical = Float.NaN;
                            }
                        } else {
                            finderXVertical = Float.NaN;
                        }
                    } else {
                        finderXVertical = Float.NaN;
                    }
                } else {
                    finderXVertical = Float.NaN;
                }
            } else {
                finderXVertical = Float.NaN;
            }
        } else {
            finderXVertical = Float.NaN;
        }
        if (!Float.isNaN(finderXVertical)) {
            // Horizontal cross-check along the row found above
            int index = (int) finderXVertical;
            int expectedVerticalMargin = stateCounts[2];
            int rows = image.width;
            Arrays.fill(crossCheckStateCount, 0);
            int offsetCols;
            for (offsetCols = centerCandidateX; offsetCols >= 0 && image.get(offsetCols, index); offsetCols--) {
                crossCheckStateCount[2]++;
            }
            float finderYHorizontal;
            if (offsetCols >= 0) {
                for (; offsetCols >= 0 && !image.get(offsetCols, index); offsetCols--) {
                    if (crossCheckStateCount[1] > expectedVerticalMargin) {
                        break;
                    }
                    crossCheckStateCount[1]++;
                }
                if (offsetCols >= 0 && crossCheckStateCount[1] <= expectedVerticalMargin) {
                    for (; offsetCols >= 0 && image.get(offsetCols, index); offsetCols--) {
                        if (crossCheckStateCount[0] > expectedVerticalMargin) {
                            break;
                        }
                        crossCheckStateCount[0]++;
                    }
                    if (crossCheckStateCount[0] <= expectedVerticalMargin) {
                        int xIndex;
                        for (xIndex = centerCandidateX + 1; xIndex < rows && image.get(xIndex, index); xIndex++) {
                            crossCheckStateCount[2]++;
                        }
                        if (xIndex != rows) {
                            for (; xIndex < rows && !image.get(xIndex, index); xIndex++) {
                                if (crossCheckStateCount[3] >= expectedVerticalMargin) {
                                    break;
                                }
                                crossCheckStateCount[3]++;
                            }
                            if (xIndex != rows && crossCheckStateCount[3] < expectedVerticalMargin) {
                                for (; xIndex < rows && image.get(xIndex, index); xIndex++) {
                                    if (crossCheckStateCount[4] >= expectedVerticalMargin) {
                                        break;
                                    }
                                    crossCheckStateCount[4]++;
                                }
                                int lastCount = crossCheckStateCount[4];
                                // The horizontal pass is stricter: its total must be within 20% of
                                // the row total (|diff|·5 < total). A row total of 35 allows 29 to
                                // 41.
                                if (lastCount < expectedVerticalMargin && Math.abs(crossCheckStateCount[0] + crossCheckStateCount[1] + crossCheckStateCount[2] + crossCheckStateCount[3] + lastCount - totalModuleSize) * 5 < totalModuleSize && isFinderRatio(crossCheckStateCount)) {
                                    finderYHorizontal = centerFromEnd(crossCheckStateCount, xIndex);
                                } else {
                                    finderYHorizontal = Float.NaN;
                                }
                            } else {
                                finderYHorizontal = Float.NaN;
                            }
                        } else {
                            finderYHorizontal = Float.NaN;
                        }
                    } else {
                        finderYHorizontal = Float.NaN;
                    }
                } else {
                    finderYHorizontal = Float.NaN;
                }
            } else {
                finderYHorizontal = Float.NaN;
            }
            if (!Float.isNaN(finderYHorizontal)) {
                // Diagonal cross-check through the candidate center
                int centerColumn = (int) finderYHorizontal;
                Arrays.fill(crossCheckStateCount, 0);
                int upIteration;
                // Walks up and to the left along the diagonal, starting on the centre pixel
                // itself, so offset 0 belongs to the centre run. Any empty run drops the candidate
                // at once.
                for (upIteration = 0; index >= upIteration && centerColumn >= upIteration && image.get(centerColumn - upIteration, index - upIteration); upIteration++) {
                    crossCheckStateCount[2]++;
                }
                if (crossCheckStateCount[2] == 0) {
                    return false;
                }
                for (; index >= upIteration && centerColumn >= upIteration && !image.get(centerColumn - upIteration, index - upIteration); upIteration++) {
                    crossCheckStateCount[1]++;
                }
                if (crossCheckStateCount[1] == 0) {
                    return false;
                }
                for (; index >= upIteration && centerColumn >= upIteration && image.get(centerColumn - upIteration, index - upIteration); upIteration++) {
                    crossCheckStateCount[0]++;
                }
                if (crossCheckStateCount[0] == 0) {
                    return false;
                }
                int totalRows = image.height;
                // The down-right walk starts at offset 1 because offset 0 was already counted in
                // the centre run.
                int downIteration = 1;
                int totalCols;
                while (true) {
                    int resultRow = index + downIteration;
                    // Assigned on every pass before any break, so the later loops can rely on it.
                    totalCols = image.width;
                    if (resultRow >= totalRows) {
                        break;
                    }
                    int resultCol = centerColumn + downIteration;
                    if (resultCol >= totalCols || !image.get(resultCol, resultRow)) {
                        break;
                    }
                    crossCheckStateCount[2]++;
                    downIteration++;
                }
                while (true) {
                    int resultRow2 = index + downIteration;
                    if (resultRow2 >= totalRows) {
                        break;
                    }
                    int resultCol = centerColumn + downIteration;
                    if (resultCol >= totalCols || image.get(resultCol, resultRow2)) {
                        break;
                    }
                    crossCheckStateCount[3]++;
                    downIteration++;
                }
                if (crossCheckStateCount[3] == 0) {
                    return false;
                }
                while (true) {
                    int resultRow3 = index + downIteration;
                    if (resultRow3 >= totalRows) {
                        break;
                    }
                    int resultCol2 = centerColumn + downIteration;
                    if (resultCol2 >= totalCols || !image.get(resultCol2, resultRow3)) {
                        break;
                    }
                    crossCheckStateCount[4]++;
                    downIteration++;
                }
                if (crossCheckStateCount[4] == 0) {
                    return false;
                }
                int totalDiagonal = crossCheckStateCount[0] + crossCheckStateCount[1] + crossCheckStateCount[2] + crossCheckStateCount[3] + crossCheckStateCount[4];
                // Same seven-pixel floor as isFinderRatio.
                if (totalDiagonal < 7) {
                    return false;
                }
                float diagonalUnit = totalDiagonal / 7.0f;
                // Diagonal runs get a looser slack of about three quarters of a module instead of
                // half. A diagonal total of 14 gives a unit of 2 and a slack of about 1.5, so each
                // outer run may be 1, 2 or 3.
                float maxDiagonalVariance = diagonalUnit / 1.333f;
                if (Math.abs(diagonalUnit - crossCheckStateCount[0]) >= maxDiagonalVariance || Math.abs(diagonalUnit - crossCheckStateCount[1]) >= maxDiagonalVariance || Math.abs((diagonalUnit * 3.0f) - crossCheckStateCount[2]) >= 3.0f * maxDiagonalVariance || Math.abs(diagonalUnit - crossCheckStateCount[3]) >= maxDiagonalVariance || Math.abs(diagonalUnit - crossCheckStateCount[4]) >= maxDiagonalVariance) {
                    return false;
                }
                // The module size stored for a center comes from the original row runs, not from
                // any cross-check.
                float moduleSize = totalModuleSize / 7.0f;
                // Merge with a nearby center of similar size, or record a new one
                for (int centerIndex = 0; centerIndex < this.possibleCenters.size(); centerIndex++) {
                    FinderPattern center = (FinderPattern) this.possibleCenters.get(centerIndex);
                    // An entry matches when both coordinates lie within one module of it.
                    // finderXVertical is compared with y and finderYHorizontal with x, the same
                    // order used when a new entry is created.
                    if (Math.abs(finderXVertical - center.y) <= moduleSize && Math.abs(finderYHorizontal - center.x) <= moduleSize) {
                        float estimatedModuleSize = center.estimatedModuleSize;
                        float sizeDifference = Math.abs(moduleSize - estimatedModuleSize);
                        // Sizes must also agree, within one pixel or within the stored estimate.
                        // Otherwise the search goes on, and the candidate may be added as a
                        // separate entry.
                        if (sizeDifference <= 1.0f || sizeDifference <= estimatedModuleSize) {
                            int candidateCount = center.count;
                            int newCandidateCount = candidateCount + 1;
                            float weight = candidateCount;
                            float newWeight = newCandidateCount;
                            // Running mean weighted by sightings: an entry seen twice at y=100,
                            // merged with a new y of 103, becomes (100·2+103)/3 = 101 with a count
                            // of 3.
                            float combinedY = (center.y * weight + finderXVertical) / newWeight;
                            this.possibleCenters.set(centerIndex, new FinderPattern(newCandidateCount, (center.x * weight + finderYHorizontal) / newWeight, combinedY, (weight * estimatedModuleSize + moduleSize) / newWeight));
                            return true;
                        }
                    }
                }
                // No match was found, so a new entry starts with a count of one.
                this.possibleCenters.add(new FinderPattern(1, finderYHorizontal, finderXVertical, moduleSize));
                // The callback fires only for new entries, never for merges.
                CompletionCallback2 completionCallback2 = this.callback;
                if (completionCallback2 != null) {
                    completionCallback2.onCenterFound();
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true once at least three entries have each been seen two or more times and their
     * module sizes agree. The sizes of those entries are summed and divided by the size of the
     * whole list to get an average. The absolute deviations of every entry from that average must
     * total at most 5% of the sum. Three confirmed entries of size 4 and no others give a sum of
     * 12, an average of 4 and a deviation of 0, so the result is true.
     */
    public final boolean hasConfirmedCenters() {
        int size = this.possibleCenters.size();
        float totalModuleSize = 0.0f;
        int count = 0;
        float totalCentersAverage = 0.0f;
        Iterator it = this.possibleCenters.iterator();
        while (it.hasNext()) {
            FinderPattern center = (FinderPattern) it.next();
            if (center.count >= 2) {
                count++;
                totalCentersAverage += center.estimatedModuleSize;
            }
        }
        if (count < 3) {
            return false;
        }
        float average = totalCentersAverage / size;
        Iterator it2 = this.possibleCenters.iterator();
        while (it2.hasNext()) {
            totalModuleSize += Math.abs(((FinderPattern) it2.next()).estimatedModuleSize - average);
        }
        if (totalModuleSize <= 0.05f * totalCentersAverage) {
            return true;
        }
        return false;
    }

    public static final class CenterComparator implements Comparator, Serializable {
        @Override
        public final int compare(Object a, Object b) {
            FinderPattern first = (FinderPattern) a;
            FinderPattern second = (FinderPattern) b;
            return Float.compare(first.estimatedModuleSize, second.estimatedModuleSize);
        }
    }
}
