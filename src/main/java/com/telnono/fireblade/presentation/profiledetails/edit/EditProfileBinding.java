/*
 * Holds the views of activity_edit_profile: inflate builds the layout without a parent and the
 * constructor looks each view up by id once, so callers reach them as fields.
 */
package com.telnono.fireblade.presentation.profiledetails.edit;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.telnono.b2c.designsystem.button.ShellPrimaryButton;
import com.telnono.b2c.designsystem.edittext.ShellIconEditText;
import com.telnono.b2c.designsystem.textview.ShellTextView;
import com.telnono.b2c.designsystem.topbar.ShellTopBar;
import com.shell.sitibv.motorist.america.R;

/** The views of activity_edit_profile. */
public final class EditProfileBinding implements ViewBinding {
    public final LinearLayout root;
    public final ShellTopBar editProfileTopBar;
    public final ShellTextView editProfileTitle;
    public final ShellIconEditText editProfileNameEditText;
    public final ShellIconEditText editProfileMobileEditText;
    public final ShellIconEditText editProfileEmailEditText;
    public final ShellPrimaryButton editProfilePrimaryButton;

    /**
     * A view whose id is missing from the layout leaves its field null; nothing here checks for
     * it.
     */
    private EditProfileBinding(LinearLayout root) {
        this.root = root;
        this.editProfileTopBar = root.findViewById(R.id.editProfileTopBar);
        this.editProfileTitle = root.findViewById(R.id.editProfileTitle);
        this.editProfileNameEditText = root.findViewById(R.id.editProfileNameEditText);
        this.editProfileMobileEditText = root.findViewById(R.id.editProfileMobileEditText);
        this.editProfileEmailEditText = root.findViewById(R.id.editProfileEmailEditText);
        this.editProfilePrimaryButton = root.findViewById(R.id.editProfilePrimaryButton);
    }

    /**
     * The layout's root must be a LinearLayout, or the cast throws; it is not attached, so the
     * caller adds it to the screen, for example with setContentView(getRoot()).
     */
    public static EditProfileBinding inflate(LayoutInflater inflater) {
        return new EditProfileBinding((LinearLayout) inflater.inflate(R.layout.activity_edit_profile, null, false));
    }

    /**
     * Returns the same LinearLayout held in root, typed narrower than ViewBinding asks.
     */
    @Override
    public LinearLayout getRoot() {
        return this.root;
    }
}
