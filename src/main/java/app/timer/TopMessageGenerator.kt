/*
 * Builds the assistant's top-screen messages from a day count: stored history rows plus one for
 * today. sendTopMessage is the entry point. It checks the assistant setting and skips repeats,
 * using a day count and a date kept in the SharedPreferences of AssistantMessagePrefs. It then
 * delegates to buildExistingUserMessages the first time it produces anything, and to buildMessages
 * after that. buildMessages has fixed scripts for milestone counts and falls back to
 * buildMonthMessages, which picks messages from today's calendar date, this month's play count or
 * date-keyed text from AssistantRepository. Greetings vary with the local hour.
 */
package app.timer

import android.content.Context
import app.util.DateUtils
import app.achievements.AssistantRepository
import app.velnovik.dao.VelnoVikHistoryDao as VelnoVikDao2
import app.geometry.AssistantMessage
import app.geometry.DateKey
import app.prefs.AssistantMessagePrefs
import app.prefs.SettingsPrefs
import info.velreto.braintraining.R
import java.util.Calendar
import java.util.Date

class TopMessageGenerator(
	val context: Context,
	val historyDao: VelnoVikDao2,
	val textSource: AssistantRepository,
	val prefs: AssistantMessagePrefs,
	val featureGate: SettingsPrefs,
) {

	/**
	 * Fills the shared day-count template with the current greeting and the count, so its wording
	 * depends on the hour at call time.
	 */
	fun buildDayMessage(days: Int): AssistantMessage =
		AssistantMessage(context.getString(R.string.assistant_message_top_days, getGreeting(), days))

	fun getGreeting(): String {
		val calendar = DateUtils.calendar()
		// Hours 4–9 give the morning text, 10–19 the noon text, and 20–23 or 0–3 the night text;
		// for example 3 a.m. falls through to night.
		val resId = when (calendar.get(Calendar.HOUR_OF_DAY)) {
			in 4..9 -> R.string.assistant_message_top_hello_morning
			in 10..19 -> R.string.assistant_message_top_hello_noon
			else -> R.string.assistant_message_top_hello_night
		}
		return context.getString(resId)
	}

	/**
	 * Returns null when the assistant is disabled, when this day count was already answered, or
	 * when a message was already produced today. Otherwise it stores the new state before building
	 * the list.
	 */
	suspend fun sendTopMessage(): List<AssistantMessage>? {
		if (!featureGate.isAssistantEnabled()) return null

		// With no history rows this is 1, which selects the day-1 script.
		val totalDays = historyDao.countAll() + 1
		val now = Date()

		val lastDays = prefs.prefs.getInt("top_last_message_days", 0)
		// An unchanged count only refreshes the stored date, so the same count never produces
		// messages twice.
		if (totalDays == lastDays) {
			prefs.setTopLastMessageDate(now)
			return null
		}

		// Zero or a negative value means no date has been saved yet.
		val lastDate = prefs.prefs.getLong("top_last_message_date", 0L)
			.let { if (it <= 0) null else Date(it) }
		// Even when the count has grown, messages are limited to one set per calendar day.
		if (lastDate != null && DateUtils.isSameDay(DateUtils.calendar(), lastDate, now)) {
			return null
		}

		// Count and date are saved before building, so a repeated call returns null at the count
		// check above.
		prefs.prefs.edit()
			.putInt("top_last_message_days", totalDays)
			.apply()
		prefs.setTopLastMessageDate(now)

		// The flag defaults to false, so the first set ever produced goes through
		// buildExistingUserMessages and sets the flag. Every later set uses buildMessages.
		val shown = prefs.prefs.getBoolean("is_top_message_for_first_day_shown", false)
		return if (shown) {
			buildMessages(totalDays)
		} else {
			prefs.prefs.edit()
				.putBoolean("is_top_message_for_first_day_shown", true)
				.apply()
			buildExistingUserMessages(totalDays)
		}
	}

	/**
	 * Only the listed milestone counts have fixed scripts; any other count, such as 11 or 400, is
	 * handled by buildMonthMessages. Some scripts start with buildDayMessage, others put the
	 * greeting into their own first template.
	 */
	suspend fun buildMessages(days: Int): List<AssistantMessage> = when (days) {
		1 -> listOf(
			AssistantMessage(context.getString(R.string.assistant_message_top_day1_1)),
			AssistantMessage(context.getString(R.string.assistant_message_top_day1_2)),
		)

		2 -> listOf(
			buildDayMessage(days),
			AssistantMessage(context.getString(R.string.assistant_message_top_day2_2)),
			AssistantMessage(context.getString(R.string.assistant_message_top_day2_3)),
		)

		3 -> listOf(
			AssistantMessage(context.getString(R.string.assistant_message_top_day3_1, getGreeting())),
			AssistantMessage(context.getString(R.string.assistant_message_top_day3_2)),
		)

		4 -> listOf(
			buildDayMessage(days),
			AssistantMessage(context.getString(R.string.assistant_message_top_day4_2)),
		)

		5 -> listOf(
			buildDayMessage(days),
			AssistantMessage(context.getString(R.string.assistant_message_top_day5_2)),
			AssistantMessage(context.getString(R.string.assistant_message_top_day5_3)),
		)

		6 -> listOf(
			buildDayMessage(days),
			AssistantMessage(context.getString(R.string.assistant_message_top_day6_2)),
		)

		7 -> listOf(
			buildDayMessage(days),
			AssistantMessage(context.getString(R.string.assistant_message_top_day7_2)),
		)

		8 -> listOf(
			buildDayMessage(days),
			AssistantMessage(context.getString(R.string.assistant_message_top_day8_2)),
			AssistantMessage(context.getString(R.string.assistant_message_top_day8_3)),
		)

		9 -> listOf(
			buildDayMessage(days),
			AssistantMessage(context.getString(R.string.assistant_message_top_day9_2)),
		)

		10 -> listOf(
			AssistantMessage(context.getString(R.string.assistant_message_top_day10_1, getGreeting())),
			AssistantMessage(context.getString(R.string.assistant_message_top_day10_2)),
			AssistantMessage(context.getString(R.string.assistant_message_top_day10_3)),
		)

		13 -> listOf(
			buildDayMessage(days),
			AssistantMessage(context.getString(R.string.assistant_message_top_day13_2)),
		)

		17 -> listOf(
			buildDayMessage(days),
			AssistantMessage(context.getString(R.string.assistant_message_top_day17_2)),
			AssistantMessage(context.getString(R.string.assistant_message_top_day17_3)),
		)

		20 -> listOf(
			AssistantMessage(context.getString(R.string.assistant_message_top_day20_1, getGreeting())),
			AssistantMessage(context.getString(R.string.assistant_message_top_day20_2)),
			AssistantMessage(context.getString(R.string.assistant_message_top_day20_3)),
		)

		25 -> listOf(
			buildDayMessage(days),
			AssistantMessage(context.getString(R.string.assistant_message_top_day25_2)),
			AssistantMessage(context.getString(R.string.assistant_message_top_day25_3)),
		)

		30 -> listOf(
			AssistantMessage(context.getString(R.string.assistant_message_top_day30_1, getGreeting())),
			AssistantMessage(context.getString(R.string.assistant_message_top_day30_2)),
			AssistantMessage(context.getString(R.string.assistant_message_top_day30_3)),
		)

		50 -> listOf(
			AssistantMessage(context.getString(R.string.assistant_message_top_day50_1, getGreeting())),
			AssistantMessage(context.getString(R.string.assistant_message_top_day50_2)),
			AssistantMessage(context.getString(R.string.assistant_message_top_day50_3)),
		)

		77 -> listOf(
			buildDayMessage(days),
			AssistantMessage(context.getString(R.string.assistant_message_top_day77_2)),
		)

		100 -> listOf(
			AssistantMessage(context.getString(R.string.assistant_message_top_day100_1, getGreeting())),
			AssistantMessage(context.getString(R.string.assistant_message_top_day100_2)),
			AssistantMessage(context.getString(R.string.assistant_message_top_day100_3)),
		)

		200 -> listOf(
			AssistantMessage(context.getString(R.string.assistant_message_top_day200_1, getGreeting())),
			AssistantMessage(context.getString(R.string.assistant_message_top_day200_2)),
			AssistantMessage(context.getString(R.string.assistant_message_top_day200_3)),
		)

		300 -> listOf(
			AssistantMessage(context.getString(R.string.assistant_message_top_day300_1, getGreeting())),
			AssistantMessage(context.getString(R.string.assistant_message_top_day300_2)),
			AssistantMessage(context.getString(R.string.assistant_message_top_day300_3)),
		)

		365 -> listOf(
			buildDayMessage(days),
			AssistantMessage(context.getString(R.string.assistant_message_top_day365_2)),
			AssistantMessage(context.getString(R.string.assistant_message_top_day365_3)),
		)

		else -> buildMonthMessages(days)
	}

	/**
	 * On day 1 this yields the same two lines as buildMessages(1) with nothing added. For any
	 * other count, four extra lines follow the regular script for that count.
	 */
	suspend fun buildExistingUserMessages(days: Int): List<AssistantMessage> {
		if (days == 1) {
			return listOf(
				AssistantMessage(context.getString(R.string.assistant_message_top_day1_1)),
				AssistantMessage(context.getString(R.string.assistant_message_top_day1_2)),
			)
		}
		return buildMessages(days) + listOf(
			AssistantMessage(context.getString(R.string.assistant_message_top_exist_users_1)),
			AssistantMessage(context.getString(R.string.assistant_message_top_exist_users_2)),
			AssistantMessage(context.getString(R.string.assistant_message_top_exist_users_3)),
			AssistantMessage(context.getString(R.string.assistant_message_top_exist_users_4)),
		)
	}

	/**
	 * Checks run in a fixed order, and the first match wins: 1 January, 3 March, 5 May, 7 July, a
	 * qualifying last day of the month, the first of the month, then repository text for the date,
	 * then the bare day-count message.
	 */
	suspend fun buildMonthMessages(days: Int): List<AssistantMessage> {
		val calendar = DateUtils.calendar()
		val year = calendar.get(Calendar.YEAR)
		// Calendar.MONTH is zero-based, so one is added to give 1–12 for the date checks and
		// DateKey.
		val month = calendar.get(Calendar.MONTH) + 1
		val day = calendar.get(Calendar.DAY_OF_MONTH)
		val date = DateKey(year, month, day)

		if (month == 1 && day == 1) {
			// The 1 January pair formats the day count and the current year instead of a greeting.
			return listOf(
				AssistantMessage(context.getString(R.string.assistant_message_top_day_0101_1, days)),
				AssistantMessage(context.getString(R.string.assistant_message_top_day_0101_2, year)),
			)
		}

		if (month == 3 && day == 3) {
			return listOf(
				buildDayMessage(days),
				AssistantMessage(context.getString(R.string.assistant_message_top_day_0303_2)),
			)
		}

		if (month == 5 && day == 5) {
			return listOf(
				buildDayMessage(days),
				AssistantMessage(context.getString(R.string.assistant_message_top_day_0505_2)),
			)
		}

		if (month == 7 && day == 7) {
			return listOf(
				buildDayMessage(days),
				AssistantMessage(context.getString(R.string.assistant_message_top_day_0707_2)),
			)
		}

		// Set to the first of the current month so getActualMaximum returns this month's length,
		// for example 29 for February in a leap year.
		val test = DateUtils.calendar().apply {
			set(Calendar.YEAR, year)
			set(Calendar.MONTH, month - 1)
			set(Calendar.DAY_OF_MONTH, 1)
		}
		val lastDayOfMonth = test.getActualMaximum(Calendar.DAY_OF_MONTH)

		// Last day of the month: compare the days played this month with the month's length
		if (lastDayOfMonth == date.day) {
			val firstDayDate = DateUtils.startOfMonth(DateUtils.calendar(), Date())
			val monthCalendar = DateUtils.calendar()
			// The period ends at the date DateUtils gets by adding one month to the start of this
			// month and then subtracting 1.
			val lastDayDate = DateUtils.subtract(monthCalendar, DateUtils.add(monthCalendar, DateUtils.startOfMonth(monthCalendar, Date()), Calendar.MONTH, 1), 1)
			val count = historyDao.getCountHistoryForPeriod(firstDayDate, lastDayDate)
			val lastDay = DateUtils.calendar().getActualMaximum(Calendar.DAY_OF_MONTH)
			// Today is added to the stored rows, as with totalDays. Example for a 31-day month: 27
			// rows give 28. The first tier needs 31, so it fails. The second needs 9*31/10, which
			// is 27 in integer division, so 28 passes. The third tier needs 15.
			val countDays = count + 1
			if (countDays >= lastDay) {
				return listOf(
					buildDayMessage(days),
					AssistantMessage(context.getString(R.string.assistant_message_top_day_month_end_every_day_2, date.month)),
				)
			} else if (countDays >= (9 * lastDay) / 10) {
				return listOf(
					buildDayMessage(days),
					AssistantMessage(context.getString(R.string.assistant_message_top_day_month_end_almost_every_day_2, date.month)),
				)
			} else if (countDays >= lastDay / 2) {
				return listOf(
					buildDayMessage(days),
					AssistantMessage(context.getString(R.string.assistant_message_top_day_month_end_half_2, date.month)),
				)
			}
		}

		if (date.day == 1) {
			return listOf(
				buildDayMessage(days),
				AssistantMessage(context.getString(R.string.assistant_message_top_day_month_start_2, date.month)),
			)
		}

		// DateKey's string form is the lookup key; any repository messages come before the
		// day-count message.
		val text = date.toString()
		val monthMessages = textSource.getMessagesForDate(text)
		return if (monthMessages.isNotEmpty()) {
			monthMessages.map { AssistantMessage(it) } + listOf(buildDayMessage(days))
		} else {
			// When no special date or repository text applies, only the day-count message is
			// shown.
			listOf(buildDayMessage(days))
		}
	}
}
