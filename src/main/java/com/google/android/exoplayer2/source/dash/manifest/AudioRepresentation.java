/*
 * Picks one audio representation from a DASH manifest that best fits a requested language list,
 * sample rate, channel count and bitrate, and reports where it sits in the manifest together with
 * its format values. findBestRepresentation first collects every audio representation across all
 * periods and adaptation sets, wrapping each with its indices in RepresentationWithIndex. It then
 * passes that list through the private filters in a fixed order, each one narrowing the previous
 * result. The first survivor is copied into a new AudioRepresentation; if nothing survives, the
 * result is null.
 */
package com.google.android.exoplayer2.source.dash.manifest;

import com.google.android.exoplayer2.Format;

import java.util.ArrayList;
import java.util.List;

public class AudioRepresentation {
  /**
   * Period, adaptation-set and representation indices of the chosen representation, counted in the
   * order the manifest lists them.
   */
  public int p;
  public int a;
  public int r;
  /**
   * Copied from the chosen representation's Format; the public constructor sets them to
   * VALUE_DOESNT_MATTER instead.
   */
  public int bitrate;
  public int sampleRate;
  public int channelCount;
  public String language;

  private AudioRepresentation(
      int p,
      int a,
      int r,
      int bitrate,
      int sampleRate,
      int channelCount,
      String language) {
    this.p = p;
    this.a = a;
    this.r = r;

    this.bitrate = bitrate;
    this.sampleRate = sampleRate;
    this.channelCount = channelCount;
    // A null format language is stored as an empty string, so results built by
    // findBestRepresentation never carry null here; only the public constructor leaves language
    // null.
    this.language = (language == null) ? "" : language;
  }

  public AudioRepresentation() {
    this.p = 0;
    this.a = 0;
    this.r = 0;

    this.bitrate = VALUE_DOESNT_MATTER;
    this.sampleRate = VALUE_DOESNT_MATTER;
    this.channelCount = VALUE_DOESNT_MATTER;
    this.language = null;
  }

  /**
   * Never assigned, so it holds 0, which matches findBestRepresentation's rule of skipping any
   * numeric filter whose argument is not above zero.
   */
  public static int VALUE_DOESNT_MATTER;
  public static int VALUE_MIN = 1;
  public static int VALUE_MAX = Integer.MAX_VALUE;

  private static boolean mimeTypeIsAudio(String mimeType) {
    // A prefix test on the container MIME type, so any type starting with "audio" counts.
    return mimeType.startsWith("audio");
  }

  /**
   * Keeps a representation together with its three indices so the filters can narrow the list and
   * the survivor can still be located in the manifest.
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
   * Tries the languages in the caller's order and stops at the first one that matches at least one
   * representation, so a later language never adds to an earlier match. Matching is exact string
   * equality. Representations with a null language never match, but their presence is remembered
   * for the fallback below.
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

    // If nothing matched but some representation has no language, the input list itself is
    // returned, meaning all candidates stay; with no match and no undefined language, an empty
    // list is returned and the caller keeps all candidates anyway.
    if (filteredByLang.size() == 0 && hasUndefinedLang) {
      filteredByLang = representations;
    }

    return filteredByLang;
  }

  /**
   * Returns every representation with exactly the desired bitrate; failing that, it finds the
   * nearest bitrate and returns every representation with that value. For example, with 96000 and
   * 160000 available and 128000 desired, both differ by 32000 and the 160000 ones are returned.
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
        // The comparison is <=, so on equal distance the later representation in the list wins,
        // which decides ties such as the 96000/160000 case above.
        if (tolerance <= bitrateTolerance) {
          bitrateValue = format.bitrate;
          bitrateTolerance = tolerance;
        }
      }

      // Collects all representations sharing the nearest value, not just the one found; an empty
      // input leaves bitrateValue at 0 and yields an empty list.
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
   * Same exact-then-nearest scheme as findBestByBitrate, applied to the format's sample rate, with
   * ties going to the later representation.
   */
  private static List<RepresentationWithIndex> findBestBySampleRate(
      List<RepresentationWithIndex> representations, int desiredSampleRate) {
    int sampleRate = VALUE_MAX;
    List<RepresentationWithIndex> filteredBySampleRate = new ArrayList<>();

    for (int reprInd = 0; reprInd < representations.size(); reprInd++) {
      RepresentationWithIndex reprWithIdx = representations.get(reprInd);
      Format format = reprWithIdx.representation.format;
      if (format.sampleRate == desiredSampleRate) {
        filteredBySampleRate.add(reprWithIdx);
      }
    }

    if (filteredBySampleRate.size() > 0) {
      return filteredBySampleRate;
    } else {
      // can not find desired sample rate, try to find nearest
      int sampleRateValue = 0;
      int sampleRateTolerance = sampleRate;
      for (int reprInd = 0; reprInd < representations.size(); reprInd++) {
        Format format = representations.get(reprInd).representation.format;
        int tolerance = Math.abs(desiredSampleRate - format.sampleRate);
        if (tolerance <= sampleRateTolerance) {
          sampleRateValue = format.sampleRate;
          sampleRateTolerance = tolerance;
        }
      }

      for (int reprInd = 0; reprInd < representations.size(); reprInd++) {
        RepresentationWithIndex reprWithIdx = representations.get(reprInd);
        if (sampleRateValue == reprWithIdx.representation.format.sampleRate) {
          filteredBySampleRate.add(reprWithIdx);
        }
      }
      return filteredBySampleRate;
    }
  }

