package app.chat4

/** A chip choice: the key sent to the backend and the label shown for it. */
class ChoiceItem(val key: String, val label: String) {
    companion object {
        /** Member roles offered when inviting (AutomationsScreen's chips). */
        val all = listOf(ChoiceItem("viewer", "Viewer"), ChoiceItem("editor", "Editor"), ChoiceItem("owner", "Owner"))
    }
}
