package com.app.dravano.v2.models.alfalah

/**
 * Payload of the bank transaction status reply (BAFTransStatus.data). The app reads only the
 * envelope's success flag and message, so no field of the payload is mapped.
 */
class AlfalahTransStatus
