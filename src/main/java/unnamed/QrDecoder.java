/*
 * Decodes a sampled QR symbol grid into bytes and text. decode wraps a BitMatrixParser around the
 * grid and calls decodeBitstream; if that throws, it transposes the grid, retries once as a
 * mirrored symbol, and rethrows the first pass's error if the retry also fails. decodeBitstream
 * unmasks parser.bitMatrix in place, reads codewords in zigzag order around the function patterns,
 * deinterleaves them into error-correction blocks, corrects each block with the shared
 * Reed-Solomon decoder, and parses the mode segments into text.
 */
package unnamed;

import com.google.zxing.DecodeHintType;
import com.google.zxing.common.CharacterSetECI;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.google.zxing.qrcode.decoder.Mode;

import java.util.ArrayList;
import java.util.Map;

public final class QrDecoder {

    /**
     * One decoder is kept per instance and reused for every block of every decode.
     */
    public final ReedSolomonDecoder rsDecoder = new ReedSolomonDecoder(GenericGaloisField.QR_CODE_FIELD_256);

    public final DecoderResult decode(BitMatrix bits, Map<DecodeHintType, ?> hints) throws FormatException, ChecksumException {
        BitMatrixParser parser = new BitMatrixParser(bits);
        // The first pass's error is held so that it, not the mirrored pass's error, is what the
        // caller sees when both passes fail.
        FormatException formatException = null;
        ChecksumException checksumException = null;
        try {
            return decodeBitstream(parser, hints);
        } catch (FormatException e) {
            formatException = e;
        } catch (ChecksumException e) {
            checksumException = e;
        }

        try {
            // Retry with the symbol read as mirrored
            parser.remask();
            // decodeBitstream flips the masked modules of parser.bitMatrix in place, so remask
            // runs first. The cached version and format are then cleared so that the reads below
            // are made again with mirror set.
            parser.parsedVersion = null;
            parser.parsedFormatInfo = null;
            parser.mirror = true;
            parser.readVersion();
            parser.readFormatInformation();
            BitMatrix matrix = parser.bitMatrix;
            // Swaps each pair of modules across the main diagonal, which transposes the square
            // grid; only pairs whose values differ need flipping. For example, if (2,5) is set and
            // (5,2) is clear, both flip, leaving (2,5) clear and (5,2) set.
            for (int x = 0; x < matrix.width; x++) {
                for (int y = x + 1; y < matrix.height; y++) {
                    if (matrix.get(x, y) != matrix.get(y, x)) {
                        matrix.flip(y, x);
                        matrix.flip(x, y);
                    }
                }
            }

            DecoderResult result = decodeBitstream(parser, hints);
            // Only a result from the mirrored pass gets QRCodeDecoderMetaData in other.
            result.other = new QRCodeDecoderMetaData();
            return result;
        } catch (FormatException | ChecksumException e) {
            // Exactly one of the two is set here, because the first try can only reach this point
            // through one of its two catches; a FormatException is preferred.
            if (formatException != null) {
                throw formatException;
            }
            throw checksumException;
        }
    }

