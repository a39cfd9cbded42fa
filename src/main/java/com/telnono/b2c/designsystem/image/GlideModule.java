/*
 * Adds no members; all behaviour comes from BaseImageModule.
 */
package com.telnono.b2c.designsystem.image;

import unnamed.BaseImageModule;

public final class GlideModule extends BaseImageModule {
}
