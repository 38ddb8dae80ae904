/*
 * Reads the entity's progress each time a() runs and divides it by 100.0f to give a fraction, so a
 * progress of 45 returns 0.45f boxed as a Float. Both branches compute the same value.
 */
package app.chat4;

import app.sync.GeneratedFileEntity;

public final class ProgressFraction implements U3.a_2 {
    public final int mode;
    public final GeneratedFileEntity settings;

    public ProgressFraction(GeneratedFileEntity entity, int mode) {

        this.mode = mode;
        this.settings = entity;
    }

    @Override
    public final Object a() {

        switch (mode) {

            case 0:
            default:
                return this.settings.progress / 100.0f;

            case 1:
                return this.settings.progress / 100.0f;
        }
    }
}
