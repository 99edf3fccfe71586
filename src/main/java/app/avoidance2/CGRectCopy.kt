package app.avoidance2

import app.geometry.CGRect

/**
 * The copy of a [CGRect] with the given sides changed (the Java class has no Kotlin data-class copy).
 */
fun CGRect.copy(x: Float = this.x, y: Float = this.y, width: Float = this.width, height: Float = this.height): CGRect =
    CGRect(x, y, width, height)