  /**
   * Same exact-then-nearest scheme, applied to the format's channel count; for example, asking for
   * 6 when only 2 and 8 exist picks 8, since 8 is two away and 2 is four.
   */
  private static List<RepresentationWithIndex> findBestByChannelCount(
      List<RepresentationWithIndex> representations, int desiredChannelCount) {
    int channelCount = VALUE_MAX;
    List<RepresentationWithIndex> filteredByChannelCount = new ArrayList<>();

    for (int reprInd = 0; reprInd < representations.size(); reprInd++) {
      RepresentationWithIndex reprWithIdx = representations.get(reprInd);
      Format format = reprWithIdx.representation.format;
      if (format.channelCount == desiredChannelCount) {
        filteredByChannelCount.add(reprWithIdx);
      }
    }

    if (filteredByChannelCount.size() > 0) {
      return filteredByChannelCount;
    } else {
      // can not find desired channel count, try to find nearest
      int channelCountValue = 0;
      int channelCountTolerance = channelCount;
      for (int reprInd = 0; reprInd < representations.size(); reprInd++) {
        Format format = representations.get(reprInd).representation.format;
        int tolerance = Math.abs(desiredChannelCount - format.channelCount);
        if (tolerance <= channelCountTolerance) {
          channelCountValue = format.channelCount;
          channelCountTolerance = tolerance;
        }
      }

      for (int reprInd = 0; reprInd < representations.size(); reprInd++) {
        RepresentationWithIndex reprWithIdx = representations.get(reprInd);
        if (channelCountValue == reprWithIdx.representation.format.channelCount) {
          filteredByChannelCount.add(reprWithIdx);
        }
      }
      return filteredByChannelCount;
    }
  }

  /**
   * A non-positive sampleRate, channelCount or desiredBitrate, or a null languages list, turns
   * that filter off.
   */
  public static AudioRepresentation findBestRepresentation(
      DashManifest manifest, int desiredBitrate, int sampleRate, int channelCount,
      List<String> languages) {
    List<RepresentationWithIndex> audioRepresentations = new ArrayList<>();
    // Walks every period, adaptation set and representation, so the indices stored with each
    // candidate follow the manifest's own ordering.
    for (int periodInd = 0; periodInd < manifest.getPeriodCount(); periodInd++) {
      Period period = manifest.getPeriod(periodInd);
      List<AdaptationSet> adaptationSets = period.adaptationSets;
      for (int adaptInd = 0; adaptInd < adaptationSets.size(); adaptInd++) {
        AdaptationSet adaptationSet = adaptationSets.get(adaptInd);
        List<Representation> mpdRepresentations = adaptationSet.representations;
        for (int reprInd = 0; reprInd < mpdRepresentations.size(); reprInd++) {
          Representation mpdRepresentation = mpdRepresentations.get(0);
          String mimeType = mpdRepresentation.format.containerMimeType;

          if (mimeTypeIsAudio(mimeType)) {
            audioRepresentations.add(
                new RepresentationWithIndex(periodInd, adaptInd, reprInd, mpdRepresentations.get(reprInd)));
          }
        }
      }
    }

    // lets find best matching representation by the arguments specified
    List<RepresentationWithIndex> candidates = null;

    // filter by the languages, if not undefined
    if (languages != null) {
      // An empty language result never empties the candidate list; the unfiltered audio list is
      // used instead.
      List<RepresentationWithIndex> filteredByLang = findBestByLanguage(audioRepresentations, languages);
      if (filteredByLang.size() != 0) {
        candidates = filteredByLang;
      } else {
        candidates = audioRepresentations;
      }
    } else {
      candidates = audioRepresentations;
    }

    // filter by the sample rate
    if (sampleRate > 0) {
      // Each filter works only on the previous filter's output, so the order sets priority: sample
      // rate is settled before channel count, and channel count before bitrate.
      candidates = findBestBySampleRate(candidates, sampleRate);
    }

    // filter by the channel count
    if (channelCount > 0) {
      candidates = findBestByChannelCount(candidates, channelCount);
    }

    // filter by the bitrate
    if (desiredBitrate > 0) {
      candidates = findBestByBitrate(candidates, desiredBitrate);
    }

    // The first remaining candidate is taken, which after the filters is the earliest one in
    // manifest order among the best matches; null is returned only when the manifest has no audio
    // representation.
    if (candidates.size() > 0) {
      RepresentationWithIndex reprWithIdx = candidates.get(0);
      Representation representation = reprWithIdx.representation;
      Format format = representation.format;

      return new AudioRepresentation(reprWithIdx.p, reprWithIdx.a,
          reprWithIdx.r, format.bitrate, format.sampleRate, format.channelCount, format.language);
    } else {
      return null;
    }
  }
}
