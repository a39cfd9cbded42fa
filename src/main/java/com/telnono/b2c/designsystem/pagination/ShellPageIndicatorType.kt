package com.telnono.b2c.designsystem.pagination

import com.shell.sitibv.motorist.america.R

/** The page indicator's types: the colour of the current page's dot. */
enum class ShellPageIndicatorType(val color: Int) {
    YELLOW(R.color.yellow),
    TEAL(R.color.teal)
}
