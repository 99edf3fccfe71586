/*
 * Picks at most one assistant message from the stored level histories, and only when the feature
 * is enabled and there are at least three entries. The histories are used in the order the DAO
 * returns them. takeWhile counts only the run of entries at the front of that list. The cases are
 * checked in order and the first match wins, so a later rule fires only when every earlier one
 * fails.
 */
package app.sybefen

import android.content.Context
import app.velnovik.dao.ObviViaHistoryDao
import app.data.entity.ObviViaLevelHistoryEntity
import app.geometry.AssistantMessage
import app.prefs.SettingsPrefs
import info.velreto.braintraining.R

class ObviViaAssistant(
    private val context: Context,
    private val historyRepository: ObviViaHistoryDao,
    private val featureGate: SettingsPrefs
) {

    suspend fun buildAssistantMessage(): List<AssistantMessage>? {

        return if (featureGate.isAssistantEnabled()) {

            val allHistories =
                historyRepository.getAllLevelHistoriesOrdered()

            // Fewer than three entries give no message. This also keeps entries[0] in
            // hasSingleEntryUpTo away from an empty list.
            if (allHistories.size < 3) return null

            val message = when {
                // Example: levels [15, 22, 30] give true for 19, because the first entry is 15 and
                // it is the only one at or below 19.
                hasSingleEntryUpTo(19, allHistories) ->
                    context.getString(
                        R.string.assistant_message_daily_games_level_first_10th
                    )

                hasSingleEntryUpTo(29, allHistories) ->
                    context.getString(
                        R.string.assistant_message_daily_games_level_first_20th
                    )

                hasSingleEntryUpTo(39, allHistories) ->
                    context.getString(
                        R.string.assistant_message_daily_games_level_first_30th
                    )

                hasSingleEntryUpTo(49, allHistories) ->
                    context.getString(
                        R.string.assistant_message_daily_games_level_first_40th
                    )

                hasSingleEntryUpTo(59, allHistories) ->
                    context.getString(
                        R.string.assistant_message_daily_games_level_first_50th
                    )

                // A run counts only from the front: [18, 18, 18, 20] gives 3, but [20, 18, 18, 18]
                // gives 0. Because the counts must be exact, runs of 4 or 6 match none of the
                // level-18 cases.
                allHistories.takeWhile { it.level == 18 }
                    .count() == 3 ->

                    context.getString(
                        R.string.assistant_message_daily_games_level_age_18_3
                    )

                allHistories.takeWhile { it.level == 18 }
                    .count() == 5 ->

                    context.getString(
                        R.string.assistant_message_daily_games_level_age_18_5
                    )

                allHistories.takeWhile { it.level == 18 }
                    .count() == 10 ->

                    context.getString(
                        R.string.assistant_message_daily_games_level_age_18_10
                    )

                // This catches leading runs such as [17, 18, 19, 25], which fail every rule above,
                // since the first three entries are all at or below 19 and the list does not start
                // with 18.
                allHistories.takeWhile { it.level < 20 }
                    .count() == 3 ->

                    context.getString(
                        R.string.assistant_message_daily_games_level_age_teen_3
                    )

                else -> null
            }

            // When no rule matched, the result is null rather than an empty list, which matches
            // the null checks in the callers.
            message?.let {
                listOf(
                    AssistantMessage(
                        it
                    )
                )
            }

        } else {
            null
        }
    }

    internal companion object {

        // 最新の履歴がレベル以下で、レベル以下の履歴がそれだけの場合に true
        fun hasSingleEntryUpTo(
            levelInclusive: Int,
            entries: List<ObviViaLevelHistoryEntity>
        ): Boolean {

            return if (entries[0].level <= levelInclusive) {

                 entries
                    .count { it.level <= levelInclusive } == 1

            } else {
                false
            }
        }
    }
}
