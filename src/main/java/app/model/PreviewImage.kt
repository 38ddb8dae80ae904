package app.model

/** An image the zoomable viewer shows: its name (shown in the viewer's bar) and where it is (a content or file uri). */
class PreviewImage(@JvmField val name: String, @JvmField val uri: String)
