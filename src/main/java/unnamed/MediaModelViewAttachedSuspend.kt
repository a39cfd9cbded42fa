/*
 * Forwards every emission of the media model's flow to the view as a tap event.
 */
package unnamed

internal suspend fun collectMediaTaps(mediaModel: MediaModel, mediaView: MediaView) {
    mediaModel.flow().collect(MediaEventCollector(mediaView))
}
