/*
 * Gson model of the push image URLs: media reads the key Media or image, thumbnail reads
 * Thumbnail, and either may be null.
 */
package com.telnono.fireblade.mainapp.pushnotification.firebase

import com.google.gson.annotations.SerializedName

internal data class PushCategories(
    @SerializedName("Media", alternate = ["image"]) val media: String?,
    @SerializedName("Thumbnail") val thumbnail: String?,
)
