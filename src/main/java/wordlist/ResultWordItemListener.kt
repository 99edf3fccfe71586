package wordlist

import android.app.Activity
import android.app.SearchManager
import android.content.Intent

/**
 * A tap on a word of the word list screen: looks the word up with the device's web search.
 */
class ResultWordItemListener(private val activity: Activity) : (String) -> Unit {
    override fun invoke(word: String) {
        activity.startActivity(Intent(Intent.ACTION_WEB_SEARCH).putExtra(SearchManager.QUERY, word))
    }
}
