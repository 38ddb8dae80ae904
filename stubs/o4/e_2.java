package o4;

import java.io.IOException;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/** Stand-in for okhttp3.Callback under its short name: a real Callback whose members are bridged to e/f. */
public interface e_2 extends Callback {
    /** onFailure(Call, IOException) */
    void e(s4.i_2 call, IOException e);

    /** onResponse(Call, Response) */
    void f(s4.i_2 call, y_2 response) throws IOException;

    @Override
    default void onFailure(Call call, IOException e) {
        e(s4.i_2.of(call), e);
    }

    @Override
    default void onResponse(Call call, Response response) throws IOException {
        f(s4.i_2.of(call), new y_2(response));
    }
}
