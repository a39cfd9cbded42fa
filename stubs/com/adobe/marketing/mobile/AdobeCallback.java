// Stand-in for Adobe Mobile Core / Identity (not served by any registry): only the members this app calls; analytics is a no-op.
package com.adobe.marketing.mobile;

public interface AdobeCallback<T> {
    void call(T value);
}
