package unnamed

/** The screens' activity type (AppCompat's activity) under the name the Koin factories use. */
typealias ActivityHost = androidx.appcompat.app.AppCompatActivity
