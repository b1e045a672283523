package app.main

import androidx.lifecycle.ViewModel

/**
 * View model that ViewModelFactory can create for the main screen. No screen reads members of it,
 * so it has none.
 */
class MainViewModel : ViewModel()
