package logging

/** The error side of the app's log; the same object as AppLogger. */
typealias ErrorLogger = AppLogger
