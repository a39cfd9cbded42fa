package unnamed

import com.shell.sitibv.motorist.america.R
import java.io.Serializable

/**
 * What the "something went wrong" screen shows: title, subtitle and button text (string
 * resources), and whether the error came from an HTTP call.
 */
data class ConfigState @JvmOverloads constructor(
    @JvmField val isHttpError: Boolean = false,
    @JvmField val titleRes: Int = R.string.general_error_title,
    @JvmField val subtitleRes: Int = R.string.general_error_body,
    @JvmField val buttonTextRes: Int = R.string.general_error_button
) : Serializable {

    /**
     * The form Java callers use for default arguments: each set bit of mask (1 title, 2 subtitle,
     * 4 button, 8 the HTTP flag, as the callers pass them) takes that argument's default.
     */
    constructor(isHttpError: Boolean, titleRes: Int, subtitleRes: Int, buttonTextRes: Int, mask: Int) : this(
        if (mask and 8 != 0) false else isHttpError,
        if (mask and 1 != 0) R.string.general_error_title else titleRes,
        if (mask and 2 != 0) R.string.general_error_body else subtitleRes,
        if (mask and 4 != 0) R.string.general_error_button else buttonTextRes
    )
}
