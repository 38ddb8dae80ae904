package app.sync

import androidx.compose.runtime.MutableState
import app.files.FileStore
import app.voice.AuthClient
import org.json.JSONObject
import java.io.IOException

internal suspend fun syncCollection(store:HistorySync,item:JSONObject,previous:JSONObject?){
    val id=item.getString("id")
    val current=store.withTransaction().firstOrNull{it.getString("id")==id}
    // The item is applied only if the stored copy still matches previous after cleaning. A null
    // previous matches only an id that is absent locally.
    if(current?.let(store::cleanCollection)!=previous?.let(store::cleanCollection))throw IOException("Local history changed during sync. It is kept and will retry.")
    store.applyCollection(item)
}
/**
 * The input is cleared only after the PUT returns, so a failed request keeps what was typed.
 */
internal suspend fun saveGithubToken(authClient:AuthClient,input:MutableState<String>,token:MutableState<String>,results:MutableState<String>){val body=JSONObject().put("token",input.value.trim());authClient.sendRequest("/v1/connectors/github/token","PUT",body);input.value="";FileStore.saveToken(authClient,token);results.value="GitHub token verified and saved."}
/**
 * After the delete, the member list is fetched again from the server rather than edited locally.
 */
internal suspend fun removeWorkspaceMember(authClient:AuthClient,workspaceId:MutableState<String>,item:JSONObject,members:MutableState<List<JSONObject>>){authClient.sendRequest("/v1/account/workspace/${workspaceId.value}/members/${item.getString("account_id")}","DELETE");val response=authClient.sendRequest("/v1/account/workspace/${workspaceId.value}/members");val array=response.getJSONArray("members");members.value=(0 until array.length()).map{array.getJSONObject(it)}}

/**
 * This file's jobs as one callable, as the callers build it: kind 0 syncCollection(store, item,
 * previous) for HistorySync, 1 saveGithubToken, 2 removeWorkspaceMember (given as authClient, member,
 * workspace id, members, as SubmitDraftAction builds it). The completion is unused.
 */
@Suppress("UNCHECKED_CAST")
class SyncCoroutine(
    private val first: Any?, private val second: Any?, private val third: Any?, private val fourth: Any?,
    completion: Any?, private val kind: Int,
) : suspend () -> Unit {
    constructor(item: JSONObject, store: HistorySync, previous: JSONObject?, completion: Any?) : this(item, store, previous, null, completion, 0)

    override suspend fun invoke() = when (kind) {
        0 -> syncCollection(second as HistorySync, first as JSONObject, third as JSONObject?)
        1 -> saveGithubToken(first as AuthClient, second as MutableState<String>, third as MutableState<String>, fourth as MutableState<String>)
        else -> removeWorkspaceMember(first as AuthClient, third as MutableState<String>, second as JSONObject, fourth as MutableState<List<JSONObject>>)
    }
}
