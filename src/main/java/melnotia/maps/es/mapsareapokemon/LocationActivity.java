package melnotia.maps.es.mapsareapokemon;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * The report screen, opened from the map's report button.
 */
public class LocationActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location);
    }
}
