/*
 * Robolectric tests for the Rasi app. They start its launcher activity from the package manager's
 * launch intent, then check the twelve-row sign list, what a row tap starts, the detail screen's
 * text and banner, the share and rate menu intents, and that two string arrays match the sign
 * count. The helpers launch, text, holdsBanner and choose hold the lookup and casting steps that
 * the tests share.
 */
package com.example.rasifal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RasiTest {
    /**
     * The exact text that both the share intent and the rate intent must carry.
     */
    private static final String LINK = "https://play.google.com/store/apps/details?id=com.example.rasifal";

    /**
     * Reads the launcher class name from the manifest at run time, so the test never names it.
     * setup() drives the activity through create, start and resume. If the package has no
     * launcher, the intent is null and this throws.
     */
    private Activity launch() throws Exception {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.example.rasifal");
        Class<?> type = Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type.asSubclass(Activity.class), intent).setup().get();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * True only when the container's first child is an AdView. An empty container gives null, so
     * the check is false, and an id that is not a ViewGroup throws ClassCastException.
     */
    private static boolean holdsBanner(Activity activity, int id) {
        return ((ViewGroup) activity.findViewById(id)).getChildAt(0) instanceof AdView;
    }

    @Test
    public void launcherStartsTheList() throws Exception {
        Activity list = launch();
        ListView listView = list.findViewById(R.id.listview);
        assertEquals(12, listView.getAdapter().getCount());
        // A null convertView makes the adapter build a new row for position 8, which should be
        // मेष.
        View row = listView.getAdapter().getView(8, null, listView);
        assertEquals("मेष", text(row, R.id.textView1));
        assertEquals("चू चे चो ला ली लू ले लो अ", text(row, R.id.textView2));
        assertTrue(holdsBanner(list, R.id.Adview_Layout));
    }

    @Test
    public void tapOpensTheSign() throws Exception {
        Activity list = launch();
        ListView listView = list.findViewById(R.id.listview);
        shadowOf(listView).performItemClick(8);
        // Right after the click nothing has started yet, because the start waits on a posted
        // main-looper task. idle() then runs that task.
        assertNull(shadowOf(list).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
        Intent first = shadowOf(list).getNextStartedActivity();
        assertEquals(knowmyrasi.class.getName(), first.getComponent().getClassName());
        // The -1 default tells a missing "pos" extra apart from the real position.
        assertEquals(8, first.getIntExtra("pos", -1));
        assertEquals("मेष", first.getStringExtra("nam"));

        shadowOf(listView).performItemClick(3);
        shadowOf(Looper.getMainLooper()).idle();
        Intent second = shadowOf(list).getNextStartedActivity();
        assertEquals(3, second.getIntExtra("pos", -1));
    }

    @Test
    public void detailShowsTheSign() {
        // Builds the detail screen directly with the same extras that a tap on row 8 sends.
        Intent intent = new Intent().putExtra("pos", 8).putExtra("nam", "मेष");
        Activity detail = Robolectric.buildActivity(knowmyrasi.class, intent).setup().get();
        View root = detail.getWindow().getDecorView();
        assertEquals("मेष", text(root, R.id.rasi));
        assertEquals("स्वामी ग्रह: मंगल। तत्व: अग्नि। चिह्न: मेढ़ा।", text(root, R.id.knowyourrasi));
        assertTrue(holdsBanner(detail, R.id.relative_Adview));
    }

    /**
     * Launches a fresh list activity on each call and clicks the menu item. It returns the next
     * started intent, or null if nothing started.
     */
    private Intent choose(int itemId) throws Exception {
        Activity list = launch();
        shadowOf(list).clickMenuItem(itemId);
        return shadowOf(list).getNextStartedActivity();
    }

    @Test
    public void shareSendsTheLink() throws Exception {
        Intent chooser = choose(R.id.share);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(LINK, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void rateViewsTheLink() throws Exception {
        Intent view = choose(R.id.rating);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(LINK, view.getDataString());
    }

    @Test
    public void arraysFollowTheSigns() {
        // get() without setup() only constructs the activity, so rasi must already be filled when
        // its fields are set up.
        int signs = Robolectric.buildActivity(Rasi_Acrivity.class).get().rasi.length;
        Resources res = RuntimeEnvironment.getApplication().getResources();
        assertEquals(signs, res.getStringArray(R.array.namerasi).length);
        assertEquals(signs, res.getStringArray(R.array.knowrasi).length);
    }
}
