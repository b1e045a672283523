/*
 * Question kinds that Gson reads from the JSON strings vs and input.
 */
package com.app.dravano.fantasy.data.model;

import com.google.gson.annotations.SerializedName;

public enum QuestionType {
    @SerializedName("vs")
    VS("vs"),
    @SerializedName("input")
    INPUT("input");

    private QuestionType(String value) {
    }
}
