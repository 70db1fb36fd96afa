/*
 * Checks four app pieces on the test application under Robolectric. The callback adapter binds
 * names from the list it is given and counts that list as it changes. Preferences written through
 * one AppPreferences instance read back through another. Gson fills AdConfigModel from the panel's
 * JSON keys. Config.configureMenu reports failure before it returns.
 */
package com.valdalia.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.valdalia.com.drawer.SimpleMenu;
import com.valdalia.com.util.AdConfigModel;
import com.valdalia.com.util.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ScreenPartsTest {

    /**
     * JUnit builds a new instance for each test, so each test reads the application Robolectric
     * set up for that test.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void adapterBindsEachCallbackNameAndCountsTheList() {
        List<String> names = new ArrayList<>(Arrays.asList("onAdLoaded", "onAdClosed"));
        CallbacksRecyclerViewAdapter adapter = new CallbacksRecyclerViewAdapter(names, app);
        // The cast on the next line assumes onCreateViewHolder returns the adapter's own
        // ViewHolder type.
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(app), 0);
        // Position 1 binds the second name, so the row's TextView must read onAdClosed and not the
        // first entry.
        adapter.onBindViewHolder((CallbacksRecyclerViewAdapter.ViewHolder) holder, 1);

        assertEquals("onAdClosed", ((TextView) holder.itemView.findViewById(R.id.callbackName)).getText().toString());
        // Growing the caller's list after construction and expecting 3 checks that the adapter
        // counts that same list, not a copy made when it was built.
        names.add("onAdOpened");
        assertEquals(3, adapter.getItemCount());
    }

    @Test
    public void preferencesSavedThroughOneInstanceReadBackThroughAnother() {
        // Two throwaway instances write and a third reads, so the values must go through shared
        // storage, not instance fields. A key never written, such as the banner, must read back as
        // "" rather than null.
        new AppPreferences(app).setAppOpenAdOnResume("true");
        new AppPreferences(app).setInterstitialAdClick("3");

        AppPreferences other = new AppPreferences(app);
        assertEquals("true", other.getAppOpenAdOnResume());
        assertEquals("3", other.getInterstitialAdClick());
        assertEquals("", other.getBannerHome());
    }

    @Test
    public void adConfigModelReadsThePanelsKeys() {
        // The keys keep the panel's own spellings ("app_open_ad_on_Resume",
        // "interstital_ad_click"), so the model's field names must match them exactly. banner_home
        // is absent and must stay null.
        AdConfigModel model = new Gson().fromJson("{\"ad_network\":\"admob\",\"app_open_ad_on_Resume\":true,"
                + "\"interstital_ad_click\":true,\"native_position\":5}", AdConfigModel.class);

        assertEquals("admob", model.getAdNetwork());
        assertEquals(Boolean.TRUE, model.getAppOpenAdOnResume());
        assertEquals(Boolean.TRUE, model.getInterstitialAdClick());
        assertEquals(Integer.valueOf(5), model.getNativePosition());
        assertNull(model.getBannerHome());
    }

    @Test
    public void configureMenuReportsNoConfigAtOnce() {
        // A one-element array lets the lambda write out a result, since it can only capture
        // effectively final locals. It stays null if the callback never runs, and the test reads
        // it without idling a looper, so configureMenu must call back before it returns.
        Boolean[] loaded = new Boolean[1];
        Config.configureMenu(new SimpleMenu(), success -> loaded[0] = success);

        assertEquals(Boolean.FALSE, loaded[0]);
    }
}
