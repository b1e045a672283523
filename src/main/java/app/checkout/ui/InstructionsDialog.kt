package app.checkout.ui

import androidx.fragment.app.DialogFragment

/**
 * Dialog showing delivery instructions; its close action (ClickActionListener) dismisses it.
 */
class InstructionsDialog : DialogFragment()
