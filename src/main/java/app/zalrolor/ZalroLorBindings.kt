package app.zalrolor

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.AssistantBinding
import app.binding.ZalroLorItemBinding
import info.velreto.braintraining.ui.games.zalrolor.view.ZalroLorChoiceTextView

// The views' own names for their bindings' parts (ChoiceView and CustomerView build them by name).

/** A choice tile's views: its root, background, dish image, dish name and shade. */
fun ZalroLorItemBinding(
    choiceView: ConstraintLayout,
    backgroundView: View,
    imageView: AppCompatImageView,
    nameTextView: ZalroLorChoiceTextView,
    shadeView: View,
): ZalroLorItemBinding = ZalroLorItemBinding(choiceView, backgroundView, imageView, nameTextView, shadeView)

/** A customer card's views: its root, customer image, order text and the balloon's three parts. */
fun AssistantBinding(
    AssistantView: ConstraintLayout,
    customerImageView: AppCompatImageView,
    orderTextView: AppCompatTextView,
    orderBalloonView: ConstraintLayout,
    orderBalloonContentView: ConstraintLayout,
    orderBalloonArrowView: AppCompatImageView,
): AssistantBinding = AssistantBinding(AssistantView, customerImageView, orderTextView, orderBalloonView, orderBalloonContentView, orderBalloonArrowView)
