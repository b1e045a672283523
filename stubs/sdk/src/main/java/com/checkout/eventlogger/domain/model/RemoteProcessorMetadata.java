// Stand-in for the Checkout.com event logger (com.checkout.eventlogger): the registry does not serve it.
// The app only passes it through as a type (app/checkout/RequestHelper).
package com.checkout.eventlogger.domain.model;

public class RemoteProcessorMetadata {
}
