package com.app.dravano.communication.models;

/**
 * A model to hold the delivery action and time details.
 */
public class UpdateDeliveryTime {
    /**
     * Both fields are public and unset until assigned, so either may be null.
     */
    public String action;
    public String deliveryTime;
}
