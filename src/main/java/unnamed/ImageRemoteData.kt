package unnamed

/** An offer's image in the offers bank's answer (MediaRemoteEntity's "img"); no field of it is read. */
class ImageRemoteData
