/*
 * Converts between the two constants and the strings "VIDEO" and "AUDIO": fromString parses a
 * string into a constant and toString gives the matching string back, so a constant written with
 * toString reads back through fromString as the same constant.
 */
package com.solvolia.nudetect;

public enum MobileNuCaptchaType {
    CaptchaTypeVideo,
    CaptchaTypeAudio;
    
    public static final String AUDIO_TYPE = "AUDIO";
    public static final String VIDEO_TYPE = "VIDEO";

    MobileNuCaptchaType() {
    }

    /**
     * The hash code comparison only narrows the candidates and equals makes the final match; the
     * selector c is then 0 for video, 1 for audio or 65535 for anything else. Matching is exact
     * and case-sensitive, so "video" or "" returns null, and a null type throws
     * NullPointerException when hashCode is called.
     */
    public static MobileNuCaptchaType fromString(String type) {
        char c;
        int hashCode = type.hashCode();
        if (hashCode != 62628790) {
            if (hashCode == 81665115 && type.equals(VIDEO_TYPE)) {
                c = 0;
                switch (c) {
                    case 0:
                        return CaptchaTypeVideo;
                    case 1:
                        return CaptchaTypeAudio;
                    default:
                        return null;
                }
            }
        } else if (type.equals(AUDIO_TYPE)) {
            c = 1;
            switch (c) {
                case 0:
                    return CaptchaTypeVideo;
                case 1:
                    return CaptchaTypeAudio;
                default:
                    return null;
            }
        }
        c = 65535;
        switch (c) {
            case 0:
                return CaptchaTypeVideo;
            case 1:
                return CaptchaTypeAudio;
            default:
                return null;
        }
    }

    /**
     * Ordinal 1 maps to "AUDIO"; ordinal 0 and any other value map to "VIDEO".
     */
    @Override
    public String toString() {
        int ordinal = ordinal();
        if (ordinal != 0) {
            return ordinal == 1 ? AUDIO_TYPE : VIDEO_TYPE;
        }
        return VIDEO_TYPE;
    }
}
