package foundation;

/** Plain alias for androidx.compose.foundation.layout.ColumnMeasurePolicy. */
public interface ColumnMeasurePolicy extends s.v_2 {
}
