package app.net

import android.content.Context
import androidx.compose.runtime.MutableState
import app.voice.SecureStore
import okhttp3.Request

/** Kotlin forms of ChatUtilsKt's auth header and flag setter. */

/** Sets `Authorization: Bearer <token>` when an account token is stored. */
fun Request.Builder.addAuthHeader(context: Context) {
    val token = SecureStore.getAccessToken(context)
    if (token != null) header("Authorization", "Bearer $token")
}

@JvmName("setBooleanStateOf")
fun MutableState<Boolean>.setBooleanState(value: Boolean) {
    this.value = value
}

fun setBooleanState(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}
