package I1;

import androidx.room.EntityUpsertionAdapter;

/** Stand-in for androidx.room.EntityUpsertionAdapter under its short name (wrapper; the real class is final). */
public class c_2 {
    public final EntityUpsertionAdapter<Object> real;

    /** The int is the kind tag of the merged short-named class; only the upsertion kind exists here. */
    public c_2(int kind, o1.i_2 insertionAdapter, o1.i_2 updateAdapter) {
        this.real = new EntityUpsertionAdapter<>(insertionAdapter.insertionAdapter(), updateAdapter.deletionOrUpdateAdapter());
    }

    /** upsert(entity) */
    public void i(Object entity) {
        real.upsert(entity);
    }
}
