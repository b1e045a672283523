/*
 * Each invoke delegates to ServiceLocator.provide() and returns its result.
 */
package com.app.dravano.v2.utils

import locator.ServiceLocator

object ServiceLocatorProvider : Function0<Any> {
    override fun invoke(): Any {
        return ServiceLocator.provide()
    }
}
