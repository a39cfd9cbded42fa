package com.telnono.b2c.designsystem.image

/**
 * Width to height ratio of a [ShellImageView].
 */
enum class Proportion(val width: Int, val height: Int) {
    ONE_ONE(1, 1),
    FOURTEEN_NINE(14, 9),
    SIXTEEN_NINE(16, 9)
}
