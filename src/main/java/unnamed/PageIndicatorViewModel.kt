package unnamed

import com.telnono.b2c.designsystem.pagination.ShellPageIndicatorType

/** What ShellPageIndicator shows: how many pages, in which type. */
data class PageIndicatorViewModel(val pages: Int, val type: ShellPageIndicatorType)
