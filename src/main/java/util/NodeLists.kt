package util

import org.w3c.dom.Node
import org.w3c.dom.NodeList

/** The nodes of this DOM list in document order, as a Kotlin list. */
fun NodeList.toNodeList(): List<Node> = (0 until length).map { item(it) }
