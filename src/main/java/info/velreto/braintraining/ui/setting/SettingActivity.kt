package info.velreto.braintraining.ui.setting

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import info.velreto.braintraining.R

/**
 * The settings screen (issue 15): sound, animation, assistant and notification settings and the links.
 */
class SettingActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_setting)
    }
}
