/*
 * Shows a bottom-sheet dialog whose layout must contain a ShellBottomSheet, which gets an optional
 * serialized view model from the fragment arguments and a listener adapter bound to this fragment.
 * Callers use showSheet, which stores a SheetListener before showing. The fragment calls that
 * listener's onStop once its view is created and its onStart when the dialog is dismissed. The
 * binding is built in onCreateView and read in onViewCreated, so that order must hold.
 */
package unnamed

import android.app.Dialog
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBindings
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.telnono.b2c.designsystem.sheet.ShellBottomSheet
import com.shell.sitibv.motorist.america.R

class BottomSheetFragment : BottomSheetDialogFragment() {
    /**
     * Assigned only in onCreateView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentBinding
    /**
     * Set by showSheet; stays null if the sheet is shown another way, and then the onStop and
     * onStart calls are skipped.
     */
    var listener: SheetListener? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs in onCreate, before onCreateDialog builds the dialog, so the theme applies to
        // it.
        setStyle(STYLE_NORMAL, R.style.ShellBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val frameLayout = inflater.inflate(
            R.layout.layout_shell_bottom_sheet_fragment,
            container, false
        )
        // findChildViewById returns null when no child has this ID, so the check below is what
        // enforces the requirement.
        val layoutShellPaymentsBottomSheet =
            ViewBindings.findChildViewById<ShellBottomSheet>(frameLayout, R.id.layoutShellPaymentsBottomSheet)

        if (layoutShellPaymentsBottomSheet == null) {
            // Fails at once with the resource name of the missing ID rather than failing later
            // with a bare null.
            throw NullPointerException(
                "Missing required view with ID: ".plus(
                    frameLayout.resources
                        .getResourceName(R.id.layoutShellPaymentsBottomSheet)
                )
            )
        }
        // Throws ClassCastException if the layout root is not a FrameLayout.
        frameLayout as FrameLayout
        binding =
            FragmentBinding(frameLayout, layoutShellPaymentsBottomSheet)
        return frameLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // On API 33 and above the typed overload is used; below it, the safe cast turns a value of
        // the wrong type into null.
        val sheetViewModel = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getSerializable(SHEET_VIEW_MODEL, ShellBottomSheetViewModel::class.java)
        } else {
            arguments?.getSerializable(SHEET_VIEW_MODEL) as? ShellBottomSheetViewModel
        }
        // With no usable view model in the arguments, the sheet's view model is left untouched.
        sheetViewModel?.let {
            (binding.frameLayout as ShellBottomSheet).viewModel = it
        }

        val listener = SheetListenerAdapter(this)
        (binding.frameLayout as ShellBottomSheet).shellBottomSheetListener = listener
        // Pairs with onStart in onDismiss, so the listener sees onStop while the sheet is up and
        // onStart after it closes.
        this.listener?.onStop()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        this.listener?.onStart()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Each dialog created for this fragment gets its own show listener.
        dialog.setOnShowListener(BottomSheetShowListener())

        return dialog
    }

    fun closeSheet() = dismiss()

    fun showSheet(fragmentManager: FragmentManager?, tag: String?, listener: SheetListener) {
        // With a null manager nothing happens and the listener is not stored.
        fragmentManager?.let {
            this.listener = listener
            show(it, tag)
        }
    }

    companion object {
        /**
         * Bundle key that onViewCreated reads the serialized view model from.
         */
        const val SHEET_VIEW_MODEL = "sheet_view_model"
    }
}
