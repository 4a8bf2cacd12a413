/*
 * Lists a series' episodes with ad rows mixed in, using two view types: TYPE_ITEM for episodes and
 * TYPE_ADVERT for ads. getItemViewType chooses the type from each entry's episode type and
 * position. onCreateViewHolder builds an EpisodeViewHolder or a VHAd, and a VHAd loads its ad
 * once, in its constructor, through loadAd and AdManager. Episode rows are laid out differently on
 * tablets and phones, and a tap passes the episode to the listener. The listener must also
 * implement SubscribeButtonListener.
 */
package com.brinerix.z5.adapters;

import android.content.Context;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.brinerix.z5.AdManager;
import com.brinerix.z5.R;
import com.brinerix.z5.Z5App;
import com.brinerix.z5.api.oxagile.models.ContentInfo;
import com.brinerix.z5.databinding.AdSeriesDetailsBinding;
import com.brinerix.z5.databinding.ListItemEpisodeBinding;
import com.brinerix.z5.objects.Content;
import com.brinerix.z5.objects.Episode;
import com.brinerix.z5.objects.Series;
import com.brinerix.z5.subscription.SubscribeButtonListener;
import com.brinerix.z5.utils.GlideApp;
import com.brinerix.z5.utils.LocaleUtils;
import com.brinerix.z5.utils.TimeUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdapterEpisodesNew extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = AdapterEpisodesNew.class.getSimpleName();

    private static final int TYPE_ADVERT = 2;
    private static final int TYPE_ITEM = 1;

    public interface OnEpisodeCarouselItemClicked {
        void onEpisodeItemClicked(Content episode);
    }

    private Context context;
    private List<Content> episodes;
    private OnEpisodeCarouselItemClicked listener;
    private SubscribeButtonListener subscribeListener;
    private Series selectedSeries;

    public AdapterEpisodesNew(Context context,
                              Series selectedSeries,
                              List<Content> episodes,
                              OnEpisodeCarouselItemClicked listener){
        this.context=context;
        this.episodes=episodes;
        this.listener=listener;
        this.selectedSeries=selectedSeries;
        // The same object is cast to SubscribeButtonListener. A non-null listener that does not
        // implement it throws ClassCastException here, while null passes.
        this.subscribeListener=(SubscribeButtonListener) listener;
    }

    /**
     * Builds the ad-targeting map from selectedSeries and hands it to AdManager with the
     * container. When no series is set, AdManager receives an empty map.
     */
    private void loadAd(RelativeLayout container, String pos) {
        Map<String, Object> targetingParams = new HashMap<String, Object>();

        Series series = selectedSeries;
        if(series != null) {
            if (series.getSelectedSeason() != null) {
                // HashMap.put replaces an earlier value, so the later puts for "season" and
                // "genre" are what AdManager receives. Season ends up as the raw season number,
                // and genre as getGenres().
                targetingParams.put("season", String.valueOf(series.getSelectedSeason().getSeasonNumber()));
            }
            targetingParams.put("genre", series.getGenresNames());
            targetingParams.put("ctype", series.getContentType());

            targetingParams.put("pos", pos);
            targetingParams.put("show", series.getTitle());
            targetingParams.put("language", LocaleUtils.getUserLanguage());
            targetingParams.put("ptype", "Details screen");
            targetingParams.put("pcategory", "Home");
            if (series.getSelectedSeason() != null) {
                targetingParams.put("season", series.getSelectedSeason().getSeasonNumber());
            }
            targetingParams.put("genre", series.getGenres());
            // Concatenating with "" stores the id as a String.
            targetingParams.put("cid", series.getId() + "");
            targetingParams.put("pl", "app");

            // Raw list holding the series id, the genres converted to a string (or "null"), and
            // the title, in that order.
            List keywords = new ArrayList();
            keywords.add(series.getId());
            keywords.add(series.getGenres() + "");
            keywords.add(series.getTitle());
            targetingParams.put("keywords", keywords);
        }

        AdManager.loadAd(container, targetingParams);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
       RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            case TYPE_ITEM:
                ListItemEpisodeBinding episodeBinding =
                        DataBindingUtil.inflate(
                                LayoutInflater.from(parent.getContext()),
                                R.layout.list_item_episode,
                                parent, false);

                LinearLayout layout = (LinearLayout) episodeBinding.getRoot();
                // Tablets stack the thumbnail and text vertically, and phones lay them side by
                // side.
                layout.setOrientation((Z5App.isTablet) ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);

                // Only tablets switch to wrap-content width; phone rows keep the width from the
                // layout XML.
                if (Z5App.isTablet) {
                    ViewGroup.LayoutParams frameLayoutParams = episodeBinding.getRoot().getLayoutParams();
                    frameLayoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    episodeBinding.getRoot().setLayoutParams(frameLayoutParams);
                }

                viewHolder = new EpisodeViewHolder(episodeBinding);
                break;
            case TYPE_ADVERT:
                AdSeriesDetailsBinding adBinding =
                        DataBindingUtil.inflate(
                                LayoutInflater.from(parent.getContext()),
                                R.layout.ad_series_details,
                                parent, false);
                viewHolder= new VHAd(adBinding);
                break;
            default:
                // Any view type other than the two constants fails fast here.
                throw new RuntimeException(
                        "there is no type that matches the type " + viewType + " + make sure your using types correctly");

        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Ad rows need no binding because their ad was requested when the holder was created. A
        // recycled VHAd keeps the ad it already loaded.
        if(holder instanceof EpisodeViewHolder) {
            EpisodeViewHolder evh = (EpisodeViewHolder) holder;
            // Items bound as episodes must be Episode instances, which includes any ad-type
            // entries at positions 0 and 1.
            Episode episode = (Episode) episodes.get(position);

            String size = context.getResources().getInteger(R.integer.carousel_image_size) + "x" +
                    context.getResources().getInteger(R.integer.carousel_image_size);

            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(R.drawable.square_placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);

            GlideApp
                    .with(context)
                    .setDefaultRequestOptions(requestOptions)
                    .load(Z5App.getResizedImage(episode.getImages().get("thumbnail"), size))
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(evh.binding.imageLayout.contentImage);

            evh.binding.number.setText(String.valueOf(episode.getEpisodeNumber()));
            evh.binding.description.setLines(context.getResources().getInteger(R.integer.episode_num_lines));
            evh.binding.description.setText(Html.fromHtml(episode.getDescription()));

            // This text is always replaced below by the length-based value.
            if (episode.getVideo() != null && episode.getVideo().getDuration() > 0)
                evh.binding.duration.setText(TimeUtils.convertMillisecondsToProgressFormat(episode.getVideo().getDuration()));

            ContentInfo contentInfo = episode.getContentInfo();

            int progress = (contentInfo != null && contentInfo.getBookMarkPercentage() > -1)
                    ? contentInfo.getBookMarkPercentage()
                    : 0;

            evh.binding.imageLayout.seenSoFar.setProgress(progress);

            // The length is multiplied by 1000L, so the product is computed as a long and cannot
            // overflow an int; for example, 1500 becomes 1500000. A length of 0 or less shows
            // "N.A.".
            String duration = ((episode.getLength()>0)?
                    TimeUtils.convertDurationToTimeFormat(episode.getLength()*1000L): "N.A.");
            evh.binding.duration.setText(duration);
        }else if(holder instanceof VHAd){
            Log.i(TAG, "onBindViewHolder: instance of VHAd");
        }
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return (episodes!=null)?episodes.size():0;
    }

    @Override
    public int getItemViewType(int position) {
        // Positions 0 and 1 are always episode rows, because the position check short-circuits
        // before any cast. From position 2 on, each entry must be an Episode with a non-null type,
        // since equals is called on that type.
        if((position > 1)&&(((Episode) episodes.get(position)).getEpisodeType().equals("EPISODE_TYPE_AD"))){
            return TYPE_ADVERT;
        }else{
            return TYPE_ITEM;
        }
    }

    public class EpisodeViewHolder extends RecyclerView.ViewHolder{
        ListItemEpisodeBinding binding;

        public EpisodeViewHolder(@NonNull ListItemEpisodeBinding episodeBinding) {
            super(episodeBinding.getRoot());
            binding = episodeBinding;
            binding.getRoot().setOnClickListener(view -> {
                // Positions count ad entries too, because they are stored in the same list. Taps
                // at NO_POSITION or past a shrunken list are ignored.
                if (getAdapterPosition() >= 0 && getAdapterPosition() < episodes.size())
                    listener.onEpisodeItemClicked(episodes.get(getAdapterPosition()));
            });
        }
    }

    class VHAd extends RecyclerView.ViewHolder{
        AdSeriesDetailsBinding binding;

        VHAd(AdSeriesDetailsBinding adBinding) {
            super(adBinding.getRoot());
            binding= adBinding;
                 // Each VHAd created triggers exactly one ad request at the "Leaderboard, bottom"
                 // position; binding it again does not reload.
                 loadAd(adBinding.adContainer,"Leaderboard, bottom");

        }
    }
}
