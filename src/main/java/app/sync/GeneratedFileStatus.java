/*
 * Lists the states a generated file can be in; AVAILABLE is the default that the
 * GeneratedFileEntity mask constructor uses.
 */
package app.sync;

public enum GeneratedFileStatus {
    AVAILABLE,
    DOWNLOADING,
    SAVED,
    FAILED
}
