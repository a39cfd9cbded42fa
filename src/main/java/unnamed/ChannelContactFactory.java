/*
 * Builds a Contact from a channel id and type captured at construction, but only for status code
 * 200; any other code gives null, and the headers and error arguments are not read.
 */
package unnamed;

import com.urbanairship.contacts.ChannelType;

import java.util.LinkedHashMap;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelContactFactory implements ContactFactory {
    public final String $channelId;

    public final ChannelType $channelType;

    public ChannelContactFactory(String str, ChannelType channelType) {
        this.$channelId = str;
        this.$channelType = channelType;
    }

    @Override
    public final Contact create(int i, LinkedHashMap headers, String error) {
        String channelId = this.$channelId;
        ChannelType type = this.$channelType;
        // The captured values are checked before the status test, so a null id or type throws even
        // when the code is not 200.
        Intrinsics.checkNotNullParameter(channelId, "$channelId");
        Intrinsics.checkNotNullParameter(type, "$channelType");
        if (i != 200) {
            return null;
        }
        return new Contact(channelId, type);
    }
}
