package com.app.dravano.v2.utils

import app.dravano.requests.SessionManager as SessionRepository

val SessionRepositoryProvider = object : Function0<Any> {
    override fun invoke(): Any {
        // Throws IllegalStateException if invoked before SessionRepository.instance is set.
        return SessionRepository.instance ?: error("Session repository must be initialized on app start")
    }
}
