/*
 * API reply carrying the success flag and message from APIResponse plus a list of ServiceVertical
 * entries, stored as given and returned by getData as the same reference.
 */
package com.app.dravano.data.network;

import com.app.dravano.v2.models.ServiceVertical;

import java.util.List;

public final class CategoryLaunchStateResponse extends APIResponse {
    public static final int $stable = 8;
    private final List<ServiceVertical> data;

    public CategoryLaunchStateResponse(boolean success, String message, List<ServiceVertical> data) {
        super(success, message);
        this.data = data;
    }

    public final List<ServiceVertical> getData() {
        return this.data;
    }
}
