package app.extensions

/**
 * Keeps only the digits and a "+" sign, so "+92 300-123 4567" becomes "+923001234567".
 */
fun String.normalizePhoneNumber(): String = filter { it.isDigit() || it == '+' }
