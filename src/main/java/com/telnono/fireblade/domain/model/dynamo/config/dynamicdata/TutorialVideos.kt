/*
 * Describes one tutorial video: category, priority, optional image, localized titles and
 * per-language video ids.
 */
package com.telnono.fireblade.domain.model.dynamo.config.dynamicdata

data class TutorialVideos(
    val category: String,
    val priority: Int,
    val imageURL: String?,
    val title: List<Language>,
    val youtubeId: String,
    val youtubeIdByLanguage: List<Language>
)
