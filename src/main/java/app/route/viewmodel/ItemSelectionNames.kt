package app.route.viewmodel

import app.constant.GameInfo

/** RouteViewModel's names for an ItemSelection's game and switch state. */
internal val ItemSelection.id: GameInfo get() = game
internal val ItemSelection.enabled: Boolean get() = isChecked
