package app.dashboard

import app.filters.EventFilter

/**
 * The app's event filter that R8 merged with several library callbacks; those stand in
 * MediaExtractorFactoryLibraryCases, out of the build.
 */
class MediaExtractorFactory(i: Int) : EventFilter {

    /**
     * As a filter this accepts only empty lists. A value that is not a List throws
     * ClassCastException.
     */
    override fun test(value: Any): Boolean {
        return (value as List<*>).isEmpty()
    }

    companion object {
        val FIRST = MediaExtractorFactory(0)
        val SECOND = MediaExtractorFactory(1)
        val THIRD = MediaExtractorFactory(2)
        val FOURTH = MediaExtractorFactory(3)
        val FIFTH = MediaExtractorFactory(4)
    }
}
