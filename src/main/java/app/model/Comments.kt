package app.model

/**
 * The media tools' current image result: while the panel's state holds one, "Create new image"
 * is offered; the panel only checks whether there is one.
 */
class Comments
