package com.telnono.b2c.designsystem.edittext

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem

/**
 * Action mode callbacks for an edit text's selection and insertion menus: enabled lets the menu
 * open, disabled refuses it, so no text can be selected, copied or pasted.
 */
internal object SelectionCallbacks {
    val enabled: ActionMode.Callback = Callback(true)
    val disabled: ActionMode.Callback = Callback(false)

    private class Callback(private val allowed: Boolean) : ActionMode.Callback {
        override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean = allowed
        override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean = false
        override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean = false
        override fun onDestroyActionMode(mode: ActionMode?) {}
    }
}
