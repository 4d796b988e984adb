/*
 * Checks under Robolectric that the generated resource ids and the manifest's application entry
 * agree with the packaged resources: every id maps back to its name, and the manifest label, theme
 * and the theme's primary color match their resources.
 */
package pl.lanveto.apaj.mobile;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.res.Resources;
import android.util.TypedValue;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
  private final Application app = RuntimeEnvironment.getApplication();

  @Test
  public void everyIdNamesItsResource() throws Exception {
    // Each nested class's simple name is the resource type, so R.string.app_name must resolve to
    // "pl.lanveto.apaj.mobile:string/app_name".
    for (Class<?> c : R.class.getDeclaredClasses()) {
      for (Field f : c.getDeclaredFields()) {
        assertEquals("pl.lanveto.apaj.mobile:" + c.getSimpleName() + "/" + f.getName(),
            app.getResources().getResourceName(f.getInt(null)));
      }
    }
  }

  @Test
  public void appStartsFromManifest() {
    assertEquals(app.getString(R.string.app_name), app.getApplicationInfo().loadLabel(app.getPackageManager()).toString());
    assertEquals(R.style.AppTheme, app.getApplicationInfo().theme);
    Resources.Theme t = app.getResources().newTheme();
    t.applyStyle(app.getApplicationInfo().theme, true);
    TypedValue v = new TypedValue();
    // With resolveRefs true, references are followed, so v.data holds the final color value, not a
    // resource id.
    t.resolveAttribute(android.R.attr.colorPrimary, v, true);
    assertEquals(app.getColor(R.color.colorPrimary), v.data);
  }
}
