package app.callback;

import com.app.dravano.application.RxBus;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

import io.reactivex.functions.Consumer;

/**
 * One class fills three callback roles. Each shared instance below is meant for one role, but all
 * instances behave the same.
 */
public final class StartupTasks implements
        Consumer,
        DrmSessionManager.DrmSessionReference,
        SuccessContinuation {
    public final static StartupTasks errorHandler = new StartupTasks(0);
    public final static StartupTasks releaseHandler = new StartupTasks(1);
    public final static StartupTasks thenHandler = new StartupTasks(2);

    // The variant is not used by any of the callbacks.
    public StartupTasks(int variant) {
    }

    @Override
    public void accept(Object throwable) {
        // The argument must be a Throwable, or the cast throws before anything is reported.
        RxBus.handleError((Throwable) throwable);
    }

    @Override
    public void release() {
        // As DrmSessionReference.EMPTY: nothing to release.
    }

    @Override
    public Task then(Object o) {
        // The input must be a ConfigContainer, or the cast throws.
        // As FirebaseRemoteConfig does after storing defaults: the container becomes a null result.
        ConfigContainer unused = (ConfigContainer) o;
        return Tasks.forResult(null);
    }
}
