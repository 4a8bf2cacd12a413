/*
 * Picks one video representation from a DASH manifest that best fits a requested language list,
 * resolution and bitrate, and reports its period, adaptation-set and representation indices plus
 * its format values. findBestRepresentation gathers all video representations with their indices,
 * then narrows the list by language, by width and height, and by bitrate, in that order. Each
 * numeric filter keeps exact matches if there are any and otherwise falls back to the nearest
 * available values. The first survivor becomes the returned VideoRepresentation, or null if the
 * manifest holds no video.
 */
package com.google.android.exoplayer2.source.dash.manifest;

import com.google.android.exoplayer2.Format;

import java.util.ArrayList;
import java.util.List;

public class VideoRepresentation {
  /**
   * Period, adaptation-set and representation indices of the chosen representation, in manifest
   * order.
   */
  public int p;
  public int a;
  public int r;
  /**
   * Copied from the chosen Format; the public constructor leaves them at VALUE_DOESNT_MATTER.
   */
  public int bitrate;
  public int width;
  public int height;
  public String language;

  private VideoRepresentation(
      int p,
      int a,
      int r,
      int bitrate,
      int width,
      int height,
      String language)
  {
    this.p = p;
    this.a = a;
    this.r = r;

    this.bitrate = bitrate;
    this.width = width;
    this.height = height;
    // Null format languages become an empty string, so only the public constructor produces a null
    // language.
    this.language = (language == null) ? "" : language;
  }

  public VideoRepresentation() {
    this.p = 0;
    this.a = 0;
    this.r = 0;

    this.bitrate = VALUE_DOESNT_MATTER;
    this.width = VALUE_DOESNT_MATTER;
    this.height = VALUE_DOESNT_MATTER;
    this.language = null;
  }

  /**
   * Never assigned, so it is 0, the same value findBestRepresentation treats as no preference for
   * width, height or bitrate.
   */
  public static int VALUE_DOESNT_MATTER;
  public static int VALUE_MIN = 1;
  public static int VALUE_MAX = Integer.MAX_VALUE;

  private static boolean mimeTypeIsVideo(String mimeType) {
    return mimeType.startsWith("video");
  }

  /**
   * Keeps a representation together with its three manifest indices while the filters narrow the
   * list.
   */
  private static class RepresentationWithIndex {
    public int p;
    public int a;
    public int r;
    public Representation representation;

    RepresentationWithIndex(
        int p,
        int a,
        int r,
        Representation representation) {
      this.p = p;
      this.a = a;
      this.r = r;
      this.representation = representation;
    }
  }

  /**
   * Returns the matches for the first language in the caller's list that matches anything. When
   * nothing matches but some representation has a null language, the whole input list is returned;
   * otherwise the result is empty.
   */
  private static List<RepresentationWithIndex> findBestByLanguage(
      List<RepresentationWithIndex> representations, List<String> languages) {
    List<RepresentationWithIndex> filteredByLang = new ArrayList<>();
    boolean hasUndefinedLang = false;
    for (int langIdx = 0; langIdx < languages.size(); langIdx++) {
      String lang = languages.get(langIdx);
      for (int reprIdx = 0; reprIdx < representations.size(); reprIdx++) {
        RepresentationWithIndex reprWithIdx = representations.get(reprIdx);
        String format_lang = reprWithIdx.representation.format.language;
        if (format_lang != null) {
          if (format_lang.equals(lang)) {
            filteredByLang.add(reprWithIdx);
          }
        } else {
          hasUndefinedLang = true;
        }
      }
      if (filteredByLang.size() > 0) {
        break;
      }
    }

    if (filteredByLang.size() == 0 && hasUndefinedLang) {
      filteredByLang = representations;
    }

    return filteredByLang;
  }

