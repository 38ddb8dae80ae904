package n1;

import androidx.profileinstaller.ProfileInstaller;
import java.io.Serializable;

/**
 * Stand-in for androidx.profileinstaller.ProfileInstaller.DiagnosticsCallback under its short name:
 * j = onDiagnosticReceived (its arguments unused), g = onResultReceived.
 */
public interface c_2 extends ProfileInstaller.DiagnosticsCallback {
    void j();

    void g(int code, Serializable data);

    @Override
    default void onDiagnosticReceived(int code, Object data) {
        j();
    }

    @Override
    default void onResultReceived(int code, Object data) {
        g(code, (Serializable) data);
    }
}
