/*
 * Takes a profile Result and either writes the user's first name, mobile number and email into the
 * edit screen's UI state or, when there is no user or no profile, has the router show an error
 * state. The mobile number is also kept on the view model in savedMobileNumber.
 */
package com.telnono.fireblade.presentation.profiledetails.edit;

import unnamed.ConfigState;
import unnamed.EditProfileViewState;
import unnamed.MutableUiState;
import unnamed.Preconditions3;
import unnamed.Result;
import unnamed.ResultMapper;
import unnamed.Splitter;
import unnamed.SsoProfile;
import unnamed.SsoUser;
import unnamed.UnitValue;
import unnamed.ValueCallback3;
import kotlin.jvm.internal.Lambda;

/**
 * The profile edit screen's handling of the loaded profile (mode 1 of UiStateHandler, split out):
 * fills the name, mobile number and email, or shows the error screen when there is no profile.
 */
public final class ProfileLoadedHandler extends Lambda implements ValueCallback3 {
    public final ProfileDetailsEditViewModel owner;

    public ProfileLoadedHandler(ProfileDetailsEditViewModel owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
                Result profileResult = (Result) obj;
                Preconditions3.h(profileResult, "it");
                // Null here, or a user without a profile, leaves unit null and leads to the error
                // state below.
                SsoUser localDeviceInfo = (SsoUser) ResultMapper.getOrNull(profileResult);
                UnitValue unit = (UnitValue) null;
                ProfileDetailsEditViewModel profileDetailsEditViewModel = this.owner;
                if (localDeviceInfo != null) {
                    SsoProfile ssoProfile = localDeviceInfo.profile;
                    if (ssoProfile != null) {
                        String mobileNumber = ssoProfile.mobile;
                        // Stored as received, while the UI state gets the form from
                        // Splitter.stripPrefix; a null number stays null in both.
                        profileDetailsEditViewModel.savedMobileNumber = mobileNumber;
                        // Builds the new state from the value just read and retries whenever
                        // compareAndSet finds it changed meanwhile, so an update made by another
                        // writer is not lost.
                        while (true) {
                            MutableUiState mutableUiState = profileDetailsEditViewModel.mutableUiState;
                            Object value = mutableUiState.getValue();
                            EditProfileViewState editProfileViewState = (EditProfileViewState) value;
                            Preconditions3.h(editProfileViewState, "<this>");
                            String formattedNumber = mobileNumber != null ? Splitter.stripPrefix("+1", mobileNumber) : null;
                            String email = ssoProfile.emailAddress;
                            if (mutableUiState.compareAndSet(value, EditProfileViewState.copy$default(editProfileViewState, ssoProfile.firstName, null, formattedNumber, null, email, null, 14191))) {
                                break;
                            }
                        }
                        unit = UnitValue.INSTANCE;
                    }
                }
                // unit is set only after the state was written, so it is null exactly when no
                // profile was found.
                if (unit == null) {
                    profileDetailsEditViewModel.router.showState(new ConfigState(false, com.shell.sitibv.motorist.america.R.string.general_error_title, com.shell.sitibv.motorist.america.R.string.error_profile_update_subtitle, 0, 12));
                }
                return UnitValue.INSTANCE;
    }
}
