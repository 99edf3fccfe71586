package app.result

import androidx.appcompat.app.AppCompatActivity
import app.dialog.NextListener

/**
 * The next action after the assistant's last message: kind 0 on the result screen (ResultActivity),
 * any other kind on the top screen (TopActivity). s0_2 kind 7 runs it.
 */
class NextHandler(@JvmField val activity: AppCompatActivity, @JvmField val kind: Int) : NextListener
