package partner.filter

/**
 * A filter's state for data binding: [eventObject] is the observable of type [S] that bound views
 * show and set (values of type [V]); [onEventParameter] reports the filter's choice by name.
 */
interface Converter<S, V> {
    val eventObject: S

    fun onEventParameter(eventParameter: String)
}
