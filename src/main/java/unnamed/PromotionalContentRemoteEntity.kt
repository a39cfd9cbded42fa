package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so any key may be absent or null.
 */
data class PromotionalContentRemoteEntity(
    @SerializedName("cta_text") var ctaText: List<TextElement>?,
    @SerializedName("cta_url") var ctaUrl: String?,
    @SerializedName("description") var description: List<TextElement>?,
    @SerializedName("hint") var hint: String?,
    @SerializedName("image") var image: ImageElement?,
    @SerializedName("promotional_content_id") var promotionalContentId: String?,
    @SerializedName("title") var title: List<TextElement>?,
)
