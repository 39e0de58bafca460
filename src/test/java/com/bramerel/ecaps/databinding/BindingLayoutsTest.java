/*
 * Inflates every generated binding class found in the compiled databinding directory through its
 * static inflate(LayoutInflater), using an inflater themed with AppTheme. Each failure is
 * collected instead of stopping at the first.
 */
package com.bramerel.ecaps.databinding;

import static org.junit.Assert.assertEquals;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import com.bramerel.ecaps.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** Every layout that has a binding class inflates under the app theme and holds the views it binds. */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    @Test
    public void everyLayoutHoldsTheViewsOfItsBindingClass() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        // The path is relative to the working directory; if it does not exist, dir.list() returns
        // null and the loop throws.
        File dir = new File("target/classes/com/bramerel/ecaps/databinding");
        List<String> failures = new ArrayList<>();
        int count = 0;
        for (String name : dir.list()) {
            if (!name.endsWith("Binding.class")) {
                continue;
            }
            count++;
            Class<?> binding = Class.forName("com.bramerel.ecaps.databinding." + name.replace(".class", ""));
            try {
                binding.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            } catch (Exception e) {
                // Method.invoke wraps errors thrown by inflate in InvocationTargetException, so
                // the cause is reported when there is one.
                Throwable cause = e.getCause() != null ? e.getCause() : e;
                failures.add(binding.getSimpleName() + ": " + cause);
            }
        }
        // The count pins how many binding classes were found, so adding or removing a binding
        // means changing it. All failures are joined into one assertion message.
        assertEquals(308, count);
        assertEquals(String.join("\n", failures), 0, failures.size());
    }
}
