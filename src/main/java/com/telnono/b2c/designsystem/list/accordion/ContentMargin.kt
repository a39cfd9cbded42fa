/*
 * Selects between the default content margins and the reduced NONE margins.
 */
package com.telnono.b2c.designsystem.list.accordion

enum class ContentMargin {
    DEFAULT,
    NONE
}
