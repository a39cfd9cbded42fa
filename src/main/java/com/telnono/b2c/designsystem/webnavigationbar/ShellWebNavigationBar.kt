package com.telnono.b2c.designsystem.webnavigationbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout

import com.telnono.b2c.designsystem.image.ShellIcon
import com.telnono.b2c.designsystem.textview.ShellTextView
import com.shell.sitibv.motorist.america.R

import unnamed.CardStyleable
import unnamed.CloseIconClickListener
import unnamed.MoreIconClickListener
import unnamed.RootClickListener
import unnamed.WebNavigationBarBinding
import unnamed.WebNavigationListener
import unnamed.setClickListener

/**
 * Shell web navigation bar
 * This constructor takes in a context and a set of attributes and reads the navigation icon of the bar
 * using the obtainStyledAttributes method. It also sets up click listeners for the bar and for the "close"
 * and "more" icons in the navigation bar.
 *
 * @param context is used to access resources and theme information
 * @param attr is used to customize the view
 */
class ShellWebNavigationBar : ConstraintLayout {

    /**
     * Inflated without attaching and added in the constructor; the root layout is passed twice
     * because the binding holds it as both root and bar.
     */
    private val binding: WebNavigationBarBinding = LayoutInflater.from(this.context).inflate(
        R.layout.layout_shell_web_navigation_bar, this, false
    ).let {
        it.requireChild<Flow>(R.id.shellWebNavigationBaVirtualLayoutVerticalFlow)
        val layout = it as ConstraintLayout
        val close = it.requireChild<ShellIcon>(R.id.shellWebNavigationBarClose)
        val more = it.requireChild<ShellIcon>(R.id.shellWebNavigationBarMore)
        val title = it.requireChild<ShellTextView>(R.id.shellWebNavigationBarTitle)
        val url = it.requireChild<ShellTextView>(R.id.shellWebNavigationBarUrl)
        return@let WebNavigationBarBinding(
            layout,
            layout,
            close,
            more,
            title,
            url,
        )
    }

    @JvmField
    var navigationListener: WebNavigationListener? = null

    var title: String = ""
        set(value) {
            field = value
            binding.shellWebNavigationBarTitle.setText(value)
        }

    var url: String = ""
        set(value) {
            field = value
            binding.shellWebNavigationBarUrl.setText(value)
        }

    /**
     * Only swaps the image of the close button; the same view serves both back and close.
     */
    var navigationIcon = NavigationOption.CLOSE
        set(value) {
            field = value
            when (value) {
                NavigationOption.BACK -> {
                    binding.run {
                        shellWebNavigationBarClose.setImageResource(R.drawable.ic_arrow_left)
                    }
                }
                NavigationOption.CLOSE -> {
                    binding.run {
                        shellWebNavigationBarClose.setImageResource(R.drawable.ic_close_shellapp)
                    }
                }
            }
        }

    constructor(context: Context, attr: AttributeSet?) : super(context, attr, 0) {
        addView(binding.root)

        // Styled attributes are recycled in finally so the typed array is released even when
        // reading fails.
        context.theme.obtainStyledAttributes(attr, CardStyleable.ShellWebNavigationBar, 0, 0).apply {

            try {
                // Index 0 of the styleable holds the icon; when it is not set BACK is used, unlike
                // the CLOSE field default, and a value outside the enum range throws.
                navigationIcon = NavigationOption.values()[getInteger(
                        0,
                        NavigationOption.BACK.ordinal
                    )]
            } finally {
                recycle()
            }
        }

        // Click listeners are set last, after the icon and views are ready.
        binding.shellWebNavigationBar.setClickListener(RootClickListener.INSTANCE)
        binding.shellWebNavigationBarClose.setClickListener(CloseIconClickListener(this, 3))
        binding.shellWebNavigationBarMore.setClickListener(MoreIconClickListener(this, 2))
    }

    // Looks up a view of the inflated layout and fails when the layout does not contain it
    private fun <T : View> View.requireChild(id: Int): T =
        findViewById(id) ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

    /**
     * Replaces any earlier listener; only one is kept.
     */
    fun setNavigationListener(navigationListener: WebNavigationListener) {
        this.navigationListener = navigationListener
    }

    /**
     * Options available for the navigation bar
     */
    enum class NavigationOption {
        /**
         * The order matters because the attribute value is read as an ordinal.
         */
        BACK,
        CLOSE
    }
}
