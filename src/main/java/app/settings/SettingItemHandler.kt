/*
 * Turns each settings-screen action into a callback: a SettingItemHandler is built with a fixed
 * kind code and, when invoked, acts on the SettingActivity it holds. invoke handles the three
 * kinds that carry a payload (a list of rows, a PermissionKind, or an hour and minute pair). It
 * passes every other kind to handleAction, which expects a Unit payload and opens screens, system
 * settings, mail or share intents, links and dialogs. Kind 0 and the fallback branch share
 * activity.dialog: the fallback stores a loading dialog there, and kind 0 dismisses and clears it.
 */
package app.settings

import android.app.TimePickerDialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.InputType
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import app.dialog.ConfirmDialogData
import app.dialog.LoadingDialogFragment
import app.settings.ConfirmDialogs as RewardsHelper
import info.velreto.braintraining.R
import info.velreto.braintraining.ui.dataexport1.DataExport1Activity
import info.velreto.braintraining.ui.dataimport.DataImportActivity
import info.velreto.braintraining.ui.license.LicenseActivity
import info.velreto.braintraining.ui.setting.SettingActivity
import info.velreto.braintraining.ui.settingdailygames.SettingObviViaActivity
import app.util.ViewUtils

/**
 * The kind is fixed at construction, so one instance serves one action, and invoke returns Unit
 * whatever the kind.
 */
