/*
 * Mutable holder for one Cursor; neither constructor sets it, so the field starts null.
 */
package unnamed;

import android.database.Cursor;

public final class CursorHolder {
  public Cursor cursor;

  public CursorHolder() {}

  public CursorHolder(int unused) {}
}
