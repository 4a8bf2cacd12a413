/*
 * Shows a bottom sheet that lists share targets and hands the tapped one to a caller's listener.
 * newInstance stores the share text and image URL as arguments. onAttach keeps the context that
 * onCreate then needs for the list's layout manager, divider and adapter, so those calls must come
 * in that order. onCreateView binds the views, attaches the adapter and fills the shared apps
 * list, and onStart opens the sheet fully expanded. The show overloads attach the sheet to the
 * host activity's fragment manager, and a row click closes the sheet before it calls the listener.
 */
package com.brinerix.z5.share;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.brinerix.z5.FileUtils;
import com.brinerix.z5.R;
import com.brinerix.z5.Z5App;
import com.brinerix.z5.utils.BundleUtils;

import java.util.ArrayList;

@SuppressLint("NonConstantResourceId")
public class SharingFragment extends BottomSheetDialogFragment {
    /**
     * These argument keys are written by newInstance and read back with the same names in
     * onCreate.
     */
    private static final String KEY_TEXT = "com.brinerix.z5.share.TEXT";
    private static final String KEY_IMAGE = "com.brinerix.z5.share.IMAGE";
    public static final String TAG_SHARE = "com.brinerix.z5.share.TAG";

    @BindView(R.id.apps_rv)
    RecyclerView rvApps;

    private LinearLayoutManager linearLayoutManager;
    private DividerItemDecoration dividerItemDecor;
    private SharingAppsAdapter adapter;

    private Context mContext;

    /**
     * onCreate hands this same list object to the adapter, so filling it changes what the adapter
     * shows. It is final so that shared reference never changes.
     */
    private final ArrayList<SharableApp> apps = new ArrayList<>();
    private String shareText;
    private String imageUrl;
    /**
     * The listener is kept here because show may run before onCreate has built the adapter;
     * onCreateView passes it on.
     */
    private OnSharableSelectListener listener;

    /**
     * To Populate all Sharable apps
     */
    private void getSharableApps() {
        // Clearing first keeps the list at six entries even if onCreateView runs again for a
        // recreated view.
        apps.clear();

        SharableApp whatsapp = new SharableApp.Builder(getString(R.string.share_whatsapp), R.drawable.ic_share_whatsapp)
                .withPackageId("com.whatsapp")
                .build();
        apps.add(whatsapp);
        SharableApp instagram = new SharableApp.Builder(getString(R.string.share_instagram), R.drawable.ic_share_instagram)
                .withPackageId("com.instagram.android")
                .build();
        apps.add(instagram);
        SharableApp fbMessanger = new SharableApp.Builder(getString(R.string.share_messager), R.drawable.ic_share_fb_msngr)
                .withPackageId("com.facebook.orca")
                .build();
        apps.add(fbMessanger);
        SharableApp facebook = new SharableApp.Builder(getString(R.string.share_facebook), R.drawable.ic_facebook_share_icon)
                .withPackageId("com.facebook.katana")
                .build();
        apps.add(facebook);
        SharableApp twitter = new SharableApp.Builder(getString(R.string.share_twitter), R.drawable.ic_share_twitter)
                .withPackageId("com.twitter.android")
                .build();
        apps.add(twitter);
        SharableApp copyLink = new SharableApp.Builder(getString(R.string.share_copy_link), R.drawable.ic_share_copy)
                .build();
        apps.add(copyLink);
    }

