package app.attachments

import android.content.Context
import android.net.Uri
import app.sync.PendingAttachment

/** The picked document at [uri] as a SELECTED attachment, or null when it can't be read. */
fun loadAttachment(context: Context, uri: Uri): PendingAttachment? = AttachmentLoader(context, uri).load()

/** Kotlin form of PendingAttachment.copy(attachment, byteSize, localUri). */
fun PendingAttachment.copy(byteSize: Long = this.byteSize, localUri: String = this.localUri): PendingAttachment =
    PendingAttachment.copy(this, byteSize, localUri)
