package com.app.dravano.v2.utils

import app.dravano.requests.SessionManager

val SessionRepositoryProvider = object : Function0<Any> {
    override fun invoke(): Any {
        // Throws IllegalStateException if invoked before SessionManager.instance is set.
        return SessionManager.instance ?: error("Session repository must be initialized on app start")
    }
}
