/*
 * Launches the stored activity-result launcher with an input chosen by kind. Kind 0 passes a fixed
 * file name, kind 1 a list of image MIME types, and any other kind audio and video types.
 */
package app.chat4;

public final class FilePickerAction implements U3.Function0 {
    public final int kind;
    public final d.ManagedActivityResultLauncher launcher;
    public FilePickerAction(d.ManagedActivityResultLauncher launcher, int kind) {
        this.kind = kind;
        this.launcher = launcher;
    }
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.launcher.launch("iagent-response.md");
                return G3.Unit.INSTANCE;
            case 1:
                this.launcher.launch(new String[]{"image/png", "image/jpeg", "image/webp"});
                return G3.Unit.INSTANCE;
            default:
                this.launcher.launch(new String[]{"audio/*", "video/mp4", "video/webm"});
                return G3.Unit.INSTANCE;
        }
    }
}
