/*
 * Shows an access code with one text view per character. The constructor inflates a fixed layout
 * into this LinearLayout and binds to it, and setAccessCode rebuilds the container's children from
 * a code string.
 */
package com.telnono.fireblade.presentation.uspayments.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.telnono.b2c.designsystem.textview.ShellTextView
import com.shell.sitibv.motorist.america.R
import unnamed.ShellPumpCodeBinding

class ShellPumpCodeView(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs, 0) {

    val binding: ShellPumpCodeBinding

    init {
        // Inflated without attaching so the returned view is the layout's root, which is then
        // added and bound.
        val view = LayoutInflater.from(context).inflate(R.layout.layout_shell_pump_code_view, this, false)
        addView(view)
        binding = ShellPumpCodeBinding.bind(view)
    }

    fun setAccessCode(accessCode: String) {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        with(binding) {
            // Clearing first keeps repeated calls from appending to an older code; "1234" yields
            // exactly four items, and an empty string leaves the container empty.
            container.removeAllViews()
            val codeAsArray = accessCode.toCharArray()
            codeAsArray.forEach {
                val codeItem = ((layoutInflater.inflate(R.layout.layout_item_pump_code, container, false)) as ShellTextView).also { textView ->
                    textView.text = it.toString()
                }
                container.addView(codeItem)
            }
        }
    }
}
