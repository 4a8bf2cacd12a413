/*
 * Feeds a series details screen in a RecyclerView: position 0 is a header with series facts,
 * rating, language and season pickers and action buttons, then one row per episode (or per trailer
 * when showTrailers is set), then a final footer holding a horizontal list of related content.
 * Episodes whose type is "EPISODE_TYPE_AD" become advert rows instead. getItemViewType picks the
 * row type, onCreateViewHolder inflates the matching binding, and onBindViewHolder fills it by
 * checking the holder's class. Header binding stores the language spinner's items and selected
 * index in fields that loadAd later reads for ad targeting, so the ads loaded by holders built
 * after a header bind carry that language. Clicks, spinner choices and bottom-sheet picks are all
 * passed to the OnSeriesDetailsItemClicked listener, which must also implement
 * SubscribeButtonListener.
 */
package com.brinerix.z5.adapters;

import android.content.Context;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.brinerix.z5.AdManager;
import com.brinerix.z5.R;
import com.brinerix.z5.Z5App;
import com.brinerix.z5.adapters.SeasonDropDownUtil.SeasonBottomSheetFragment;
import com.brinerix.z5.api.oxagile.models.ContentInfo;
import com.brinerix.z5.api.user.UserManager;
import com.brinerix.z5.databinding.AdSeriesDetailsBinding;
import com.brinerix.z5.databinding.ItemTrailerLayoutBinding;
import com.brinerix.z5.databinding.LayoutSeriesDetailsFooterBinding;
import com.brinerix.z5.databinding.LayoutSeriesDetailsHeaderBinding;
import com.brinerix.z5.databinding.ListItemEpisodeBinding;
import com.brinerix.z5.decorators.ItemPaddingDecorator;
import com.brinerix.z5.objects.Content;
import com.brinerix.z5.objects.Episode;
import com.brinerix.z5.objects.Playlist;
import com.brinerix.z5.objects.Season;
import com.brinerix.z5.objects.Series;
import com.brinerix.z5.subscription.SubscribeButtonListener;
import com.brinerix.z5.utils.AnimationUtils;
import com.brinerix.z5.utils.GlideApp;
import com.brinerix.z5.utils.ObjectUtils;
import com.brinerix.z5.utils.TimeUtils;
import com.brinerix.z5.widgets.ClickableTextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

