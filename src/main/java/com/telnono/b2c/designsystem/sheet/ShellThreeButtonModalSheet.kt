/*
 * Inflates a sheet layout with a title, subtitle and three button containers, and offers factory
 * methods that build buttons on this view's context. createButton picks a button kind from its
 * arguments. It delegates to createImageButton or createIconButton, or builds a secondary button
 * itself. Each result is returned unattached, so the caller decides where it goes. title and
 * subtitle write straight to their text views.
 */
package com.telnono.b2c.designsystem.sheet

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.telnono.b2c.designsystem.button.ShellIconButton
import com.telnono.b2c.designsystem.button.ShellImageButton
import com.telnono.b2c.designsystem.button.ShellSecondaryButton
import com.telnono.b2c.designsystem.textview.ShellTextView
import com.shell.sitibv.motorist.america.R

import unnamed.ContextDrawables
import unnamed.LayoutShellThreeButtonModalSheetBinding

public class ShellThreeButtonModalSheet : FrameLayout {

  private val binding: LayoutShellThreeButtonModalSheetBinding

  /**
   * The empty defaults are never written to the views; text appears only after an assignment.
   */
  public var title: String = ""
    set(value) {
      field = value
      binding.modalSheetTitle.text = value
    }

  public var subtitle: String = ""
    set(value) {
      field = value
      binding.modalSheetSubtitle.text = value
    }

  public constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
    // Inflated unattached, cast to CoordinatorLayout and added as the single child via addView;
    // each findViewById below throws NullPointerException naming the missing ID.
    val root = LayoutInflater.from(context).inflate(R.layout.layout_shell_three_button_modal_sheet, this, false) as CoordinatorLayout

    val modalSheetBottomButtonContainer = root.findViewById<FrameLayout>(R.id.modalSheetBottomButtonContainer)
      ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.modalSheetBottomButtonContainer))

    val modalSheetPrimaryButtonContainer = root.findViewById<FrameLayout>(R.id.modalSheetPrimaryButtonContainer)
      ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.modalSheetPrimaryButtonContainer))

    val modalSheetSubtitle = root.findViewById<ShellTextView>(R.id.modalSheetSubtitle)
      ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.modalSheetSubtitle))

    val modalSheetTitle = root.findViewById<ShellTextView>(R.id.modalSheetTitle)
      ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.modalSheetTitle))

    val modalSheetTopButtonContainer = root.findViewById<FrameLayout>(R.id.modalSheetTopButtonContainer)
      ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.modalSheetTopButtonContainer))

    // Positional arguments; keep this order in step with the binding's constructor.
    binding = LayoutShellThreeButtonModalSheetBinding(
      root as CoordinatorLayout,
      modalSheetBottomButtonContainer,
      modalSheetPrimaryButtonContainer,
      modalSheetSubtitle,
      modalSheetTitle,
      modalSheetTopButtonContainer
    )

    addView(root)
  }

  /**
   * A null or empty title gives a white image button, and a title with icon 0 gives a text-only
   * secondary button. Otherwise it gives a secondary icon button. For example, ("Pay", 0) yields
   * text only, while ("", icon) shows just the image. The FrameLayout return type covers all three
   * kinds.
   */
  public fun createButton(title: String?, icon: Int, click: (View) -> Unit): FrameLayout =
    if (title.isNullOrEmpty()) createImageButton(ShellImageButton.ButtonType.WHITE, icon, click)
    else {
      // 0 is Android's null resource ID, so it stands for no icon here.
      if (icon == 0) {
        ShellSecondaryButton(context).apply {
          text = title
          setSingleClickListener(click)
        }
      } else {
        createIconButton(ShellIconButton.IconButtonType.SECONDARY, title, icon, click)
      }
    }

  public fun createImageButton(type: ShellImageButton.ButtonType, icon: Int, click: (View) -> Unit): ShellImageButton =
    ShellImageButton(context).apply {
      this.setType(type)
      this.imageSourceId = icon
      this.setSingleClickListener(click)
    }

  public fun createIconButton(
    type: ShellIconButton.IconButtonType,
    title: String,
    icon: Int,
    click: (View) -> Unit
  ): ShellIconButton =
      ShellIconButton(context).apply {
        this.setType(type)
        this.text = title
        // The resource ID is resolved to a Drawable against the button's own context before
        // assignment.
        this.icon = ContextDrawables.Loader.getDrawable(this.context, icon)
        this.setSingleClickListener(click)
      }
}
