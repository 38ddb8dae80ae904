package app.sync

import androidx.compose.runtime.MutableState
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
