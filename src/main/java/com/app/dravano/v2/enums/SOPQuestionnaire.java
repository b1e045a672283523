/*
 * Pairs four questions with a slug string and a string resource ID; getQuestionSlug gives the
 * identifier, getQuestionLabelId the label text.
 */
package com.app.dravano.v2.enums;

import com.app.dravano.R;

public enum SOPQuestionnaire {
    MASK("q1-mask", R.string.sop_question_1),
    GLOVES("q2-gloves", R.string.sop_question_2),
    DISTANCE("q3-social-distance", R.string.sop_question_3),
    BAG("q4-delivery-bag", R.string.sop_question_4);

    private final int questionLabelId;
    private final String questionSlug;

    /**
     * Arguments come slug first and label second, the reverse of the field order.
     */
    SOPQuestionnaire(String questionSlug, int questionLabelId) {
        this.questionSlug = questionSlug;
        this.questionLabelId = questionLabelId;
    }

    public final int getQuestionLabelId() {
        return questionLabelId;
    }

    public final String getQuestionSlug() {
        return questionSlug;
    }
}
