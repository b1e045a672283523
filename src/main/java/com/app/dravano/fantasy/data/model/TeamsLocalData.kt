package com.app.dravano.fantasy.data.model

import app.teams2.Team

/*
Teams kept locally together with the time they were downloaded.
*/
data class TeamsLocalData(
    val downloadedAt: Long = System.currentTimeMillis(),
    val teams: List<Team> = emptyList()
)