public class AdapterEpisodesMobile extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type ids returned by getItemViewType and matched in onCreateViewHolder; TYPE_HEADER's
     * value 0 is also compared directly against the position to detect the header row.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_FOOTER = 2;
    private static final int TYPE_ADVERT = 3;
    private static final int TYPE_TRAILER = 4;
    /**
     * Log tag, also passed to the nested related-content adapter in the footer.
     */
    private static final String TAG = AdapterEpisodesMobile.class.getName();
    /**
     * Set only by the seven-argument constructor; loadAd checks it for null before reading it.
     */
    private Series selectedSeries;
    private OnSeriesDetailsItemClicked listener;
    private Context context;
    /**
     * Layout inflated for episode rows; its root must be a LinearLayout bound by
     * ListItemEpisodeBinding, because onCreateViewHolder casts it that way.
     */
    private int resLayout;
    /**
     * Held by reference, not copied, and indexed as position - 1 because the header sits at
     * position 0; entries are cast to Episode when rows are typed and bound, so each element must
     * be an Episode.
     */
    private ArrayList<Content> episodes;
    /**
     * Handed to the footer's nested adapter on every footer bind; when empty, the footer title is
     * hidden.
     */
    private ArrayList<Content> related;
    /**
     * Read only while the footer binds; setIsLoadingRelated does not notify, so the change shows
     * on the footer's next bind.
     */
    private boolean isLoadingRelated = false;
    /**
     * Chooses whether the middle rows come from trailers or from episodes; no setter exists, so it
     * is fixed per adapter.
     */
    private boolean showTrailers;
    /**
     * Zero-based season index picked in the bottom sheet; it seeds the sheet's initial choice and
     * is sent with the episode tab click, while the label shows it plus one.
     */
    private int selectedSeasonNumber = 0;
    private SubscribeButtonListener subscribeListener;
    /**
     * Owned by the adapter; setTrailers refills it in place, so the caller's list is never kept.
     */
    private ArrayList<Content> trailers = new ArrayList<>();

    /**
     * Leaves selectedSeries null and showTrailers false, so rows come from episodes.
     */
    public AdapterEpisodesMobile(Context context, int resLayout, ArrayList<Content> episodes, ArrayList<Content> related,
                                 ArrayList<Series> similars, OnSeriesDetailsItemClicked listener) {
        this.related = related;
        this.episodes = episodes;
        this.resLayout = resLayout;
        this.context = context;
        this.listener = listener;
        // Throws ClassCastException unless the listener also implements SubscribeButtonListener.
        subscribeListener = (SubscribeButtonListener) listener;
    }

    /**
     * Same as the other constructor but also sets the series shown in the header and whether
     * trailers replace episodes.
     */
    public AdapterEpisodesMobile(Context context, int resLayout, ArrayList<Content> episodes, ArrayList<Content> related,
                                 Series selectedSeries, Boolean showTrailers, OnSeriesDetailsItemClicked listener) {
        this.related = related;
        this.episodes = episodes;
        this.resLayout = resLayout;
        this.selectedSeries = selectedSeries;
        this.context = context;
        this.showTrailers = showTrailers;
        this.listener = listener;
        subscribeListener = (SubscribeButtonListener) listener;
    }

    /**
     * Two extra rows for the header and footer; with 5 episodes this gives 7 rows, positions 1 to
     * 5 being episodes and 6 the footer, and an empty list still gives header plus footer.
     */
    @Override
    public int getItemCount() {
        return (showTrailers ? trailers.size() : episodes.size()) + 2;
    }

    @Override
    public int getItemViewType(int position) {

        int layoutPos = context.getResources().getInteger(R.integer.number_of_rows_between_series_details);
        // The row defaults to the content type chosen by showTrailers, and the checks below
        // override it for header, footer and advert rows.
        int viewType = TYPE_ITEM;

        if (!showTrailers) {
            // This displays the episodes as default
            viewType = TYPE_ITEM;
        } else {
            viewType = TYPE_TRAILER;
        }

        if (position == TYPE_HEADER) {
            viewType = TYPE_HEADER;
        } else if (position == getItemCount() - 1) {
            viewType = TYPE_FOOTER;
        } else if (!showTrailers && position > 1
                && ((Episode) episodes.get(position - 1)).getEpisodeType().equals("EPISODE_TYPE_AD")) {
            // Only in episode mode and only from position 2 on, so the first episode row is never
            // shown as an advert; position 3, for example, checks episodes.get(2).
            viewType = TYPE_ADVERT;
        }
        return viewType;
    }

    /**
     * Set when the user picks a language in the header spinner and null until then.
     */
    private String selectedLanguage;
    /**
     * Captured at the end of each header bind, together with languages, for loadAd to look up the
     * chosen language text.
     */
    private int selectedLanguageIndex;
    private List<String> languages;

    public String getSelectedLanguage() {
        return selectedLanguage;
    }

    /**
     * Dispatches on the holder's class rather than on the view type, so each branch must match the
     * holder onCreateViewHolder built for that type.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        Log.i(TAG, "onBindViewHolder: position" + position);

        if (holder instanceof VHItem) {

            Log.i(TAG, "onBindViewHolder: instance of VHItem");

            final VHItem item = (VHItem) holder;
            // Episode rows start at position 1, hence the minus one.
            Episode episode = (Episode) episodes.get(position - 1);
            // Square size string built from one integer for both sides, e.g. 300 gives "300x300",
            // handed to getResizedImage with the thumbnail URL.
            String res = context.getResources().getInteger(R.integer.carousel_image_size)
                    + "x" + context.getResources().getInteger(R.integer.carousel_image_size);
            // Shows the square placeholder until the image arrives and lets Glide cache both the
            // source and the resized result on disk.
            RequestOptions myOptions = new RequestOptions().placeholder(R.drawable.square_placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);

            GlideApp.with(context)
                    .setDefaultRequestOptions(myOptions)
                    .load(Z5App.getResizedImage(episode.getImages().get("thumbnail"), res))
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(item.binding.imageLayout.contentImage);

            item.binding.number.setText(String.valueOf(episode.getEpisodeNumber()));
            // Line count comes from resources so it can differ per device configuration.
            item.binding.description.setLines(context.getResources().getInteger(R.integer.episode_num_lines));
            item.binding.description.setText(Html.fromHtml(episode.getDescription()));

            // Guards against a missing video or a zero or negative duration before formatting.
            if (episode.getVideo() != null && episode.getVideo().getDuration() > 0) {
                item.binding.duration.setText(TimeUtils.convertMillisecondsToProgressFormat(episode.getVideo().getDuration()));
            }

            ContentInfo info = episode.getContentInfo();
            int progress = 0;
            // A null info or a bookmark below 0 leaves progress at 0; 0 and above are used as
            // given.
            if (info != null && info.getBookMarkPercentage() > -1) {
                progress = info.getBookMarkPercentage();
            }
            item.binding.imageLayout.seenSoFar.setProgress(progress);
            // Always replaces the duration text set above: a positive length is multiplied by 1000
            // before formatting, so 90 is formatted as 90000, and 0 or less shows "N.A.".
            item.binding.duration.setText((episode.getLength() > 0) ?
                    TimeUtils.convertDurationToTimeFormat(episode.getLength() * 1000) :
                    "N.A.");

        } else if (holder instanceof VHTrailerItem) {
            // position 0 is the header, so trailers start at position 1
            Content trailer = trailers.get(position - 1);
            VHTrailerItem item = (VHTrailerItem) holder;
            // Same placeholder, cache and square size rules as episode rows.
            RequestOptions myOptions = new RequestOptions().placeholder(R.drawable.square_placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);

            String resolution = context.getResources().getInteger(R.integer.carousel_image_size)
                    + "x" + context.getResources().getInteger(R.integer.carousel_image_size);

            GlideApp.with(context)
                    .setDefaultRequestOptions(myOptions)
                    .load(Z5App.getResizedImage(trailer.getImages().get("thumbnail"), resolution))
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(item.binding.trailerContentImage);

            // Trailer rows show only the trailer title in the description view.
            item.binding.tvDescription.setText(trailer.getTitle());
        } else if (holder instanceof VHHeader) {

            Log.i(TAG, "onBindViewHolder: instance of VHHeader");

            VHHeader item = (VHHeader) holder;

            // Used as 0/1 flags for whether the series has dubbed and non-dubbed seasons.
            int isDubbedContent = 0;
            int isNotDubbedContent = 0;
            Season currentSeason = null;

            // first check if selectedSeries has dubbedSeasons and notDubbedSeasons
            if (selectedSeries.getDubbedSeasons() != null) {
                // Once the dubbed list is non-null, the non-dubbed list is also read, so both must
                // be present together.
                if (selectedSeries.getDubbedSeasons().size() > 0) {
                    isDubbedContent = 1;
                }
                if (selectedSeries.getNotDubbedSeasons().size() > 0) {
                    isNotDubbedContent = 1;
                }
                // With both kinds, the language array is used as-is, and its index 0 is treated as
                // dubbed and index 1 as not dubbed, matching the season names loaded for each.
                if ((isDubbedContent == 1) && (isNotDubbedContent == 1)) {
                    // It has both dubbed AND not dubbed seasons
                    item.binding.spinnerLayout.languageSpinner.setItems(context.getResources().getStringArray(R.array.content_languages));
                    if (selectedSeries.getSelectedSeason().isDubbed()) {
                        item.binding.spinnerLayout.languageSpinner.setSelectedIndex(0);
                        item.binding.spinnerLayout.seasonSpinner.setItems(selectedSeries.getDubbedSeasonsNames(context));
                    } else {
                        item.binding.spinnerLayout.languageSpinner.setSelectedIndex(1);
                        item.binding.spinnerLayout.seasonSpinner.setItems(selectedSeries.getNotDubbedSeasonsNames(context));
                    }
                } else if (isDubbedContent == 1) {
                    // It has only dubbed seasons
                    item.binding.spinnerLayout.languageSpinner.setItems(new String[]{
                            context.getResources().getString(R.string.arabic_dubbed)});
                    item.binding.spinnerLayout.languageSpinner.setSelectedIndex(0);
                    if (selectedSeries.getDubbedSeasonsNames(context).size() > 0) {
                        item.binding.spinnerLayout.seasonSpinner.setItems(selectedSeries.getDubbedSeasonsNames(context));
                    }
                } else if (isNotDubbedContent == 1) {
                    // It has only not dubbed seasons
                    item.binding.spinnerLayout.languageSpinner.setItems(new String[]{
                            context.getResources().getString(R.string.arabic)});
                    item.binding.spinnerLayout.languageSpinner.setSelectedIndex(0);
                    if (selectedSeries.getNotDubbedSeasonsNames(context).size() > 0) {
                        item.binding.spinnerLayout.seasonSpinner.setItems(selectedSeries.getNotDubbedSeasonsNames(context));
                    }
                }
            }

            // Finds which list holds the selected season, records it as currentSeason and points
            // both spinners at it; if it is in neither list, currentSeason stays null.
            if (selectedSeries.getSeasons() != null && !selectedSeries.getSeasons().isEmpty()) {
                if (ObjectUtils.containsSeason(selectedSeries.getDubbedSeasons(), selectedSeries.getSelectedSeason())) {
                    currentSeason = selectedSeries.getDubbedSeasons()
                            .get(ObjectUtils.indexOfSeason(selectedSeries.getDubbedSeasons(), selectedSeries.getSelectedSeason()));
                    item.binding.spinnerLayout.languageSpinner.setSelectedIndex(0);
                    item.binding.spinnerLayout.seasonSpinner.setSelectedIndex(
                            ObjectUtils.indexOfSeason(selectedSeries.getDubbedSeasons(), selectedSeries.getSelectedSeason()));
                } else if (ObjectUtils.containsSeason(selectedSeries.getNotDubbedSeasons(), selectedSeries.getSelectedSeason())) {
                    // Not dubbed sits at index 1 only when the spinner holds both languages; with
                    // a single entry it is index 0.
                    if (item.binding.spinnerLayout.languageSpinner.getItems().size() > 1) {
                        item.binding.spinnerLayout.languageSpinner.setSelectedIndex(1);
                    } else {
                        item.binding.spinnerLayout.languageSpinner.setSelectedIndex(0);
                    }
                    currentSeason = selectedSeries.getNotDubbedSeasons()
                            .get(ObjectUtils.indexOfSeason(selectedSeries.getNotDubbedSeasons(), selectedSeries.getSelectedSeason()));
                    // Resets the season items to the non-dubbed names so the index set next refers
                    // to this list.
                    item.binding.spinnerLayout.seasonSpinner.setItems(selectedSeries.getNotDubbedSeasonsNames(context));
                    item.binding.spinnerLayout.seasonSpinner.setSelectedIndex(
                            ObjectUtils.indexOfSeason(selectedSeries.getNotDubbedSeasons(), selectedSeries.getSelectedSeason()));
                }
            } else {
                // A null or empty season list shows a single "no seasons" entry instead.
                item.binding.spinnerLayout.seasonSpinner.setItems(Collections.singletonList(context.getString(R.string.no_seasons)));
            }
            // A null season list counts as no seasons. Choosing between one or no
            // seasons is pointless, so the spinner is enabled only when there are at least 2
            // seasons.
            item.binding.spinnerLayout.seasonSpinner.setEnabled(selectedSeries.getSeasons() != null
                    && selectedSeries.getSeasons().size() > 1);

            if (selectedSeries.getContentInfo() != null) {
                // Signed-in users see their own rating first, then the average, else "na"; e.g.
                // user rating 0 and average 3.5 shows "3.5".
                if (UserManager.isUserLoggedIn()) {
                    if (selectedSeries.getContentInfo().getUserRating() > 0) {
                        item.binding.contentLayout.starValue.setText(
                                String.valueOf(selectedSeries.getContentInfo().getUserRating()));
                    } else if (selectedSeries.getContentInfo().getAverageRating() > 0) {
                        item.binding.contentLayout.starValue.setText(
                                String.valueOf(selectedSeries.getContentInfo().getAverageRating()));
                    } else {
                        item.binding.contentLayout.starValue.setText(context.getString(R.string.na));
                    }
                    // The playlist icon reflects isOnPlaylist and is set only for signed-in users;
                    // otherwise the layout's own icon stays.
                    item.binding.contentLayout.playlistIcon.setImageDrawable(context.getResources().
                            getDrawable(selectedSeries.getContentInfo().isOnPlaylist()
                                    ? R.drawable.ic_playlist_remove
                                    : R.drawable.ic_playlist_add));
                } else {
                    //here show not signed in
                    if (selectedSeries.getContentInfo().getAverageRating() > 0) {
                        item.binding.contentLayout.starValue.setText(String.valueOf(
                                selectedSeries.getContentInfo().getAverageRating()));
                    } else {
                        item.binding.contentLayout.starValue.setText(context.getString(R.string.na));
                    }
                }
            } else {
                item.binding.contentLayout.starValue.setText(context.getString(R.string.na));
            }

            // The backdrop uses the landscape width by height size, unlike the square rows.
            String res = context.getResources().getInteger(R.integer.landscape_image_width)
                    + "x" + context.getResources().getInteger(R.integer.landscape_image_height);

            RequestOptions myOptions = new RequestOptions().placeholder(R.drawable.square_placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);

            GlideApp.with(context)
                    .setDefaultRequestOptions(myOptions)
                    .load(Z5App.getResizedImage(selectedSeries.getImages().get("thumbnail"), res))
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(item.backdropImage);

            item.binding.contentLayout.ageRating.setText(selectedSeries.getAgeRating());

            item.binding.contentLayout.description.setText(Html.fromHtml(selectedSeries.getDescription()));

            // The cast line is hidden only when both main actor and actress are null.
            if (selectedSeries.getMain_actor() != null || selectedSeries.getMain_actress() != null) {
                item.binding.contentLayout.cast.setVisibility(View.VISIBLE);
                item.binding.contentLayout.cast.setFormattedTextCast(context.getString(R.string.starring),
                        selectedSeries.getMain_actor(), selectedSeries.getMain_actress(),
                        selectedSeries.getCastNames(), ", ", ":",
                        true, context.getResources().getColor(
                                R.color.details_text_color), context.getResources().getColor(
                                R.color.details_text_color));
            } else {
                item.binding.contentLayout.cast.setVisibility(View.GONE);
            }

            // Genres are hidden when the list is null or empty.
            if (selectedSeries.getGenres() != null && !selectedSeries.getGenres().isEmpty()) {
                item.binding.contentLayout.genres.setVisibility(View.VISIBLE);
                item.binding.contentLayout.genres.setFormattedText(context.getString(R.string.genres), selectedSeries.getGenresNames(),
                        ", ", ":", true, context.getResources().getColor(
                                R.color.details_text_color), context.getResources().getColor(
                                R.color.details_text_color));
            } else {
                item.binding.contentLayout.genres.setVisibility(View.GONE);
            }

            // Applies the season index again after the spinners were filled above; the download
            // button is hidden only when the selected season was found, and otherwise keeps its
            // layout visibility.
            if (currentSeason != null) {
                item.binding.spinnerLayout.seasonSpinner.setSelectedIndex(
                        currentSeason.isDubbed()
                                ? ObjectUtils.indexOfSeason(selectedSeries.getDubbedSeasons(), selectedSeries.getSelectedSeason())
                                : ObjectUtils.indexOfSeason(selectedSeries.getNotDubbedSeasons(), selectedSeries.getSelectedSeason()));

                item.binding.contentLayout.download.setVisibility(View.GONE);
            }

            // Stores the spinner state for loadAd; it changes only when the header binds.
            languages = item.binding.spinnerLayout.languageSpinner.getItems();
            selectedLanguageIndex = item.binding.spinnerLayout.languageSpinner.getSelectedIndex();
        } else if (holder instanceof VHFooter) {

            Log.i(TAG, "onBindViewHolder: instance of VHFooter");

            VHFooter item = (VHFooter) holder;

            // The related-content title is hidden when there is nothing to show.
            item.binding.rvLayout.title.setVisibility(related.isEmpty() ? View.GONE : View.VISIBLE);
            item.binding.rvLayout.title.setText(context.getString(R.string.related_content));
            item.binding.rvLayout.title.setTextColor(context.getResources().getColor(R.color.white));
            // Shows or hides the loading indicator from the flag as it is at bind time.
            AnimationUtils.setIsLoading(item.binding.loadingRelatedContent, isLoadingRelated);

            // The layout manager and decoration are set only once per footer view; RecyclerView
            // keeps every added decoration, so adding one on each rebind would pile up spacing.
            if (item.binding.rvLayout.playlistGv.getLayoutManager() == null) {
                int itemSpace = context.getResources().getDimensionPixelSize(R.dimen.item_spacing);
                int marginSpace = context.getResources().getDimensionPixelSize(R.dimen.start_end_margin);
                ItemPaddingDecorator dividerItemDecoration = new ItemPaddingDecorator(0, 0,
                        itemSpace, 0, marginSpace, context.getResources().getBoolean(R.bool.isRTL));
                LinearLayoutManager layoutManager = new LinearLayoutManager(context,
                        LinearLayoutManager.HORIZONTAL, false);
                item.binding.rvLayout.playlistGv.setLayoutManager(layoutManager);
                item.binding.rvLayout.playlistGv.addItemDecoration(dividerItemDecoration);
            }
            // A fresh nested adapter is built on each footer bind over the same related list; taps
            // go to onRelatedClicked, while long press and removal do nothing.
            AdapterPlaylistItems adapter = new AdapterPlaylistItems(context,
                    R.layout.list_item_playlist_item, related, TAG,
                    new AdapterPlaylistItems.OnCarouselItemClicked() {
                        @Override
                        public void onItemClicked(Playlist playlist, Content content) {
                            if (listener != null) {
                                listener.onRelatedClicked(content);
                            }
                        }

                        @Override
                        public void onItemLongPressed(Content content) {
                        }

                        @Override
                        public void onItemRemoved(Content content) {
                        }
                    }, "template-1", false, false,
                    context.getString(R.string.related_content));
            item.binding.rvLayout.playlistGv.setAdapter(adapter);
        } else if (holder instanceof VHAd) {

            Log.i(TAG, "onBindViewHolder: instance of VHAd");
        }
    }

    /**
     * Inflates the binding for the view type from getItemViewType; row content is filled later in
     * onBindViewHolder.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (viewType == TYPE_ITEM) {
            ListItemEpisodeBinding vhItem = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    resLayout, parent, false);

            ((LinearLayout) vhItem.getRoot()).setOrientation(
                    Z5App.isTablet ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
            // On tablets the row root also wraps its width, so rows are sized by their content.
            if (Z5App.isTablet) {
                ViewGroup.LayoutParams params = vhItem.getRoot().getLayoutParams();
                params.width = RecyclerView.LayoutParams.WRAP_CONTENT;
                vhItem.getRoot().setLayoutParams(params);
            }


            // Episode rows use resLayout from the constructor, unlike the other types, which use
            // fixed layouts.
            return new VHItem(vhItem);
        } else if (viewType == TYPE_TRAILER) {
            ItemTrailerLayoutBinding vhTrailerItem = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_trailer_layout, parent, false);

            ((LinearLayout) vhTrailerItem.getRoot()).setOrientation(
                    Z5App.isTablet ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
            if (Z5App.isTablet) {
                ViewGroup.LayoutParams params = vhTrailerItem.getRoot().getLayoutParams();
                params.width = RecyclerView.LayoutParams.WRAP_CONTENT;
                vhTrailerItem.getRoot().setLayoutParams(params);
            }

            return new VHTrailerItem(vhTrailerItem);
        } else if (viewType == TYPE_FOOTER) {
            LayoutSeriesDetailsFooterBinding vhFooter = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.layout_series_details_footer, parent, false);

            return new VHFooter(vhFooter);
        } else if (viewType == TYPE_HEADER) {
            LayoutSeriesDetailsHeaderBinding vhHeader = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.layout_series_details_header, parent, false);
            return new VHHeader(vhHeader);
        } else if (viewType == TYPE_ADVERT) {
            AdSeriesDetailsBinding vhAd = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.ad_series_details, parent, false);
            return new VHAd(vhAd);
        }

        // getItemViewType returns only the five constants, so this is reached only if a type is
        // added there without a branch here.
        throw new RuntimeException("there is no type that matches the type "
                + viewType + " + make sure your using types correctly");
    }


    /**
     * Does not notify; the footer indicator changes only on its next bind.
     */
    public void setIsLoadingRelated(boolean isLoadingRelated) {
        this.isLoadingRelated = isLoadingRelated;
    }

    /**
     * Copies into the owned list, so later changes to the argument do not show up.
     */
    public void setTrailers(ArrayList<Content> trailers) {
        this.trailers.clear();
        this.trailers.addAll(trailers);
        // A full refresh rebinds the header and footer too, since the row count depends on
        // trailers in trailer mode.
        notifyDataSetChanged();
    }

    /**
     * Callbacks for everything the rows can trigger; season and language indices are zero-based
     * spinner or sheet positions.
     */
    public interface OnSeriesDetailsItemClicked {
        void onDownloadClicked();

        void onLanguageSpinnerSelected(int selectedIndex);

        void onSeasonSelected(int selectedIndex);

        void onCTVClicked(View view, String tag, int clickedPosition);

        /**
         * Used for episode rows, trailer rows and the header Play button alike.
         */
        void onEpisodeClicked(Content content);

        void onRelatedClicked(Content content);

        void onEditorialRatingClicked();

        void onMyPlaylistClicked();

        void onShareClicked();

        /**
         * Receives the bottom sheet's zero-based season index, 0 if none was picked.
         */
        void onEpisodeTabClicked(int selectedSeason);

        void onTrailerTabClicked();
    }

    /**
     * Episode row that reports taps with the Content at its position.
     */
    class VHItem extends RecyclerView.ViewHolder implements View.OnClickListener {

        ListItemEpisodeBinding binding;

        VHItem(ListItemEpisodeBinding vhItem) {
            super(vhItem.getRoot());
            this.binding = vhItem;
            this.binding.getRoot().setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Subtracts the header row; the bounds check rejects NO_POSITION (-1 becomes -2) and
            // any position outside the episode rows.
            int pos = getAdapterPosition() - 1;
            if (pos >= 0 && pos < episodes.size()) {
                listener.onEpisodeClicked(episodes.get(pos));
            }
        }
    }

    private class VHTrailerItem extends RecyclerView.ViewHolder implements View.OnClickListener {

        ItemTrailerLayoutBinding binding;

        /**
         * The root view forwards its clicks to the onClick below.
         */
        public VHTrailerItem(ItemTrailerLayoutBinding vhTrailerItem) {
            super(vhTrailerItem.getRoot());
            this.binding = vhTrailerItem;
            this.binding.getRoot().setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Same position mapping as episode rows, but over trailers; trailer taps are reported
            // through onEpisodeClicked.
            int pos = getAdapterPosition() - 1;
            if (pos >= 0 && pos < trailers.size()) {
                listener.onEpisodeClicked(trailers.get(pos));
            }
        }
    }

    /**
     * Holds the footer binding; all its content is set in onBindViewHolder.
     */
    class VHFooter extends RecyclerView.ViewHolder {

        LayoutSeriesDetailsFooterBinding binding;

        VHFooter(LayoutSeriesDetailsFooterBinding vhRelated) {
            super(vhRelated.getRoot());
            this.binding = vhRelated;
        }
    }

    /**
     * Wires all header listeners once, when the holder is created, while the shown values are
     * refreshed on each bind.
     */
    class VHHeader extends RecyclerView.ViewHolder implements MaterialSpinner.OnItemSelectedListener
            , ClickableTextView.OnChildClickedListener, View.OnClickListener {

        ImageView backdropImage;
        LayoutSeriesDetailsHeaderBinding binding;

        VHHeader(LayoutSeriesDetailsHeaderBinding vhHeader) {
            super(vhHeader.getRoot());
            this.binding = vhHeader;
            // The backdrop view is found by id from the root rather than through a binding field.
            this.backdropImage = this.binding.getRoot().findViewById(R.id.backdrop_image);

            binding.spinnerLayout.seasonSpinner.setOnItemSelectedListener(this);
            binding.spinnerLayout.languageSpinner.setOnItemSelectedListener(this);

            binding.spinnerLayout.radioButtonTab1.setOnClickListener(this);
            binding.spinnerLayout.radioButtonTab2.setOnClickListener(this);
            binding.spinnerLayout.tvSeasons.setOnClickListener(this);


            this.binding.contentLayout.cast.setOnChildClickedListener(this);
            binding.contentLayout.genres.setOnChildClickedListener(this);
            // The play overlay on the background image is always hidden in this header.
            binding.bgImageLayout.play.setVisibility(View.GONE);

            binding.contentLayout.editorialRating.setOnClickListener(l -> listener.onEditorialRatingClicked());
            binding.contentLayout.playlist.setOnClickListener(l -> listener.onMyPlaylistClicked());
            binding.contentLayout.share.setOnClickListener(l -> listener.onShareClicked());
            binding.contentLayout.download.setOnClickListener(l -> listener.onDownloadClicked());
            // Play always starts the first episode in the list, and does nothing if the list is
            // empty.
            binding.contentLayout.btnPlay.setOnClickListener(l -> {
                if (!episodes.isEmpty()) {
                    listener.onEpisodeClicked(episodes.get(0));
                }
            });

            // Loads the top leaderboard once per header holder, so its targeting uses the adapter
            // fields as they are at creation; if no header has been bound yet, languages is still
            // null and no language is sent.
            loadAd(binding.ad1.adContainer, "Leaderboard, top");
        }

        @Override
        public void onChildClicked(View child, String tag, int clickedChildPosition) {
            if (listener != null) {
                listener.onCTVClicked(child, tag, clickedChildPosition);
            }
        }

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.radioButtonTab1) {

                if (listener != null) {
                    listener.onEpisodeTabClicked(selectedSeasonNumber);
                }

            } else if (v.getId() == R.id.radioButtonTab2) {

                if (listener != null) {
                    listener.onTrailerTabClicked();
                }

            } else if (v.getId() == R.id.tvSeasons) {
                // The sheet is offered only when the series has at least one season; it gets the
                // season count and the current index.
                if (selectedSeries != null && selectedSeries.getSeasons() != null && selectedSeries.getSeasons().size() > 0) {
                    int numSeasons = selectedSeries.getSeasons().size();

                    SeasonBottomSheetFragment seasonBottomSheet = SeasonBottomSheetFragment.newInstance(numSeasons, selectedSeasonNumber);
                    // On a pick, the listener hears first, then the index is stored and the label
                    // shows position + 1, so position 2 shows the season string followed by 3.
                    seasonBottomSheet.show(context, (position) -> {
                        listener.onSeasonSelected(position);
                        selectedSeasonNumber = position;
                        this.binding.spinnerLayout.tvSeasons.setText(
                                String.format(Locale.getDefault(), "%s %d",
                                        context.getResources().getString(R.string.season), position + 1));

                    });
                }
            }
        }

        @Override
        public void onItemSelected(MaterialSpinner materialSpinner, int pos, long id, Object item) {
            if (listener != null) {
                if (materialSpinner.getId() == R.id.season_spinner) {
                    // The season spinner does not update selectedSeasonNumber; only the bottom
                    // sheet does.
                    listener.onSeasonSelected(pos);
                } else {
                    listener.onLanguageSpinnerSelected(pos);
                    // Keeps the chosen language text for getSelectedLanguage.
                    selectedLanguage = String.valueOf(binding.spinnerLayout.languageSpinner.getItems().get(pos));
                }
            }
        }
    }

    /**
     * Advert row; its ad is loaded once per holder, so a recycled holder keeps its ad without
     * loading again.
     */
    class VHAd extends RecyclerView.ViewHolder {

        AdSeriesDetailsBinding binding;

        VHAd(AdSeriesDetailsBinding vhAd) {
            super(vhAd.getRoot());
            this.binding = vhAd;

            // The bottom leaderboard uses the primary ad slot.
            loadAd(vhAd.adContainer, "Leaderboard, bottom");
        }
    }

    /**
     * Builds the targeting map passed to AdManager; with no series only the container is passed
     * with an empty map, the season key needs a selected season, and the language key needs a
     * non-empty captured list with a non-null entry at the stored index.
     */
    private void loadAd(RelativeLayout container, String referralName) {

        Map<String, Object> extraParams = new HashMap<>();

        if (selectedSeries != null) {
            if (selectedSeries.getSelectedSeason() != null) {
                extraParams.put("season",
                        String.valueOf(selectedSeries.getSelectedSeason().getSeasonNumber()));
            }
            extraParams.put("genre", selectedSeries.getGenresNames());
            extraParams.put("ctype", selectedSeries.getContentType());
            // The position label doubles as the slot choice checked below.
            extraParams.put("pos", referralName);
            extraParams.put("show", selectedSeries.getTitle());
            if (languages != null
                    && !languages.isEmpty()
                    && languages.get(selectedLanguageIndex) != null) {
                extraParams.put("language", languages.get(selectedLanguageIndex)
                );
            }
        }

        // the top leaderboard uses the secondary ad slot
        if (Objects.equals(referralName, "Leaderboard, top"))
            AdManager.loadSecondaryAd(container, extraParams);
        else
            AdManager.loadAd(container, extraParams);
    }
}
