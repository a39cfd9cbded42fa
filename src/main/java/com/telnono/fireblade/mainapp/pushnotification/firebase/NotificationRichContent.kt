/*
 * Holds the parsed richContent payload and picks an image URL: the media URL when it is non-empty,
 * otherwise the thumbnail URL.
 */
package com.telnono.fireblade.mainapp.pushnotification.firebase

import com.google.gson.annotations.SerializedName

internal data class NotificationRichContent(@SerializedName("pushCategories") private val pushCategories: PushCategories?) {
    fun getPreferredUrl() = if (hasMedia()) pushCategories?.media else pushCategories?.thumbnail

    fun hasMedia() = !pushCategories?.media.isNullOrEmpty()

}
