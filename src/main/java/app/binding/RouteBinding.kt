package app.binding

/** The Route tutorial page's binding under the name its demos (app.route.animation) use. */
typealias RouteBinding = AssistantMessageCallback
