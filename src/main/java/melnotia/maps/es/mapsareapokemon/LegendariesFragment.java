package melnotia.maps.es.mapsareapokemon;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class LegendariesFragment  extends Fragment{

    /**
     * names, imageId, type and reports are parallel arrays passed together to CustomList: index i in
     * each describes the same entry, so all four must keep the same length (5 here) and the same
     * order.
     */
    String[] names = {"Articuno", "Zapdos", "Moltres", "Mew", "Mewtwo"};

    Integer[] imageId = {R.drawable.articuno, R.drawable.zapdos,R.drawable.moltres_s, R.drawable.mew_s, R.drawable.mewtwo_s};

    String[] type = {"Ice", "Electric", "Fire", "Psychic", "Psychic"};
    Integer[] reports = {2, 2, 1, 1, 0};

    public static LegendariesFragment newInstance() {
        return new LegendariesFragment();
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

        // The inflated layout must contain R.id.list and R.id.adView2b; if either is missing,
        // findViewById returns null and the next call on it throws.
        View v = inflater.inflate(R.layout.frg_youtube, container, false);


        act = getActivity();
        CustomList adapter = new CustomList(act, names, imageId,type,reports);
        list = (ListView) v.findViewById(R.id.list);
        list.setAdapter(adapter);

        AdView adView = (AdView) v.findViewById(R.id.adView2b);
        adView.loadAd(new AdRequest.Builder().build());

        return v;
    }
}
