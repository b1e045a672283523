package com.app.dravano.v2.common.enums

/**
 * Day of a scheduled delivery, as picked in the filter sheet.
 */
enum class DeliveryScheduleDays {
    TODAY,
    TOMORROW
}
