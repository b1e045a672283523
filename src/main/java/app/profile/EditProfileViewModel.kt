package app.profile

import androidx.lifecycle.ViewModel
import app.dravano.requests.AppResources

/**
 * View model that ViewModelFactory creates for the profile editor. The editor screen itself works
 * through ProfileViewModel, so this one only keeps the app resources it is given.
 */
class EditProfileViewModel(val resources: AppResources) : ViewModel()
