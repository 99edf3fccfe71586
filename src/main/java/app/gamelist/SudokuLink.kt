package app.gamelist

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

/**
 * The sudoku row's link (GameListAction kind 4): opens the sudoku app when it is installed, else
 * its Google Play page. The result is RouteCommandRunner's mode: 1 the app opened, 2 the store
 * page opened, 3 neither could be opened.
 */
object SudokuLink {
    const val PACKAGE_NAME = "info.velreto.sudoku"

    @JvmStatic
    fun open(activity: Activity): Int {
        val launch = activity.packageManager.getLaunchIntentForPackage(PACKAGE_NAME)
        if (launch != null) {
            activity.startActivity(launch)
            return 1
        }
        return try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$PACKAGE_NAME")))
            2
        } catch (e: ActivityNotFoundException) {
            3
        }
    }
}
