/*
 * Immutable value holder for one channel id, with equality, hashing and a labelled string form all
 * based on that id.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class EvSubscribeAirshipParams {
   public final String channelId;

   public EvSubscribeAirshipParams(String channelId) {
      this.channelId = channelId;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof EvSubscribeAirshipParams)) {
         return false;
      } else {
         EvSubscribeAirshipParams params = (EvSubscribeAirshipParams)other;
         return Intrinsics.areEqual(this.channelId, params.channelId);
      }
   }

   @Override
   public final int hashCode() {
      // Unlike equals, which is null-safe, this dereferences channelId, so the id must be non-null
      // here.
      return this.channelId.hashCode();
   }

   @Override
   public final String toString() {
      return StringBuilderUtils.build(new StringBuilder("EvSubscribeAirshipUseCaseParams(channelId="), this.channelId, ")");
   }
}
