/*
 * Relative profile and account API paths kept as compile-time constants, so they can appear in
 * annotations. The private constructor leaves INSTANCE as the only object.
 */
package com.app.dravano.profile.data.network.common;

public final class ProfileEndPoints {

    public static final ProfileEndPoints INSTANCE = new ProfileEndPoints();

    public static final String PROFILE_GET_SURVEY = "v3/oscarapi/get_user_details/";

    public static final String PROFILE_SAVE_SURVEY = "v3/oscarapi/save_user_survey/";

    public static final String SEND_VERIFICATION_EMAIL = "accounts/send_verification_email/";

    public static final String EDIT_PROFILE = "accounts/v1/profile/edit/";

    private ProfileEndPoints() {
    }
}
