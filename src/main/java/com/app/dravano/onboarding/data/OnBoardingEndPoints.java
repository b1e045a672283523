/*
 * Relative onboarding API paths kept as compile-time constants. SEND_OTP sits under v6 while the
 * others sit under v4.
 */
package com.app.dravano.onboarding.data;

public final class OnBoardingEndPoints {

    public static final OnBoardingEndPoints INSTANCE = new OnBoardingEndPoints();

    public static final String VERIFY_OTP = "v4/oscarapi/login/phone/verify/";

    public static final String SOCIAL_PROFILE = "v4/oscarapi/user/profile/";

    public static final String SEND_OTP = "v6/oscarapi/login/phone/";

    private OnBoardingEndPoints() {
    }
}
