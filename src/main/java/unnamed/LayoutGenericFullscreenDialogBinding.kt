package unnamed

/** The binding of layout_generic_fullscreen_dialog under the name its fragments use. */
typealias LayoutGenericFullscreenDialogBinding = GenericFullscreenDialogBinding
