package f4;

import app.chat4.MarkdownEditor;
import app.sync.GeneratedFileEntity;

/**
 * One-argument lambdas with two captures; kind picks the body: 4 saving a generated file (the file
 * is held in the state, then the save dialog opens on its file name), 8 the message editor's
 * set-text accessibility action (the editor the slot holds takes the text, which is passed on to
 * the change callback; false while there is no editor).
 */
public final class d_2 implements U3.c_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public d_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object k(Object value) {
        switch (this.kind) {
            case 4: {
                GeneratedFileEntity file = (GeneratedFileEntity) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(file, "file");
                ((I.c0_2) this.second).setValue(file);
                ((d.e_2) this.first).S(file.filename);
                return G3.p_2.a;
            }
            default: {
                MarkdownEditor editor = ((MarkdownEditor[]) this.first)[0];
                if (editor == null) {
                    return Boolean.FALSE;
                }
                String text = String.valueOf(value);
                editor.setText(text);
                ((U3.c_2) this.second).k(text);
                return Boolean.TRUE;
            }
        }
    }
}
