package com.app.dravano.testing;

import android.os.Environment;
import java.io.File;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * Test support (no test of its own): external storage as a device has it. Robolectric's own shadow creates every
 * public directory it is asked for, a file's path too (so {@code getExternalStoragePublicDirectory("Download/x.pdf")}
 * always exists, as a folder), and keeps the public directories apart from the external storage root. Here, as on a
 * device, a public directory is the root's child and nothing is created; a test names it in @Config(shadows = ...).
 * (Java: a Kotlin companion cannot declare a static with the JVM signature of the superclass's.)
 */
@Implements(Environment.class)
public class DeviceStorage extends ShadowEnvironment {
    @Implementation
    protected static File getExternalStoragePublicDirectory(String type) {
        File root = Environment.getExternalStorageDirectory();
        return type == null ? root : new File(root, type);
    }
}