  /**
   * Exact bitrate matches if any, else all representations at the nearest bitrate; on equal
   * distance the later representation's bitrate wins because the comparison is <=.
   */
  private static List<RepresentationWithIndex> findBestByBitrate(
      List<RepresentationWithIndex> representations, int desiredBitrate) {
    int bitrateMax = VALUE_MAX;
    List<RepresentationWithIndex> filteredByBitrate = new ArrayList<>();

    for (int reprInd = 0; reprInd < representations.size(); reprInd++) {
      RepresentationWithIndex reprWithIdx = representations.get(reprInd);
      Format format = reprWithIdx.representation.format;
      if (format.bitrate == desiredBitrate) {
        filteredByBitrate.add(reprWithIdx);
      }
    }

    if (filteredByBitrate.size() > 0) {
      return filteredByBitrate;
    } else {
      // can not find desired bitrate, try to find nearest
      int bitrateValue = 0;
      int bitrateTolerance = bitrateMax;
      for (int reprInd = 0; reprInd < representations.size(); reprInd++) {
        Format format = representations.get(reprInd).representation.format;
        int tolerance = Math.abs(desiredBitrate - format.bitrate);
        if (tolerance <= bitrateTolerance) {
          bitrateValue = format.bitrate;
          bitrateTolerance = tolerance;
        }
      }

      for (int reprInd = 0; reprInd < representations.size(); reprInd++) {
        RepresentationWithIndex reprWithIdx = representations.get(reprInd);
        if (bitrateValue == reprWithIdx.representation.format.bitrate) {
          filteredByBitrate.add(reprWithIdx);
        }
      }
      return filteredByBitrate;
    }
  }

  /**
   * First keeps exact matches on whichever dimensions are requested (above zero): both must match
   * when both are given, otherwise just the one given.
   */
  private static List<RepresentationWithIndex> findBestByWidthHeight(
      List<RepresentationWithIndex> representations, int width, int height) {
    int widthHeightMax = VALUE_MAX;
    List<RepresentationWithIndex> filteredByWidthHeight = new ArrayList<>();
    for (int reprInd = 0; reprInd < representations.size(); reprInd++) {
      RepresentationWithIndex reprWithIdx = representations.get(reprInd);
      Format format = reprWithIdx.representation.format;
      if (width > 0) {
        if (height > 0) {
          if (format.width == width && format.height == height) {
            filteredByWidthHeight.add(reprWithIdx);
          }
        } else if (format.width == width) {
          filteredByWidthHeight.add(reprWithIdx);
        }
      } else {
        if (height > 0 && format.height == height) {
          filteredByWidthHeight.add(reprWithIdx);
        }
      }
    }

    if (filteredByWidthHeight.size() > 0) {
      return filteredByWidthHeight;
    } else {
      // can not find desired width/height, try to find nearest
      int widthValue = 0;
      int heightValue = 0;
      // Width and height distances are tracked separately, so the nearest width and nearest height
      // may come from different representations.
      int widthHeightTolerance2 = widthHeightMax;
      int widthHeightTolerance1 = widthHeightMax;
      for (int reprInd = 0; reprInd < representations.size(); reprInd++) {
        Format format = representations.get(reprInd).representation.format;
        if (width > 0) {
          if (height > 0) {
            int tolerance_w = Math.abs(width - format.width);
            if (tolerance_w <= widthHeightTolerance2) {
              widthValue = format.width;
              widthHeightTolerance2 = tolerance_w;
            }
            int tolerance_h = Math.abs(height - format.height);
            if (tolerance_h <= widthHeightTolerance1) {
              heightValue = format.height;
              widthHeightTolerance1 = tolerance_h;
            }
          } else {
            int tolerance = Math.abs(width - format.width);
            if (tolerance <= widthHeightTolerance2) {
              widthValue = format.width;
              widthHeightTolerance2 = tolerance;
            }
          }
        } else {
          if (height > 0) {
            int tolerance = Math.abs(height - format.height);
            if (tolerance <= widthHeightTolerance1) {
              heightValue = format.height;
              widthHeightTolerance1 = tolerance;
            }
          }
        }
      }

      // Keeps representations that have both nearest values at once. For example, asking for
      // 1280x720 with 1920x1080 and 1280x800 available gives nearest width 1280 and nearest height
      // 800, and 1280x800 matches.
      for (int reprInd = 0; reprInd < representations.size(); reprInd++) {
        RepresentationWithIndex reprWithIdx = representations.get(reprInd);
        Format format = reprWithIdx.representation.format;
        if (width > 0 && widthValue > 0) {
          if (height > 0 && heightValue > 0) {
            if (widthValue == format.width && heightValue == format.height) {
              filteredByWidthHeight.add(reprWithIdx);
            }
          } else if (widthValue == format.width) {
            filteredByWidthHeight.add(reprWithIdx);
          }
        } else {
          if (height > 0 && heightValue > 0) {
            if (heightValue == format.height) {
              filteredByWidthHeight.add(reprWithIdx);
            }
          }
        }
      }

      // If no single representation has both nearest values, only one dimension is matched, height
      // taking precedence. For example, asking for 1280x720 with 1280x1080 and 1920x720 available
      // gives nearest 1280 and 720, no 1280x720 exists, and 1920x720 is returned.
      if (filteredByWidthHeight.size() > 0) {
        return filteredByWidthHeight;
      } else {
        // no nearest width/height pair, fall back to matching only one dimension
        for (int reprInd = 0; reprInd < representations.size(); reprInd++) {
          RepresentationWithIndex reprWithIdx = representations.get(reprInd);
          Format format = reprWithIdx.representation.format;
          if (height > 0 && heightValue > 0) {
            if (heightValue == format.height) {
              filteredByWidthHeight.add(reprWithIdx);
            }
          } else {
            if (width > 0 && widthValue > 0) {
              if (widthValue == format.width) {
                filteredByWidthHeight.add(reprWithIdx);
              }
            }
          }
        }
        return filteredByWidthHeight;
      }
    }
  }

