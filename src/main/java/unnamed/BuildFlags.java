package unnamed;

import android.os.Build;

/**
 * Utility object to check flag combinations against the running SDK version.
 */
public final class BuildFlags {

	/**
	 * Checks whether the given flag combination is supported on the running SDK version.
	 *
	 * @param flags the flag combination
	 * @return if the flag combination is supported
	 */
	public static boolean isSupportedBuildFlag(final int flags) {
		// Only the listed combinations are recognised; any other value, including single bits
		// outside them, returns false.
		switch(flags) {
			case 15:
			case 255:
			case 0:
				return true;
			case 33023:
				return true;
			case 32768:
				// 32768 is bit 15 on its own, accepted only from SDK 30 upward.
				return Build.VERSION.SDK_INT >= 30;
			case 32783:
				// 32783 is bit 15 plus the low four bits; SDK 28 and 29 are the only levels that
				// reject it.
				return Build.VERSION.SDK_INT < 28 || Build.VERSION.SDK_INT > 29;
			default:
				return false;
		}
	}

	public static boolean hasHighFlagBit(int applicationInfoFlags) {
		// Tests bit 15 (value 32768), the same bit that gates the SDK checks above.
		return (applicationInfoFlags & (1 << 15)) != 0;
	}
}
