/*
 * Writes one GeneratedFileEntity through the dao's insert adapter for kind 0, or through its
 * update adapter for any other kind. The write is bracketed by the database's c and k calls, and q
 * is reached only when the adapter call returns normally. The result is Unit on either branch.
 */
package app.sync;

import java.util.concurrent.Callable;
import kotlin.Unit;

public final class GeneratedFileWriteTask implements Callable {
    // 0 inserts the generated file, anything else updates it.
    public final int kind;
    public final ChatDao dao;
    public final GeneratedFileEntity generatedFile;

    public GeneratedFileWriteTask(ChatDao chatDao, GeneratedFileEntity generatedFileEntity, int i) {
        this.kind = i;
        this.dao = chatDao;
        this.generatedFile = generatedFileEntity;
    }

    public final Object call() {
        switch (kind) {
            case 0: {
                final o1.r_2 _db = this.dao.__db;
                _db.c();
                try {
                    this.dao.__insertAdapterOfGeneratedFileEntity.g(this.generatedFile);
                    _db.q();
                    final Unit _result = Unit.INSTANCE;
                    return _result;
                } finally {
                    _db.k();
                }
            }
            default: {
                final o1.r_2 _db = this.dao.__db;
                _db.c();
                try {
                    // If the adapter call throws, q is skipped, and k still runs from the finally
                    // before the exception leaves call.
                    this.dao.__updateAdapterOfGeneratedFileEntity.i(this.generatedFile);
                    _db.q();
                    final Unit _result = Unit.INSTANCE;
                    return _result;
                } finally {
                    _db.k();
                }
            }
        }
    }
}
