/*
 * Encodes barcodes by format: each call creates a new writer for the requested format and forwards
 * the content, width, height and hint map to it unchanged. Thirteen formats are handled; any other
 * format raises IllegalArgumentException before anything is encoded.
 */
package unnamed;

import com.google.zxing.BarcodeFormat;

import java.util.EnumMap;

public final class FormatSelectingWriter implements BarcodeWriter {
    @Override
    public final BitGrid encode(String str, BarcodeFormat barcodeFormat, int width, int height, EnumMap enumMap) throws EncodeException {
        BarcodeWriter writer;
        switch (barcodeFormat) {
            case AZTEC:
                writer = new AztecEncoder();
                break;
            case CODABAR:
                writer = new CodabarEncoder();
                break;
            case CODE_39:
                writer = new Code39Encoder();
                break;
            case CODE_93:
                writer = new Code93Encoder();
                break;
            case CODE_128:
                writer = new Code128Encoder();
                break;
            case DATA_MATRIX:
                // DATA_MATRIX, PDF_417 and QR_CODE are served by ClassResolver, ObjectsUtils and
                // ChannelFactory, each of which must implement BarcodeWriter for this assignment
                // to compile.
                writer = new ClassResolver();
                break;
            case EAN_8:
                writer = new Ean8Encoder();
                break;
            case EAN_13:
                writer = new Ean13Encoder();
                break;
            case ITF:
                writer = new ItfEncoder();
                break;
            case PDF_417:
                writer = new ObjectsUtils();
                break;
            case QR_CODE:
                writer = new ChannelFactory();
                break;
            case UPC_A:
                writer = new UpcAEncoder();
                break;
            case UPC_E:
                writer = new UpcEEncoder();
                break;
            default:
                // Formats without a case here, such as MAXICODE, RSS_14 or UPC_EAN_EXTENSION, end
                // up on this line.
                throw new IllegalArgumentException("No encoder available for format " + barcodeFormat);
        }
        // Encoding exceptions raised by the chosen writer reach the caller unchanged.
        return writer.encode(str, barcodeFormat, width, height, enumMap);
    }
}
