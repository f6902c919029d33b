/*
 * Hosts a two-page swipeable screen whose tab strip shows an icon beside each title and changes
 * its indicator colour with the page. onCreate colours the action bar red, attaches MyPagerAdapter
 * to the pager, links the tab strip to that pager and registers this activity for page-change
 * callbacks. MyPagerAdapter supplies the page count, the fragment for each position and
 * icon-and-text titles built from two parallel arrays.
 */
package melnotia.maps.es.mapsareapokemon;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;

public class ListActivity extends AppCompatActivity  implements  ViewPager.OnPageChangeListener{
    /**
     * Static reference set to the most recently created instance in onCreate, so code without a
     * context of its own can reach it.
     */
    public static Activity act;
    PagerSlidingTabStrip tabs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        this.act=this;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_main);


        ColorDrawable colorDrawable
                = new ColorDrawable(Color.parseColor("#FF0000"));
        getSupportActionBar().setBackgroundDrawable(colorDrawable);


        tabs = (PagerSlidingTabStrip) findViewById(R.id.tabs);
        ViewPager pager = (ViewPager) findViewById(R.id.pager);

        pager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));

        // The tab strip is given this activity as listener, so page changes reach onPageSelected
        // below.
        tabs.setOnPageChangeListener(this);
        tabs.setShouldExpand(true);
        tabs.setViewPager(pager);
        // Black matches page 0; ViewPager does not call onPageSelected for the page shown at
        // start, so the starting colour is set here.
        tabs.setIndicatorColor(Color.parseColor("#000000"));


    }
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Black indicator on the first page, white on the others.
        switch (position){
            case 0:
                tabs.setIndicatorColor(Color.parseColor("#000000"));
                break;
            case 1:
                tabs.setIndicatorColor(Color.parseColor("#FFFFFF"));
                break;
            case 2:
                tabs.setIndicatorColor(Color.parseColor("#FFFFFF"));
                break;

        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }


    public class MyPagerAdapter extends FragmentPagerAdapter implements PagerSlidingTabStrip.TextIconTabProvider {
        /**
         * TITLES and imageResId are parallel: index 0 is the legendary page and index 1 the rare
         * page. getCount reads only TITLES, so both arrays must keep the same length.
         */
        private final String[] TITLES = { "Legendaries", "Rare"};

        private int[] imageResId = {
                R.drawable.icon_legendary,
                R.drawable.icon_rare
        };


        public MyPagerAdapter(FragmentManager fm) {
            super(fm);

        }

        @Override
        public CharSequence getPageTitle(int position) {
            Drawable image = getApplicationContext().getResources().getDrawable( imageResId[position] );
            // ImageSpan draws the drawable within its bounds, which start empty, so they are set
            // to the drawable's natural size.
            image.setBounds( 0, 0, image.getIntrinsicWidth(), image.getIntrinsicHeight() );
            // Three leading spaces: the first is covered by the icon span below and the other two
            // form a gap, e.g. position 0 shows the legendary icon, then "  Legendaries".
            SpannableString sb = new SpannableString( "   "+TITLES[position]);
            ImageSpan imageSpan = new ImageSpan( image, ImageSpan.ALIGN_BOTTOM );
            sb.setSpan( imageSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE );

            return sb ;
        }

        @Override
        public int getCount() {
            return TITLES.length;
        }

        @Override
        public Fragment getItem(int position) {
            Fragment f;
            switch (position) {

                case 0:
                    f = LegendariesFragment.newInstance();
                    break;

                      case 1:
                    f = RaresFragment.newInstance();
                    break;




                // Any position without its own case falls back to the legendary list.
                default:
                    f = LegendariesFragment.newInstance();
                    break;

            }
            return f;
        }

        @Override
        public int getPageTextIconResId(int position) {
            return imageResId[position];
        }

    }


    @Override
    public void onDestroy() {

        super.onDestroy();
    }


}
