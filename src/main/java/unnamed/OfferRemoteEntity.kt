/*
 * Gson model of one offer entry, in which points, summary and terms are the only nullable
 * properties. The validity window arrives as two strings, validFromUTC and validUntilUTC, which
 * callers must parse themselves.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class OfferRemoteEntity(
  @SerializedName("code")
  val code: String,
  @SerializedName("description")
  val description: String,
  @SerializedName("img")
  val img: String,
  @SerializedName("media")
  val media: MediaRemoteEntity,
  @SerializedName("offerId")
  val offerId: Int,
  @SerializedName("points")
  val points: Int?,
  @SerializedName("showValidUntil")
  val showValidUntil: Boolean,
  @SerializedName("summary")
  val summary: String?,
  @SerializedName("tags")
  val tags: List<String>,
  @SerializedName("terms")
  val terms: String?,
  @SerializedName("tileNumber")
  val tileNumber: Int,
  @SerializedName("title")
  val title: String,
  @SerializedName("url")
  val url: String,
  @SerializedName("validFromUTC")
  val validFromUTC: String,
  @SerializedName("validUntilUTC")
  val validUntilUTC: String
)
