package unnamed

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

/** The code sign-in screen's SMS consent launcher: androidx's activity result API. */
typealias ResultLauncher = ActivityResultLauncher<Intent>

typealias StartForResultContract = ActivityResultContracts.StartActivityForResult
