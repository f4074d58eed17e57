/*
 * Checks under Robolectric that the C2D_MESSAGE name from the app's Manifest class and from three
 * library Manifest classes each resolves to a permission declared by the app's own package.
 */
package com.dalbevia.games.snake.color;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.pm.PermissionInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ManifestTest {

    @Test
    public void everyC2dMessageNamesThePermissionTheAppDeclares() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        for (String name : new String[] {
                Manifest.permission.C2D_MESSAGE,
                com.dalbevia.games.snake.color.resources.Manifest.permission.C2D_MESSAGE,
                com.draviza.cache.loaderlibrary.Manifest.permission.C2D_MESSAGE,
                com.draviza.consoliadsplugin.Manifest.permission.C2D_MESSAGE}) {
            // An undeclared name makes getPermissionInfo throw NameNotFoundException, which fails
            // the test through the throws clause.
            PermissionInfo info = context.getPackageManager().getPermissionInfo(name, 0);
            assertEquals(name, info.name);
            // The owner must be this app, not some other installed package.
            assertEquals(context.getPackageName(), info.packageName);
        }
    }
}
