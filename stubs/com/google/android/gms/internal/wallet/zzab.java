// Stand-in for a Play services wallet internal (internal.wallet, not served by any registry): the app's copy only
// creates one, so it has no members.
package com.google.android.gms.internal.wallet;

public final class zzab {
}
