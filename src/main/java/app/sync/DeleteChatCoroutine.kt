package app.sync

import app.chat.runInTransaction
import org.json.JSONObject
import java.io.IOException

/**
 * Unless force is set, deletion goes ahead only if the remote draft is blank and the stored chat still matches
 * localChat.
 */
internal suspend fun deleteChat(store:HistorySync,remote:ChatDao,force:Boolean,localChat:JSONObject,chatId:String){
    val current=store.withTransaction()
    val currentChat=current.firstOrNull{it.getString("id")==chatId}
    val found=remote.loadConversations().find{it.id==chatId}
    val draft=found?.draft.orEmpty()
    // Both copies pass through cleanCollection first, so only differences that survive cleaning
    // block deletion.
    if(!force&&(draft.isNotBlank()||currentChat?.let(store::cleanCollection)!=store.cleanCollection(localChat))){
        throw IOException("A deleted chat has local changes or a draft. They are kept; export them before removing it.")
    }
    remote.database.runInTransaction(remote.deleteChatCallable(chatId))
}
