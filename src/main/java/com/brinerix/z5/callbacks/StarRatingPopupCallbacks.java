package com.brinerix.z5.callbacks;

import com.brinerix.z5.fragments.FragmentDetails;
import com.brinerix.z5.objects.Content;

/**
 * Answer of the star rating popup
 */
public interface StarRatingPopupCallbacks {
    /**
     * Carries the details screen's callbacks along with the rated content and the rating value.
     */
    void onContentRated(FragmentDetails.DetailsFragmentCallbacks callbacks, Content content, float rating);
}
