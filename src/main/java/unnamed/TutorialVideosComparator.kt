package unnamed

import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.TutorialVideos

/** Orders a category's tutorial videos by their priority, lowest first. */
class TutorialVideosComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int = (a as TutorialVideos).priority.compareTo((b as TutorialVideos).priority)
}
