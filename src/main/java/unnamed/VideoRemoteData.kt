package unnamed

/** An offer's video in the offers bank's answer (MediaRemoteEntity's "video"); no field of it is read. */
class VideoRemoteData
