/*
 * Contract for asking the host to navigate to a partner category.
 */
package com.app.dravano.communication

import com.app.dravano.data.enums.PartnerCategory

interface DashboardCallback {
    fun performNavigation(partnerCategory: PartnerCategory, isAddNewCard: Boolean = false)
}
