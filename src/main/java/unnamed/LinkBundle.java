/*
 * Parcelable holder of a title, a URL and a list of entries. Each is written under its own field
 * id, 2, 3 and 4, inside a header that frames the whole object. CREATOR supplies the reading side.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class LinkBundle extends BaseParcelable {

  public static final Parcelable.Creator<LinkBundle> CREATOR = new LinkBundleCreator();

  @Deprecated
  public final String title;

  @Deprecated
  public final String url;

  public final ArrayList entries;

  public LinkBundle(String title, String url, ArrayList entries) {
    this.title = title;
    this.url = url;
    this.entries = entries;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // beginHeader returns the position that finishHeader needs to close the frame, so every field
    // must be written between these two calls.
    int headerPosition = ParcelWriter.beginHeader(20293, dest);
    ParcelWriter.writeString(dest, 2, title);
    ParcelWriter.writeString(dest, 3, url);
    ParcelWriter.writeList(dest, 4, entries);
    ParcelWriter.finishHeader(headerPosition, dest);
  }
}
