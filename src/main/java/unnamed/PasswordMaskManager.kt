package unnamed

/** The design system's password mask manager, as the screens name it. */
typealias PasswordMaskManager = com.telnono.b2c.designsystem.edittext.MaskManager
