// Stand-in for a Play services SafetyNet internal (internal.safetynet, not served by any registry): the app's copy
// only creates one, so it has no members.
package com.google.android.gms.internal.safetynet;

public final class zzag {
}
