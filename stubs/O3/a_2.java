package O3;

/** Stand-in for kotlin.enums.EnumEntries (short name a_2). */
public interface a_2 extends kotlin.enums.EnumEntries {
}
