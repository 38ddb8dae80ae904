package converters;

/**
 * The DAO's type converters. Every enum column is stored by name(), which the adapters and
 * QueryRows do inline, so nothing is read from it.
 */
public final class Converters {
}
