package unnamed

import android.content.Intent
import java.io.Serializable

/** The screen's "data" extra, read with the typed lookup of API 33. */
fun Intent.getSerializableFromIntent(): Serializable? = getSerializableExtra("data", Serializable::class.java)