    public final DecoderResult decodeBitstream(BitMatrixParser parser, Map<DecodeHintType, ?> hints) throws FormatException, ChecksumException {
        // version decides the codeword count and the EC block layout, while functionVersion, read
        // again from the same parser, lays out the function patterns.
        Version version = parser.readVersion();
        ErrorCorrectionLevel ecLevel = parser.readFormatInformation().errorCorrectionLevel;

        FormatInformation formatInfo = parser.readFormatInformation();
        Version functionVersion = parser.readVersion();
        // The format information's mask index selects the DataMask constant by ordinal.
        DataMask dataMask = DataMask.values()[formatInfo.dataMask];
        BitMatrix matrix = parser.bitMatrix;
        int dimension = matrix.height;

        // Undo the data mask
        for (int i = 0; i < dimension; i++) {
            for (int j = 0; j < dimension; j++) {
                // Flipping a masked module inverts it, so running this loop twice restores the
                // matrix.
                if (dataMask.isMasked(i, j)) {
                    matrix.flip(j, i);
                }
            }
        }

        // Mark the function patterns, which carry no data
        int sizeOffset = functionVersion.versionNumber * 4;
        // The symbol side is 17 + 4 × version, so version 2 gives 25 and farEdge 17, where the
        // 8-wide upper-right finder region starts.
        int functionDimension = sizeOffset + 17;
        BitMatrix functionPattern = new BitMatrix(functionDimension, functionDimension);
        // The top-left 9×9 square covers that finder and its surroundings; the upper-right and
        // lower-left corners get 8×9 and 9×8 regions at farEdge.
        functionPattern.setRegion(0, 0, 9, 9);
        int farEdge = sizeOffset + 9;
        functionPattern.setRegion(farEdge, 0, 8, 9);
        functionPattern.setRegion(0, farEdge, 9, 8);

        int[] alignmentCenters = functionVersion.alignmentPatternCenters;
        int max = alignmentCenters.length;
        // Each pair of listed centres marks a 5×5 alignment square starting two modules before the
        // centre. The three corner pairs (first, first), (first, last) and (last, first) are
        // skipped, since they sit on finder regions already marked.
        for (int x = 0; x < max; x++) {
            int top = alignmentCenters[x] - 2;
            for (int y = 0; y < max; y++) {
                if ((x != 0 || y != 0 && y != max - 1) && (x != max - 1 || y != 0)) {
                    functionPattern.setRegion(alignmentCenters[y] - 2, top, 5, 5);
                }
            }
        }

        // Timing row and column 6 run 4 × version modules, starting at 9 between the finder
        // regions.
        functionPattern.setRegion(6, 9, 1, sizeOffset);
        functionPattern.setRegion(9, 6, sizeOffset, 1);
        // Versions above 6 also reserve two 6×3 version-information blocks next to the upper-right
        // and lower-left finders.
        if (functionVersion.versionNumber > 6) {
            int versionInfoOffset = sizeOffset + 6;
            functionPattern.setRegion(versionInfoOffset, 0, 3, 6);
            functionPattern.setRegion(0, versionInfoOffset, 6, 3);
        }

        // Read the codewords in the zigzag order
        int totalCodewords = functionVersion.totalCodewords;
        byte[] rawCodewords = new byte[totalCodewords];
        int last = dimension - 1;
        boolean readingUp = true;
        int resultOffset = 0;
        int bitsRead = 0;
        int currentByte = 0;
        // Columns are read in pairs from the right edge, the right column first, moving up and
        // down alternately, and modules in functionPattern are skipped.
        for (int col = last; col > 0; col -= 2) {
            if (col == 6) {
                // Skip the vertical timing pattern
                col--;
            }

            for (int count = 0; count < dimension; count++) {
                int row;
                if (readingUp) {
                    row = last - count;
                } else {
                    row = count;
                }

                for (int k = 0; k < 2; k++) {
                    int x = col - k;
                    if (!functionPattern.get(x, row)) {
                        bitsRead++;
                        // Bits enter from the right, so the first bit read becomes the most
                        // significant: reading 1,0,1,1,0,0,1,0 builds 178, which is stored as byte
                        // -78.
                        currentByte <<= 1;
                        if (matrix.get(x, row)) {
                            currentByte |= 1;
                        }

                        if (bitsRead == 8) {
                            rawCodewords[resultOffset] = (byte) currentByte;
                            resultOffset++;
                            bitsRead = 0;
                            currentByte = 0;
                        }
                    }
                }
            }

            readingUp ^= true;
        }

        // The data modules must fill exactly totalCodewords bytes, or a FormatException is thrown;
        // bits left over after the last full byte are dropped.
        if (resultOffset != totalCodewords) {
            throw FormatException.getFormatInstance();
        }

        // Split the codewords into data blocks
        if (totalCodewords != version.totalCodewords) {
            // This exception is thrown outside the segment-parsing try, so it reaches the caller
            // as an IllegalArgumentException, not as a FormatException.
            throw new IllegalArgumentException();
        }

        // ecLevel's ordinal indexes the version's per-level block tables.
        Version.ECBlocks ecBlocks = version.ecBlocks[ecLevel.ordinal()];
        Version.ECB[] blockGroups = ecBlocks.ecBlocks;
        int totalBlocks = 0;
        for (Version.ECB group : blockGroups) {
            totalBlocks += group.count;
        }

        DataBlock[] blocks = new DataBlock[totalBlocks];
        int numResultBlocks = 0;
        int ecCodewordsPerBlock = ecBlocks.ecCodewordsPerBlock;
        for (Version.ECB group : blockGroups) {
            for (int k = 0; k < group.count; k++) {
                int numDataCodewords = group.dataCodewords;
                // Each block holds its data codewords followed by the level's shared count of EC
                // codewords.
                byte[] codewords = new byte[ecCodewordsPerBlock + numDataCodewords];
                blocks[numResultBlocks] = new DataBlock(codewords, numDataCodewords);
                numResultBlocks++;
            }
        }

        // Blocks are laid out short first. The scan walks back to the last block as long as the
        // first one. For example, two blocks of 33 and two of 34 codewords stop the scan at index
        // 1, so longerBlocksStartAt is 2.
        int shorterBlocksTotalCodewords = blocks[0].codewords.length;
        int shortIndex;
        for (shortIndex = totalBlocks - 1; shortIndex >= 0 && blocks[shortIndex].codewords.length != shorterBlocksTotalCodewords; shortIndex--) {
        }

        int longerBlocksStartAt = shortIndex + 1;
        int shorterBlocksNumDataCodewords = shorterBlocksTotalCodewords - ecCodewordsPerBlock;
        int rawOffset = 0;
        // The data codewords are interleaved: codeword i of block 0, then of block 1, and so on,
        // before codeword i + 1.
        for (int i = 0; i < shorterBlocksNumDataCodewords; i++) {
            for (int j = 0; j < numResultBlocks; j++) {
                blocks[j].codewords[i] = rawCodewords[rawOffset];
                rawOffset++;
            }
        }

        // Only the longer blocks have one extra data codeword, and these are taken next in block
        // order.
        for (int j = longerBlocksStartAt; j < numResultBlocks; j++) {
            blocks[j].codewords[shorterBlocksNumDataCodewords] = rawCodewords[rawOffset];
            rawOffset++;
        }

        int maxCodewords = blocks[0].codewords.length;
        // The EC codewords follow, interleaved the same way. Longer blocks store them one position
        // later because of their extra data codeword.
        for (int i = shorterBlocksNumDataCodewords; i < maxCodewords; i++) {
            for (int j = 0; j < numResultBlocks; j++) {
                int offset = j < longerBlocksStartAt ? i : i + 1;
                blocks[j].codewords[offset] = rawCodewords[rawOffset];
                rawOffset++;
            }
        }

        // Correct errors in each block and collect the data bytes
        int totalBytes = 0;
        for (int i = 0; i < totalBlocks; i++) {
            totalBytes += blocks[i].numDataCodewords;
        }

        byte[] resultBytes = new byte[totalBytes];
        int resultBytesOffset = 0;
        for (int i = 0; i < totalBlocks; i++) {
            DataBlock block = blocks[i];
            byte[] codewordBytes = block.codewords;
            int numDataCodewords = block.numDataCodewords;
            int codewordCount = codewordBytes.length;
            int[] codewordsInts = new int[codewordCount];
            for (int k = 0; k < codewordCount; k++) {
                // Masking with 0xff turns signed bytes into 0 to 255; for example, -78 becomes
                // 178.
                codewordsInts[k] = codewordBytes[k] & 0xff;
            }

            try {
                // The second argument is the EC codeword count. The corrected values are read back
                // from codewordsInts below.
                rsDecoder.decode(codewordsInts, codewordBytes.length - numDataCodewords);
            } catch (ReedSolomonException e) {
                // One uncorrectable block fails the whole decode; ReaderException.isStackTrace
                // chooses a fresh exception over the shared instance.
                throw ReaderException.isStackTrace ? new ChecksumException() : ChecksumException.INSTANCE;
            }

            for (int k = 0; k < numDataCodewords; k++) {
                codewordBytes[k] = (byte) codewordsInts[k];
            }

            // The data bytes of all blocks are concatenated in block order, and the EC bytes are
            // left out.
            for (int k = 0; k < numDataCodewords; k++) {
                resultBytes[resultBytesOffset] = codewordBytes[k];
                resultBytesOffset++;
            }
        }

        // Parse the segments of the bit stream
        BitSource source = new BitSource(resultBytes);
        StringBuilder builder = new StringBuilder(50);
        // Byte-mode segments are gathered here; if none are found, the result gets null instead.
        ArrayList byteSegments = new ArrayList<>(1);
        boolean fc1InEffect = false;
        boolean hasFnc1First = false;
        boolean hasFnc1Second = false;
        // A value of -1 means no structured-append header was seen.
        int symbolSequence = -1;
        int parityData = -1;
        CharacterSetECI eci = null;
        try {
            Mode mode;
            // Each pass reads a 4-bit mode indicator, and fewer than 4 bits left counts as the
            // terminator. The inner cases end with continue, which in this do-while jumps to the
            // condition and so starts the next segment.
            do {
                if (source.available() < 4) {
                    mode = Mode.TERMINATOR;
                } else {
                    mode = Mode.forBits(source.readBits(4));
                }

                switch (mode) {
                    case TERMINATOR:
                        break;
                    case FNC1_FIRST_POSITION:
                        // The FNC1 cases only set flags: fc1InEffect changes how later
                        // alphanumeric segments decode, and the position flags feed
                        // symbologyModifier.
                        fc1InEffect = true;
                        hasFnc1First = true;
                        break;
                    case FNC1_SECOND_POSITION:
                        fc1InEffect = true;
                        hasFnc1Second = true;
                        break;
                    case STRUCTURED_APPEND:
                        // Structured append needs two 8-bit fields: the symbol sequence, then the
                        // parity.
                        if (source.available() < 16) {
                            throw FormatException.getFormatInstance();
                        }

                        symbolSequence = source.readBits(8);
                        parityData = source.readBits(8);
                        break;
                    case ECI: {
                        // The ECI value takes 1 to 3 bytes, told by the first byte's leading bits:
                        // 0xxxxxxx holds 7 bits, 10xxxxxx plus one byte holds 14, 110xxxxx plus
                        // two bytes holds 21, and anything else fails. For example, 0x81 then 0x05
                        // gives (1 << 8) | 5 = 261.
                        int firstByte = source.readBits(8);
                        int eciValue;
                        if ((firstByte & 0x80) == 0) {
                            eciValue = firstByte & 0x7f;
                        } else if ((firstByte & 0xc0) == 128) {
                            eciValue = source.readBits(8) | (firstByte & 0x3f) << 8;
                        } else {
                            if ((firstByte & 0xe0) != 192) {
                                throw FormatException.getFormatInstance();
                            }

                            eciValue = (firstByte & 0x1f) << 16 | source.readBits(16);
                        }

                        // The charset found stays in effect for the byte segments that follow, and
                        // an unknown value fails.
                        eci = CharacterSetECI.getCharacterSetECIByValue(eciValue);
                        if (eci == null) {
                            throw FormatException.getFormatInstance();
                        }
                        break;
                    }
                    case HANZI: {
                        int subset = source.readBits(4);
                        // The width of the character-count field depends on both the mode and the
                        // version.
                        int countHanzi = source.readBits(mode.getCharacterCountBits(version));
                        // Only the GB 2312 subset is decoded
                        if (subset == 1) {
                            DecodedBitStreamParser.decodeHanziSegment(source, builder, countHanzi);
                        }
                        break;
                    }
                    default: {
                        int count = source.readBits(mode.getCharacterCountBits(version));
                        switch (mode) {
                            case NUMERIC:
                                DecodedBitStreamParser.decodeNumericSegment(source, builder, count);
                                continue;
                            case ALPHANUMERIC:
                                DecodedBitStreamParser.decodeAlphanumericSegment(source, builder, count, fc1InEffect);
                                continue;
                            case BYTE:
                                DecodedBitStreamParser.decodeByteSegment(source, builder, count, eci, byteSegments, hints);
                                continue;
                            case KANJI: {
                                // Each Kanji character takes 13 bits, so the whole count is
                                // checked against the bits left before any are read.
                                if (count * 13 > source.available()) {
                                    throw FormatException.getFormatInstance();
                                }

                                byte[] buffer = new byte[count * 2];
                                int offset = 0;
                                for (; count > 0; count--) {
                                    int twoBytes = source.readBits(13);
                                    // For example, 200 gives (1 << 8) | 8 = 264; being below 7936,
                                    // it gets 33088 added to make 33352, stored as the bytes 130
                                    // and 72.
                                    int assembled = twoBytes / 192 << 8 | twoBytes % 192;
                                    int shiftJis = assembled + (assembled < 7936 ? 33088 : 49472);
                                    buffer[offset] = (byte) (shiftJis >> 8);
                                    buffer[offset + 1] = (byte) shiftJis;
                                    offset += 2;
                                }

                                // The gathered byte pairs are decoded as Shift_JIS and appended to
                                // the text.
                                builder.append(new String(buffer, CharsetConstants.SJIS_CHARSET));
                                continue;
                            }
                            default:
                                // Any other mode fails the decode.
                                throw FormatException.getFormatInstance();
                        }
                    }
                }
            } while (mode != Mode.TERMINATOR);
        } catch (IllegalArgumentException e) {
            // An IllegalArgumentException from any call in the loop is reported as a
            // FormatException.
            throw FormatException.getFormatInstance();
        }

        // The modifier is 1 with neither ECI nor FNC1, 3 for FNC1 first and 5 for FNC1 second,
        // each one higher when an ECI was seen; if both FNC1 flags are set, first wins.
        int symbologyModifier;
        if (eci != null) {
            if (hasFnc1First) {
                symbologyModifier = 4;
            } else if (hasFnc1Second) {
                symbologyModifier = 6;
            } else {
                symbologyModifier = 2;
            }
        } else if (hasFnc1First) {
            symbologyModifier = 3;
        } else if (hasFnc1Second) {
            symbologyModifier = 5;
        } else {
            symbologyModifier = 1;
        }

        String text = builder.toString();
        ArrayList segments = byteSegments.isEmpty() ? null : byteSegments;
        String ecLevelName = ecLevel.toString();
        // resultBytes holds the corrected data bytes before segment parsing, and the level is
        // passed by its enum name.
        return new DecoderResult(resultBytes, text, segments, ecLevelName, symbolSequence, parityData, symbologyModifier);
    }
}
