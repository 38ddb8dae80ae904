/*
 * Resets loadingState to false and then launches the stored launcher with MIME types chosen by
 * kind. Kind 0 asks for images, 1 for documents and spreadsheets, 2 for Markdown and plain text, 3
 * for video, and any other kind for every type.
 */
package app.chat4;

public final class FilePickerLauncher implements U3.a_2 {
    public final int kind;
    public final d.e_2 launcher;
    public final I.c0_2 loadingState;

    public FilePickerLauncher(final d.e_2 permissionLauncher, final I.c0_2 mutableState, final int kind) {
        this.kind = kind;
        this.launcher = permissionLauncher;
        this.loadingState = mutableState;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0 -> {
                this.loadingState.setValue(false);
                // Kind 0 passes a single string rather than a String array, so the launcher paired
                // with kind 0 must accept that input type.
                this.launcher.S("image/*");
                return G3.p_2.a;
            }
            case 1 -> {
                this.loadingState.setValue(false);
                this.launcher.S(new String[]{"application/pdf", "text/*", "application/msword", "application/vnd.openxmlformats-officedocument.wordprocessingml.document", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"});
                return G3.p_2.a;
            }
            case 2 -> {
                this.loadingState.setValue(false);
                this.launcher.S(new String[]{"text/markdown", "text/plain"});
                return G3.p_2.a;
            }
            case 3 -> {
                this.loadingState.setValue(false);
                this.launcher.S(new String[]{"video/*"});
                return G3.p_2.a;
            }
        }
        this.loadingState.setValue(false);
        this.launcher.S(new String[]{"*/*"});
        return G3.p_2.a;
    }
}
