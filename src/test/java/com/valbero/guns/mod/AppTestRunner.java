/*
 * Prepares each test's sandbox before the normal Robolectric set-up, first with a reflective
 * switch on the test environment and then by clearing FileProvider's cache. Both steps have to
 * come before super.beforeTest, which builds the application and its providers.
 */
package com.valbero.guns.mod;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.bytecode.Sandbox;

/**
 * Robolectric runner that creates the manifest's ContentProviders before Application.onCreate,
 * as Android does (androidx.startup's InitializationProvider, PicassoProvider, FileProvider...).
 * Robolectric 4.18.1 has this in AndroidTestEnvironment (setInstallContentProviders) but leaves it off.
 */
public class AppTestRunner extends RobolectricTestRunner {
    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        Object env = ((AndroidSandbox) sandbox).getTestEnvironment();
        // The method is called by name through reflection, so a Robolectric without it fails here
        // with NoSuchMethodException.
        env.getClass().getMethod("setInstallContentProviders", boolean.class).invoke(env, true);
        // FileProvider keeps its roots in a static cache; the sandbox (and so the cache) outlives a test,
        // while each test gets new temp dirs: empty it before the provider is created again.
        try {
            // The class is loaded through the sandbox's class loader, which gives the copy the
            // sandboxed app uses; the test's own loader would return a different class with a
            // different cache.
            Class<?> fileProvider = sandbox.getRobolectricClassLoader().loadClass("androidx.core.content.FileProvider");
            Field cache = fileProvider.getDeclaredField("sCache");
            cache.setAccessible(true);
            // Locks the map itself while it is being cleared.
            synchronized (cache.get(null)) {
                ((Map<?, ?>) cache.get(null)).clear();
            }
        } catch (ClassNotFoundException | NoSuchFieldException e) {
            // no FileProvider in this app
        }
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }
}
