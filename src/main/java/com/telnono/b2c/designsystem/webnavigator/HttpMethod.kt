package com.telnono.b2c.designsystem.webnavigator

/**
 * How the web navigator requests its page.
 */
enum class HttpMethod {
    GET,
    POST
}
