/*
 * Builds the start-fueling screen's binding by inflating its layout, attaching it to the parent
 * only on request, and resolving each required child view by id. Every lookup throws a
 * NullPointerException naming the missing resource, so a layout without one of these ids fails
 * during inflation rather than later. The layout's root must itself be a ConstraintLayout. The
 * returned binding carries the root plus the animation, back button, pump code view and subtitle.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.viewbinding.ViewBindings
import android.widget.RelativeLayout
import com.telnono.b2c.designsystem.animation.ShellLottieView
import com.telnono.b2c.designsystem.button.ShellSecondaryButton
import com.telnono.b2c.designsystem.image.ShellImageView
import com.telnono.b2c.designsystem.textview.ShellTextView
import com.telnono.fireblade.presentation.uspayments.customviews.ShellPumpCodeView
import com.shell.sitibv.motorist.america.R

/**
 * Stateless object whose inflate fits the (LayoutInflater, ViewGroup?, Boolean) ->
 * PaymentsStartFuelingBinding function type, which is how the fragment uses it as its default
 * bindingInflater.
 */
internal object PaymentsStartFuelingBindingInflater {
  /**
   * parent may be null only while attachToParent is false, because attaching dereferences it with
   * !!.
   */
  public fun inflate(
    inflater: LayoutInflater,
    parent: ViewGroup?,
    attachToParent: Boolean,
  ): PaymentsStartFuelingBinding {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params from the
    // parent without adding the view; adding is left to the check below.
    val root: View = inflater.inflate(R.layout.fragment_us_payments_start_fueling, parent, false)
    if (attachToParent) {
      parent!!.addView(root)
    }
    // findChildViewById searches the views beneath root but not root itself, so each id must
    // belong to a descendant. The error message turns the id into its resource name.
    val paymentsStartFuelingGuideline: Guideline = ViewBindings.findChildViewById(root, R.id.paymentsStartFuelingGuideline)
        ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.paymentsStartFuelingGuideline)))
    val usPaymentsStartFuelingAnimation: ShellLottieView = ViewBindings.findChildViewById(root, R.id.usPaymentsStartFuelingAnimation)
        ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.usPaymentsStartFuelingAnimation)))
    val usPaymentsStartFuelingBackToHomeButton: ShellSecondaryButton = ViewBindings.findChildViewById(root, R.id.usPaymentsStartFuelingBackToHomeButton)
        ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.usPaymentsStartFuelingBackToHomeButton)))
    // The container is the root itself, taken by cast rather than by lookup. A layout whose root
    // is another view type throws ClassCastException here.
    val usPaymentsStartFuelingContainer: ConstraintLayout = root as ConstraintLayout
    val usPaymentsStartFuelingLineView: View = ViewBindings.findChildViewById(root, R.id.usPaymentsStartFuelingLineView)
        ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.usPaymentsStartFuelingLineView)))
    val usPaymentsStartFuelingMarketingGuideline: Guideline = ViewBindings.findChildViewById(root, R.id.usPaymentsStartFuelingMarketingGuideline)
        ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.usPaymentsStartFuelingMarketingGuideline)))
    val usPaymentsStartFuelingMarketingIcon: ShellImageView = ViewBindings.findChildViewById(root, R.id.usPaymentsStartFuelingMarketingIcon)
        ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.usPaymentsStartFuelingMarketingIcon)))
    val usPaymentsStartFuelingMarketingSubtitle: ShellTextView = ViewBindings.findChildViewById(root, R.id.usPaymentsStartFuelingMarketingSubtitle)
        ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.usPaymentsStartFuelingMarketingSubtitle)))
    val usPaymentsStartFuelingMarketingTitle: ShellTextView = ViewBindings.findChildViewById(root, R.id.usPaymentsStartFuelingMarketingTitle)
        ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.usPaymentsStartFuelingMarketingTitle)))
    val usPaymentsStartFuelingPumpCode: ShellPumpCodeView = ViewBindings.findChildViewById(root, R.id.usPaymentsStartFuelingPumpCode)
        ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.usPaymentsStartFuelingPumpCode)))
    val usPaymentsStartFuelingSubtitle: ShellTextView = ViewBindings.findChildViewById(root, R.id.usPaymentsStartFuelingSubtitle)
        ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.usPaymentsStartFuelingSubtitle)))
    val usPaymentsStartFuelingTitle: ShellTextView = ViewBindings.findChildViewById(root, R.id.usPaymentsStartFuelingTitle)
        ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.usPaymentsStartFuelingTitle)))
    // Each lookup is assigned to a typed val, so a view with this id that is not a RelativeLayout
    // fails with a ClassCastException.
    val usPaymentsStartFuelingWarningContainer: RelativeLayout = ViewBindings.findChildViewById(root, R.id.usPaymentsStartFuelingWarningContainer)
        ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.usPaymentsStartFuelingWarningContainer)))
    val usPaymentsStartFuelingWarningIcon: ShellImageView = ViewBindings.findChildViewById(root, R.id.usPaymentsStartFuelingWarningIcon)
        ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.usPaymentsStartFuelingWarningIcon)))
    val usPaymentsStartFuelingWarningText: ShellTextView = ViewBindings.findChildViewById(root, R.id.usPaymentsStartFuelingWarningText)
        ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.usPaymentsStartFuelingWarningText)))
    val usPaymentsStartFuelingWarningText2: ShellTextView = ViewBindings.findChildViewById(root, R.id.usPaymentsStartFuelingWarningText2)
        ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.usPaymentsStartFuelingWarningText2)))
    // Only five views go into the binding. The remaining lookups above still throw when their view
    // is absent, which makes them checks that the layout contains those views.
    return PaymentsStartFuelingBinding(
      usPaymentsStartFuelingContainer,
      usPaymentsStartFuelingAnimation,
      usPaymentsStartFuelingBackToHomeButton,
      usPaymentsStartFuelingPumpCode,
      usPaymentsStartFuelingSubtitle,
    )
  }
}
