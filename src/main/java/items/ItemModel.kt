package items

/**
 * A plain row with a name.
 */
class ItemModel(var name: String? = null)
