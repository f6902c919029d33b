/*
 * Adapts five parallel arrays for a ListView. names drives the row count through the superclass,
 * and each list_single row shows the image, name, type and report count at its own position, so
 * every other array must be at least as long as names.
 */
package melnotia.maps.es.mapsareapokemon;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Lists the entries of the parallel arrays given by LegendariesFragment and RaresFragment, one
 * row each: image, name, type and reports.
 */
public class CustomList extends ArrayAdapter<String> {

    private final Activity context;
    private final String[] names;
    private final Integer[] imageId;
    private final String[] type;
    private final Integer[] reports;

    public CustomList(Activity context, String[] names, Integer[] imageId, String[] type, Integer[] reports) {
        super(context, R.layout.list_single, names);
        this.context = context;
        this.names = names;
        this.imageId = imageId;
        this.type = type;
        this.reports = reports;
    }

    /**
     * Each report count goes through String.valueOf, because TextView.setText given an int reads
     * it as a string resource id.
     */
    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // A recycled row is reused as is; only a null one is inflated, with attachToRoot false
        // because the ListView adds the row itself.
        if (view == null) {
            view = context.getLayoutInflater().inflate(R.layout.list_single, parent, false);
        }
        ((ImageView) view.findViewById(R.id.img)).setImageResource(imageId[position]);
        ((TextView) view.findViewById(R.id.txt)).setText(names[position]);
        ((TextView) view.findViewById(R.id.type)).setText(type[position]);
        ((TextView) view.findViewById(R.id.reports)).setText(String.valueOf(reports[position]));
        return view;
    }
}
