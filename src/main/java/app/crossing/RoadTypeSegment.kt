package app.crossing

import crossing.RoadType

/** The road drawn in a cell, as the crossing screen's loop names it. */
typealias RoadTypeSegment = RoadType

/** The road of a segment's road code, or null for code 0 (no road). */
fun roadTypeOf(code: Int): RoadType? = if (code == 0) null else RoadType.of(code)
