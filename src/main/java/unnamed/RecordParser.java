/*
 * Splits a byte buffer into length-prefixed records, each starting with a length byte and then a
 * type byte. parseRecords appends one MessageRecord per record, starting at offset i. It stops
 * once i reaches i2 or at the first record it cannot read.
 */
package unnamed;

import java.util.ArrayList;

public final class RecordParser {
    public byte[] data;

    public final void parseRecords(ArrayList<MessageRecord> arrayList, int i, int i2) {
        MessageRecord messageRecord;
        do {
            byte[] bArr = this.data;
            messageRecord = null;
            // A record needs room for its length and type bytes. A zero length, or a negative one
            // from a byte above 127, ends parsing.
            if (bArr.length - i >= 2) {
                byte b = bArr[i];
                if (b > 0) {
                    byte b2 = bArr[i + 1];
                    if (i + 2 < bArr.length) {
                        messageRecord = new MessageRecord();
                        // end is the offset plus the length, clamped to the last byte. For
                        // example, length 5 at offset 10 gives start 12 and end 15.
                        int i3 = i + b;
                        messageRecord.end = i3;
                        if (i3 >= bArr.length) {
                            messageRecord.end = bArr.length - 1;
                        }
                        messageRecord.type = b2;
                        messageRecord.length = b;
                        messageRecord.start = i + 2;
                    }
                }
            }
            if (messageRecord != null) {
                // The length counts the type and payload bytes but not itself, so length 5 at
                // offset 10 moves the next record to offset 16.
                i += messageRecord.length + 1;
                arrayList.add(messageRecord);
            }
        } while (messageRecord != null && i < i2);
    }
}
