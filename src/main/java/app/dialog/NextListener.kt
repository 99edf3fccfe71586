package app.dialog

/**
 * What AssistantMessageView hands on after its last message; NextHandler is the one kind.
 */
interface NextListener
