package recreate;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

/**
 * Recreates an activity on API levels before 28 through the activity thread, so that the old
 * instance is stopped (and saves its state) before the new one is created. The reflective members
 * are looked up once; each is null when this platform version lacks it.
 */
public final class ActivityRecreator {

    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static final Class<?> activityThreadClass = getActivityThreadClass();

    public static final Field mainThreadField = getMainThreadField();

    public static final Field tokenField = getTokenField();

    public static final Method performStopActivity3ParamsMethod =
            getPerformStopActivity3Params(activityThreadClass);

    public static final Method performStopActivity2ParamsMethod =
            getPerformStopActivity2Params(activityThreadClass);

    public static final Method requestRelaunchActivityMethod = getRequestRelaunchActivityMethod(activityThreadClass);

    private ActivityRecreator() {
    }

    /**
     * Only API 26 and 27 need requestRelaunchActivity; other versions relaunch through recreate().
     */
    public static boolean needsRelaunchCall() {
        return Build.VERSION.SDK_INT == 26 || Build.VERSION.SDK_INT == 27;
    }

    /**
     * Stops the old activity instance directly when the relaunch would destroy it without stopping
     * it. Returns whether the stop was queued.
     */
    public static boolean queueOnStopIfNecessary(Object currentlyRecreatingToken, int currentlyRecreatingHashCode,
                                                 Activity activity) {
        try {
            final Object token = tokenField.get(activity);
            if (token != currentlyRecreatingToken || activity.hashCode() != currentlyRecreatingHashCode) {
                // Another activity instance, not the one being recreated.
                return false;
            }
            final Object activityThread = mainThreadField.get(activity);
            mainHandler.postAtFrontOfQueue(() -> {
                try {
                    if (performStopActivity3ParamsMethod != null) {
                        performStopActivity3ParamsMethod.invoke(activityThread, token, false, "AppCompat recreation");
                    } else {
                        performStopActivity2ParamsMethod.invoke(activityThread, token, false);
                    }
                } catch (RuntimeException e) {
                    // An activity that throws from onStop fails as it would without recreation;
                    // other failures of the reflective stop are ignored.
                    if (e.getClass() == RuntimeException.class && e.getMessage() != null
                            && e.getMessage().startsWith("Unable to stop")) {
                        throw e;
                    }
                } catch (Throwable ignored) {
                }
            });
            return true;
        } catch (Throwable ignored) {
            return false;
        }
    }

    private static Method getPerformStopActivity3Params(Class<?> activityThreadClass) {
        if (activityThreadClass == null) {
            return null;
        }
        try {
            Method method = activityThreadClass.getDeclaredMethod("performStopActivity", IBinder.class, boolean.class,
                    String.class);
            method.setAccessible(true);
            return method;
        } catch (Throwable ignored) {
            return null;
        }
    }

    private static Method getPerformStopActivity2Params(Class<?> activityThreadClass) {
        if (activityThreadClass == null) {
            return null;
        }
        try {
            Method method = activityThreadClass.getDeclaredMethod("performStopActivity", IBinder.class, boolean.class);
            method.setAccessible(true);
            return method;
        } catch (Throwable ignored) {
            return null;
        }
    }

    private static Method getRequestRelaunchActivityMethod(Class<?> activityThreadClass) {
        if (!needsRelaunchCall() || activityThreadClass == null) {
            return null;
        }
        try {
            Method relaunch = activityThreadClass.getDeclaredMethod("requestRelaunchActivity", IBinder.class,
                    List.class, List.class, int.class, boolean.class, android.content.res.Configuration.class,
                    android.content.res.Configuration.class, boolean.class, boolean.class);
            relaunch.setAccessible(true);
            return relaunch;
        } catch (Throwable ignored) {
            return null;
        }
    }

    private static Field getMainThreadField() {
        try {
            Field mainThreadField = Activity.class.getDeclaredField("mMainThread");
            mainThreadField.setAccessible(true);
            return mainThreadField;
        } catch (Throwable ignored) {
            return null;
        }
    }

    private static Field getTokenField() {
        try {
            Field tokenField = Activity.class.getDeclaredField("mToken");
            tokenField.setAccessible(true);
            return tokenField;
        } catch (Throwable ignored) {
            return null;
        }
    }

    private static Class<?> getActivityThreadClass() {
        try {
            return Class.forName("android.app.ActivityThread");
        } catch (Throwable ignored) {
            return null;
        }
    }

    /**
     * Watches the activity being recreated: once it is destroyed without having been stopped, its
     * stop is queued (see queueOnStopIfNecessary).
     */
    public static final class LifecycleCheckCallbacks implements Application.ActivityLifecycleCallbacks {

        /** The token of the activity being recreated; set just before the relaunch. */
        public Object currentlyRecreatingToken;

        private Activity activity;

        private final int recreatingHashCode;

        private boolean started = false;

        private boolean destroyed = false;

        private boolean stopQueued = false;

        public LifecycleCheckCallbacks(Activity activity) {
            this.activity = activity;
            this.recreatingHashCode = activity.hashCode();
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
            if (this.activity == activity) {
                started = true;
            }
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
            if (destroyed && !stopQueued && !started
                    && queueOnStopIfNecessary(currentlyRecreatingToken, recreatingHashCode, activity)) {
                stopQueued = true;
                // The token is not needed any more.
                currentlyRecreatingToken = null;
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            if (this.activity == activity) {
                // The activity is gone; onActivityPaused of the new instance decides on the stop.
                this.activity = null;
                destroyed = true;
            }
        }
    }
}