class SettingItemHandler(private val activity: SettingActivity, private val kind: Int) :
    (Any?) -> Any? {

    private fun handleAction(it: Unit) {
        when (kind) {
            0 -> {
                // The safe call makes kind 0 do nothing when no dialog is stored; clearing the
                // field afterwards keeps a repeat call from dismissing the same dialog twice.
                activity.dialog?.dismiss()
                activity.dialog = null
            }
            // Data Export
            1 -> {
                ViewUtils.startActivity(activity, DataExport1Activity::class.java)
            }
            // Data Import
            2 -> {
                ViewUtils.startActivity(activity, DataImportActivity::class.java)
            }
            // 1日1問
            3 -> {
                ViewUtils.startActivity(activity, SettingObviViaActivity::class.java)
            }
            // ライセンス
            4 -> {
                ViewUtils.startActivity(activity, LicenseActivity::class.java)
            }
            // アプリ権限設定
            5 -> {
                // Opens the system details page for this app, where the package: URI built from
                // activity.packageName selects the app; the flags start it in its own task, kept
                // out of history and the recents list.
                val intent = Intent()
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                intent.addCategory(Intent.CATEGORY_DEFAULT)
                intent.data = Uri.parse("package:${activity.packageName}")
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                activity.startActivity(intent)
            }
            // アプリを評価
            6 -> {
                val url = activity.getString(R.string.market_uri)
                ViewUtils.openUrl(activity, url)
            }
            // バグ報告
            7 -> {
                // アプリバージョン
                val appVersion = activity.deviceEnvironment.getAppVersionName()
                // OSバージョン
                val osVersion = Build.VERSION.SDK_INT.toString()
                // 機種
                val model = Build.MODEL
                // Bug reports go by mail first: ACTION_SENDTO with a mailto: URI is matched only
                // by mail apps, and the body is the formatted string filled with the app version
                // name, the SDK level and the device model, in that order.
                val intent = Intent(Intent.ACTION_SENDTO).apply {
                    data = Uri.parse("mailto:")
                    putExtra(
                        Intent.EXTRA_EMAIL,
                        arrayOf("support@site.example")
                    )
                    putExtra(
                        Intent.EXTRA_SUBJECT,
                        activity.getString(R.string.setting_report_bug_mail_subject)
                    )
                    putExtra(
                        Intent.EXTRA_TEXT,
                        activity.getString(
                            R.string.setting_report_bug_mail_body,
                            appVersion,
                            osVersion,
                            model
                        )
                    )
                }
                // When no app can take the mail intent, the same three values are appended after
                // fixed labels to a prefilled form link, which is opened with ViewUtils.openUrl
                // instead.
                if (intent.resolveActivity(activity.packageManager) == null) {
                    val formBase = "https://docs.google.com/forms/d/e/"
                    val formId = "BUG_REPORT_FORM_ID/viewform?usp=pp_url"
                    val entryParam = "&entry.2022858100="
                    val versionLabel = "%E3%82%A2%E3%83%97%E3%83%AA%E3%83%90%E3%83%BC%E3%82%B8%E3%83%A7%E3%83%B3:+"
                    val osLabel = "%0AOS%E3%83%90%E3%83%BC%E3%82%B8%E3%83%A7%E3%83%B3:+"
                    val modelLabel = "%0A%E3%83%A2%E3%83%87%E3%83%AB:+"
                    val url = formBase + formId + entryParam + versionLabel + appVersion + osLabel + osVersion + modelLabel + model
                    ViewUtils.openUrl(activity, url)
                } else {
                    activity.startActivity(intent)
                }
            }
            // アプリを推薦
            8 -> {
                val intent = Intent()
                intent.action = Intent.ACTION_SEND
                val msg = activity.getString(R.string.setting_recommend_app_body)
                intent.putExtra(Intent.EXTRA_TEXT, msg)
                intent.type = "text/plain"
                // createChooser makes the system show the app chooser even when a default app for
                // sending text is set.
                activity.startActivity(Intent.createChooser(intent, null))
            }
            9 -> {
                val url = "https://docs.google.com/forms/d/e/SURVEY_FORM_ID/viewform?usp=sf_link"
                ViewUtils.openUrl(activity, url)
            }
            // プライバシーポリシー
            11 -> {
                val url = "http://site.example/privacy/"
                ViewUtils.openUrl(activity, url)
            }
            12 -> {
                activity.adManager.showAdPreferences(activity)
            }
            13 -> {
                activity.soundPlayer.playButton()
            }
            15 -> {
                // Checks exact-alarm permission first. With it, selectedTime is pushed to
                // showTimePickerEvent as the same (hour, minute) Pair that kind 18 reads; without
                // it, showRestoreConfirmEvent is raised instead. A null selectedTime ends the call
                // with nothing emitted.
                val canAlarm = activity.localNotificationScheduler.canScheduleExactAlarms()
                val vm = activity.viewModel()
                if (canAlarm) {
                    val now = vm.selectedTime ?: return
                    val flow = vm.showTimePickerEvent
                    val hour = now.hour
                    val minute = now.minute
                    flow.value = Pair(hour, minute)
                } else {
                    vm.showRestoreConfirmEvent.value = Unit
                }
            }
            16 -> {
                val title = activity.getString(R.string.setting_exact_alarm_setting_dialog_message)
                val detailData = ConfirmDialogData(
                    title,
                    activity.getString(R.string.setting_exact_alarm_setting_dialog_positive_button),
                    activity.getString(R.string.setting_exact_alarm_setting_dialog_negative_button),
                )
                val dialog = RewardsHelper.newDetailDialog(data = detailData)
                dialog.show(activity.supportFragmentManager, title)
            }
            17 -> {
                // ACTION_REQUEST_SCHEDULE_EXACT_ALARM exists from API 31, so older devices do
                // nothing here. exactAlarmRequested is set on the activity before the system
                // screen is started.
                if (Build.VERSION.SDK_INT >= 31) {
                    activity.exactAlarmRequested = true
                    activity.startActivity(Intent(
                        Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM
                    ))
                }
            }
            19 -> {
                val dialogData = ConfirmDialogData(
                    activity.getString(R.string.setting_data_clear_dialog_message),
                    activity.getString(R.string.setting_data_clear_dialog_positive_button),
                    activity.getString(R.string.setting_data_clear_dialog_negative_button)
                )
                // As with kind 16, the message text doubles as the fragment tag.
                RewardsHelper.newDetailDialog(dialogData).show(
                    activity.supportFragmentManager,
                    activity.getString(R.string.setting_data_clear_dialog_message)
                )
            }
            20 -> {
                // TYPE_CLASS_NUMBER limits input to digits. SettingInputListener is given the
                // EditText and the activity for the positive button, and the dialog has no
                // negative button.
                val editText = EditText(activity)
                editText.inputType = InputType.TYPE_CLASS_NUMBER
                editText.requestFocus()
                val dialog =
                    AlertDialog.Builder(activity)
                        .setTitle(R.string.setting_debug_dummy_data_days_alert_title)
                        .setView(editText)
                        .setPositiveButton(R.string.setting_debug_dummy_data_days_alert_positive_button,
                                           SettingInputListener(editText, activity))
                        .create()
                dialog.show()
            }
            else -> {
                // Any kind without a branch here or in invoke lands here. Storing the dialog on
                // activity.dialog is what lets a later kind 0 dismiss it; a second show replaces
                // the reference, so kind 0 dismisses only the newest.
                val dialog = LoadingDialogFragment.newInstance(activity.getString(R.string.setting_debug_dummy_data_loading))
                activity.dialog = dialog
                dialog.show(activity.supportFragmentManager, LoadingDialogFragment::class.java.simpleName)
            }
        }
    }

    /**
     * Payloads are cast without checks: kind 10 needs a List, kind 14 a PermissionKind and kind 18
     * a Pair of numbers. Every other kind needs exactly Unit, because the cast to Unit throws for
     * null or any other value.
     */
    override fun invoke(p1: Any?): Any {
        when (kind) {
            10 -> {
                // toMutableList gives the adapter its own copy, so later changes to the passed
                // list don't reach the rows; notifyDataSetChanged then redraws every row.
                activity.recyclerAdapter.setItems((p1 as List<*>).toMutableList())
                activity.recyclerAdapter.notifyDataSetChanged()
            }
            14 -> {
                val alertType = p1 as PermissionKind
                // A when expression over PermissionKind must cover every constant, so PERMISSION
                // and CHANNEL are all of them; the chosen message is also the fragment tag.
                val messageResId = when (alertType) {
                    PermissionKind.PERMISSION -> R.string.setting_notification_setting_dialog_permission_message
                    PermissionKind.CHANNEL -> R.string.setting_notification_setting_dialog_channel_message
                }
                val message = activity.getString(messageResId)
                val detailData = ConfirmDialogData(
                    message,
                    activity.getString(R.string.setting_notification_setting_dialog_positive_button),
                    activity.getString(R.string.setting_notification_setting_dialog_negative_button),
                )
                val dialog = RewardsHelper.newDetailDialog(data = detailData)
                dialog.show(activity.supportFragmentManager, message)
            }
            18 -> {
                val current = p1 as Pair<*, *>
                // Casting through Number accepts any boxed numeric type, so Pair(9L, 30) becomes
                // 9:30. The activity serves as both the context and the time-set listener, and
                // true selects 24-hour display.
                val hour = (current.first as Number).toInt()
                val minute = (current.second as Number).toInt()
                val dialog = TimePickerDialog(activity, activity, hour, minute, true)
                dialog.show()
            }
            else -> handleAction(p1 as Unit)
        }
        return Unit
    }

}
