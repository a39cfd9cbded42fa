package unnamed

/** The location prompt's texts (payments or car wash), under the name some screens use. */
typealias MessageDialogModel = LocationPromptContent
