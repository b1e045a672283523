/*
 * Stores each invited-by result on the view model, then clears the saved invited-by preference by
 * saving two nulls.
 */
package app.home

import com.app.dravano.utils.PreferenceUtils
import com.app.dravano.v2.models.refer.InvitedByResult
import kotlinx.coroutines.flow.FlowCollector

class InvitedByCollector(private val viewModel: HomeViewModel) : FlowCollector<InvitedByResult> {
    override suspend fun emit(result: InvitedByResult) {
        viewModel.invitedByResult.value = result
        PreferenceUtils.saveInvitedBy(null, null)
    }
}
