package com.app.dravano.communication

import androidx.appcompat.widget.Toolbar

//This callback is for handling top toolbar
interface CommonPageNavigationCallback {
    /**
     * isBackButtonFlag defaults to true, so the toolbar shows a back button unless the caller opts
     * out.
     */
    fun setupToolbar(toolbar: Toolbar, isBackButtonFlag: Boolean = true)
    fun showTopBar(isShow: Boolean = false)
    fun hideTopBar()
}
