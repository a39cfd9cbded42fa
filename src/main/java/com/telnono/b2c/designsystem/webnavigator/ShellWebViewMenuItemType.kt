package com.telnono.b2c.designsystem.webnavigator

/** The web view menu's items, in the order WebViewMenuPresenter's switch reads them. */
enum class ShellWebViewMenuItemType {
    FORWARD,
    REFRESH,
    OPEN_IN_BROWSER
}
