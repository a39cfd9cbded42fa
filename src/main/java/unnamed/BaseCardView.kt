package unnamed

import com.google.android.material.card.MaterialCardView

/** The design system's cards (ShellCardLeadingIcon, ShellCardSmallList) are Material cards under the name they call them by. */
typealias BaseCardView = MaterialCardView
