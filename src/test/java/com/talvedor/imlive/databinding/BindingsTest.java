/*
 * Checks the generated view bindings by reflection, with no backend. For each listed class it
 * inflates the layout both standalone and attached to a parent, then asserts that every public
 * instance field holds a view of the field's type whose resource id, turned to camel case, is the
 * field's name. It also checks that bind reports the first missing id, and that some activities
 * show a view from their bound layout.
 */
package com.talvedor.imlive.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.talvedor.imlive.R;
import com.talvedor.imlive.activity.OpinionActivity;
import com.talvedor.imlive.activity.PersonInfoActivityV2;
import com.talvedor.imlive.activity.PhoneNaviActivity;
import com.talvedor.imlive.activity.SettingActivity;
import com.talvedor.imlive.activity.VerifyListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    /**
     * Each class must have the static inflate(LayoutInflater) and inflate(LayoutInflater,
     * ViewGroup, boolean) methods, and getRoot, that check and the test below call by name.
     */
    private static final Class<?>[] BINDINGS = {
            ActivityNumberIdBinding.class, ActivityOpinionLayoutBinding.class, ActivityPersonInfoV2Binding.class,
            ActivityPhoneNaviLayoutBinding.class, ActivityVerifyListBinding.class, ActivityVerifyOptionBinding.class,
            ActivityVideoChatBinding.class, FragmentMineBinding.class, FragmentPersonInfoBinding.class, FragmentSvipBinding.class,
            FragmentTudiLayoutBinding.class, FragmentTusunLayoutBinding.class, FragmentUserActiveLayoutBinding.class};

    /**
     * Built for each test instance; its inflater, theme and resources serve every binding.
     */
    private final Activity mActivity = Robolectric.buildActivity(SettingActivity.class).setup().get();

    @Test
    public void everyBindingInflatesWithEachFieldTheViewOfItsIdAndType() throws Exception {
        LayoutInflater inflater = mActivity.getLayoutInflater();
        FrameLayout parent = new FrameLayout(mActivity);
        for (Class<?> type : BINDINGS) {
            // Inflates once unattached and once attached with true, which must make parent the
            // root's parent.
            check(type, type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater));
            Object attached = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, inflater, parent, true);
            check(type, attached);
            assertSame(type.getSimpleName(), parent, ((ViewBinding) attached).getRoot().getParent());
        }
    }

    /** Each public field holds the view whose id is the field's name in snake case, of the field's type. */
    private static void check(Class<?> type, Object binding) throws Exception {
        View root = ((ViewBinding) binding).getRoot();
        // getRoot's declared return type must equal the root's runtime class exactly; a subclass
        // fails.
        assertSame(type.getSimpleName(), type.getMethod("getRoot").getReturnType(), root.getClass());
        for (Field field : type.getFields()) {
            if (Modifier.isStatic(field.getModifiers())) continue;
            Object view = field.get(binding);
            String what = type.getSimpleName() + "." + field.getName();
            assertTrue(what, field.getType().isInstance(view));
            // Turns the entry name into camel case: each part after the first gets an upper-case
            // first letter, so text_cover_v becomes textCoverV, while the first part is kept as
            // is.
            String id = root.getResources().getResourceEntryName(((View) view).getId());
            StringBuilder camel = new StringBuilder();
            for (String part : id.split("_")) {
                camel.append(camel.length() == 0 ? part : Character.toUpperCase(part.charAt(0)) + part.substring(1));
            }
            assertEquals(what, field.getName(), camel.toString());
        }
    }

    @Test
    public void bindNamesTheFirstMissingIdInItsOrder() {
        // An empty LinearLayout holds none of the ids, so the message names whichever id bind
        // checks first.
        assertMissing("IdentityAgreement_lin", () -> ActivityNumberIdBinding.bind(new LinearLayout(mActivity)));

        FrameLayout root = ActivityVideoChatBinding.inflate(mActivity.getLayoutInflater()).getRoot();
        // Both views are removed, yet the message names text_cover_v, so bind looks for it before
        // video_cover.
        for (int id : new int[] {R.id.video_cover, R.id.text_cover_v}) {
            View view = root.findViewById(id);
            ((ViewGroup) view.getParent()).removeView(view);
        }
        assertMissing("text_cover_v", () -> ActivityVideoChatBinding.bind(root));
    }

    private static void assertMissing(String id, Runnable bind) {
        try {
            bind.run();
            fail("bound without " + id);
        } catch (NullPointerException e) {
            // bind reports the gap as a NullPointerException whose message holds the full
            // package-qualified id.
            assertEquals("Missing required view with ID: com.talvedor.imlive:id/" + id, e.getMessage());
        }
    }

    @Test
    public void screensHoldingABindingShowItsLayout() {
        // Each screen inflates a bound layout; one view id from each layout must be found after
        // setup.
        assertNotNull(Robolectric.buildActivity(OpinionActivity.class).setup().get().findViewById(R.id.upload_iv));
        assertNotNull(Robolectric.buildActivity(PhoneNaviActivity.class).setup().get().findViewById(R.id.phone_xiaomi));
        assertNotNull(Robolectric.buildActivity(VerifyListActivity.class).setup().get().findViewById(R.id.img_video));
        assertNotNull(Robolectric.buildActivity(PersonInfoActivityV2.class).setup().get().findViewById(R.id.view_pager));
    }
}
