package I;

import androidx.compose.runtime.SnapshotStateKt;

/**
 * Stand-in for the type the shrunk runtime gave its singletons (Composer.Empty, the equality
 * policies). The fields hold the real objects: i is the real structuralEqualityPolicy(), and
 * I.l_2.a the real Composer.Empty, so `remembered == I.l_2.a` compares with what the real
 * composer returns.
 */
public interface W_2 {
    W_2 i = l_2.as(SnapshotStateKt.structuralEqualityPolicy());
}
