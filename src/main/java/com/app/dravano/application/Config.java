package com.app.dravano.application;

import android.os.Build;

/**
 * Run settings of the app: the backend base URL, the build flags and the device strings of the
 * User-Agent.
 *
 * <p>The base URL is a setting, not a product address. It starts as the system property
 * {@value #BASE_URL_PROPERTY} when set, else as the placeholder {@link #DEFAULT_BASE_URL}, and
 * {@link #setBaseUrl(String)} changes it at run time (tests point it at a local server; a saved
 * PreferenceUtils.getBaseURL() can be applied the same way). The older holders below all carry the
 * same value and are rewritten together. The Retrofit client reads it when it is built, so a change
 * reaches clients built afterwards.
 */
public final class Config {

    public static final int $stable = 8;

    /** Placeholder host until a real backend address is set. Ends with '/', as Retrofit needs. */
    public static final String DEFAULT_BASE_URL = "https://api.example.invalid/";

    /** System property that, when set, gives the starting base URL. */
    public static final String BASE_URL_PROPERTY = "app.baseUrl";

    public static final Config INSTANCE = new Config();

    /** Base URL, with a trailing '/'. */
    public static volatile String BASE_URL = normalize(System.getProperty(BASE_URL_PROPERTY));

    /** Same value, read by the Dagger graph as the Retrofit base URL. */
    public static volatile String URL = BASE_URL;

    private Config() {
    }

    /**
     * Sets the base URL of every holder. A missing '/' at the end is added; null or blank restores
     * the starting value.
     */
    public static synchronized void setBaseUrl(String url) {
        String value = url == null || url.trim().isEmpty()
                ? normalize(System.getProperty(BASE_URL_PROPERTY))
                : normalize(url);
        BASE_URL = value;
        URL = value;
        BaseUrlHolder.BASE_URL = value;
        BaseUrl.BASE_URL = value;
        Urls.BASE_URL = value;
        Urls.baseUrl = value;
    }

    public static String getURL() {
        return URL;
    }

    /**
     * Whether the secret store uses its second key set. This build has one variant, so false.
     */
    public boolean isPerry() {
        return false;
    }

    private static String normalize(String url) {
        String value = url == null || url.trim().isEmpty() ? DEFAULT_BASE_URL : url.trim();
        return value.endsWith("/") ? value : value + "/";
    }

    /** Base URL of the REST client, the Referer header and the deep-link host check. */
    public static final class BaseUrlHolder {
        public static volatile String BASE_URL = Config.BASE_URL;

        private BaseUrlHolder() {
        }
    }

    /** Base URL of the card web views. */
    public static final class BaseUrl {
        public static volatile String BASE_URL = Config.BASE_URL;

        private BaseUrl() {
        }
    }

    /** Base URL of the referral pages and of links rewritten from the app scheme. */
    public static final class Urls {
        public static volatile String BASE_URL = Config.BASE_URL;
        public static volatile String baseUrl = Config.BASE_URL;

        private Urls() {
        }
    }

    /** Card payment SDK settings: the sandbox environment, never the live one. */
    public static final class Settings {
        public static final com.checkout.android_sdk.Utils.Environment ENVIRONMENT =
                com.checkout.android_sdk.Utils.Environment.SANDBOX;

        private Settings() {
        }
    }

    /**
     * Build flags. Not constants, so a test can switch one. The wallet payment option and the
     * profile wallet refresh follow IS_ANALYTICS_ENABLED; screen views are logged as events in a
     * release build and written to the log in a debug build; test mode adds "report a problem" to
     * the account menu.
     */
    public static final class BuildFlags {
        public static boolean IS_ANALYTICS_ENABLED = true;
        public static boolean IS_RELEASE_BUILD = true;
        public static boolean IS_DEBUG_BUILD = false;
        public static boolean IS_TEST_MODE = false;

        private BuildFlags() {
        }
    }

    /** Device strings of the User-Agent header. */
    public static final class DeviceInfo {
        public static final String OS_VERSION = String.valueOf(Build.VERSION.RELEASE);
        public static final String DEVICE_NAME = Build.MANUFACTURER + " " + Build.MODEL;

        private DeviceInfo() {
        }
    }
}
