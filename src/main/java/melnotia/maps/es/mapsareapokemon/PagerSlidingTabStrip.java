package melnotia.maps.es.mapsareapokemon;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The library's tab strip, which shows an adapter's titles as plain text, plus an icon beside each
 * title for adapters that are a TextIconTabProvider.
 */
public class PagerSlidingTabStrip extends com.astuetz.PagerSlidingTabStrip {

    public interface TextIconTabProvider {
        int getPageTextIconResId(int position);
    }

    private ViewPager pager;

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setViewPager(ViewPager pager) {
        // Kept before super, whose setViewPager calls notifyDataSetChanged below.
        this.pager = pager;
        super.setViewPager(pager);
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        if (pager.getAdapter() instanceof TextIconTabProvider) {
            TextIconTabProvider provider = (TextIconTabProvider) pager.getAdapter();
            // The library's only child is the row of tabs, one TextView a title.
            LinearLayout tabsContainer = (LinearLayout) getChildAt(0);
            for (int i = 0; i < tabsContainer.getChildCount(); i++) {
                ((TextView) tabsContainer.getChildAt(i)).setCompoundDrawablesWithIntrinsicBounds(
                        provider.getPageTextIconResId(i), 0, 0, 0);
            }
        }
    }
}
