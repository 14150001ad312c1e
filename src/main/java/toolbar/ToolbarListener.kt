package toolbar

/**
 * The host that owns the toolbar; its fragments set the title through it.
 */
interface ToolbarListener {
    fun setToolbarText(text: String)
}
