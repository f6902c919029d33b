/*
 * Robolectric checks of the list screen and the report screen. JUnit makes a new instance per
 * test, so each test gets a fresh ListActivity built through setup. The tests read the pager's two
 * pages through the fragment manager and check the tabs, the rows CustomList builds and the
 * banners against the ad stub, whose isLoaded turns true as soon as loadAd is called.
 */
package melnotia.maps.es.mapsareapokemon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ListActivityTest {

    private final ListActivity activity = Robolectric.buildActivity(ListActivity.class).setup().get();

    private View page(int position) {
        // FragmentPagerAdapter tags each page's fragment "android:switcher:" plus the pager id and
        // position, so a page is found only after the adapter has added it.
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":" + position);
        return fragment.getView();
    }

    private static void assertRow(ListView list, int count, int position, int image, String name, String type, String reports) {
        assertEquals(count, list.getAdapter().getCount());
        // A null convertView makes the adapter inflate a fresh row.
        View row = list.getAdapter().getView(position, null, list);
        // getCreatedFromResId gives the resource a drawable was made from, so the image is checked
        // by id rather than by pixels.
        assertEquals(image, shadowOf(((ImageView) row.findViewById(R.id.img)).getDrawable()).getCreatedFromResId());
        assertEquals(name, ((TextView) row.findViewById(R.id.txt)).getText().toString());
        assertEquals(type, ((TextView) row.findViewById(R.id.type)).getText().toString());
        assertEquals(reports, ((TextView) row.findViewById(R.id.reports)).getText().toString());
    }

    @Test
    public void tabsShowTitlesWithIconsAndSelectTheirPage() {
        // The action bar container keeps its background in the private field mBackground, so it is
        // read by reflection; a red ColorDrawable is expected.
        Object background = ReflectionHelpers.getField(activity.findViewById(R.id.action_bar_container), "mBackground");
        assertEquals(Color.RED, ((ColorDrawable) background).getColor());
        LinearLayout strip = (LinearLayout) activity.tabs.getChildAt(0);
        assertEquals(2, strip.getChildCount());
        TextView legendaries = (TextView) strip.getChildAt(0);
        TextView rare = (TextView) strip.getChildAt(1);
        // Titles are compared after trim, so spaces around the tab text do not fail the check.
        assertEquals("Legendaries", legendaries.getText().toString().trim());
        assertEquals("Rare", rare.getText().toString().trim());
        // Index 0 of getCompoundDrawables is the left drawable, where PagerSlidingTabStrip puts
        // each TextIconTabProvider icon.
        assertEquals(R.drawable.icon_legendary, shadowOf(legendaries.getCompoundDrawables()[0]).getCreatedFromResId());
        assertEquals(R.drawable.icon_rare, shadowOf(rare.getCompoundDrawables()[0]).getCreatedFromResId());
        // The indicator is black while the first tab is current and must turn white once the
        // second is selected.
        assertEquals(Color.BLACK, activity.tabs.getIndicatorColor());

        rare.performClick();
        // Idling the main looper lets the page change, and any indicator update it triggers,
        // finish before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.pager)).getCurrentItem());
        assertEquals(Color.WHITE, activity.tabs.getIndicatorColor());
    }

    @Test
    public void legendariesPageListsItsEntriesAndLoadsItsBanner() {
        // Legendaries page: 5 rows, the first being Articuno, Ice type, 2 reports, and its banner
        // is loaded.
        assertRow((ListView) page(0).findViewById(R.id.list), 5, 0, R.drawable.articuno, "Articuno", "Ice", "2");
        assertTrue(((AdView) page(0).findViewById(R.id.adView2b)).isLoaded());
    }

    @Test
    public void rarePageListsItsEntriesWithoutAnAd() {
        // Rare page: 11 rows, so position 10 is the last, Scyther with 0 reports; this page's
        // banner, found by the same id, must stay unloaded.
        assertRow((ListView) page(1).findViewById(R.id.list), 11, 10, R.drawable.scyther_s, "Scyther", "Bug/Flying", "0");
        assertFalse(((AdView) page(1).findViewById(R.id.adView2b)).isLoaded());
    }

    @Test
    public void reportScreenShowsItsOwnLayout() {
        LocationActivity location = Robolectric.buildActivity(LocationActivity.class).setup().get();
        ViewGroup content = location.findViewById(android.R.id.content);
        // The report screen's layout root is the first child of the content frame and must be a
        // visible LinearLayout.
        assertTrue(content.getChildAt(0) instanceof LinearLayout);
        assertTrue(content.getChildAt(0).isShown());
    }
}
