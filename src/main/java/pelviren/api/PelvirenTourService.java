package pelviren.api;

import com.app.dravano.pelviren.data.model.request.PelviRenTourCompleteRequest;
import com.app.dravano.pelviren.data.model.response.PelviRenTour;

import java.util.List;

import kk.c_2;

public interface PelvirenTourService {

    c_2<List<PelviRenTour>> fetchPelviRenTours();
    /**
     * Completing a tour answers with a tour list, the same type fetchPelviRenTours returns.
     */
    c_2<List<PelviRenTour>> completePelviRenTour(PelviRenTourCompleteRequest completeRequest);
    
}
