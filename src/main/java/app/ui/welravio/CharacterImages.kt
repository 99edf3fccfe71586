package app.ui.welravio

/** The picture resource of a character (MoleCharacter.drawableResId), as ImageView.setImageResource takes it. */
fun Int.toImageResource(): Int = this
