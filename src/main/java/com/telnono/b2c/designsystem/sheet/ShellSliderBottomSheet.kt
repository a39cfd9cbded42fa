/*
 * Wraps a discrete slider in an inflated sheet layout and keeps its text views in step with it.
 * Property setters push configuration into the slider or redraw one label. The slider's change
 * listener, installed in the constructor, then rewrites the selected-value text as prefix plus
 * formatted value. It also rewrites the subtitle, using secondaryUnitName as a format string over
 * the value times secondaryUnitEquivalence. Only selectedValue lives in the slider itself; the
 * other properties keep their own backing fields.
 */
package com.telnono.b2c.designsystem.sheet

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.telnono.b2c.designsystem.button.ShellPrimaryButton
import com.telnono.b2c.designsystem.slider.ShellDiscreteSlider
import com.telnono.b2c.designsystem.textview.ShellTextView
import com.shell.sitibv.motorist.america.R

import unnamed.LayoutShellSliderBottomSheetBinding
import unnamed.TextConcat

public class ShellSliderBottomSheet : FrameLayout {

  /**
   * Assigned in the constructor and read by every setter; Kotlin initializers set backing fields
   * directly and never call the custom setters, so nothing reads it early.
   */
  private val binding: LayoutShellSliderBottomSheetBinding

  public var title: String = ""
    set(value) {
      field = value
      binding.layoutShellPaymentsSliderBottomSheetTitle.text = value
    }

  public var primaryButtonText: String = ""
    set(value) {
      field = value
      binding.layoutShellPaymentsSliderBottomSheetPrimaryButton.text = value
    }

  public var textPrefix: String = ""
    set(value) {
      field = value
      binding.layoutShellPaymentsBottomSheetSlider.setTextPrefix(value)
      // Redraws at once through formatValue, so set showDecimals before textPrefix or the label
      // keeps the old precision until the slider next changes.
      binding.layoutShellPaymentsSliderBottomSheetSelectedValue.text = TextConcat.concat(value, formatValue(selectedValue))
    }

  /**
   * Defaults here and on maxValue and segmentsQuantity never reach the slider; only an explicit
   * assignment calls its setter.
   */
  public var minValue: Double = 0.0
    set(value) {
      field = value
      binding.layoutShellPaymentsBottomSheetSlider.setMinValue(value)
    }

  public var maxValue: Double = 100.0
    set(value) {
      field = value
      binding.layoutShellPaymentsBottomSheetSlider.setMaxValue(value)
    }

  public var segmentsQuantity: Int = 0
    set(value) {
      field = value
      binding.layoutShellPaymentsBottomSheetSlider.setSegmentsQuantity(value)
    }

  /**
   * No backing field: reads and writes go straight to the slider, which owns the value.
   */
  public var selectedValue: Double
    get() = binding.layoutShellPaymentsBottomSheetSlider.selectedValue
    set(value) {
      binding.layoutShellPaymentsBottomSheetSlider.selectedValue = value
    }

  public var secondaryUnitName: String = ""
    set(value) {
      field = value
      // value is a format pattern: "%s km" with selectedValue 20.0, equivalence 0.5 and decimals
      // on gives "10.00 km". A stray % makes String.format throw.
      binding.layoutShellPaymentsSliderBottomSheetSubtitle.text = value.format(formatValue(selectedSecondaryValue))
    }

  /**
   * Assigning this does not redraw the subtitle; the new factor shows on the next slider change or
   * secondaryUnitName assignment.
   */
  public var secondaryUnitEquivalence: Double = 1.0

  /**
   * Derived on each read; the setter discards its argument.
   */
  public var selectedSecondaryValue: Double
    get() {
      return selectedValue * secondaryUnitEquivalence
    }
    set(value) {}

  public var showDecimals: Boolean = true
    set(value) {
      field = value
      // Changes slider formatting only; labels already drawn by textPrefix or secondaryUnitName
      // are not redrawn here.
      binding.layoutShellPaymentsBottomSheetSlider.setShowDecimalsOnValues(value)
    }

  public constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
    // Inflated unattached, cast, then added via addView below; a layout whose root is not a
    // CoordinatorLayout throws ClassCastException, and each lookup below throws naming the missing
    // ID.
    val root = LayoutInflater.from(context).inflate(R.layout.layout_shell_slider_bottom_sheet, this, false) as CoordinatorLayout

    val layoutShellPaymentsBottomSheetSlider = root.findViewById<ShellDiscreteSlider>(R.id.layoutShellPaymentsBottomSheetSlider)
      ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.layoutShellPaymentsBottomSheetSlider))
    val layoutShellPaymentsSliderBottomSheetBottomLayout = root.findViewById<LinearLayout>(R.id.layoutShellPaymentsSliderBottomSheetBottomLayout)
      ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.layoutShellPaymentsSliderBottomSheetBottomLayout))
    val layoutShellPaymentsSliderBottomSheetPrimaryButton = root.findViewById<ShellPrimaryButton>(R.id.layoutShellPaymentsSliderBottomSheetPrimaryButton)
      ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.layoutShellPaymentsSliderBottomSheetPrimaryButton))
    val layoutShellPaymentsSliderBottomSheetSelectedValue = root.findViewById<ShellTextView>(R.id.layoutShellPaymentsSliderBottomSheetSelectedValue)
      ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.layoutShellPaymentsSliderBottomSheetSelectedValue))
    val layoutShellPaymentsSliderBottomSheetSubtitle = root.findViewById<ShellTextView>(R.id.layoutShellPaymentsSliderBottomSheetSubtitle)
      ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.layoutShellPaymentsSliderBottomSheetSubtitle))
    val layoutShellPaymentsSliderBottomSheetTitle = root.findViewById<ShellTextView>(R.id.layoutShellPaymentsSliderBottomSheetTitle)
      ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.layoutShellPaymentsSliderBottomSheetTitle))

    // Arguments are positional, so their order must match the binding's constructor.
    binding = LayoutShellSliderBottomSheetBinding(
      (root as CoordinatorLayout),
      layoutShellPaymentsBottomSheetSlider,
      layoutShellPaymentsSliderBottomSheetPrimaryButton,
      layoutShellPaymentsSliderBottomSheetSelectedValue,
      layoutShellPaymentsSliderBottomSheetSubtitle,
      layoutShellPaymentsSliderBottomSheetTitle
    )

    addView(root)

    layoutShellPaymentsBottomSheetSlider.apply {
      showButtons = true
      showValues = true
      // formatted comes from the slider while value is raw, so the subtitle is formatted here with
      // formatValue after scaling.
      valueChangeListener = { formatted, value ->
        binding.layoutShellPaymentsSliderBottomSheetSelectedValue.text = TextConcat.concat(textPrefix, formatted)
        binding.layoutShellPaymentsSliderBottomSheetSubtitle.text = secondaryUnitName.format(formatValue(value * secondaryUnitEquivalence))
      }
    }
  }

  /**
   * String.format uses the default locale, so the separator may be a comma; %.0f rounds half up,
   * turning 12.5 into "13", or "12.50" with decimals.
   */
  public fun formatValue(value: Double): String =
    if (showDecimals) {
      String.format("%.2f", value)
    } else {
      String.format("%.0f", value)
    }

}
