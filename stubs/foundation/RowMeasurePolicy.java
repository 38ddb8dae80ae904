package foundation;

/** Plain alias for androidx.compose.foundation.layout.RowMeasurePolicy. */
public interface RowMeasurePolicy extends s.h0_2 {
}