  /**
   * A null languages list, or width, height and desiredBitrate at or below zero, turn the matching
   * filters off; width and height share one filter that runs if either is above zero.
   */
  public static VideoRepresentation findBestRepresentation(
      DashManifest manifest, int desiredBitrate, int width, int height,
      List<String> languages) {
    List<RepresentationWithIndex> videoRepresentations = new ArrayList<>();
    // Walks every period, adaptation set and representation, so stored indices follow manifest
    // order.
    for (int periodInd = 0; periodInd < manifest.getPeriodCount(); periodInd++) {
      Period period = manifest.getPeriod(periodInd);
      List<AdaptationSet> adaptationSets = period.adaptationSets;
      for (int adaptInd = 0; adaptInd < adaptationSets.size(); adaptInd++) {
        AdaptationSet adaptationSet = adaptationSets.get(adaptInd);
        List<Representation> mpdRepresentations = adaptationSet.representations;
        for (int reprInd = 0; reprInd < mpdRepresentations.size(); reprInd++) {
          Representation mpdRepresentation = mpdRepresentations.get(0);
          String mimeType = mpdRepresentation.format.containerMimeType;

          if (mimeTypeIsVideo(mimeType)) {
            videoRepresentations.add(
                new RepresentationWithIndex(periodInd, adaptInd, reprInd, mpdRepresentations.get(reprInd)));
          }
        }
      }
    }

    // lets find best matching representation by the arguments specified
    List<RepresentationWithIndex> candidates = null;

    // filter by the languages, if not undefined
    if (languages != null) {
      // An empty language result never empties the candidates; the unfiltered video list is kept
      // instead.
      List<RepresentationWithIndex> filteredByLang = findBestByLanguage(videoRepresentations, languages);
      if (filteredByLang.size() != 0) {
        candidates = filteredByLang;
      } else {
        candidates = videoRepresentations;
      }
    } else {
      candidates = videoRepresentations;
    }

    // filter by the width and height
    if (width > 0 || height > 0) {
      // Resolution is narrowed before bitrate, so bitrate only chooses among representations
      // already closest in size.
      candidates = findBestByWidthHeight(candidates, width, height);
    }

    // filter by the bitrate
    if (desiredBitrate > 0) {
      candidates = findBestByBitrate(candidates, desiredBitrate);
    }

    // The first candidate left after the filters is returned; null only when no video
    // representation was collected.
    if (candidates.size() > 0) {
      RepresentationWithIndex reprWithIdx = candidates.get(0);
      Representation representation = reprWithIdx.representation;
      Format format = representation.format;

      return new VideoRepresentation(reprWithIdx.p, reprWithIdx.a,
          reprWithIdx.r, format.bitrate, format.width, format.height, format.language);
    } else {
      return null;
    }
  }
}
