package info.velreto.braintraining.ui.achievement

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import info.velreto.braintraining.R

/**
 * The achievements screen (issue 14): the achievements earned and still open, by game.
 */
class AchievementActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_achievement)
    }
}
