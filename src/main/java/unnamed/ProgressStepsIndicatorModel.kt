package unnamed

/** The modular tracker's progress steps (total and whether the steps animate empty), as screens name it. */
typealias ProgressStepsIndicatorModel = ShellModularTrackerSetSecondaryProgressStepsIndicatorModel
