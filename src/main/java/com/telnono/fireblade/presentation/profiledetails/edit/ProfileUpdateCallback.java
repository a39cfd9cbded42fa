/*
 * Completes the second profile request started by updateProfile: whatever postResponse holds, it
 * calls showProfileUpdated with the stored model and returns UnitValue.INSTANCE.
 */
package com.telnono.fireblade.presentation.profiledetails.edit;

import unnamed.UnitValue;
import unnamed.ValueCallback3;
import kotlin.jvm.internal.Lambda;

public final class ProfileUpdateCallback extends Lambda implements ValueCallback3 {
    public final ProfileDetailsEditViewModel viewModel;

    public ProfileUpdateCallback(ProfileDetailsEditViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object postResponse) {
        ProfileDetailsEditViewModel.showProfileUpdated(this.viewModel);
        return UnitValue.INSTANCE;
    }
}
