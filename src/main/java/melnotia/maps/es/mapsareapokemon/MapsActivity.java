/*
 * Shows a map of circled areas where listed creatures are reported, filtered by a category kept in
 * activity preferences, with menu buttons that change the filter or open other screens, plus
 * banner and interstitial ads. onCreate seeds the preferences, builds the hard-coded list and
 * wires the buttons; a filter button commits "type" and "selected" and calls recreate, so onCreate
 * and onMapReady run again with the new value. onMapReady draws one marker and one tinted circle
 * per matching entry, then resets "type" to "both". onWindowFocusChanged applies the menu height
 * as map padding and highlights the button whose id is stored in "selected".
 */
package melnotia.maps.es.mapsareapokemon;

import android.annotation.TargetApi;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;

public class MapsActivity extends FragmentActivity implements OnMapReadyCallback  {

    /**
     * Null until onMapReady runs; onWindowFocusChanged checks it before setting the padding.
     */
    private GoogleMap mMap;
    RelativeLayout popupLayout;
    AdRequest adRequest;
    InterstitialAd interstitial;
    LinearLayout reportLayout;
    LinearLayout menuLayout;
    Button submitButton;

    ImageButton reportButton,raresButton,allButton,legendariesButton,listButton;

    /**
     * Activity-scoped preferences with three keys: "type" (filter: "both", "Rare" or "Legendary"),
     * "selected" (view id of the highlighted menu button) and "popup" (whether the intro popup
     * still shows). A single editor, created in onCreate, is reused for every write.
     */
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;

