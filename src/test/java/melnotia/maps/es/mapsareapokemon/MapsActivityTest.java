/*
 * Robolectric checks of the map screen against the Maps and ad stubs. start optionally grants fine
 * location and builds MapsActivity through setup. map fetches the stub GoogleMap by draining the
 * main looper after getMapAsync, because the stub posts its callback. markers taps a filter button
 * and counts what is drawn afterwards. The tests cover the areas drawn, the filters, the button
 * images and map padding, the first-run popup, the ads and the buttons that open other screens.
 */
package melnotia.maps.es.mapsareapokemon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.view.View;
import android.widget.ImageButton;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.MarkerOptions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MapsActivityTest {

    /**
     * Grants fine location before setup when asked; when not, nothing is revoked, so a grant made
     * earlier in the same test remains.
     */
    private ActivityController<MapsActivity> start(boolean permitted) {
        if (permitted) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        return Robolectric.buildActivity(MapsActivity.class).setup();
    }

    private static GoogleMap map(MapsActivity activity) {
        // A one-slot array lets the lambda store the map; the slot stays null until the looper
        // runs the posted callback.
        GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) activity.getSupportFragmentManager().findFragmentById(R.id.map))
                .getMapAsync(googleMap -> map[0] = googleMap);
        shadowOf(Looper.getMainLooper()).idle();
        return map[0];
    }

    private static int markers(ActivityController<MapsActivity> controller, int button) {
        // The click is followed by an idle, so anything it posts finishes before the map is
        // fetched and counted.
        controller.get().findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return map(controller.get()).getMarkers().size();
    }

    @Test
    public void drawsEveryAreaAndMyLocationOnlyWithPermission() {
        MapsActivity activity = start(true).get();
        GoogleMap map = map(activity);
        assertTrue(map.isMyLocationEnabled());
        // 38 areas, each with one marker and one circle; the filter test splits them into 34 rare
        // and 4 legendary.
        assertEquals(38, map.getMarkers().size());
        assertEquals(38, map.getCircles().size());
        // Index 2 is the third area added, Moltres, centred at 41, 12 with a 1000 metre radius.
        MarkerOptions moltres = map.getMarkers().get(2);
        assertEquals("Moltres [Legendary]", moltres.getTitle());
        assertEquals("actual reports in area: 1", moltres.getSnippet());
        CircleOptions circle = map.getCircles().get(2);
        assertEquals(41, circle.getCenter().latitude, 0);
        assertEquals(12, circle.getCenter().longitude, 0);
        assertEquals(1000, circle.getRadius(), 0);
        // Stroke and fill share the RGB FF8000; the stroke is opaque and the fill has alpha 0x80,
        // about half.
        assertEquals(0xFFFF8000, circle.getStrokeColor());
        assertEquals(0x80FF8000, circle.getFillColor());
        assertEquals(90, map.getCameraTarget().longitude, 0);
        // The filter choice saved under "type" reads "both" right after start.
        assertEquals("both", activity.sharedPreferences.getString("type", null));

        // Grants persist on the shared application, so the earlier grant must be denied explicitly
        // before the second start.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        GoogleMap denied = map(start(false).get());
        assertFalse(denied.isMyLocationEnabled());
        assertEquals(38, denied.getMarkers().size());
    }

    @Test
    public void filterButtonsRedrawOnlyTheirType() {
        ActivityController<MapsActivity> controller = start(true);
        assertEquals(34, markers(controller, R.id.raresButton));
        assertEquals(4, markers(controller, R.id.legendariesButton));
        assertEquals(38, markers(controller, R.id.allButton));
    }

    @Test
    public void focusShowsTheSelectedButtonBelowTheMenu() {
        ActivityController<MapsActivity> controller = start(true);
        markers(controller, R.id.raresButton);
        // Focus comes after the rares filter is chosen, so only the rares button shows its active
        // image.
        MapsActivity activity = controller.windowFocusChanged(true).get();
        assertEquals(R.drawable.btn_rares_active, image(activity.raresButton));
        assertEquals(R.drawable.btn_all, image(activity.allButton));
        assertEquals(R.drawable.btn_legendary, image(activity.legendariesButton));
        assertEquals(R.drawable.btn_list, image(activity.listButton));
        assertEquals(R.drawable.btn_ubication, image(activity.reportButton));
        assertTrue(activity.menuLayout.getMeasuredHeight() > 0);
        // The map's top padding must equal the menu's measured height.
        assertEquals(activity.menuLayout.getMeasuredHeight(), map(activity).getPaddingTop());

        // Layout and focus may come before the map is ready.
        shadowOf(Looper.getMainLooper()).pause();
        // With the main looper paused, the posted map callback cannot run, so the measuring and
        // focus below happen before the map exists; the padding must still be applied once map()
        // idles the looper.
        ActivityController<MapsActivity> early = Robolectric.buildActivity(MapsActivity.class).create().start().resume();
        // measure(0, 0) passes unspecified width and height specs, giving the menu a measured
        // height before any layout pass.
        early.get().getWindow().getDecorView().measure(0, 0);
        early.get().onWindowFocusChanged(true);
        early.visible();
        assertEquals(early.get().menuLayout.getMeasuredHeight(), map(early.get()).getPaddingTop());
    }

    private static int image(ImageButton button) {
        return shadowOf(button.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void popupShowsUntilTappedOnce() {
        MapsActivity first = start(true).get();
        // The popup shows on a first start; one tap hides it, and a later start in the same test
        // begins with it hidden.
        assertEquals(View.VISIBLE, first.popupLayout.getVisibility());
        first.popupLayout.performClick();
        assertEquals(View.GONE, first.popupLayout.getVisibility());
        assertEquals(View.GONE, start(true).get().popupLayout.getVisibility());
    }

    @Test
    public void bannerLoadsAndLegendariesShowsTheInterstitial() {
        MapsActivity activity = start(true).get();
        assertTrue(((AdView) activity.findViewById(R.id.adView1b)).isLoaded());
        // The interstitial stub records whether show was called; the legendaries button must call
        // it.
        assertFalse(activity.interstitial.wasShown());
        activity.legendariesButton.performClick();
        assertTrue(activity.interstitial.wasShown());
    }

    @Test
    public void listAndReportButtonsOpenTheirScreens() {
        MapsActivity activity = start(true).get();
        activity.listButton.performClick();
        // getNextStartedActivity removes the intent it returns, so the second call sees only the
        // report button's intent.
        assertEquals(ListActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.reportButton.performClick();
        assertEquals(LocationActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
