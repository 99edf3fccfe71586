package app.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The device's locale (the daily training result's month title is formatted in it). */
fun defaultLocale(): Locale = Locale.getDefault()

/** [date] formatted with [pattern] in [locale]. */
fun formatDate(locale: Locale, date: Date, pattern: String): String = SimpleDateFormat(pattern, locale).format(date)
