/*
 * Handles clicks on the dairy detail screen by a kind set at construction. Kind 1 sets the
 * subscription error to 1 and rebinds the details layout. Every other kind, including 0, calls
 * subscribe on the view model.
 */
package dravora

import android.view.View

internal class ClickHandler(
    private val fragment: DairyDetailFragment,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {

        when (kind) {

            0 -> {

                fragment.apply {

                    viewModel.subscribe()
                }
            }

            1 -> {

                fragment.apply {

                    // The options list refreshes only when subscriptionError.value is not 1.
                    if (viewModel.subscriptionError.value != 1) {

                        viewModel.subscriptionError.setValue(1)

                        binding.detailsInclude
                            .invalidateAll()
                    }
                }
            }

            else -> {

                fragment.apply {

                    viewModel.subscribe()
                }
            }
        }
    }
}
