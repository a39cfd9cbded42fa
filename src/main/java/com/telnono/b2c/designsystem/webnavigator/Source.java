/*
 * Five plain enum constants, carrying no data beyond their name and ordinal.
 */
package com.telnono.b2c.designsystem.webnavigator;

public enum Source {
    PARTNERS,
    PAYMENTS_WEBVIEW,
    WEB_CATALOGUE,
    AIRMILES,
    OTHER_PAGE
}
