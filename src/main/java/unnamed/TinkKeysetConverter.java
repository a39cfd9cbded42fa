/*
 * Builds a KeysetInfoMessage summary from a Tink keyset: the primary key id plus, for each key in
 * list order, its key id, type URL, status and output prefix type. Only the type URL is read from
 * the key data, so the summary holds no key value.
 */
package unnamed;

import com.google.crypto.tink.proto.KeyStatusType;
import com.google.crypto.tink.proto.Keyset;
import com.google.crypto.tink.proto.OutputPrefixType;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;

import java.nio.charset.Charset;

public final class TinkKeysetConverter {

    public static final int DEFAULT_VERSION;

    static {
        DEFAULT_VERSION = 0;
        Charset.forName("UTF-8");
    }

    /**
     * Builds the key info summary of a keyset, copying the ids, type urls, statuses and prefixes.
     */
    public static KeysetInfoMessage toKeysetInfo(Keyset keyset) {
        final GeneratedMessageLite.Builder builder = KeysetInfoMessage.newBuilder();
        int primaryKeyId = keyset.getPrimaryKeyId();
        // Protobuf-lite builders need copyOnWrite before builder.instance is edited directly. This
        // way the builder's own copy is changed and messages built earlier are left intact.
        builder.copyOnWrite();
        KeysetInfoMessage.setPrimaryKeyId((KeysetInfoMessage) builder.instance, primaryKeyId);
        for (Keyset.Key key : keyset.getKeyList()) {
            // A fresh builder for each key keeps entries from sharing state. An empty key list
            // yields a summary that has only the primary id.
            final GeneratedMessageLite.Builder innerBuilder = KeysetInfoMessage.KeyEntry.newBuilder();
            String typeUrl = key.getKeyData().getTypeUrl();
            innerBuilder.copyOnWrite();
            KeysetInfoMessage.KeyEntry.setTypeUrl((KeysetInfoMessage.KeyEntry) innerBuilder.instance, typeUrl);
            KeyStatusType status = key.getStatus();
            innerBuilder.copyOnWrite();
            KeysetInfoMessage.KeyEntry.setStatus((KeysetInfoMessage.KeyEntry) innerBuilder.instance, status);
            OutputPrefixType outputPrefixType = key.getOutputPrefixType();
            innerBuilder.copyOnWrite();
            KeysetInfoMessage.KeyEntry.setOutputPrefixType((KeysetInfoMessage.KeyEntry) innerBuilder.instance, outputPrefixType);
            int keyId = key.getKeyId();
            innerBuilder.copyOnWrite();
            KeysetInfoMessage.KeyEntry.setKeyId((KeysetInfoMessage.KeyEntry) innerBuilder.instance, keyId);
            KeysetInfoMessage.KeyEntry keyInfo = (KeysetInfoMessage.KeyEntry) innerBuilder.build();
            builder.copyOnWrite();
            KeysetInfoMessage.addKeyInfo((KeysetInfoMessage) builder.instance, keyInfo);
        }
        return (KeysetInfoMessage) builder.build();
    }
}
