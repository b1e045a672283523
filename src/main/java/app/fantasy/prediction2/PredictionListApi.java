package app.fantasy.prediction2;

import java.util.List;

import flow.Flow2;

import app.teams2.Team;

public interface PredictionListApi {

    /**
     * Emits the prediction list as a list of teams.
     */
    Flow2<List<Team>> fetchPredictionList();

}
