/*
 * Checks under Robolectric that the drawable ids in the app's generated R class, and those in a
 * library's R class found by name, resolve through the app's Resources to entries of the same name
 * and type. Each test walks the public static fields of an R$drawable class.
 */
package com.welbeno.junqivip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;

import android.app.Application;
import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DrawableIdsTest {

    @Test
    public void appIdsResolveToTheDrawablesOfTheirNames() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Resources resources = app.getResources();
        for (Field field : R.drawable.class.getFields()) {
            String name = field.getName();
            // The fields are static, so getInt takes a null receiver.
            int id = field.getInt(null);
            assertEquals(name, resources.getResourceEntryName(id));
            assertEquals("drawable", resources.getResourceTypeName(id));
            // Looking the name up again must return the same id.
            assertEquals(name, id, resources.getIdentifier(name, "drawable", app.getPackageName()));
            assertNotNull(name, resources.getDrawable(id, null));
        }
        // An id absent from the table must throw rather than return null.
        assertThrows(Resources.NotFoundException.class, () -> resources.getDrawable(0x7f0701c7, null));
    }

    @Test
    public void libraryIdsLookedUpByClassNameResolveInTheAppTable() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Class<?> drawables = Class.forName("com.bytedance.gromore.R$drawable");
        for (Field field : drawables.getFields()) {
            // Library ids resolve under the app's package, not the library's.
            assertEquals(app.getPackageName() + ":drawable/" + field.getName(),
                    app.getResources().getResourceName(field.getInt(null)));
        }
        // The library class has no field named splash.
        assertThrows(NoSuchFieldException.class, () -> drawables.getField("splash"));
    }
}
