package items

/**
 * A progress row with its message.
 */
class MessageModel(var message: String? = null)
