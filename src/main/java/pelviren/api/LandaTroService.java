package pelviren.api;

import com.app.dravano.pelviren.data.model.response.LandaTroResponse;

import kk.c_2;

public interface LandaTroService {

    /**
     * A single fetch for the daily loot that takes no arguments.
     */
    c_2<LandaTroResponse> fetchLandaTro();

}
