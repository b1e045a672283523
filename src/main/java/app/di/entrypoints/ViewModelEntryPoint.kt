package app.di.entrypoints

/**
 * Entry point a view model component may be given; ViewModelComponent takes it as an optional
 * constructor argument and reads nothing from it.
 */
interface ViewModelEntryPoint
