/*
 * Resolves the class by name, calls its no-argument constructor and checks that the result is a
 * LegacyGlideModule. Each failure becomes an unchecked exception. A missing class gives
 * IllegalArgumentException, any constructor failure gives RuntimeException through
 * throwInstantiationError, and a wrong type gives RuntimeException naming the object. The cause is
 * kept in the first two cases.
 */
package app.glide.module;

import strings.StringConcat;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/**
 * Loads a {@link LegacyGlideModule} implementation by class name through reflection.
 */
@Deprecated
public final class GlideModuleLoader {

    public static LegacyGlideModule loadModule(String className) {
        Object module = null;
        Class<?> clazz;
        try {
            clazz = Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException("Unable to find GlideModule implementation", e);
        }

        try {
            // getDeclaredConstructor also finds a non-public no-argument constructor. Because
            // setAccessible is not called, a private one still fails in newInstance with
            // IllegalAccessException.
            Constructor<?> constructor = clazz.getDeclaredConstructor();
            module = constructor.newInstance();
        } catch (InstantiationException e) {
            throwInstantiationError(clazz, e);
        } catch (IllegalAccessException e) {
            throwInstantiationError(clazz, e);
        } catch (NoSuchMethodException e) {
            throwInstantiationError(clazz, e);
        } catch (InvocationTargetException e) {
            throwInstantiationError(clazz, e);
        }

        // Every catch path ends in throwInstantiationError, which always throws, so module is
        // non-null here. The check therefore rejects only a class of the wrong type, such as
        // java.lang.Object.
        if (!(module instanceof LegacyGlideModule)) {
            throw new RuntimeException(
                    StringConcat.concat("Expected instanceof GlideModule, but found: ", module));
        }

        return (LegacyGlideModule) module;
    }

    public static void throwInstantiationError(Class<?> clazz, Exception e) {
        throw new RuntimeException("Unable to instantiate GlideModule implementation for " + clazz, e);
    }
}
