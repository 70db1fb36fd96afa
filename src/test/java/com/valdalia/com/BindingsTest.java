/*
 * Checks the generated view bindings. Inflating each layout through its binding must fill the
 * fields with views of the expected ids, types or identity. Calling bind on a bare layout must
 * throw a NullPointerException whose message names a required id by its full resource name. The
 * inflater comes from a fully set up MainActivity.
 */
package com.valdalia.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import com.valdalia.com.attachmentviewer.widgets.HackyViewPager;
import com.valdalia.com.databinding.ActivityAttachmentBinding;
import com.valdalia.com.databinding.ActivityAttachmentVideoBinding;
import com.valdalia.com.databinding.ActivityAudioBinding;
import com.valdalia.com.databinding.ActivityCommentSubBinding;
import com.valdalia.com.databinding.ActivityCommentsBinding;
import com.valdalia.com.databinding.ActivityCommentsRowBinding;
import com.valdalia.com.databinding.ActivityCustomAdsBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    /**
     * JUnit builds a new instance per test, so each test gets its own MainActivity.
     */
    private final MainActivity screen = Robolectric.buildActivity(MainActivity.class).setup().get();
    private final LayoutInflater inflater = LayoutInflater.from(screen);

    @Test
    public void inflateBindsEveryViewOfItsLayout() {
        ActivityAttachmentBinding attachment = ActivityAttachmentBinding.inflate(inflater);
        // The pager is found inside the included scrollGalleryView and must be exactly
        // HackyViewPager, since the class is compared with equals.
        assertEquals(HackyViewPager.class, attachment.scrollGalleryView.findViewById(R.id.viewPager).getClass());
        assertEquals(R.id.video_view, ActivityAttachmentVideoBinding.inflate(inflater).videoView.getId());
        ActivityAudioBinding audio = ActivityAudioBinding.inflate(inflater);
        // In the audio layout, the root view is itself the view bound as mainAudioView.
        assertSame(audio.getRoot(), audio.mainAudioView);
        // The included toolbar has its own binding, whose root is the Toolbar.
        assertEquals(Toolbar.class, audio.toolbarActionbar.getRoot().getClass());
        assertEquals(R.id.toolbar_actionbar, ActivityCommentsBinding.inflate(inflater).toolbarActionbar.getRoot().getId());
        assertEquals(R.id.tvComment, ActivityCommentsRowBinding.inflate(inflater).tvComment.getId());
        assertEquals(R.id.pb_ads, ActivityCustomAdsBinding.inflate(inflater).pbAds.getId());
        // This only checks that inflating the layout throws nothing.
        ActivityCommentSubBinding.inflate(inflater);
    }

    @Test
    public void bindOnALayoutMissingAViewNamesIt() {
        // An empty RelativeLayout holds none of the layout's views, so the binding gives up at
        // iv_ads.
        NullPointerException missing = assertThrows(NullPointerException.class, () -> ActivityCustomAdsBinding.bind(new RelativeLayout(screen)));
        assertEquals("Missing required view with ID: com.valdalia.com:id/iv_ads", missing.getMessage());
        missing = assertThrows(NullPointerException.class, () -> ActivityCommentsRowBinding.bind(new LinearLayout(screen)));
        // For the comments row, the reported missing view is container.
        assertEquals("Missing required view with ID: com.valdalia.com:id/container", missing.getMessage());
    }
}
