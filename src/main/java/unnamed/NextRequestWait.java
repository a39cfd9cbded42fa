package unnamed;

import android.util.JsonReader;
import android.util.JsonToken;

import com.google.auto.value.AutoValue;

import java.io.BufferedReader;
import java.io.IOException;

/** Response carrying how long to wait before the next request. */
@AutoValue
public abstract class NextRequestWait {

    /** Reads the wait time from a JSON response. */
    public static NextRequestWaitImpl parse(BufferedReader br) throws IOException {
        // The reader is closed in finally, which also closes the given BufferedReader.
        JsonReader jr = new JsonReader(br);

        try {
            jr.beginObject();
            while (jr.hasNext()) {
                String name = jr.nextName();
                // Returns at the first match, so later fields are never read; other fields are
                // skipped.
                if (name.equals("nextRequestWaitMillis")) {
                    long wait;
                    // Accepts the wait as a JSON number or a numeric string; a non-numeric string
                    // throws NumberFormatException.
                    if (jr.peek() == JsonToken.STRING) {
                        wait = Long.parseLong(jr.nextString());
                    } else {
                        wait = jr.nextLong();
                    }
                    return new NextRequestWaitImpl(wait);
                } else {
                    jr.skipValue();
                }
            }
            // Reached when the object has no nextRequestWaitMillis field.
            throw new IOException("Response is missing nextRequestWaitMillis field.");
        } finally {
            jr.close();
        }
    }

    /** Gets how long to wait before making the next request. */
    public abstract long getNextRequestWaitMillis();

}