    private void launchIntent(Intent intent, String appName) {
        // resolveActivity returns null when no installed activity matches the intent, for example
        // when the targeted package is absent. In that case the user gets a toast naming the app
        // instead of a failed launch.
        if (mContext.getPackageManager().resolveActivity(intent, 0) != null) {
            try {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else
            Z5App.toastShortWithContext(mContext, "Please Install " + appName);
    }

    /**
     * To get all args for this fragment
     *
     * @param title to Share
     * @return {@link SharingFragment}
     */
    public static SharingFragment newInstance(String title, String imageUrl) {
        // Both values go into the arguments bundle, so they survive fragment recreation.
        SharingFragment sharingFragment = new SharingFragment();
        Bundle args = BundleUtils.toBundle(KEY_TEXT, title);
        args.putString(KEY_IMAGE, imageUrl);
        sharingFragment.setArguments(args);
        return sharingFragment;
    }

    private void onLoadImage(SharableApp selected, Bitmap bitmap) {
        // A null bitmap ends the share with no intent and no message.
        if (bitmap != null) {
            // The bitmap is written to cache first, and the send intent is built only in the
            // callback, once a content URI for the saved file exists.
            FileUtils.newInstance().saveBitmapToCache(bitmap, (imageUri) -> {
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("image/*");
                // Restricting the intent to the selected app's package sends the image, text and
                // URI to that app alone.
                sendIntent.setPackage(selected.getPackageId());
                sendIntent.putExtra(Intent.EXTRA_TEXT, shareText);
                sendIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
                sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                launchIntent(sendIntent, selected.getName());
            });
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Stored for onCreate, which needs a context for the layout manager and divider before any
        // view exists.
        mContext = context;
    }

    @OnClick(R.id.cancel)
    public void onCancel() {
        dismissAllowingStateLoss();
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        linearLayoutManager = new LinearLayoutManager(mContext);
        dividerItemDecor = new DividerItemDecoration(mContext, linearLayoutManager.getOrientation());
        dividerItemDecor.setDrawable(getResources().getDrawable(R.drawable.divider_drawable));
        adapter = new SharingAppsAdapter(apps);
        shareText = BundleUtils.getString(KEY_TEXT, getArguments());
        imageUrl = BundleUtils.getString(KEY_IMAGE, getArguments());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_sharing, container, false);
        // Binding must run first, since rvApps is null until ButterKnife fills it.
        ButterKnife.bind(this, view);
        rvApps.setLayoutManager(linearLayoutManager);
        rvApps.addItemDecoration(dividerItemDecor);
        rvApps.setHasFixedSize(true);
        rvApps.setAdapter(adapter);
        adapter.setItemClickListener(listener);
        // Fills the list the adapter already holds, giving six rows with the entry that has no
        // package id last.
        getSharableApps();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // design_bottom_sheet is the Material container that holds the inflated layout; clearing
        // its background leaves only the layout's own drawing visible.
        View bottomSheetView = getDialog().findViewById(R.id.design_bottom_sheet);
        bottomSheetView.setBackgroundColor(Color.TRANSPARENT);
        BottomSheetBehavior<View> bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetView);
        // Skipping the collapsed state and then expanding opens the sheet at full height, and a
        // downward drag hides it instead of stopping half-way.
        bottomSheetBehavior.setSkipCollapsed(true);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    public void show(Context context, OnSharableSelectListener listener) {
        // adapter is null until onCreate runs, so the listener is also kept in the field for
        // onCreateView to apply.
        if (adapter != null) {
            adapter.setItemClickListener(listener);
        }
        this.listener = listener;
        // AppCompatActivity is a FragmentActivity, so both branches make the same call; any other
        // context shows nothing.
        if (context instanceof AppCompatActivity) {
            show(((AppCompatActivity) context).getSupportFragmentManager(), TAG_SHARE);
        } else if (context instanceof FragmentActivity) {
            show(((FragmentActivity) context).getSupportFragmentManager(), TAG_SHARE);
        }
    }

    /**
     * Shows the sheet without touching the listener, so rows forward clicks only to a listener
     * that was set earlier.
     */
    public void show(Context context) {
        if (context instanceof AppCompatActivity) {
            show(((AppCompatActivity) context).getSupportFragmentManager(), TAG_SHARE);
        } else if (context instanceof FragmentActivity) {
            show(((FragmentActivity) context).getSupportFragmentManager(), TAG_SHARE);
        }
    }

    /**
     * The adapter is an inner, non-static class so its holders can dismiss the enclosing sheet.
     * Its row count follows the fragment's shared apps list.
     */
    public class SharingAppsAdapter extends RecyclerView.Adapter<SharingAppsAdapter.AppViewHolder> {

        private final ArrayList<SharableApp> list;
        private OnSharableSelectListener itemClickListener;

        SharingAppsAdapter(ArrayList<SharableApp> list) {
            this.list = list;
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        public void setItemClickListener(OnSharableSelectListener itemClickListener) {
            this.itemClickListener = itemClickListener;
        }

        @Override
        public void onBindViewHolder(@NonNull SharingAppsAdapter.AppViewHolder holder, int position) {
            SharableApp item = list.get(position);
            holder.bind(item);
        }

        @NonNull
        @Override
        public SharingAppsAdapter.AppViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            View view = layoutInflater.inflate(R.layout.share_item, parent, false);
            return new AppViewHolder(view);
        }

        public class AppViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.item_name)
            TextView itemName;
            @BindView(R.id.item_icon)
            ImageView icon;

            public AppViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }

            public void bind(SharableApp item) {
                itemName.setText(item.getName());
                icon.setImageResource(item.getResId());
            }

            @OnClick(R.id.app_container)
            public void onClick() {
                // The sheet is dismissed before the listener runs, so the listener acts after the
                // close has been requested.
                dismissAllowingStateLoss();
                // A click during a change that gives NO_POSITION is ignored.
                if (itemClickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                    itemClickListener.onSelect(list.get(getAdapterPosition()));
                }
            }
        }
    }
}
