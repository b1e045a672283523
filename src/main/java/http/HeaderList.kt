package http

/**
 * Header lines as read from a response, in order: name, value, name, value... A name may be empty
 * (lines without a colon are kept leniently).
 */
class HeaderList(val namesAndValues: Array<String>)