    /**
     * Built in onCreate and read only by onMapReady, which compares each entry's type with the
     * stored filter and uses its colour string as six hex digits.
     */
    ArrayList<Pokemon> pokemons;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maps);
        // Obtain the SupportMapFragment and get notified when the map is ready to be used.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        // getMapAsync hands the map to onMapReady on this activity once it is ready.
        mapFragment.getMapAsync(this);

        sharedPreferences = getPreferences(MODE_PRIVATE);
        editor = sharedPreferences.edit();

        // Writes each key back with its current value or its default, so after the first launch
        // all three keys exist. A value committed by a button click survives because it is read
        // before being rewritten.
        editor.putString("type",sharedPreferences.getString("type","both"));
        editor.putInt("selected",sharedPreferences.getInt("selected", R.id.allButton));
        editor.putBoolean("popup",sharedPreferences.getBoolean("popup", true));
        editor.commit();


        AdView adView = (AdView) findViewById(R.id.adView1b);
        // The banner builds its own request, separate from the one kept for the interstitial.
        adView.loadAd(new AdRequest.Builder().build());



        adRequest=new AdRequest.Builder().build();
        // The interstitial is created here, but only the legendaries button requests it, using the
        // adRequest built above.
        interstitial = new InterstitialAd(MapsActivity.this);
        interstitial.setAdUnitId(getString(R.string.banner_ad_unit_id_inter));

        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Shows the interstitial as soon as it finishes loading, so a request made by the
                // legendaries button ends in a full-screen ad.
                if (interstitial.isLoaded()) {
                    interstitial.show();
                }
            }

            @Override
            public void onAdClosed() {
            }
        });





        // Hard-coded entries. The type argument must be exactly "Legendary" or "Rare" to match a
        // filter value, and the colour argument is six hex digits without '#', because onMapReady
        // prepends "#" or "#80". Several entries share a name, and each one marks a separate area.
        pokemons = new ArrayList<Pokemon>();
        pokemons.add(new Pokemon("Articuno", "Legendary",  2,R.drawable.articuno_b, 45,-75,40000,"58ACFA"));
        pokemons.add(new Pokemon("Zapdos", "Legendary", 2,R.drawable.zapdos_b, 36,138,70000,"FFFF00"));
        pokemons.add(new Pokemon("Moltres", "Legendary", 1,R.drawable.moltres_s, 41,12,1000,"FF8000"));
        pokemons.add(new Pokemon("Mew", "Legendary", 1,R.drawable.mew_s, 40,-73,1000,"F781F3"));
        pokemons.add(new Pokemon("Dragonite", "Rare", 3,R.drawable.dragonite, 40,-3,4000,"BDBDBD"));
        pokemons.add(new Pokemon("Dragonite", "Rare", 5,R.drawable.dragonite,  5,-75,20000,"BDBDBD"));
        pokemons.add(new Pokemon("Dragonite", "Rare", 2,R.drawable.dragonite,  9,-80,5000,"BDBDBD"));
        pokemons.add(new Pokemon("Dragonite", "Rare", 2,R.drawable.dragonite, 41,2,4000,"BDBDBD"));
        pokemons.add(new Pokemon("Dragonite", "Rare", 7,R.drawable.dragonite, 50,6,50000,"BDBDBD"));
        pokemons.add(new Pokemon("Aerodactyl", "Rare", 3,R.drawable.aerodactyl, 15,-90,6000,"BDBDBD"));
        pokemons.add(new Pokemon("Aerodactyl", "Rare", 2,R.drawable.aerodactyl, 36,-119,6000,"BDBDBD"));
        pokemons.add(new Pokemon("Aerodactyl", "Rare", 6,R.drawable.aerodactyl, 34,-118,200000,"BDBDBD"));
        pokemons.add(new Pokemon("Aerodactyl", "Rare", 6,R.drawable.aerodactyl, 38,-76,60000,"BDBDBD"));
        pokemons.add(new Pokemon("Aerodactyl", "Rare", 3,R.drawable.aerodactyl, 28, 19,10000,"BDBDBD"));
        pokemons.add(new Pokemon("Ditto", "Rare", 5,R.drawable.ditto, 51,0,40000,"BDBDBD"));
        pokemons.add(new Pokemon("Ditto", "Rare", 2,R.drawable.ditto, 33,-7,7000,"BDBDBD"));
        pokemons.add(new Pokemon("Ditto", "Rare", 2,R.drawable.ditto, 36,-119,1000,"BDBDBD"));
        pokemons.add(new Pokemon("Ditto", "Rare", 3,R.drawable.ditto, -33,-70,9000,"BDBDBD"));
        pokemons.add(new Pokemon("Farfetch'd", "Rare", 4,R.drawable.farfetch, 38,139,40000,"BDBDBD"));
        pokemons.add(new Pokemon("Farfetch'd", "Rare", 2,R.drawable.farfetch, 41,-119,8000,"BDBDBD"));
        pokemons.add(new Pokemon("Farfetch'd", "Rare", 2,R.drawable.farfetch, 37,122,40000,"BDBDBD"));
        pokemons.add(new Pokemon("Lapras", "Rare", 2,R.drawable.lapras, 55,-3,40000,"BDBDBD"));
        pokemons.add(new Pokemon("Lapras", "Rare", 2,R.drawable.lapras,  56,-2,4000,"BDBDBD"));
        pokemons.add(new Pokemon("Lapras", "Rare", 2,R.drawable.lapras,  66,26,7000,"BDBDBD"));
        pokemons.add(new Pokemon("Lapras", "Rare", 3,R.drawable.lapras,  28,15,40000,"BDBDBD"));
        pokemons.add(new Pokemon("Lapras", "Rare", 3,R.drawable.lapras,  -32,149,40000,"BDBDBD"));
        pokemons.add(new Pokemon("Mr.Mime", "Rare", 4,R.drawable.mrmime,  26,105,40000,"BDBDBD"));
        pokemons.add(new Pokemon("Mr.Mime", "Rare", 2,R.drawable.mrmime,  40,-108,20000,"BDBDBD"));
        pokemons.add(new Pokemon("Mr.Mime", "Rare", 3,R.drawable.mrmime,  37,127,30000,"BDBDBD"));
        pokemons.add(new Pokemon("Kabutops", "Rare", 4,R.drawable.kabutops,  -22,-42,20000,"BDBDBD"));
        pokemons.add(new Pokemon("Kabutops", "Rare", 4,R.drawable.kabutops,  -34,-58,30000,"BDBDBD"));
        pokemons.add(new Pokemon("Kabutops", "Rare", 4,R.drawable.kabutops, -33,151,70000,"BDBDBD"));
        pokemons.add(new Pokemon("Porygon", "Rare", 2,R.drawable.porygon,  55,15,40000,"BDBDBD"));
        pokemons.add(new Pokemon("Porygon", "Rare", 3, R.drawable.porygon, -10,-66,40000,"BDBDBD"));
        pokemons.add(new Pokemon("Porygon", "Rare", 2,R.drawable.porygon,  55,37,40000,"BDBDBD"));
        pokemons.add(new Pokemon("Lickitung", "Rare", 3, R.drawable.lickitung, 60,14,20000,"BDBDBD"));
        pokemons.add(new Pokemon("Lickitung", "Rare", 4,R.drawable.lickitung, -29,24,40000,"BDBDBD"));
        pokemons.add(new Pokemon("Lickitung", "Rare", 3,R.drawable.lickitung, 24,90,20000,"BDBDBD"));

        reportButton =(ImageButton) findViewById(R.id.reportButton);

        // Opens LocationActivity; nothing is stored, so the map's filter and highlight stay as
        // they were.
        reportButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent i=new Intent(MapsActivity.this,LocationActivity.class);
                startActivity(i);


            }
        });

        raresButton =(ImageButton) findViewById(R.id.raresButton);

        raresButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each filter button commits the selected id and the type, then calls recreate():
                // onCreate keeps these values, onMapReady redraws with the new filter and
                // onWindowFocusChanged highlights this button.
                editor.putInt("selected",view.getId()).commit();
                editor.putString("type","Rare").commit();
                recreate();


            }
        });



        legendariesButton =(ImageButton) findViewById(R.id.legendariesButton);

        legendariesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editor.putInt("selected",view.getId()).commit();
                editor.putString("type","Legendary").commit();
                // Only this button requests the interstitial; the listener set in onCreate shows
                // it once it has loaded.
                interstitial.loadAd(adRequest);
                recreate();


            }
        });

        allButton =(ImageButton) findViewById(R.id.allButton);

        allButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editor.putInt("selected",view.getId()).commit();
                // "both" makes onMapReady draw every entry, whatever its type.
                editor.putString("type","both").commit();
                recreate();


            }
        });
        listButton =(ImageButton) findViewById(R.id.listButton);

        listButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Opens the tabbed list screen.
                Intent i=new Intent(MapsActivity.this,ListActivity.class);
                startActivity(i);


            }
        });

        submitButton =(Button) findViewById(R.id.submitButton);

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }});

        reportLayout =(LinearLayout) findViewById(R.id.reportLayout);
        menuLayout=(LinearLayout) findViewById(R.id.MenuLayout);

        popupLayout=(RelativeLayout) findViewById(R.id.popupLayout);

        // The intro popup shows until it is tapped once; the tap hides it and commits "popup" as
        // false, so later creations skip it.
        if(sharedPreferences.getBoolean("popup",true)){
            popupLayout.setVisibility(View.VISIBLE);
        }
        popupLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupLayout.setVisibility(View.GONE);
                editor.putBoolean("popup",false).commit();
            }
        });


       }


    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        // Focus may have come before the map was ready.
        mMap.setPadding(0,menuLayout.getMeasuredHeight(),0,0);

        // setMyLocationEnabled requires at least one location permission; the areas are drawn
        // either way.
        if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED ||
                ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION)
                        == PackageManager.PERMISSION_GRANTED) {

            // The device location layer is turned on only when a location permission has been
            // granted.
            mMap.setMyLocationEnabled(true);
        }


            // Each matching entry gets a marker and a tinted circle. moveCamera runs once per
            // entry, so the camera ends on the last match in list order, e.g. the Mew entry when
            // the filter is "Legendary" and the last Lickitung entry when it is "both".
            for (Pokemon pokemon : pokemons) {

                // "both" accepts every entry; any other value must equal the entry's type exactly,
                // e.g. "Rare" keeps the Dragonite entries and drops Articuno.
                if(sharedPreferences.getString("type","both").equals("both")||
                        sharedPreferences.getString("type","both").equals(pokemon.getType())) {

                    LatLng coord = new LatLng(pokemon.getLat(), pokemon.getLon());
                    // The title shows the name with its type in brackets; the snippet shows the
                    // report count.
                    mMap.addMarker(new MarkerOptions().position(coord).title(pokemon.getName() + " [" + pokemon.getType() + "]")
                            .snippet("actual reports in area: " + pokemon.getReports())
                            .icon(BitmapDescriptorFactory.fromResource(pokemon.getIcon())));
                    mMap.moveCamera(CameraUpdateFactory.newLatLng(coord));

                    // The stroke uses the colour as given, and the fill prefixes alpha 80 hex,
                    // about half opacity, e.g. "58ACFA" gives stroke #58ACFA and fill #8058ACFA.
                    // The radius is in metres.
                    CircleOptions circleOptions = new CircleOptions()
                            .center(new LatLng(pokemon.getLat(), pokemon.getLon()))   //set center
                            .strokeWidth(2.05f)  //set stroke width
                            .strokeColor(Color.parseColor("#"+pokemon.getColor()))
                            .fillColor(Color.parseColor("#80"+pokemon.getColor()))
                            .radius(pokemon.getMeters()); // set radius

                    mMap.addCircle(circleOptions);
                }}


            // Resets the filter once the entries are drawn, so a category applies only to this
            // draw; the next creation shows every entry unless a filter button sets the type again
            // first.
            editor.putString("type", "both").commit();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        // Done here rather than in onCreate because measured heights are only non-zero after
        // layout. The top padding keeps the map's own controls below the menu; onMapReady sets it
        // when the map is not ready yet.
        if(mMap!=null){
            mMap.setPadding(0,menuLayout.getMeasuredHeight(),0,0);
        }

        Log.v("maapReady","yes "+legendariesButton.getMeasuredHeight());
        // Restores the menu highlight from the stored id, defaulting to the all button. This runs
        // on every focus gain, including after each recreate.
        setSelectedButton(sharedPreferences.getInt("selected", R.id.allButton));

    }


    /**
     * Each case sets the active drawable on the chosen button and the plain drawable on the other
     * four; an id with no case leaves all images unchanged.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void setSelectedButton(int id) {

        switch (id) {
            case R.id.reportButton:
                reportButton.setImageDrawable(getResources().getDrawable(R.drawable.btn_ubication_active));
                allButton.setImageDrawable(getResources().getDrawable(R.drawable.btn_all));
                legendariesButton.setImageDrawable(getResources().getDrawable(R.drawable.btn_legendary));
                raresButton.setImageDrawable(getResources().getDrawable(R.drawable.btn_rares));
                listButton.setImageDrawable(getResources().getDrawable(R.drawable.btn_list));

                break;
            case R.id.allButton:

                allButton.setImageDrawable(getResources().getDrawable(R.drawable.btn_all_active));
                reportButton.setImageDrawable(getResources().getDrawable(R.drawable.btn_ubication));
                legendariesButton.setImageDrawable(getResources().getDrawable(R.drawable.btn_legendary));
                raresButton.setImageDrawable(getResources().getDrawable(R.drawable.btn_rares));
                listButton.setImageDrawable(getResources().getDrawable(R.drawable.btn_list));



                break;
            case R.id.legendariesButton:
                legendariesButton.setImageDrawable(getResources().getDrawable(R.drawable.btn_legendary_active));
                allButton.setImageDrawable(getResources().getDrawable(R.drawable.btn_all));
                reportButton.setImageDrawable(getResources().getDrawable(R.drawable.btn_ubication));
                raresButton.setImageDrawable(getResources().getDrawable(R.drawable.btn_rares));
                listButton.setImageDrawable(getResources().getDrawable(R.drawable.btn_list));
                break;
            case R.id.raresButton:
                raresButton.setImageDrawable(getResources().getDrawable(R.drawable.btn_rares_active));
                allButton.setImageDrawable(getResources().getDrawable(R.drawable.btn_all));
                legendariesButton.setImageDrawable(getResources().getDrawable(R.drawable.btn_legendary));
                reportButton.setImageDrawable(getResources().getDrawable(R.drawable.btn_ubication));
                listButton.setImageDrawable(getResources().getDrawable(R.drawable.btn_list));

                break;

            case R.id.listButton:
                listButton.setImageDrawable(getResources().getDrawable(R.drawable.btn_list_active));

                allButton.setImageDrawable(getResources().getDrawable(R.drawable.btn_all));
                legendariesButton.setImageDrawable(getResources().getDrawable(R.drawable.btn_legendary));
                raresButton.setImageDrawable(getResources().getDrawable(R.drawable.btn_rares));
                reportButton.setImageDrawable(getResources().getDrawable(R.drawable.btn_ubication));

                break;
        }
    }
}
