/*
 * Builds one pager page per Content entry, loads its image with Glide and turns a tap into either
 * a browser launch or a details screen. instantiateItem inflates the supplied layout, picks the
 * image key and size from type and Z5App.isTablet, adds the view to the container and returns that
 * view as the page key. destroyItem and isViewFromObject depend on that key being the view itself.
 * The tap handler may open a web address read from default shared preferences. Otherwise it pushes
 * a details fragment through ViewTransactionUtil and logs AppsFlyer and CleverTap events tagged
 * with pageTitle.
 */
package com.brinerix.z5.adapters;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.brinerix.z5.AppsFlyer.AppsFlyer;
import com.brinerix.z5.HomeActivity;
import com.brinerix.z5.R;
import com.brinerix.z5.Z5App;
import com.brinerix.z5.analytics.CleverTapAnalytics;
import com.brinerix.z5.fragments.FragmentDetails;
import com.brinerix.z5.fragments.FragmentLiveStreaming;
import com.brinerix.z5.fragments.FragmentMovieDetails;
import com.brinerix.z5.fragments.FragmentSeriesDetails;
import com.brinerix.z5.fragments.FragmentSeriesDetailsNew;
import com.brinerix.z5.objects.Channel;
import com.brinerix.z5.objects.Content;
import com.brinerix.z5.objects.Movie;
import com.brinerix.z5.objects.Series;
import com.brinerix.z5.utils.GlideApp;
import com.brinerix.z5.utils.ViewTransactionUtil;

import java.util.ArrayList;

public class AdapterFeaturedViewPager extends PagerAdapter {

    private static final String TAG = AdapterFeaturedViewPager.class.getName();
    /**
     * Compared against type: TILES selects the square placeholder, SLIDER selects banner or
     * landscape images, and any other value gets thumbnail images at featured or carousel size.
     */
    public static final String TILES = "TILES";
    public final static String SLIDER = "SLIDER";
    private Context context;
    private ArrayList<Content> mContent;
    /**
     * When true, a tap on page 0 whose images map has exactly two entries opens a web address
     * instead of a details screen.
     */
    private boolean competitationClick;
    /**
     * Layout inflated for every page; it must contain a view with id featured_image, which is cast
     * to ImageView.
     */
    private int resource;
    private String type;
    /**
     * Passed unchanged to both analytics calls in the tap handler.
     */
    private final String pageTitle;

    public AdapterFeaturedViewPager(Context context, ArrayList<Content> content,
                                    boolean competitationClick,
                                    int resource, String type, String pageTitle) {
        this.mContent = content;
        this.context = context;
        this.competitationClick = competitationClick;
        this.resource = resource;
        this.type = type;
        this.pageTitle = pageTitle;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // object is the View that instantiateItem returned, so the cast holds.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {

        // The page count follows the shared list, so the pager must be told through
        // notifyDataSetChanged when the list changes.
        return mContent.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        final Content content = mContent.get(position);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(resource, null);
        ImageView imageView = (ImageView) view.findViewById(R.id.featured_image);
        // Each size string has the form WIDTHxHEIGHT; for example, if featured_carousel_image_size
        // is 300, sizeFeatured becomes "300x300".
        String sizeFeatured = context.getResources().getInteger(R.integer.featured_carousel_image_size) + "x" + context.getResources().getInteger(R.integer.featured_carousel_image_size);
        String sizeCarousel = context.getResources().getInteger(R.integer.carousel_image_size) + "x" + context.getResources().getInteger(R.integer.carousel_image_size);

        String sizeSlide = context.getResources().getInteger(R.integer.banner_image_width) + "x" + context.getResources().getInteger(R.integer.banner_image_height);
        String landScapeImage = context.getResources().getInteger(R.integer.landscape_image_width) + "x" + context.getResources().getInteger(R.integer.landscape_image_height);

        RequestOptions options;
        // Tiles get a square placeholder, and every other type gets a banner placeholder on
        // tablets or a backdrop placeholder on phones; both options cache all versions on disk.
        if(type.equals(TILES))
           options = new RequestOptions()
                    .placeholder(R.drawable.square_placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
        else
             options = new RequestOptions()
                    .placeholder(Z5App.isTablet ? R.drawable.banner_placeholder : R.drawable.backdrop_placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);

        // SLIDER on a tablet loads the "banner" image at sizeSlide, and SLIDER on a phone loads
        // "thumbnail" at the landscape size. Every other type loads "thumbnail" at sizeFeatured on
        // a tablet or sizeCarousel on a phone.
        GlideApp.with(context)
                .load(type.equals(SLIDER) ? Z5App.isTablet ? Z5App.getResizedImage(content.getImages().get("banner"), sizeSlide) : Z5App.getResizedImage(content.getImages().get("thumbnail"), landScapeImage) : Z5App.getResizedImage(content.getImages().get("thumbnail"), Z5App.isTablet ? sizeFeatured : sizeCarousel))
                .transition(new DrawableTransitionOptions().crossFade())
                .into(imageView);
        // A PagerAdapter must add the page to the container itself before returning its key.
        container.addView(view);
        view.setOnClickListener(v -> {
            // When competition click is enabled, only the first page whose images map has exactly
            // two entries opens the stored web address instead of a details screen.
            if (competitationClick && position == 0 && (content.getImages().size() == 2)) {
                SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(Z5App.getInstance().getApplicationContext());
                String urlString = pref.getString(Z5App.getInstance().getBaseContext().getString(R.string.Cooking_Competition_Url_Android), "");
                Intent launchWeb = new Intent(Intent.ACTION_VIEW, Uri.parse(urlString));

                // Starting an activity from a context that is not an Activity requires a new task.
                launchWeb.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                // If device has chrome, then launch it
                launchWeb.setPackage("com.android.chrome");

                // The first attempt is pinned to one browser package; if that is not installed,
                // the intent is retried once with a second browser package.
                try {
                    context.startActivity(launchWeb);
                } catch (ActivityNotFoundException ex) {
                    launchWeb.setPackage("com.huawei.browser");
                    context.startActivity(launchWeb);

                }
            } else {
                // Content types other than Movie, Series or Channel leave frag null, so nothing is
                // pushed, but the analytics events below still fire.
                FragmentDetails frag = null;
                if (content instanceof Movie) {
                    frag = FragmentMovieDetails.newInstance((Movie) content);
                } else if (content instanceof Series) {
                    // Tablets and phones use different series detail screens.
                    frag = Z5App.isTablet ? FragmentSeriesDetails.newInstance((Series) content) : FragmentSeriesDetailsNew.newInstance((Series) content);
                } else if (content instanceof Channel) {
                    frag = FragmentLiveStreaming.newInstance((Channel) content);
                }
                if(frag != null){
                    // The adapter's context must be a HomeActivity whenever a fragment is built,
                    // otherwise this cast throws.
                    HomeActivity activity = ((HomeActivity) context);

                    ViewTransactionUtil.loadFragment(activity,frag,true);
                }

                AppsFlyer.watchContentFromSlider(content, pageTitle);
                CleverTapAnalytics.getInstance().logContentPlayedEvent(content, "carousel", pageTitle);
            }
        });
        return view;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {

        // Page keys are the views themselves, so identity is the right test.
        return view == object;
    }
}
