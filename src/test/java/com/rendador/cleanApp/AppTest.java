/*
 * Checks under Robolectric that the generated R class and the app's resources agree, and that the
 * manifest label, icon and theme point at R entries. Both tests share one application context and
 * its Resources.
 */
package com.rendador.cleanApp;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  private final Context app = RuntimeEnvironment.getApplication();
  private final Resources res = app.getResources();

  @Test
  public void everyIdOfRNamesItsOwnResource() throws Exception {
    int ids = 0;
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field field : type.getDeclaredFields()) {
        // The fields are static, so no instance is passed.
        int id = field.getInt(null);
        // Style names written with dots appear in R with underscores, so a field named A_B is
        // looked up as entry "A.B".
        String name = type == R.style.class ? field.getName().replace('_', '.') : field.getName();
        assertEquals(type.getSimpleName(), res.getResourceTypeName(id));
        assertEquals(name, res.getResourceEntryName(id));
        // A name that does not resolve gives id 0, which fails this check.
        assertEquals(id, res.getIdentifier(name, type.getSimpleName(), app.getPackageName()));
        ids++;
      }
    }
    // Counts every field across all R types, so adding or removing a resource changes this total.
    assertEquals(51, ids);
    assertEquals("cleanApp", res.getString(R.string.app_name));
    assertEquals(8081, res.getInteger(R.integer.react_native_dev_server_port));
  }

  @Test
  public void appLoadsWithTheLabelIconAndThemeOfR() {
    ApplicationInfo info = app.getApplicationInfo();
    assertEquals(res.getString(R.string.app_name), info.loadLabel(app.getPackageManager()).toString());
    assertEquals(R.mipmap.ic_launcher, info.icon);
    assertEquals(R.style.AppTheme, info.theme);
  }
}
