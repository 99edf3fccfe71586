package app.util

import app.quiz2.WorkoutViewModel

/** The last question is answered: the Sort round ends (the game-end animation, then the result). */
fun WorkoutViewModel.finishQuiz() = finishGame()
