/*
 * Checked exception with no message or fields; callers must catch or declare it.
 */
package com.app.dravano.core;

public final class LanberixException extends Exception {
}
