/*
 * Source of the prediction list, exposed as a Flow that emits lists of Team.
 */
package app.fantasy.prediction2;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

import app.teams2.Team;

public interface PredictionListApi {

    Flow<List<Team>> fetchPredictionList();

}
