/*
 * Builds a DocumentData from a JSON object read with Lottie's JsonReader by matching keys against
 * the fixed NAMES table. A repeated key overwrites the earlier value in its local variable, so the
 * last one wins. Missing keys keep their defaults: null text and font name, zero for numbers and
 * colors, CENTER justification and strokeOverFill true. The scalar locals are copied one-to-one
 * into the new object only after the loop ends.
 */
package unnamed;

import com.airbnb.lottie.model.DocumentData;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public final class DocumentDataParser implements ValueParser {
    public static final DocumentDataParser INSTANCE = new DocumentDataParser();
    /**
     * Case numbers 0 to 10 in parse line up with these eleven keys in order, so adding a key means
     * adding a case at the matching position.
     */
    public static final JsonReader.a NAMES = JsonReader.a.a("t", "f", "s", "j", "tr", "lh", "ls", "fc", "sc", "sw", "of");

    @Override
    public final Object parse(JsonReader reader, float scale) throws IOException {
        DocumentData.Justification justification = DocumentData.Justification.CENTER;
        reader.b();
        // Defaults used when a key is absent; strokeOverFill starts true, and every other number
        // starts at zero.
        String text = null;
        float baselineShift = 0.0f;
        float strokeWidth = 0.0f;
        int tracking = 0;
        int fillColor = 0;
        int strokeColor = 0;
        boolean strokeOverFill = true;
        String fontName = null;
        float size = 0.0f;
        float lineHeight = 0.0f;
        while (reader.s()) {
            switch (reader.N(NAMES)) {
                case 0:
                    text = reader.B();
                    break;
                case 1:
                    fontName = reader.B();
                    break;
                case 2:
                    size = (float) reader.u();
                    break;
                case 3:
                    // Only indexes from 0 up to CENTER's ordinal are accepted, so no constant
                    // declared after CENTER can be picked from the JSON.
                    int justificationIndex = reader.y();
                    DocumentData.Justification defaultJustification = DocumentData.Justification.CENTER;
                    // Out-of-range values fall back to CENTER
                    justification = justificationIndex <= defaultJustification.ordinal() && justificationIndex >= 0
                            ? DocumentData.Justification.values()[justificationIndex]
                            : defaultJustification;
                    break;
                case 4:
                    tracking = reader.y();
                    break;
                case 5:
                    lineHeight = (float) reader.u();
                    break;
                case 6:
                    baselineShift = (float) reader.u();
                    break;
                case 7:
                    // Both colors go through JsonValueParser.parseColor, so fc and sc are read the
                    // same way.
                    fillColor = JsonValueParser.parseColor(reader);
                    break;
                case 8:
                    strokeColor = JsonValueParser.parseColor(reader);
                    break;
                case 9:
                    strokeWidth = (float) reader.u();
                    break;
                case 10:
                    strokeOverFill = reader.t();
                    break;
                default:
                    reader.P();
                    reader.S();
                    break;
            }
        }
        reader.h();
        // The constructor argument 0 is passed as is; fields a to k are then set one-to-one from
        // the parsed locals.
        DocumentData documentData = new DocumentData(0);
        documentData.a = text;
        documentData.b = fontName;
        documentData.c = size;
        documentData.d = justification;
        documentData.e = tracking;
        documentData.f = lineHeight;
        documentData.g = baselineShift;
        documentData.h = fillColor;
        documentData.i = strokeColor;
        documentData.j = strokeWidth;
        documentData.k = strokeOverFill;
        return documentData;
    }
}
