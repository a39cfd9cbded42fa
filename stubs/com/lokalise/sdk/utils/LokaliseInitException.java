// Stand-in for the Lokalise SDK (not served by any registry): only the members this app calls.
package com.lokalise.sdk.utils;

/** Thrown when the SDK was not set up; nothing here throws it, as no remote strings are held. */
public class LokaliseInitException extends RuntimeException {
}
