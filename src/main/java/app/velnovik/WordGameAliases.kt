package app.velnovik

/** The seek-words level and board under the names the WelreBex coroutines use. */
typealias GameEnum = words.Level
typealias Board = puzzle.Layout
