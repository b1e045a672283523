package com.app.dravano.profile.data.model

/**
 * Payload of a saved profile survey. The app only needs to know that the save went through (the
 * outcome is in the ApiResponse around it), so nothing of it is read.
 */
class SaveSurveyResponse
