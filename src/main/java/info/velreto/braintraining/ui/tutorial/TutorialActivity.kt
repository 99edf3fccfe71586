package info.velreto.braintraining.ui.tutorial

import androidx.appcompat.app.AppCompatActivity

/**
 * A game's tutorial pages, opened from the game detail and piano screens. Its arguments and
 * pages come in with app.model2.GameArguments.
 */
class TutorialActivity : AppCompatActivity()
