/*
 * Encodes a StorageMetrics value as two protobuf fields through the shared INSTANCE. The static
 * block builds one field descriptor per size. encode then writes the current size and after it the
 * maximum size into the given context.
 */
package unnamed;

import com.google.firebase.encoders.proto.Protobuf;

import java.io.IOException;
import java.util.HashMap;

public final class CacheSizeProtoEncoder implements Encoder {

  public static final CacheSizeProtoEncoder INSTANCE = new CacheSizeProtoEncoder();

  public static final FieldDescriptor currentCacheSizeDescriptor;
  public static final FieldDescriptor maxCacheSizeDescriptor;

  static {
    // Each descriptor carries a Protobuf annotation, built with 1 for the current size and 2 for
    // the maximum. It is stored in an unmodifiable map keyed by the annotation class.
    com.google.firebase.encoders.proto.a protobuf = com.google.firebase.encoders.proto.a.b();
    protobuf.a = 1;
    HashMap map = HashKeyUtils.singletonMap(Protobuf.class, protobuf.a());
    currentCacheSizeDescriptor = new FieldDescriptor("currentCacheSizeBytes", HashMapUtils.unmodifiableCopy(map));
    com.google.firebase.encoders.proto.a protobuf2 = com.google.firebase.encoders.proto.a.b();
    protobuf2.a = 2;
    HashMap map2 = HashKeyUtils.singletonMap(Protobuf.class, protobuf2.a());
    maxCacheSizeDescriptor = new FieldDescriptor("maxCacheSizeBytes", HashMapUtils.unmodifiableCopy(map2));
  }

  @Override
  public final void encode(Object o, Object objectEncoderContext) throws IOException {
    // Both arguments are cast without checks, so passing any other type throws ClassCastException.
    StorageMetrics value = (StorageMetrics) o;
    ValueWriter3 context = (ValueWriter3) objectEncoderContext;
    long value2 = value.currentCacheSizeBytes;
    context.add(currentCacheSizeDescriptor, value2);
    context.add(maxCacheSizeDescriptor, value.maxCacheSizeBytes);
  }
}
