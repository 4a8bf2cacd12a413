/*
 * RecyclerView holder base: onBind records the position and then calls bindContent, so subclasses
 * can read getCurrentPosition while they bind.
 */
package com.brinerix.z5.subscription.premiumContent;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
    private int mCurrentPosition;

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    protected abstract void bindContent();

    public void onBind(int position) {
        mCurrentPosition = position;
        bindContent();
    }

    public int getCurrentPosition() {
        return mCurrentPosition;
    }
}
