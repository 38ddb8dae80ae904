/*
 * Picks one of three composable calls by kind and supplies receiver, argument, the composer and
 * flags with bit 0 set. Kind 0 calls ChatUiHelpers.FileCard, 1 calls CameraUtils.CameraPreview,
 * and any other value calls theme.Theme.AppTheme.
 */
package app.chat4;

import app.camera.CameraUtils;
import app.chat2.ChatUiHelpers;
import app.sync.GeneratedFileEntity;

public final class DispatchInvoker implements U3.e_2 {

    public final int flags;

    public final int kind;

    public final Object receiver;

    public final Object argument;

    /**
     * The first int is flags and the second is kind, so new DispatchInvoker(0, 1, vm, action)
     * chooses the camera preview with flags 0.
     */
    public DispatchInvoker(int i, int i2, Object obj, Object obj2) {
        this.kind = i2;
        this.receiver = obj;
        this.flags = i;
        this.argument = obj2;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                I.p_2 composer = (I.p_2) obj;
                ((Integer) obj2).intValue();
                ChatUiHelpers.FileCard((GeneratedFileEntity) this.receiver, (U.q_2) this.argument, composer, I.d_2.W(this.flags | 1));
                return G3.p_2.a;
            case 1:
                I.p_2 composer2 = (I.p_2) obj;
                ((Integer) obj2).intValue();
                CameraUtils.CameraPreview((ChatViewModel) this.receiver, (U3.a_2) this.argument, composer2, I.d_2.W(this.flags | 1));
                return G3.p_2.a;
            // Every kind other than 0 and 1 lands here, so receiver must then be a theme.ThemeMode
            // or the cast throws ClassCastException.
            default:
                I.p_2 composer3 = (I.p_2) obj;
                ((Integer) obj2).intValue();
                theme.Theme.AppTheme((theme.ThemeMode) this.receiver, (Q.a_2) this.argument, composer3, I.d_2.W(this.flags | 1));
                return G3.p_2.a;
        }
    }
}
