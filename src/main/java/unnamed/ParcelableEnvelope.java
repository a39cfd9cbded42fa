/*
 * Parcelable envelope holding a sequence number, a status and a nested payload. writeToParcel
 * writes them as fields 2 to 4 between the begin and finish header calls. The payload writes its
 * token, callback binder, level and count as fields 2 to 5 in the same way. CREATOR instances come
 * from RewardParcelCreator and TypedValueCreator.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class ParcelableEnvelope extends BaseParcelable {
    public static final Parcelable.Creator<ParcelableEnvelope> CREATOR = new RewardParcelCreator();
    public final int sequence;
    public final int status;
    public final EnvelopePayload payload;

    public ParcelableEnvelope(int sequence, int status, EnvelopePayload payload) {
        this.sequence = sequence;
        this.status = status;
        this.payload = payload;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The returned headerStart must go to finishObjectHeader after the last field, so every
        // field write has to sit between these two calls.
        int headerStart = ParcelWriter.beginObjectHeader(20293, parcel);
        // The size 4 matches the byte width of the int written next; a field of another width
        // would need a different value.
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.sequence);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.status);
        // The flags argument is passed through unchanged to the nested payload.
        ParcelWriter.writeParcelable(parcel, 4, this.payload, i);
        ParcelWriter.finishObjectHeader(headerStart, parcel);
    }

    public static final class EnvelopePayload extends BaseParcelable {

      public static final Parcelable.Creator<EnvelopePayload> CREATOR = new TypedValueCreator();
      public Fq callback;
      public String token;
      public int level;
      public int count;

      @Override
      public final boolean equals(Object obj) {
        if (this == obj) return true;

        if (!(obj instanceof EnvelopePayload)) return false;

        EnvelopePayload other = (EnvelopePayload) obj;
        if (this.level != other.level) return false;

        if (!Objects.equals(this.token, other.token)) return false;

        if (this.count != other.count) return false;

        // Exactly one null callback makes the payloads unequal; two nulls make them equal without
        // touching kS0.A.
        if (this.callback == null && other.callback != null) return false;

        if (this.callback != null && other.callback == null) return false;

        if (this.callback == null && other.callback == null) return true;
        // Callbacks are equal when they wrap the same object
        return Objects.equals(kS0.A(this.callback.a), kS0.A(other.callback.a));
      }

      @Override
      public final int hashCode() {
        // count is left out of the hash, and the callback is hashed as an object rather than
        // through kS0.A.
        return Objects.hash(
          token,
          callback,
          level
        );
      }

      @Override
      public final void writeToParcel(Parcel parcel, int i) {
          int headerStart = ParcelWriter.beginObjectHeader(20293, parcel);
          ParcelWriter.writeString(parcel, 2, this.token);
          Fq fq = this.callback;
          // A null callback is written as a null binder; otherwise the binder of the wrapped
          // interface in callback.a is written.
          ParcelWriter.writeIBinder(parcel, 3, fq == null ? null : fq.a.asBinder());
          ParcelWriter.writeHeader(parcel, 4, 4);
          parcel.writeInt(this.level);
          ParcelWriter.writeHeader(parcel, 5, 4);
          parcel.writeInt(this.count);
          ParcelWriter.finishObjectHeader(headerStart, parcel);
      }
  }  
}
