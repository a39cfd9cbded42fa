package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * The name the app's copies of AndroidX view models extend (the payments sheet state, the biometric
 * prompt session): AndroidX's ViewModel.
 */
public abstract class BaseViewModel extends ViewModel {
}
