/*
 * Imports one thread from a JSON object into the local chat database, keeping device-local fields
 * already stored. run first reads the stored conversation, attachments and generated files, then
 * upserts the conversation and passes the JSON's message ids to deleteMissingMessages. For each
 * message it stores trimmed metadata in preferences, upserts the message, then passes ids to
 * deleteMissingAttachments and deleteMissingGeneratedFiles before upserting each item. A missing
 * required key makes an org.json getter throw, which stops the import partway through.
 */
package app.sync

import app.chat.GeneratedFileEntity
import app.chat.MessageRole
import app.chat.MessageStatus
import app.chat.ChatMessage
import app.chat.AttachmentEntity
import app.chat.AttachmentState
import app.chat.FileStatus
import app.sync.ReasoningStatus
import app.sync.ConversationEntity
import org.json.JSONArray
import org.json.JSONObject

class ThreadImporter(private val store: HistorySync,private val threadId:String,private val threadJson:JSONObject){
 suspend fun run(){
val dao = store.database.chatDao()
// The match is null for a thread not yet stored, and the draft then defaults to an empty string.
val conversation = dao.loadConversations().firstOrNull{it.id==threadId}
        // Both lookups are built before any deletion, so local URIs, download status and progress
        // can be carried into the rows written below.
        val attachmentRules = dao.allAttachments().associateBy { it.id }
        val generatedFileRules = dao.allGeneratedFiles().associateBy { it.id }
        val conversationId = threadId
        val conversationTitle = threadJson.getString("title")
        val updatedAt = threadJson.optLong("updatedAt")
        val isPinned = threadJson.optBoolean("pinned")
        val isArchived = threadJson.optBoolean("archived")
        val conversationDraft = conversation?.draft ?: ""
        val messages = threadJson.getJSONArray("messages")
        // The preview is the last message's content cut to its first 160 characters, so 500
        // characters give 160. An empty array gives an empty preview.
        val lastPreview = if (messages.length() == 0) "" else messages.getJSONObject(messages.length() - 1).optString("content").take(160)
        dao.upsertConversation(ConversationEntity(conversationId, conversationTitle, updatedAt, lastPreview, isPinned, isArchived, conversationDraft))
        // All message ids are read before the loop, so a message without an id throws before any
        // message is written.
        dao.deleteMissingMessages(conversationId, (0 until messages.length()).map { index -> messages.getJSONObject(index).getString("id") })
 for(messageIndex in 0 until messages.length()){
val item = messages.getJSONObject(messageIndex)
            val messageId = item.getString("id")
            val metadata = item.optJSONObject("metadata") ?: JSONObject()
            // These four keys are removed before the metadata is saved, so they never reach
            // preferences.
            listOf("clarificationDraft","expanded","summariesVisible","activityExpanded").forEach(metadata::remove)
            // Each message gets one preference entry keyed by its id, overwritten on every import;
            // apply writes asynchronously.
            store.prefs.edit().putString("metadata:$messageId",metadata.toString()).apply()
          val state = item.optString("state")
            // "streaming" and "stopped" become CANCELLED, "failed" becomes FAILED, and any other
            // value, including a missing state, becomes COMPLETE.
            val messageState = when (state) {
                "streaming","stopped" -> MessageStatus.CANCELLED
                "failed" -> MessageStatus.FAILED
                else -> MessageStatus.COMPLETE
            }
            // Every role other than "user", including unknown ones, is stored as ASSISTANT.
            val messageRole = if (item.getString("role") == "user") MessageRole.USER else MessageRole.ASSISTANT
            val messageContent = item.getString("content")
            val reasoningContent = item.optString("reasoning")
            // "tools" is read only when "activity" is absent or not an array.
            val activityRows = metadata.optJSONArray("activity") ?: metadata.optJSONArray("tools")
            // Rebuilds the activity rows and copies the timing fields from the metadata
            val toolActivity = if (activityRows == null) {
                metadata.optString("toolActivity","")
            } else {
                val rows = JSONArray()
                for(rowIndex in 0 until activityRows.length()){
                    // Copying through a string keeps the puts below from changing the metadata's
                    // own rows.
                    val row = JSONObject(activityRows.getJSONObject(rowIndex).toString())
                    // A row holding only {"text":"Searching"} gets name and detail "Searching".
                    // With neither key, the name is "Working" and the detail is empty.
                    row.put("name", row.optString("name", row.optString("text", "Working")))
                    row.put("detail", row.optString("detail", row.optString("text", "")))
                    rows.put(row)
                }
                val timedProcess = JSONObject().put("rows", rows)
                // Only timing keys present in the metadata are copied, giving for example
                // {"rows":[...],"elapsedMs":1200}.
                listOf("startedAt","finishedAt","elapsedMs").forEach { key -> if (metadata.has(key)) timedProcess.put(key, metadata.get(key)) }
                timedProcess.toString()
            }
            // Blank reasoning maps to NONE. An error message that is blank or the literal text
            // "null" is stored as null.
            dao.upsertMessage(ChatMessage(id=messageId,conversationId=conversationId,role=messageRole, content=messageContent,reasoning=reasoningContent,createdAt=item.optLong("createdAt"),state=messageState,reasoningState=if(reasoningContent.isBlank()) ReasoningStatus.NONE else ReasoningStatus.COMPLETE,toolCallsJson=toolActivity,error=metadata.optString("errorMessage").takeIf{!it.isBlank()&&it!="null"}))
val attachments = metadata.optJSONArray("storedAttachments") ?: JSONArray()
  dao.deleteMissingAttachments(messageId,(0 until attachments.length()).map { index -> attachments.getJSONObject(index).getString("id") })
  for(attachmentIndex in 0 until attachments.length()){
val attachment = attachments.getJSONObject(attachmentIndex)
                    val attachmentId = attachment.getString("id")
                    val attachmentFilename = attachment.getString("filename")
                    val attachmentMimeType = attachment.getString("mimeType")
                    val attachmentByteSize = attachment.getLong("byteSize")
                    // New attachments get an empty local URI. Known ones keep the URI read before
                    // the deletion above.
                    val attachmentUri = attachmentRules[attachmentId]?.localUri ?: ""
                    val remoteReference = attachment.optString("reference").takeIf{it.isNotBlank() && it!="null"}
                    // Every imported attachment is marked READY, whatever its stored state was.
                    dao.upsertAttachment(AttachmentEntity(id=attachmentId,messageId=messageId,filename=attachmentFilename,mimeType=attachmentMimeType,byteSize=attachmentByteSize,localUri=attachmentUri,remoteFileId=remoteReference,state=AttachmentState.READY))
}

        val generatedFiles = metadata.optJSONArray("generatedFiles") ?: JSONArray()
        dao.deleteMissingGeneratedFiles(messageId,(0 until generatedFiles.length()).map { index -> generatedFiles.getJSONObject(index).getString("id") })
        for(generatedFileIndex in 0 until generatedFiles.length()){
            val generatedFileJson = generatedFiles.getJSONObject(generatedFileIndex)
            val generatedFileId = generatedFileJson.getString("id")
            val generatedFileFilename = generatedFileJson.getString("filename")
            val generatedFileMimeType = generatedFileJson.getString("mimeType")
            val generatedFileByteSize = generatedFileJson.getLong("byteSize")
            val viewUrl = generatedFileJson.getString("viewUrl")
            val downloadUrl = generatedFileJson.getString("downloadUrl")
            // A known file keeps its status, progress and saved URI. A new one starts AVAILABLE
            // with progress 0 and no saved URI.
            val previousFile = generatedFileRules[generatedFileJson.getString("id")]
            val savedUri = previousFile?.savedUri
            val generatedFileStatus = previousFile?.status ?: FileStatus.AVAILABLE
            val downloadProgress = previousFile?.progress ?: 0
            dao.upsertGeneratedFile(GeneratedFileEntity(generatedFileId,messageId,generatedFileFilename,generatedFileMimeType,generatedFileByteSize,viewUrl,downloadUrl,generatedFileStatus,downloadProgress,savedUri))
        }
  }
    }
}
