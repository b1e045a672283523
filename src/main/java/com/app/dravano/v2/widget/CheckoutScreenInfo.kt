/*
 * Adapts ScreenInfo's loading-state display for checkout. During order placement it builds a
 * two-part styled message, a bold title followed by a smaller message, and shows it with the
 * spinner through showSuccessLabel. When the order is completed it shows the finished layout with
 * the animation, the success text and the action button. Every other state is handed to the
 * superclass. The inherited isCompleted flag is set by the two handled branches and then decides
 * whether the animation view is hidden at the end.
 */
package com.app.dravano.v2.widget

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import androidx.core.view.isVisible
import com.app.dravano.R
import com.app.dravano.application.Constants
import compat.ContextColors

class CheckoutScreenInfo(context: Context, attrs: AttributeSet) : ScreenInfo(context, attrs) {
    override fun setLoadingStateView(loadingState: Constants.LoadingState) {
        // The spinner is hidden first; of the branches here, only the placement branch shows it
        // again, through showSuccessLabel.
        mBinding.progressBar.visibility = GONE
        when (loadingState) {
            Constants.LoadingState.LOADING_ORDER_PLACEMENT -> {
                // Cleared so that the final check hides the animation view while the order is
                // being placed.
                isCompleted = false

                val title = context.getString(R.string.title_processing)
                val message = context.getString(R.string.order_placement_message)

                // The text is the title, a blank line, then the message, and the spans below are
                // indexed against that. Example: a title of length 10 gets spans over [0,10), and
                // the message spans start at 11, so they also cover the second newline.
                val finalSpan = SpannableStringBuilder()
                finalSpan.append(title)
                finalSpan.append("\n\n")
                finalSpan.append(message)

                // Apply color to first line
                finalSpan.setSpan(
                    ForegroundColorSpan(
                        ContextColors.getColor(
                            context,
                            R.color.black09
                        )
                    ),
                    0,
                    title.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // A factor of 1f leaves the title at its base size.
                finalSpan.setSpan(
                    RelativeSizeSpan(1f),
                    0,
                    title.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // SPAN_EXCLUSIVE_INCLUSIVE makes the bold style extend to text inserted directly
                // after the title.
                finalSpan.setSpan(
                    StyleSpan(Typeface.BOLD),
                    0,
                    title.length,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )

                // Apply color to second line
                finalSpan.setSpan(
                    ForegroundColorSpan(
                        ContextColors.getColor(
                            context,
                            R.color.black14
                        )
                    ),
                    title.length + 1,
                    finalSpan.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // The message part is drawn at 90% of the base text size.
                finalSpan.setSpan(
                    RelativeSizeSpan(0.9f),
                    title.length + 1,
                    finalSpan.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // Besides showing the text, this makes the spinner visible again after it was
                // hidden above.
                showSuccessLabel(finalSpan)
            }

            Constants.LoadingState.ORDER_COMPLETED -> {
                hideSkeletons()
                visibility = VISIBLE
                setBackgroundColor(ContextColors.getColor(context, R.color.white))
                mBinding.overlayView.visibility = GONE
                mBinding.secondaryText.visibility = VISIBLE
                mBinding.animationView.visibility = VISIBLE
                // Visibility depends on whether textOrderNumber is blank, but messageText's
                // content is not set in this method.
                mBinding.messageText.visibility = if (textOrderNumber.isNullOrBlank().not()) VISIBLE else GONE
                // A null or blank textSuccess keeps whatever secondaryText already shows; the same
                // rule applies to buttonText on the action button below.
                if (textSuccess.isNullOrBlank().not()) {
                    mBinding.secondaryText.text = textSuccess
                }
                mBinding.primaryText.visibility = VISIBLE
                mBinding.actionButton.visibility = VISIBLE
                // Clears every compound drawable from the primary text.
                mBinding.primaryText.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    null,
                    null
                )
                if (buttonText.isNullOrBlank().not()) {
                    mBinding.actionButton.text = buttonText
                }
                // Set last so that the check after the when leaves animationView visible.
                isCompleted = true
            }

            else -> {
                // isCompleted is not changed here for other states, so the check below uses
                // whatever value it holds after the superclass call.
                super.setLoadingStateView(loadingState)
            }
        }
        if (!isCompleted) {
            mBinding.animationView.visibility = GONE
        }
    }

    /**
     * Switches to the in-progress message layout: the view is shown on a white background with the
     * spinner and the given text, while the overlay, primary text and action button are hidden. It
     * also sets the inherited skeletonViews to null.
     */
    fun showSuccessLabel(spannableStringBuilder: SpannableStringBuilder) {
        visibility = VISIBLE
        mBinding.overlayView.visibility = GONE
        mBinding.progressBar.visibility = VISIBLE
        mBinding.primaryText.visibility = GONE
        mBinding.actionButton.visibility = GONE
        setBackgroundColor(ContextColors.getColor(context, R.color.white))
        skeletonViews = null
        mBinding.secondaryText.text = spannableStringBuilder
        mBinding.secondaryText.isVisible = true
    }
}
