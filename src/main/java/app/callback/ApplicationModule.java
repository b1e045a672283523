package app.callback;

/**
 * Module argument of the {@link ApplicationComponentImpl} constructor. Every caller passes null and the
 * component ignores it, so it has no members.
 */
public final class ApplicationModule {
    private ApplicationModule() {
    }
}
