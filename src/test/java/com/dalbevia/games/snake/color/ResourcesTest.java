/*
 * Loads the app's merged resources under Robolectric and checks they behave as their R constants
 * say. Scalar values are read and range-checked, and the two ad layouts are inflated and probed
 * for their child views. Every drawable and style is reached by reflecting over the static int
 * fields of the R nested classes. The last test compares every id in both R classes with the id
 * found by name at runtime.
 */
package com.dalbevia.games.snake.color;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import java.lang.reflect.Field;
import java.util.regex.Pattern;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    /**
     * JUnit builds a fresh instance for each test method, so these fields are set once per test.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private final Resources res = context.getResources();

    @Test
    public void valuesResolveThroughR() {
        assertEquals(res.getString(R.string.app_name),
                context.getApplicationInfo().loadLabel(context.getPackageManager()).toString());
        assertFalse(res.getString(R.string.common_google_play_services_unknown_issue).isEmpty());
        assertTrue(res.getInteger(R.integer.google_play_services_version) > 0);
        assertTrue(res.getInteger(R.integer.ail__thread_pool_size) > 0);
        assertTrue(res.getBoolean(R.bool.ail__lru_cache_enabled));
        // getColor returns packed ARGB, so the unsigned shift leaves the alpha byte; 0xff000000
        // >>> 24 is 255, where a signed shift would give -1.
        assertEquals(0xff, res.getColor(R.color.ail__default_stub_loading_tint, null) >>> 24);
        assertTrue(res.getDimension(R.dimen.ail__default_stub_loading_bounds) > 0);
        for (String regex : res.getStringArray(R.array.ail__known_location_redirects_regex)) {
            // The compiled Pattern is discarded; a bad regex throws PatternSyntaxException and
            // fails the test.
            Pattern.compile(regex);
        }
    }

    @Test
    public void adLayoutsInflateWithTheirViews() {
        LayoutInflater inflater = LayoutInflater.from(context);
        View full = inflater.inflate(R.layout.layout_consoli_full_ad, null);
        View download = inflater.inflate(R.layout.layout_consoli_full_ad_download, null);
        for (View ad : new View[] {full, download}) {
            assertNotNull(ad.findViewById(R.id.ad_image_view));
            assertNotNull(ad.findViewById(R.id.iv_frame));
            assertNotNull(ad.findViewById(R.id.btn_close));
        }
        // Only the download variant carries a download button, which tells the two layouts apart.
        assertNull(full.findViewById(R.id.btn_download));
        assertNotNull(download.findViewById(R.id.btn_download));
    }

    @Test
    public void everyDrawableLoads() throws Exception {
        for (Field field : R.drawable.class.getFields()) {
            // getInt(null) reads the static constant, and the field name becomes the failure
            // message so a missing drawable is named.
            assertNotNull(field.getName(), res.getDrawable(field.getInt(null), null));
        }
    }

    @Test
    public void everyStyleAppliesAsATheme() throws Exception {
        for (Field field : R.style.class.getFields()) {
            Resources.Theme theme = res.newTheme();
            theme.applyStyle(field.getInt(null), true);
            // resolveAttribute searches the applied style and its parents, so a style passes when
            // windowBackground is set anywhere in its chain.
            assertTrue(field.getName(),
                    theme.resolveAttribute(android.R.attr.windowBackground, new TypedValue(), true));
        }
    }

    @Test
    public void loadingImageViewAttributesReadFromAnAttributeSet() {
        // Values are given as text and converted by obtainStyledAttributes using the formats the
        // styleable declares for each attribute.
        TypedArray a = context.obtainStyledAttributes(Robolectric.buildAttributeSet()
                .addAttribute(R.attr.imageAspectRatioAdjust, "adjust_height")
                .addAttribute(R.attr.imageAspectRatio, "1.5")
                .addAttribute(R.attr.circleCrop, "true")
                .build(), R.styleable.LoadingImageView);
        // The enum name is read back as the integer the attribute declares for it, expected to be
        // 2.
        assertEquals(2, a.getInt(R.styleable.LoadingImageView_imageAspectRatioAdjust, -1));
        assertEquals(1.5f, a.getFloat(R.styleable.LoadingImageView_imageAspectRatio, 0f), 0f);
        assertTrue(a.getBoolean(R.styleable.LoadingImageView_circleCrop, false));
        a.recycle();
    }

    @Test
    public void everyIdInBothRClassesMatchesThePackedResources() throws Exception {
        // Both R classes are checked against the app package, so library resources must appear
        // there under the same ids.
        for (Class<?> r : new Class<?>[] {R.class, com.dalbevia.games.snake.color.resources.R.class}) {
            for (Class<?> type : r.getClasses()) {
                // styleable holds int arrays and index constants rather than resource ids, so
                // getInt or getIdentifier would not apply to it.
                if (type.getSimpleName().equals("styleable")) {
                    continue;
                }
                for (Field field : type.getFields()) {
                    // getIdentifier returns 0 for an unknown name, so a missing resource fails
                    // just as a mismatched id does.
                    assertEquals(r.getName() + "." + type.getSimpleName() + "." + field.getName(),
                            res.getIdentifier(field.getName(), type.getSimpleName(), context.getPackageName()),
                            field.getInt(null));
                }
            }
        }
    }
}
