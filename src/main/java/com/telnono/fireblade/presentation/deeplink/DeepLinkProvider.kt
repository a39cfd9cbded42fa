/*
 * Tags where a deep link came from, each with an integer code.
 */
package com.telnono.fireblade.presentation.deeplink

internal enum class DeepLinkProvider(val provider: Int) {
    UNKNOWN(-1),
    URL(0),
    PUSH(1)
}
