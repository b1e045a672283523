/*
 * Builds a new Bundle that holds a tour as a Parcelable and a boolean tour-mode flag, each under a
 * key the caller supplies. If the two keys are equal, the boolean replaces the tour.
 */
package app.dashboard3;

import android.os.Bundle;

import com.app.dravano.pelviren.data.model.response.PelviRenTour;

public final class TourArguments {

    public static Bundle newArguments(final String KEY_TOUR, final PelviRenTour tour, final String KEY_TOUR_MODE, final boolean tourMode) {

        Bundle args = new Bundle();
        args.putParcelable(KEY_TOUR, tour);
        args.putBoolean(KEY_TOUR_MODE, tourMode);

        return args;
    }

}
