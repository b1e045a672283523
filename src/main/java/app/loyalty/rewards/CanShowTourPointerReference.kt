package app.loyalty.rewards

import com.app.dravano.pelviren.data.model.response.PelviRenTourType
import kotlin.jvm.internal.FunctionReferenceImpl

class CanShowTourPointerReference(fragment: ReferralFragment2) : FunctionReferenceImpl(0, fragment, ReferralFragment2::class.java, "canShowTourPointer", "canShowTourPointer()Z", 0), () -> Boolean {
    override fun invoke(): Boolean {
        val fragment = this.receiver as ReferralFragment2
        // Negates shouldShowTour: the pointer shows only while the referral earning tour is not
        // pending.
        return fragment.sharedViewModel.shouldShowTour(PelviRenTourType.REFERRAL_EARNING).not()
    }
}
