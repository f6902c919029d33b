/*
 * Fills a list view with eleven rare entries through CustomList, using the same layout as the
 * legendary list but loading no banner ad.
 */
package melnotia.maps.es.mapsareapokemon;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

public class RaresFragment extends Fragment {

    /**
     * names, imageId, type and reports are parallel arrays handed to CustomList together. Each index
     * describes one entry, so all four must stay at 11 elements in the same order.
     */
    String[] names = {"Aerodactyl", "Ditto", "Dragonite","Kabutops","Farfetch", "Horsea", "Lapras", "Lickitung", "Mr.Mime", "Porygon", "Scyther"};


    Integer[] imageId = {R.drawable.aerodactyl, R.drawable.ditto, R.drawable.dragonite, R.drawable.kabutops,
            R.drawable.farfetch,R.drawable.horsea_s, R.drawable.lapras,  R.drawable.lickitung,
            R.drawable.mrmime, R.drawable.porygon, R.drawable.scyther_s};

    String[] type = {"Rock/Flying", "Normal", "Dragon/Flying","Rock/Water","Normal/Flying","Water",
            "Water/Ice", "Normal", "Psychic", "Normal", "Bug/Flying"};
    Integer[] reports = {20, 12, 19,12,8,0,12,2,9,7,0};

    /**
     * Factory used by ListActivity's pager for position 1; the fragment takes no arguments.
     */
    public static RaresFragment newInstance() {

        return new RaresFragment();
    }

    ListView list;

    Activity act;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflated without attaching, because the fragment manager adds the returned view to the
        // container itself.
        View v = inflater.inflate(R.layout.frg_youtube, container, false);


        // The host activity serves as the adapter's context; it is non-null while the view is
        // being created.
        act = getActivity();
        CustomList adapter = new CustomList(act, names, imageId,type,reports);
        list = (ListView) v.findViewById(R.id.list);
        list.setAdapter(adapter);




        return v;
    }


}
