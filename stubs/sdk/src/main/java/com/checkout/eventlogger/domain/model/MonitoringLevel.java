// Stand-in for the Checkout.com event logger (com.checkout.eventlogger): the registry does not serve it.
// Only the level the app names.
package com.checkout.eventlogger.domain.model;

public enum MonitoringLevel {
    DEBUG
}
