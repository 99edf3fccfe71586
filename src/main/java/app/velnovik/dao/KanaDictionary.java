package app.velnovik.dao;

import android.content.Context;

import java.util.LinkedHashMap;

import words.ProviderInfo;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Looks up kana details by hiragana key across a primary map and a fallback map, and also holds
 * several LinkedHashMap caches.
 */
public final class KanaDictionary {
	public final Context context;
	public final LinkedHashMap fallbackKana;
	public final LinkedHashMap primaryKana;
	public final LinkedHashMap welreBexCache;
	public final LinkedHashMap quizCache;
	public final LinkedHashMap reviewCache;
	public final LinkedHashMap clearCache;
	public final LinkedHashMap scoreCache;
	public final LinkedHashMap achievementCache;
	/** Seek words (gamesC, additive): HIGH words by hiragana (= primaryKana), as WelreBexLoader fills it. */
	public final LinkedHashMap kanaEntries;
	/** LOW words by hiragana (= fallbackKana). */
	public final LinkedHashMap kanaEntriesCache;
	/** HIGH words indexed by character 0, then character 1 (char -> char -> List of String). */
	public final LinkedHashMap wordsByLeadingPair;
	/** HIGH words indexed by character 2, then character 1. */
	public final LinkedHashMap wordsByTrailingPair;
	/** Words a board may not contain (data/seek_words_ng_words.csv), hiragana -> Unit. */
	public final LinkedHashMap excludedWords;
	/** The loader's names of the three maps above. */
	public final LinkedHashMap hiraganaCache;
	public final LinkedHashMap questionCache;
	public final LinkedHashMap wordCache;
	/** Answers that are words but not nouns (MeaningEntry), close words (DidYouMeanEntry), by hiragana; person names are scoreCache. */
	public final LinkedHashMap lessonCache;
	public final LinkedHashMap progressCache;

	public KanaDictionary(Context context) {
		this.context = context;
		fallbackKana = new LinkedHashMap<>();
		primaryKana = new LinkedHashMap<>();
		welreBexCache = new LinkedHashMap<>();
		quizCache = new LinkedHashMap<>();
		reviewCache = new LinkedHashMap<>();
		clearCache = new LinkedHashMap<>();
		scoreCache = new LinkedHashMap<>();
		achievementCache = new LinkedHashMap<>();
		kanaEntries = primaryKana;
		kanaEntriesCache = fallbackKana;
		wordsByLeadingPair = new LinkedHashMap<>();
		wordsByTrailingPair = new LinkedHashMap<>();
		excludedWords = new LinkedHashMap<>();
		hiraganaCache = wordsByLeadingPair;
		questionCache = wordsByTrailingPair;
		wordCache = excludedWords;
		lessonCache = new LinkedHashMap<>();
		progressCache = new LinkedHashMap<>();
	}

	/**
	 * The primary map wins over the fallback. A key absent or mapped to null in the primary map
	 * falls through, and the result is null when neither map has a value.
	 */
	public final ProviderInfo findKana(String hiragana) {
		Intrinsics.checkNotNullParameter(hiragana, "hiragana");
        if (primaryKana.get(hiragana) != null) {
            return (ProviderInfo) primaryKana.get(hiragana);
        }
        if (fallbackKana.get(hiragana) != null) {
            return (ProviderInfo) fallbackKana.get(hiragana);
        }
        return null;
	}

	// Replaces small kana (っ, ぁ, ぃ, ぅ, ぇ, ぉ, ゃ, ゅ, ょ) with their full-size forms
	public static String enlargeKana(String word) {
		// The replacements run one after another. For example, きょう becomes きよう.
		return StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(word, '\u3063', '\u3064', false), '\u3041', '\u3042', false), '\u3043', '\u3044', false), '\u3045', '\u3046', false), '\u3047', '\u3048', false), '\u3049', '\u304a', false), '\u3083', '\u3084', false), '\u3085', '\u3086', false), '\u3087', '\u3088', false);
	}

	/** The seek-words dictionary (hiragana to its word), the primary map findKana reads first. */
	@SuppressWarnings("unchecked")
	public final java.util.Map<String, ProviderInfo> getWords() {
		return primaryKana;
	}
}
