package androidx.work.impl;

/** Stand-in for WorkManager's generated Room database (WorkManager is not served): a Room database. */
public abstract class WorkDatabase_Impl extends o1.r_2 {
}
