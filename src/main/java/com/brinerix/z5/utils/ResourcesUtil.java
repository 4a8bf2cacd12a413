/*
 * Tints progress widgets and builds five-slot strings of icon-font star glyphs, reading the glyph
 * strings through the app instance. Ratings map to glyph strings by fixed ranges or exact values,
 * and the content language spinner is checked against a resource array to detect the dubbed
 * option.
 */
package com.brinerix.z5.utils;

import android.content.Context;
import android.graphics.LightingColorFilter;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.brinerix.z5.R;
import com.brinerix.z5.Z5App;

public class ResourcesUtil {
    /**
     * The multiply colour has zero RGB, so the lighting filter drops the drawable's own RGB and
     * adds colorCode's, painting it flat in that colour while keeping its alpha.
     */
    public static void changeSeekBarThumbColor(int colorCode, SeekBar seekBar){
        seekBar.getThumb().setColorFilter(new LightingColorFilter(0xFF000000, colorCode));
    }

    /**
     * Same flat tint as the seek bar thumb, applied to the indeterminate drawable.
     */
    public static void changeIndeterminateColor(int colorCode, ProgressBar progressBar){
        progressBar.getIndeterminateDrawable().setColorFilter(new LightingColorFilter(0xFF000000, colorCode));
    }

    /**
     * Each branch covers a half-star step whose upper bound is inclusive, e.g. 3.2 falls in (3.0,
     * 3.5] and gives three full, one half and one empty glyph, space separated. Zero, negatives,
     * values above 5 and NaN all give five empty glyphs, NaN because every comparison with it is
     * false.
     */
    public static String convertRatingToFontString(float rating) {
        StringBuilder ratingFontBuilder = new StringBuilder();
        Context context = Z5App.getInstance().getApplicationContext();
        String fullStar = context.getString(R.string.fa_star_full);
        String halfStar = context.getString(R.string.fa_star_half_full);
        String emptyStar = context.getString(R.string.fa_star_empty);

        if (rating == 0f) {
            ratingFontBuilder.append(emptyStar + " " + emptyStar + " " + emptyStar + " " + emptyStar + " " + emptyStar);
        } else if (rating > 0.0f && rating <= 0.5) {
            ratingFontBuilder.append(halfStar + " " + emptyStar + " " + emptyStar + " " + emptyStar + " " + emptyStar);
        } else if (rating > 0.5 && rating <= 1.0f) {
            ratingFontBuilder.append(fullStar + " " + emptyStar + " " + emptyStar + " " + emptyStar + " " + emptyStar);
        } else if (rating > 1.0f && rating <= 1.5) {
            ratingFontBuilder.append(fullStar + " " + halfStar + " " + emptyStar + " " + emptyStar + " " + emptyStar);
        } else if (rating > 1.5 && rating <= 2.0f) {
            ratingFontBuilder.append(fullStar + " " + fullStar + " " + emptyStar + " " + emptyStar + " " + emptyStar);
        } else if (rating > 2.0f && rating <= 2.5) {
            ratingFontBuilder.append(fullStar + " " + fullStar + " " + halfStar + " " + emptyStar + " " + emptyStar);
        } else if (rating > 2.5 && rating <= 3.0f) {
            ratingFontBuilder.append(fullStar + " " + fullStar + " " + fullStar + " " + emptyStar + " " + emptyStar);
        } else if (rating > 3.0f && rating <= 3.5) {
            ratingFontBuilder.append(fullStar + " " + fullStar + " " + fullStar + " " + halfStar + " " + emptyStar);
        } else if (rating > 3.5 && rating <= 4.0f) {
            ratingFontBuilder.append(fullStar + " " + fullStar + " " + fullStar + " " + fullStar + " " + emptyStar);
        } else if (rating > 4.0f && rating <= 4.5) {
            ratingFontBuilder.append(fullStar + " " + fullStar + " " + fullStar + " " + fullStar + " " + halfStar);
        } else if (rating > 4.5 && rating <= 5.0f) {
            ratingFontBuilder.append(fullStar + " " + fullStar + " " + fullStar + " " + fullStar + " " + fullStar);
        } else {
            ratingFontBuilder.append(emptyStar + " " + emptyStar + " " + emptyStar + " " + emptyStar + " " + emptyStar);
        }
        return ratingFontBuilder.toString();
    }

    /**
     * Returns 5 minus rating full-star glyphs, e.g. 2 gives three; any rating outside 0 to 4 gives
     * an empty string.
     */
    public static String getEmptyStringsFromRating(int rating) {
        StringBuilder ratingFontBuilder = new StringBuilder();
        String fullStar = Z5App.getInstance().getApplicationContext().getString(R.string.fa_star_full);

        if (rating == 4) {
            ratingFontBuilder.append(fullStar);
        } else if (rating == 3) {
            ratingFontBuilder.append(fullStar + " " + fullStar);
        } else if (rating == 2) {
            ratingFontBuilder.append(fullStar + " " + fullStar + " " + fullStar);
        } else if (rating == 1) {
            ratingFontBuilder.append(fullStar + " " + fullStar + " " + fullStar + " " + fullStar);
        } else if (rating == 0) {
            ratingFontBuilder.append(fullStar + " " + fullStar + " " + fullStar + " " + fullStar + " " + fullStar);
        }

        return ratingFontBuilder.toString();
    }

    /**
     * Returns rating full-star glyphs for 1 to 4; any other value, including 0 and negatives,
     * gives five.
     */
    public static String getFullStringsFromRating(int rating) {
        StringBuilder ratingFontBuilder = new StringBuilder();
        String fullStar = Z5App.getInstance().getApplicationContext().getString(R.string.fa_star_full);

        if (rating == 1) {
            ratingFontBuilder.append(fullStar);
        } else if (rating == 2) {
            ratingFontBuilder.append(fullStar + " " + fullStar);
        } else if (rating == 3) {
            ratingFontBuilder.append(fullStar + " " + fullStar + " " + fullStar);
        } else if (rating == 4) {
            ratingFontBuilder.append(fullStar + " " + fullStar + " " + fullStar + " " + fullStar);
        } else {
            ratingFontBuilder.append(fullStar + " " + fullStar + " " + fullStar + " " + fullStar + " " + fullStar);
        }

        return ratingFontBuilder.toString();
    }

    public static boolean isDubbed(MaterialSpinner spinnerContentLanguage) {
        String[] languages = Z5App.getInstance().getResources().getStringArray(R.array.content_languages);

        // The selected index is used directly into content_languages, so the spinner must list the
        // same items in the same order; an index past the array's end throws
        // ArrayIndexOutOfBoundsException.
        return languages[spinnerContentLanguage.getSelectedIndex()].equals(Z5App.getInstance().getString(R.string.arabic_dubbed));
    }
}
